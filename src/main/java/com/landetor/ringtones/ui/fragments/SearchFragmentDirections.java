/*
 * Builds the navigation actions that leave the search screen. One action goes to a ringtone
 * category list, one goes to a single ringtone, and a global permissions action is delegated to
 * SearchNavGraphDirections. Each factory checks its non-null arguments and returns a NavDirections
 * object that stores them in a raw HashMap keyed by argument name. Navigation reads getActionId to
 * choose the destination and getArguments to turn the map into a Bundle, so these key strings must
 * match the names the destination reads back. Setters change and return the same object, so a
 * caller can adjust values after the factory call and before navigating.
 */
package com.landetor.ringtones.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;
import com.landetor.ringtones.SearchNavGraphDirections;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentDirections {
  /**
   * Only the static factories are meant to be used, so no instance of this holder can be created.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToRingtonesFragment
      actionSearchFragmentToRingtonesFragment(@NonNull final String categoryId,
      @NonNull final String categoryName, final int numberofRingtones,
      @NonNull final String categoryImageUrl, @NonNull final String headerBackgroundColor) {
    // All five values are required, so the factory takes them together; the count is a primitive
    // and needs no null check.
    return new ActionSearchFragmentToRingtonesFragment(categoryId, categoryName, numberofRingtones, categoryImageUrl, headerBackgroundColor);
  }

  @NonNull
  public static ActionSearchFragmentToSingleRingtoneFragment
      actionSearchFragmentToSingleRingtoneFragment(@NonNull final RingtoneItem ringtoneItem) {
    return new ActionSearchFragmentToSingleRingtoneFragment(ringtoneItem);
  }

  @NonNull
  public static SearchNavGraphDirections.ActionGlobalPermissionsFragmentSearch
      actionGlobalPermissionsFragmentSearch(@NonNull final String title,
      @NonNull final String description) {
    // Hands off to the graph-level directions, so the permissions action id and its argument
    // handling are defined in one place.
    return SearchNavGraphDirections.actionGlobalPermissionsFragmentSearch(title, description);
  }

  public static class ActionSearchFragmentToRingtonesFragment implements NavDirections {
    /**
     * Holds four String entries and one Integer autoboxed from numberofRingtones; the field is
     * final but the map is mutated by every setter.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToRingtonesFragment(@NonNull final String categoryId,
        @NonNull final String categoryName, final int numberofRingtones,
        @NonNull final String categoryImageUrl, @NonNull final String headerBackgroundColor) {
      // Each null check runs before its put, and a throw aborts construction, so any object that
      // is returned holds all five keys.
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      // Autoboxed to Integer here; getNumberofRingtones and getArguments unbox it again with an
      // (int) cast.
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

    @NonNull
    public ActionSearchFragmentToRingtonesFragment setCategoryId(@NonNull final String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToRingtonesFragment setCategoryName(
        @NonNull final String categoryName) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToRingtonesFragment setNumberofRingtones(
        final int numberofRingtones) {
      // No range check: zero or negative counts are stored exactly as given and passed on
      // unchanged.
      this.arguments.put("numberofRingtones", numberofRingtones);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToRingtonesFragment setCategoryImageUrl(
        @NonNull final String categoryImageUrl) {
      if (categoryImageUrl == null) {
        throw new IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryImageUrl", categoryImageUrl);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToRingtonesFragment setHeaderBackgroundColor(
        @NonNull final String headerBackgroundColor) {
      if (headerBackgroundColor == null) {
        throw new IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerBackgroundColor", headerBackgroundColor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call returns a fresh Bundle filled from the map with the put method matching each
      // Java type, so later edits to the returned Bundle do not reach this object.
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("categoryId")) {
        String categoryId = (String) this.arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (this.arguments.containsKey("categoryName")) {
        String categoryName = (String) this.arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      if (this.arguments.containsKey("numberofRingtones")) {
        // The containsKey guard ensures the Integer exists before the (int) cast unboxes it.
        int numberofRingtones = (int) this.arguments.get("numberofRingtones");
        __result.putInt("numberofRingtones", numberofRingtones);
      }
      if (this.arguments.containsKey("categoryImageUrl")) {
        String categoryImageUrl = (String) this.arguments.get("categoryImageUrl");
        __result.putString("categoryImageUrl", categoryImageUrl);
      }
      if (this.arguments.containsKey("headerBackgroundColor")) {
        String headerBackgroundColor = (String) this.arguments.get("headerBackgroundColor");
        __result.putString("headerBackgroundColor", headerBackgroundColor);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) this.arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) this.arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int getNumberofRingtones() {
      // Unboxes the stored Integer; every constructed action holds this key, so the value is
      // present.
      return (int) this.arguments.get("numberofRingtones");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryImageUrl() {
      return (String) this.arguments.get("categoryImageUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHeaderBackgroundColor() {
      return (String) this.arguments.get("headerBackgroundColor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToRingtonesFragment that = (ActionSearchFragmentToRingtonesFragment) object;
      // For each argument, key presence is compared first and then the value, in the same order
      // used by hashCode; the action id is checked last.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      // Null-safe comparison: two values match when both are null or when String.equals holds.
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("numberofRingtones") != that.arguments.containsKey("numberofRingtones")) {
        return false;
      }
      // The count is compared as a primitive after unboxing, so no null handling is needed.
      if (getNumberofRingtones() != that.getNumberofRingtones()) {
        return false;
      }
      if (arguments.containsKey("categoryImageUrl") != that.arguments.containsKey("categoryImageUrl")) {
        return false;
      }
      if (getCategoryImageUrl() != null ? !getCategoryImageUrl().equals(that.getCategoryImageUrl()) : that.getCategoryImageUrl() != null) {
        return false;
      }
      if (arguments.containsKey("headerBackgroundColor") != that.arguments.containsKey("headerBackgroundColor")) {
        return false;
      }
      if (getHeaderBackgroundColor() != null ? !getHeaderBackgroundColor().equals(that.getHeaderBackgroundColor()) : that.getHeaderBackgroundColor() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the same fields, in the same order as equals, with multiplier 31, so equal actions
      // produce equal hashes; a null String contributes 0.
      int result = 1;
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + getNumberofRingtones();
      result = 31 * result + (getCategoryImageUrl() != null ? getCategoryImageUrl().hashCode() : 0);
      result = 31 * result + (getHeaderBackgroundColor() != null ? getHeaderBackgroundColor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in parentheses before the argument list, which helps tell actions apart
      // in logs.
      return "ActionSearchFragmentToRingtonesFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + ", numberofRingtones=" + getNumberofRingtones()
          + ", categoryImageUrl=" + getCategoryImageUrl()
          + ", headerBackgroundColor=" + getHeaderBackgroundColor()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals and hashCode include it along
      // with the arguments.
      return R.id.action_searchFragment_to_ringtonesFragment;
    }
  }

  public static class ActionSearchFragmentToSingleRingtoneFragment implements NavDirections {
    /**
     * Holds a single "ringtoneItem" entry, set by the constructor and replaced by setRingtoneItem.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToSingleRingtoneFragment(
        @NonNull final RingtoneItem ringtoneItem) {
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtoneItem", ringtoneItem);
    }

    @NonNull
    public ActionSearchFragmentToSingleRingtoneFragment setRingtoneItem(
        @NonNull final RingtoneItem ringtoneItem) {
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtoneItem", ringtoneItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("ringtoneItem")) {
        RingtoneItem ringtoneItem = (RingtoneItem) this.arguments.get("ringtoneItem");
        // Chooses the Bundle write by RingtoneItem's declared class rather than the instance:
        // Parcelable is tried first, then Serializable, and otherwise the call throws when the
        // arguments are read. A null value also takes the putParcelable path, because casting null
        // succeeds.
        if (Parcelable.class.isAssignableFrom(RingtoneItem.class) || ringtoneItem == null) {
          __result.putParcelable("ringtoneItem", Parcelable.class.cast(ringtoneItem));
        } else if (Serializable.class.isAssignableFrom(RingtoneItem.class)) {
          __result.putSerializable("ringtoneItem", Serializable.class.cast(ringtoneItem));
        } else {
          throw new UnsupportedOperationException(RingtoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RingtoneItem getRingtoneItem() {
      return (RingtoneItem) this.arguments.get("ringtoneItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToSingleRingtoneFragment that = (ActionSearchFragmentToSingleRingtoneFragment) object;
      if (arguments.containsKey("ringtoneItem") != that.arguments.containsKey("ringtoneItem")) {
        return false;
      }
      // Equality of the item is decided by RingtoneItem.equals on the two stored references.
      if (getRingtoneItem() != null ? !getRingtoneItem().equals(that.getRingtoneItem()) : that.getRingtoneItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For an item whose hash is h, the result is 31*(31*1 + h) + actionId, that is 961 + 31h +
      // actionId.
      result = 31 * result + (getRingtoneItem() != null ? getRingtoneItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToSingleRingtoneFragment(actionId=" + getActionId() + "){"
          + "ringtoneItem=" + getRingtoneItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Distinct from the category action's id, so the two action classes never compare equal on
      // id.
      return R.id.action_searchFragment_to_singleRingtoneFragment;
    }
  }
}
