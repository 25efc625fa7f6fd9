/*
 * Builds navigation requests that leave the search screen, each pairing a resource action id with
 * the arguments the destination reads. Two nested action classes keep their arguments in a map
 * keyed by argument name. They reject null strings in the constructor and in every setter, and
 * copy the map into a fresh Bundle when getArguments is called. The static factories are the only
 * way to obtain those two action objects; callers may chain setters on the result and then hand it
 * to the navigation library, which reads getActionId and getArguments. The two global actions are
 * not built here and are forwarded to WllpSearchNavGraphDirections.
 */
package com.landetor.wallpapers.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.WllpSearchNavGraphDirections;

import java.util.HashMap;

/**
 * A holder of static factories only; the private constructor means no instance of the outer class
 * is ever created.
 */
public class SearchFragmentWPDirections {
  private SearchFragmentWPDirections() {
  }

  /**
   * All four String parameters must be non-null or the constructor throws
   * IllegalArgumentException, naming the first null argument in the order categoryId,
   * categoryName, categoryImageUrl, headerBackgroundColor; numberofWallpapers accepts any int,
   * including zero and negatives.
   */
  @NonNull
  public static ActionSearchFragmentWllpToWallpapersFragment2 actionSearchFragmentWllpToWallpapersFragment2(
      @NonNull String categoryId, @NonNull String categoryName, int numberofWallpapers,
      @NonNull String categoryImageUrl, @NonNull String headerBackgroundColor) {
    return new ActionSearchFragmentWllpToWallpapersFragment2(categoryId, categoryName, numberofWallpapers, categoryImageUrl, headerBackgroundColor);
  }

  /**
   * Same contract as the other factory: wallpaperId, categoryId and lastSearchTerm must be
   * non-null, and singleWallpaperType is stored unchecked.
   */
  @NonNull
  public static ActionSearchFragmentWllpToSingleFragment3 actionSearchFragmentWllpToSingleFragment3(
      @NonNull String wallpaperId, @NonNull String categoryId, int singleWallpaperType,
      @NonNull String lastSearchTerm) {
    return new ActionSearchFragmentWllpToSingleFragment3(wallpaperId, categoryId, singleWallpaperType, lastSearchTerm);
  }

  /**
   * Carries no arguments and simply returns the graph-level action, so calling this or
   * WllpSearchNavGraphDirections directly yields the same result.
   */
  @NonNull
  public static NavDirections actionGlobalWllpPermissionsFragmentSearch() {
    return WllpSearchNavGraphDirections.actionGlobalWllpPermissionsFragmentSearch();
  }

  /**
   * Forwards its five parameters in the same order to the graph-level factory; unlike the local
   * single-wallpaper action, this path also carries lastCategoryName.
   */
  @NonNull
  public static WllpSearchNavGraphDirections.ActionGlobalPermissionSearchCatsToSingle actionGlobalPermissionSearchCatsToSingle(
      @NonNull String wallpaperId, @NonNull String categoryId, @NonNull String lastCategoryName,
      int singleWallpaperType, @NonNull String lastSearchTerm) {
    return WllpSearchNavGraphDirections.actionGlobalPermissionSearchCatsToSingle(wallpaperId, categoryId, lastCategoryName, singleWallpaperType, lastSearchTerm);
  }

  /**
   * A navigation request to the wallpapers list that carries the category's id, name, wallpaper
   * count, image URL and header colour; equality covers every argument plus the action id.
   */
  public static class ActionSearchFragmentWllpToWallpapersFragment2 implements NavDirections {
    /**
     * Raw map from argument name to value, holding String values and one boxed Integer. The
     * constructor stores all five keys and setters only replace them, so for any instance every
     * key is present and every string value is non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentWllpToWallpapersFragment2(@NonNull String categoryId,
        @NonNull String categoryName, int numberofWallpapers, @NonNull String categoryImageUrl,
        @NonNull String headerBackgroundColor) {
      // Each check runs before its put, so a null argument throws with the keys before it already
      // stored; the half-filled object is never returned, so no caller can see it.
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      // Autoboxed to Integer; no range check is applied, so -1 and 0 are stored as given.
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

    /**
     * Replaces the stored value on this same instance and returns it for chaining. Because equals
     * and hashCode read these values, changing one after the object is placed in a hash-based
     * collection changes its hash.
     */
    @NonNull
    public ActionSearchFragmentWllpToWallpapersFragment2 setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentWllpToWallpapersFragment2 setCategoryName(
        @NonNull String categoryName) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    /**
     * Stores the new count without validation, the same as the constructor.
     */
    @NonNull
    public ActionSearchFragmentWllpToWallpapersFragment2 setNumberofWallpapers(
        int numberofWallpapers) {
      this.arguments.put("numberofWallpapers", numberofWallpapers);
      return this;
    }

