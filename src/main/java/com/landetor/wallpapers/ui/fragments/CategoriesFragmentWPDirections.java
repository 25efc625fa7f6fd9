/*
 * Builds the navigation action from the categories screen to a category's wallpaper list. The
 * static factory checks and stores five arguments, getArguments copies them into a Bundle under
 * their names, and getActionId names the action for the NavController. The Bundle keys must match
 * the names the destination reads, or it will not find them.
 */
package com.landetor.wallpapers.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.wallpapers.R;

import java.util.HashMap;

/**
 * The navigation actions that leave the categories screen.
 */
public class CategoriesFragmentWPDirections {
  /**
   * Never instantiated; only the static factory is used.
   */
  private CategoriesFragmentWPDirections() {
  }

  @NonNull
  public static ActionWallpaperCategoriesFragmentToWallpapersFragment actionWallpaperCategoriesFragmentToWallpapersFragment(@NonNull String categoryId, @NonNull String categoryName, int numberofWallpapers, @NonNull String categoryImageUrl, @NonNull String headerBackgroundColor) {
    return new ActionWallpaperCategoriesFragmentToWallpapersFragment(categoryId, categoryName, numberofWallpapers, categoryImageUrl, headerBackgroundColor);
  }

  /**
   * Each instance is one navigation request with its own argument map. NavController reads it
   * through getArguments and getActionId.
   */
  public static class ActionWallpaperCategoriesFragmentToWallpapersFragment implements NavDirections {
    /**
     * A raw map in which Strings and a boxed int share one table; reading values back needs casts,
     * hence the unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWallpaperCategoriesFragmentToWallpapersFragment(@NonNull String categoryId, @NonNull String categoryName, int numberofWallpapers, @NonNull String categoryImageUrl, @NonNull String headerBackgroundColor) {
      // Each check runs just before its value is stored. A null argument throws before the action
      // is returned, so no half-filled action escapes.
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      // Any int is accepted, including 0 and negative values; its range is not checked.
      this.arguments.put("numberofWallpapers", numberofWallpapers);
      if (categoryImageUrl == null) {
        throw new IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryImageUrl", categoryImageUrl);
      if (headerBackgroundColor == null) {
        throw new IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerBackgroundColor", headerBackgroundColor);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores all five keys, so every containsKey check here holds and the
      // Bundle always gets five entries.
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      if (arguments.containsKey("numberofWallpapers")) {
        // Unboxes the stored Integer; a count of 24 goes out as putInt("numberofWallpapers", 24).
        int numberofWallpapers = (int) arguments.get("numberofWallpapers");
        __result.putInt("numberofWallpapers", numberofWallpapers);
      }
      if (arguments.containsKey("categoryImageUrl")) {
        String categoryImageUrl = (String) arguments.get("categoryImageUrl");
        __result.putString("categoryImageUrl", categoryImageUrl);
      }
      if (arguments.containsKey("headerBackgroundColor")) {
        String headerBackgroundColor = (String) arguments.get("headerBackgroundColor");
        __result.putString("headerBackgroundColor", headerBackgroundColor);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_wallpaperCategoriesFragment_to_wallpapersFragment;
    }
  }
}
