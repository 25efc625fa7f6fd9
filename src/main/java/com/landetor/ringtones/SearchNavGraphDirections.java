/*
 * Builds the navigation action from the search graph to the permissions sheet. The static factory
 * takes a title and a description and returns an action object. When navigating with it, the
 * navigation component reads that object's action id and its argument Bundle.
 */
package com.landetor.ringtones;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The search graph's global action: the permissions sheet.
 */
public class SearchNavGraphDirections {
  /**
   * The constructor is private, so this class can't be created; use the static factory instead.
   */
  private SearchNavGraphDirections() {
  }

  @NonNull
  public static ActionGlobalPermissionsFragmentSearch actionGlobalPermissionsFragmentSearch(
      @NonNull final String title, @NonNull final String description) {
    return new ActionGlobalPermissionsFragmentSearch(title, description);
  }

  /**
   * Action to the permissions sheet with a title and a description.
   */
  public static class ActionGlobalPermissionsFragmentSearch implements NavDirections {
    /**
     * Holds the arguments by key until getArguments copies them. Once construction succeeds, both
     * keys are always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalPermissionsFragmentSearch(@NonNull final String title,
        @NonNull final String description) {
      // The @NonNull annotations only produce warnings, so null is also rejected here at runtime.
      // The title is checked and stored before the description is examined.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      // The constructor always sets both keys, so the Bundle always carries two strings under
      // "title" and "description". The receiving sheet must read those exact key names.
      if (this.arguments.containsKey("title")) {
        __result.putString("title", (String) this.arguments.get("title"));
      }
      if (this.arguments.containsKey("description")) {
        __result.putString("description", (String) this.arguments.get("description"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The current navigation graph must contain an action with this id for navigate to accept
      // these directions.
      return R.id.action_global_permissionsFragmentSearch;
    }
  }
}
