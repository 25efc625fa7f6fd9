/*
 * Carries the single ringtone argument into the single-ringtone screen. fromBundle and
 * fromSavedStateHandle read the "ringtoneItem" entry and throw if it is absent or null. toBundle
 * and toSavedStateHandle write it back under the same key, so a round trip returns an equal
 * object. The Builder seeds or copies a map and passes it to the private map constructor, which
 * copies it again, so later builder changes leave already built args untouched.
 */
package com.landetor.ringtones.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;

import java.io.Serializable;
import java.util.HashMap;

public class SingleRingtoneFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key used is "ringtoneItem".
   */
  private final HashMap arguments = new HashMap();

  private SingleRingtoneFragmentArgs() {
  }

  private SingleRingtoneFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so this map and the builder's map are separate, while the
    // RingtoneItem reference is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleRingtoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SingleRingtoneFragmentArgs __result = new SingleRingtoneFragmentArgs();
    // Setting the class loader before reading lets the Bundle unmarshal RingtoneItem from this
    // app's classes; without it, reading a parcelled custom type can fail.
    bundle.setClassLoader(SingleRingtoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ringtoneItem")) {
      RingtoneItem ringtoneItem;
      // The check is on the declared class; bundle.get returns an Object, and the cast throws
      // ClassCastException if the stored value has another type.
      if (Parcelable.class.isAssignableFrom(RingtoneItem.class) || Serializable.class.isAssignableFrom(RingtoneItem.class)) {
        ringtoneItem = (RingtoneItem) bundle.get("ringtoneItem");
      } else {
        throw new UnsupportedOperationException(RingtoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ringtoneItem", ringtoneItem);
    } else {
      // The argument has no default value, so a missing key is treated as an error instead of
      // leaving the map empty.
      throw new IllegalArgumentException("Required argument \"ringtoneItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleRingtoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SingleRingtoneFragmentArgs __result = new SingleRingtoneFragmentArgs();
    if (savedStateHandle.contains("ringtoneItem")) {
      RingtoneItem ringtoneItem;
      // The generic get is typed by the assignment; no class loader step is done on this path.
      ringtoneItem = savedStateHandle.get("ringtoneItem");
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ringtoneItem", ringtoneItem);
    } else {
      throw new IllegalArgumentException("Required argument \"ringtoneItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RingtoneItem getRingtoneItem() {
    return (RingtoneItem) this.arguments.get("ringtoneItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("ringtoneItem")) {
      RingtoneItem ringtoneItem = (RingtoneItem) this.arguments.get("ringtoneItem");
      // Same branch order as the search action's getArguments, so the key and write method match
      // what fromBundle expects.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("ringtoneItem")) {
      RingtoneItem ringtoneItem = (RingtoneItem) this.arguments.get("ringtoneItem");
      if (Parcelable.class.isAssignableFrom(RingtoneItem.class) || ringtoneItem == null) {
        // Stores the item in a new handle under the same key that fromSavedStateHandle reads.
        __result.set("ringtoneItem", (Parcelable) Parcelable.class.cast(ringtoneItem));
      } else if (Serializable.class.isAssignableFrom(RingtoneItem.class)) {
        __result.set("ringtoneItem", (Serializable) Serializable.class.cast(ringtoneItem));
      } else {
        throw new UnsupportedOperationException(RingtoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SingleRingtoneFragmentArgs that = (SingleRingtoneFragmentArgs) object;
    // Compares key presence and then the item's own equals; unlike the action classes, there is no
    // action id to compare.
    if (arguments.containsKey("ringtoneItem") != that.arguments.containsKey("ringtoneItem")) {
      return false;
    }
    if (getRingtoneItem() != null ? !getRingtoneItem().equals(that.getRingtoneItem()) : that.getRingtoneItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Evaluates to 31 + the item's hash, or 31 when the item is null.
    result = 31 * result + (getRingtoneItem() != null ? getRingtoneItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SingleRingtoneFragmentArgs{"
        + "ringtoneItem=" + getRingtoneItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing args' map, so edits through this builder do not change the original
     * object.
     */
    public Builder(@NonNull SingleRingtoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RingtoneItem ringtoneItem) {
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtoneItem", ringtoneItem);
    }

    @NonNull
    public SingleRingtoneFragmentArgs build() {
      // The private constructor copies the map again, so calling build twice gives two independent
      // objects.
      SingleRingtoneFragmentArgs result = new SingleRingtoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRingtoneItem(@NonNull RingtoneItem ringtoneItem) {
      if (ringtoneItem == null) {
        throw new IllegalArgumentException("Argument \"ringtoneItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtoneItem", ringtoneItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RingtoneItem getRingtoneItem() {
      return (RingtoneItem) arguments.get("ringtoneItem");
    }
  }
}
