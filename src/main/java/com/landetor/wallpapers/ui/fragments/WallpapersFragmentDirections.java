/*
 * Builds the navigation action from a category's wallpaper list to the single wallpaper screen.
 * The factory checks and stores wallpaperId, categoryId, singleWallpaperType and lastSearchTerm.
 * getArguments puts them into a Bundle under the same keys SingleWallpaperFragmentArgs.fromBundle
 * requires, and getActionId names the action in the graph.
 */
package com.landetor.wallpapers.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.wallpapers.R;

import java.util.HashMap;

/**
 * The navigation actions that leave a category's wallpaper list.
 */
public class WallpapersFragmentDirections {
  private WallpapersFragmentDirections() {
  }

  @NonNull
  public static ActionWallpapersFragmentToSingleFragment actionWallpapersFragmentToSingleFragment(@NonNull String wallpaperId, @NonNull String categoryId, int singleWallpaperType, @NonNull String lastSearchTerm) {
    return new ActionWallpapersFragmentToSingleFragment(wallpaperId, categoryId, singleWallpaperType, lastSearchTerm);
  }

  /**
   * One request per tap; the map is filled once in the constructor and only read afterwards.
   */
  public static class ActionWallpapersFragmentToSingleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWallpapersFragmentToSingleFragment(@NonNull String wallpaperId, @NonNull String categoryId, int singleWallpaperType, @NonNull String lastSearchTerm) {
      // The checks run in argument order, so when several arguments are null the first one,
      // wallpaperId before categoryId, names the exception.
      if (wallpaperId == null) {
        throw new IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallpaperId", wallpaperId);
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      // Any int is stored as given, and the receiving screen gets the same value back through
      // getSingleWallpaperType.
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
      Bundle __result = new Bundle();
      // Every containsKey check holds, because the constructor stores all four keys or throws.
      if (arguments.containsKey("wallpaperId")) {
        String wallpaperId = (String) arguments.get("wallpaperId");
        __result.putString("wallpaperId", wallpaperId);
      }
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("singleWallpaperType")) {
        // The cast unboxes the stored Integer; a type of 1 goes out as
        // putInt("singleWallpaperType", 1).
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
      return R.id.action_wallpapersFragment_to_singleFragment;
    }
  }
}
