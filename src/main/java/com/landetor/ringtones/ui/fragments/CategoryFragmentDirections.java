/*
 * Builds the navigation action from the category list to a category's ringtones. The factory
 * method hands five values to the action's constructor, which checks each String for null and
 * stores the values in a map under their argument names. getArguments copies them into a new
 * Bundle on each call, and getActionId names the navigation action to run.
 */
package com.landetor.ringtones.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.ringtones.R;

import java.util.HashMap;

/**
 * Where the category list leads: the ringtones of a category.
 */
public class CategoryFragmentDirections {
  private CategoryFragmentDirections() {
  }

  /**
   * Each String argument must be non-null or the constructor throws IllegalArgumentException.
   */
  @NonNull
  public static ActionCategoryFragment2ToRingtonesFragment actionCategoryFragment2ToRingtonesFragment(
      @NonNull final String categoryId, @NonNull final String categoryName, final int numberofRingtones, @NonNull final String categoryImageUrl, @NonNull final String headerBackgroundColor) {
    return new ActionCategoryFragment2ToRingtonesFragment(categoryId, categoryName, numberofRingtones, categoryImageUrl, headerBackgroundColor);
  }

  /**
   * Action to the ringtones list, with the category's id, name, number of ringtones, image and header colour.
   */
  public static class ActionCategoryFragment2ToRingtonesFragment implements NavDirections {
    /**
     * A raw map from argument name to value. The int is boxed to Integer on put and unboxed by the
     * cast in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoryFragment2ToRingtonesFragment(@NonNull final String categoryId, @NonNull final String categoryName, final int numberofRingtones, @NonNull final String categoryImageUrl, @NonNull final String headerBackgroundColor) {
      // The checks run in parameter order, so the exception message names the first null String
      // argument.
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      // An int cannot be null, so it is stored without a check; zero and negative counts are kept
      // as given.
      this.arguments.put("numberofRingtones", numberofRingtones);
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
      // The constructor either puts every key or throws, so each containsKey is true and the
      // Bundle always has all five entries. For example, id "7" and count 12 give
      // getString("categoryId") = "7" and getInt("numberofRingtones") = 12.
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("categoryId")) {
        __result.putString("categoryId", (String) this.arguments.get("categoryId"));
      }
      if (this.arguments.containsKey("categoryName")) {
        __result.putString("categoryName", (String) this.arguments.get("categoryName"));
      }
      if (this.arguments.containsKey("numberofRingtones")) {
        __result.putInt("numberofRingtones", (int) this.arguments.get("numberofRingtones"));
      }
      if (this.arguments.containsKey("categoryImageUrl")) {
        __result.putString("categoryImageUrl", (String) this.arguments.get("categoryImageUrl"));
      }
      if (this.arguments.containsKey("headerBackgroundColor")) {
        __result.putString("headerBackgroundColor", (String) this.arguments.get("headerBackgroundColor"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_categoryFragment2_to_ringtonesFragment;
    }
  }
}