    @NonNull
    public ActionSearchFragmentWllpToWallpapersFragment2 setCategoryImageUrl(
        @NonNull String categoryImageUrl) {
      if (categoryImageUrl == null) {
        throw new IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryImageUrl", categoryImageUrl);
      return this;
    }

    @NonNull
    public ActionSearchFragmentWllpToWallpapersFragment2 setHeaderBackgroundColor(
        @NonNull String headerBackgroundColor) {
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
      // A new Bundle is built on every call, so later setter calls do not alter a Bundle already
      // returned. Bundle keys are the same strings as the map keys; the destination must read them
      // under exactly these names, with the count as an int and the rest as strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      if (arguments.containsKey("numberofWallpapers")) {
        // The cast from Object to int unboxes the stored Integer; it cannot meet null because the
        // constructor always stores a boxed value under this key.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    public int getNumberofWallpapers() {
      // Unboxes the stored Integer; the key is always present, so this does not throw for
      // instances built through the factory.
      return (int) arguments.get("numberofWallpapers");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryImageUrl() {
      return (String) arguments.get("categoryImageUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHeaderBackgroundColor() {
      return (String) arguments.get("headerBackgroundColor");
    }

    /**
     * Two instances are equal only if they are the same class, agree on whether each key is
     * present, hold equal values for every argument, and have the same action id. For example, two
     * requests that differ only in numberofWallpapers (10 versus 12) are unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentWllpToWallpapersFragment2 that = (ActionSearchFragmentWllpToWallpapersFragment2) object;
      // Key presence is compared before the values, so a key missing on one side fails fast
      // instead of being read as null and matched against a stored null.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("numberofWallpapers") != that.arguments.containsKey("numberofWallpapers")) {
        return false;
      }
      if (getNumberofWallpapers() != that.getNumberofWallpapers()) {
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

    /**
     * Folds the five argument hashes and the action id with the usual 31 multiplier: starting from
     * 1, the result is 31 times the running value plus the next hash, so the first step gives 31
     * plus the categoryId hash. Overflow wraps silently, which Java int arithmetic allows. Unequal
     * field order would change the value, so the order matches equals.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      __result = 31 * __result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      // The count is added as its raw int value; for example, with a running value r and a count
      // of 5 this step yields 31·r + 5.
      __result = 31 * __result + getNumberofWallpapers();
      __result = 31 * __result + (getCategoryImageUrl() != null ? getCategoryImageUrl().hashCode() : 0);
      __result = 31 * __result + (getHeaderBackgroundColor() != null ? getHeaderBackgroundColor().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument through its getter, so the output shows the
      // current values after any setter calls.
      return "ActionSearchFragmentWllpToWallpapersFragment2(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + ", numberofWallpapers=" + getNumberofWallpapers()
          + ", categoryImageUrl=" + getCategoryImageUrl()
          + ", headerBackgroundColor=" + getHeaderBackgroundColor()
          + "}";
    }

    /**
     * The resource id of the graph action for this transition; the navigation library uses it to
     * pick the destination, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_searchFragmentWllp_to_wallpapersFragment2;
    }
  }

  /**
   * A navigation request to a single-wallpaper screen that carries the wallpaper id, category id,
   * a type number and the last search term; it follows the same map, validation and Bundle rules
   * as the wallpapers-list action.
   */
  public static class ActionSearchFragmentWllpToSingleFragment3 implements NavDirections {
    /**
     * Holds four keys, all set in the constructor and only replaced afterwards, so every key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentWllpToSingleFragment3(@NonNull String wallpaperId,
        @NonNull String categoryId, int singleWallpaperType, @NonNull String lastSearchTerm) {
      if (wallpaperId == null) {
        throw new IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallpaperId", wallpaperId);
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      // Stored boxed with no check, so any int is accepted as the type.
      this.arguments.put("singleWallpaperType", singleWallpaperType);
      if (lastSearchTerm == null) {
        throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastSearchTerm", lastSearchTerm);
    }

    /**
     * Rejects null before overwriting, so the stored wallpaperId stays non-null; it returns this
     * for chaining.
     */
    @NonNull
    public ActionSearchFragmentWllpToSingleFragment3 setWallpaperId(@NonNull String wallpaperId) {
      if (wallpaperId == null) {
        throw new IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wallpaperId", wallpaperId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentWllpToSingleFragment3 setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    /**
     * No validation; the new int replaces the old one and changes this instance's hash.
     */
    @NonNull
    public ActionSearchFragmentWllpToSingleFragment3 setSingleWallpaperType(int singleWallpaperType) {
      this.arguments.put("singleWallpaperType", singleWallpaperType);
      return this;
    }

    /**
     * As with the other string setters, a null throws IllegalArgumentException and leaves the
     * earlier value in place.
     */
    @NonNull
    public ActionSearchFragmentWllpToSingleFragment3 setLastSearchTerm(
        @NonNull String lastSearchTerm) {
      if (lastSearchTerm == null) {
        throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastSearchTerm", lastSearchTerm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies all four keys into a new Bundle under their own names, with singleWallpaperType
      // written via putInt and the others via putString.
      Bundle __result = new Bundle();
      if (arguments.containsKey("wallpaperId")) {
        String wallpaperId = (String) arguments.get("wallpaperId");
        __result.putString("wallpaperId", wallpaperId);
      }
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("singleWallpaperType")) {
        // Unboxing cast; the value is never null because the constructor always stores it.
        int singleWallpaperType = (int) arguments.get("singleWallpaperType");
        __result.putInt("singleWallpaperType", singleWallpaperType);
      }
      if (arguments.containsKey("lastSearchTerm")) {
        String lastSearchTerm = (String) arguments.get("lastSearchTerm");
        __result.putString("lastSearchTerm", lastSearchTerm);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWallpaperId() {
      return (String) arguments.get("wallpaperId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public int getSingleWallpaperType() {
      // Unboxes the stored Integer, which the constructor guarantees exists.
      return (int) arguments.get("singleWallpaperType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLastSearchTerm() {
      return (String) arguments.get("lastSearchTerm");
    }

    /**
     * Checks class, then presence and value for each argument in field order, then the action id.
     * For example, the same wallpaperId with different lastSearchTerm values compares unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentWllpToSingleFragment3 that = (ActionSearchFragmentWllpToSingleFragment3) object;
      if (arguments.containsKey("wallpaperId") != that.arguments.containsKey("wallpaperId")) {
        return false;
      }
      if (getWallpaperId() != null ? !getWallpaperId().equals(that.getWallpaperId()) : that.getWallpaperId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("singleWallpaperType") != that.arguments.containsKey("singleWallpaperType")) {
        return false;
      }
      // Compared with != because both sides are unboxed ints, not objects.
      if (getSingleWallpaperType() != that.getSingleWallpaperType()) {
        return false;
      }
      if (arguments.containsKey("lastSearchTerm") != that.arguments.containsKey("lastSearchTerm")) {
        return false;
      }
      if (getLastSearchTerm() != null ? !getLastSearchTerm().equals(that.getLastSearchTerm()) : that.getLastSearchTerm() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier fold as the other action, over the four arguments and then the action id,
     * in the order equals checks them.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getWallpaperId() != null ? getWallpaperId().hashCode() : 0);
      __result = 31 * __result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      __result = 31 * __result + getSingleWallpaperType();
      __result = 31 * __result + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Shows the action id and the four current argument values.
      return "ActionSearchFragmentWllpToSingleFragment3(actionId=" + getActionId() + "){"
          + "wallpaperId=" + getWallpaperId()
          + ", categoryId=" + getCategoryId()
          + ", singleWallpaperType=" + getSingleWallpaperType()
          + ", lastSearchTerm=" + getLastSearchTerm()
          + "}";
    }

    /**
     * The resource id of the graph action from the search screen to the single-wallpaper screen;
     * it differs from the other action's id, so the two classes never share an id.
     */
    @Override
    public int getActionId() {
      return R.id.action_searchFragmentWllp_to_singleFragment3;
    }
  }
}
