/*
 * Builds the navigation action from the favourites to one ringtone. The constructor rejects a null
 * RingtoneItem, and getArguments puts the item into a new Bundle as a Parcelable on each call.
 */
package com.landetor.ringtones.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;

import java.util.HashMap;

/**
 * Where the favourites lead: one of the favourite ringtones.
 */
public class FavoritesFragmentDirections {
  private FavoritesFragmentDirections() {
  }

  @NonNull
  public static ActionFavoritesFragmentToSingleRingtoneFragment2 actionFavoritesFragmentToSingleRingtoneFragment2(@NonNull final RingtoneItem ringtoneItem) {
    return new ActionFavoritesFragmentToSingleRingtoneFragment2(ringtoneItem);
  }

  /**
   * Action to the single-ringtone screen, carrying one RingtoneItem under the key "ringtoneItem" (what
   * SingleRingtoneFragmentArgs reads).
   */
  public static class ActionFavoritesFragmentToSingleRingtoneFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFavoritesFragmentToSingleRingtoneFragment2(@NonNull final RingtoneItem ringtoneItem) {
      // Thrown at construction, so a null item fails before any navigation call.
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtoneItem", ringtoneItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("ringtoneItem")) {
        RingtoneItem ringtoneItem = (RingtoneItem) this.arguments.get("ringtoneItem");
        // Parcelable.class.cast throws ClassCastException if the item is not Parcelable. The
        // Bundle key is the same one the constructor used.
        __result.putParcelable("ringtoneItem", Parcelable.class.cast(ringtoneItem));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Names the action that the NavController runs with these arguments.
      return R.id.action_favoritesFragment_to_singleRingtoneFragment2;
    }
  }
}
