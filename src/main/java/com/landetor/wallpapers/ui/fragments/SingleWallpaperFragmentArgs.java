/*
 * Rebuilds the single wallpaper screen's arguments from a Bundle. fromBundle checks every key and
 * fills the map, and the getters read values back from it. The private constructor makes
 * fromBundle the only way to create an instance, so every instance holds all four values.
 */
package com.landetor.wallpapers.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The arguments of the single wallpaper screen, all required: the wallpaper shown first, its
 * category, the list it was opened from (SingleWallpaperFragment.SingleWallpaperFragType) and the
 * term searched for. navArgs() reads them with fromBundle.
 */
public class SingleWallpaperFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SingleWallpaperFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleWallpaperFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SingleWallpaperFragmentArgs __result = new SingleWallpaperFragmentArgs();
    // The class loader is set before the first read, so the Bundle unparcels with this module's
    // classes.
    bundle.setClassLoader(SingleWallpaperFragmentArgs.class.getClassLoader());
    // For each string key, a missing key and a null value are told apart. Both throw, each with
    // its own message.
    for (String name : new String[] {"wallpaperId", "categoryId", "lastSearchTerm"}) {
      if (!bundle.containsKey(name)) {
        throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
      }
      String value = bundle.getString(name);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(name, value);
    }
    // A missing int key throws. A key that is present but holds a non-int value reads as 0 from
    // getInt.
    if (!bundle.containsKey("singleWallpaperType")) {
      throw new IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("singleWallpaperType", bundle.getInt("singleWallpaperType"));
    return __result;
  }

  @NonNull
  public String getWallpaperId() {
    return (String) arguments.get("wallpaperId");
  }

  @NonNull
  public String getCategoryId() {
    return (String) arguments.get("categoryId");
  }

  /**
   * Unboxing never meets null here, because fromBundle always stores this key.
   */
  public int getSingleWallpaperType() {
    return (int) arguments.get("singleWallpaperType");
  }

  @NonNull
  public String getLastSearchTerm() {
    return (String) arguments.get("lastSearchTerm");
  }
}
