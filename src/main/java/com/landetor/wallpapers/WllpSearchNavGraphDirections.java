/*
 * Builds the navigation directions for the search graph's global actions. One action carries no
 * arguments. The other carries a wallpaper id, a category id, the last category name, a wallpaper
 * type and the last search term. Callers get instances only through the two static factories. The
 * nested class stores the values in a map when it is built and copies them into a fresh Bundle
 * each time getArguments is called.
 */
package com.landetor.wallpapers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The global actions of wllp_search_nav_graph.
 */
public class WllpSearchNavGraphDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private WllpSearchNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWllpPermissionsFragmentSearch() {
    // ActionOnlyNavDirections carries just the action id, so this navigation passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_global_wllpPermissionsFragmentSearch);
  }

  @NonNull
  public static ActionGlobalPermissionSearchCatsToSingle actionGlobalPermissionSearchCatsToSingle(@NonNull String wallpaperId, @NonNull String categoryId, @NonNull String lastCategoryName, int singleWallpaperType, @NonNull String lastSearchTerm) {
    return new ActionGlobalPermissionSearchCatsToSingle(wallpaperId, categoryId, lastCategoryName, singleWallpaperType, lastSearchTerm);
  }

  public static class ActionGlobalPermissionSearchCatsToSingle implements NavDirections {
    /**
     * Raw map from argument name to value, which is why the unchecked warnings are suppressed
     * below. Keys stored here must match the ones getArguments checks, or that value is silently
     * left out of the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPermissionSearchCatsToSingle(@NonNull String wallpaperId, @NonNull String categoryId, @NonNull String lastCategoryName, int singleWallpaperType, @NonNull String lastSearchTerm) {
      // Each string is checked before it is stored, and a null throws IllegalArgumentException. So
      // no instance can exist with a missing string argument.
      if (wallpaperId == null) {
        throw new IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallpaperId", wallpaperId);
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (lastCategoryName == null) {
        throw new IllegalArgumentException("Argument \"lastCategoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastCategoryName", lastCategoryName);
      // The int is autoboxed to Integer here and unboxed by the cast in getArguments, so it needs
      // no null check.
      this.arguments.put("singleWallpaperType", singleWallpaperType);
      if (lastSearchTerm == null) {
        throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastSearchTerm", lastSearchTerm);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it does not touch the stored arguments.
      // Example: ("w1", "c2", "Nature", 1, "sea") gives four string entries and the int 1, under
      // the same five keys.
      Bundle __result = new Bundle();
      // The constructor always stores all five keys, so every containsKey check in this method
      // passes.
      if (arguments.containsKey("wallpaperId")) {
        String wallpaperId = (String) arguments.get("wallpaperId");
        __result.putString("wallpaperId", wallpaperId);
      }
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("lastCategoryName")) {
        String lastCategoryName = (String) arguments.get("lastCategoryName");
        __result.putString("lastCategoryName", lastCategoryName);
      }
      if (arguments.containsKey("singleWallpaperType")) {
        int singleWallpaperType = (int) arguments.get("singleWallpaperType");
        __result.putInt("singleWallpaperType", singleWallpaperType);
      }
      if (arguments.containsKey("lastSearchTerm")) {
        String lastSearchTerm = (String) arguments.get("lastSearchTerm");
        __result.putString("lastSearchTerm", lastSearchTerm);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_permissionSearchCatsToSingle;
    }
  }
}
