/*
 * Turns views of the ringtones split's data-binding layouts into binding objects and answers the
 * reverse lookups that the binding runtime asks of every mapper. getDataBinder converts the
 * layout's resource id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and then constructs the binding for that layout. getLayoutId maps a tag string back
 * to its resource id, and convertBrIdToString maps a BR number to its name. All tables are static:
 * each is filled once when its class is loaded and only read afterwards.
 */
package com.landetor.ringtones;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.databinding.BottomSheetPermissionsItemsBindingImpl;
import com.landetor.ringtones.databinding.CategoryListItemBindingImpl;
import com.landetor.ringtones.databinding.FragmentCategoriesBindingImpl;
import com.landetor.ringtones.databinding.FragmentFavoritesBindingImpl;
import com.landetor.ringtones.databinding.FragmentHomeBindingImpl;
import com.landetor.ringtones.databinding.FragmentLoadingBindingImpl;
import com.landetor.ringtones.databinding.FragmentRingtonesBindingImpl;
import com.landetor.ringtones.databinding.FragmentSearchBindingImpl;
import com.landetor.ringtones.databinding.FragmentSingleRingtoneBindingImpl;
import com.landetor.ringtones.databinding.RingtoneListItemBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsInitialStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsNoResultsStateBindingImpl;
import com.landetor.ringtones.databinding.ViewCategoriesListBindingImpl;
import com.landetor.ringtones.databinding.ViewFavoriteListEmptyBindingImpl;
import com.landetor.ringtones.databinding.ViewFavoritesListBindingImpl;
import com.landetor.ringtones.databinding.ViewRingtonesListBindingImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtonePlayerBindingImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the ringtones split's layouts to their binding classes. The app's mapper
 * (androidx.databinding.DataBinderMapperImpl) loads it by the split's package name, as it loads the mapper of
 * each feature split. Each layout appears in three places that must stay in step: INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indexes run from 1 to 20, one per layout. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout of some
   * other module. A new layout needs the next free number, 21, plus its entries in the three
   * tables.
   */
  private static final int LAYOUT_BOTTOMSHEETPERMISSIONSITEMS = 1;

  private static final int LAYOUT_CATEGORYLISTITEM = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 3;

  private static final int LAYOUT_FRAGMENTFAVORITES = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTLOADING = 6;

  private static final int LAYOUT_FRAGMENTRINGTONES = 7;

  private static final int LAYOUT_FRAGMENTSEARCH = 8;

  private static final int LAYOUT_FRAGMENTSINGLERINGTONE = 9;

  private static final int LAYOUT_RINGTONELISTITEM = 10;

  private static final int LAYOUT_SEARCHRESULTSEMPTYQUERYSTATE = 11;

  private static final int LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATE = 12;

  private static final int LAYOUT_SEARCHRESULTSINITIALSTATE = 13;

  private static final int LAYOUT_SEARCHRESULTSNORESULTSSTATE = 14;

  private static final int LAYOUT_VIEWCATEGORIESLIST = 15;

  private static final int LAYOUT_VIEWFAVORITELISTEMPTY = 16;

  private static final int LAYOUT_VIEWFAVORITESLIST = 17;

  private static final int LAYOUT_VIEWRINGTONESLIST = 18;

  private static final int LAYOUT_VIEWSINGLERINGTONEPLAYER = 19;

  private static final int LAYOUT_VIEWSINGLERINGTONESETASOPTIONS = 20;

  /**
   * Maps a resource id to a private index. The capacity of 20 is only the starting size, so
   * entries beyond 20 still fit as the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Example: R.layout.fragment_home is stored with 5, so a lookup of that id selects the
    // LAYOUT_FRAGMENTHOME case. The ids belong to this package's R, so layouts of other modules
    // are absent from the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permissions_items, LAYOUT_BOTTOMSHEETPERMISSIONSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtones, LAYOUT_FRAGMENTRINGTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_ringtone, LAYOUT_FRAGMENTSINGLERINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ringtone_list_item, LAYOUT_RINGTONELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_empty_query_state, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_found_results_state, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_initial_state, LAYOUT_SEARCHRESULTSINITIALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_no_results_state, LAYOUT_SEARCHRESULTSNORESULTSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories_list, LAYOUT_VIEWCATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorite_list_empty, LAYOUT_VIEWFAVORITELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorites_list, LAYOUT_VIEWFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ringtones_list, LAYOUT_VIEWRINGTONESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_ringtone_player, LAYOUT_VIEWSINGLERINGTONEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_ringtone_set_as_options, LAYOUT_VIEWSINGLERINGTONESETASOPTIONS);
  }

  /**
   * Builds a new binding on each call and keeps no reference to it. The result is one of three
   * things: a binding for a known layout whose root carries the expected tag, null for a layout
   * this split does not know, or an exception for a known layout with a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id of another module gives 0 and null, which leaves it to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index lies between 1 and 20, so a positive result means the layout belongs to
    // this split.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. For a known layout, a missing tag
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls into the next. The check is
      // String.equals on a literal, which is false for a tag that is not a String, so such a tag
      // also ends in the IllegalArgumentException.
      switch(localizedLayoutId) {
        // Each case compares the whole tag exactly, including the _0 suffix. A root tagged any
        // other way, even with the same layout name, is rejected, and the message shows the tag
        // that was received.
        case  LAYOUT_BOTTOMSHEETPERMISSIONSITEMS: {
          if ("layout/bottom_sheet_permissions_items_0".equals(tag)) {
            return new BottomSheetPermissionsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permissions_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONES: {
          if ("layout/fragment_ringtones_0".equals(tag)) {
            return new FragmentRingtonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLERINGTONE: {
          if ("layout/fragment_single_ringtone_0".equals(tag)) {
            return new FragmentSingleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_ringtone is invalid. Received: " + tag);
        }
        // Trace: a row inflated from ringtone_list_item arrives with R.layout.ringtone_list_item,
        // and the table gives 10. Its root tag "layout/ringtone_list_item_0" matches, so a
        // RingtoneListItemBindingImpl over that row is returned.
        case  LAYOUT_RINGTONELISTITEM: {
          if ("layout/ringtone_list_item_0".equals(tag)) {
            return new RingtoneListItemBindingImpl(component, view);
          }
          // Example of failure: a category_list_item root passed with the ringtone_list_item id
          // carries "layout/category_list_item_0", so it lands here.
          throw new IllegalArgumentException("The tag for ringtone_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSEMPTYQUERYSTATE: {
          if ("layout/search_results_empty_query_state_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATE: {
          if ("layout/search_results_found_results_state_0".equals(tag)) {
            return new SearchResultsFoundResultsStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSINITIALSTATE: {
          if ("layout/search_results_initial_state_0".equals(tag)) {
            return new SearchResultsInitialStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSNORESULTSSTATE: {
          if ("layout/search_results_no_results_state_0".equals(tag)) {
            return new SearchResultsNoResultsStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORIESLIST: {
          if ("layout/view_categories_list_0".equals(tag)) {
            return new ViewCategoriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITELISTEMPTY: {
          if ("layout/view_favorite_list_empty_0".equals(tag)) {
            return new ViewFavoriteListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITESLIST: {
          if ("layout/view_favorites_list_0".equals(tag)) {
            return new ViewFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRINGTONESLIST: {
          if ("layout/view_ringtones_list_0".equals(tag)) {
            return new ViewRingtonesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ringtones_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLERINGTONEPLAYER: {
          if ("layout/view_single_ringtone_player_0".equals(tag)) {
            return new ViewSingleRingtonePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_ringtone_player is invalid. Received: " + tag);
        }
        // This is the last index, 20. The switch has no default, so an index without a case would
        // fall out to return null instead of failing.
        case  LAYOUT_VIEWSINGLERINGTONESETASOPTIONS: {
          if ("layout/view_single_ringtone_set_as_options_0".equals(tag)) {
            return new ViewSingleRingtoneSetAsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_ringtone_set_as_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. It returns null rather
    // than throwing, which is the value a DataBinderMapper gives for a layout it does not handle.
    return null;
  }

  /**
   * The array form, used for layouts bound from several roots. A null or empty array returns null
   * before any lookup. For a known layout the first view's tag must still be present or the call
   * throws; otherwise the result is null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this split is bound from several root views (a merge root).
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of InnerLayoutIdLookup: an exact tag string gives its R.layout id, and null or an
   * unknown tag gives 0, the same "not this split" value that INTERNAL_LAYOUT_ID_LOOKUP gives.
   * Example: "layout/fragment_search_0" gives R.layout.fragment_search, while
   * "layout/fragment_search" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the number up in InnerBrLookup. SparseArray.get gives null for an absent key, so 8257542
   * yields "ringtone" and 2 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new, empty list on every call, so this mapper names no further mappers to be loaded
   * along with it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Names paired with the BR constants of the same number.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, one per BR constant, under the same numbers. SparseArray keeps its keys sorted
     * whatever the order of the puts, so the mix of small and large ids is found by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8257536, "activity");
      sKeys.put(8257537, "category");
      sKeys.put(1, "fragment");
      sKeys.put(8257538, "headerColor");
      sKeys.put(8257539, "imageUrl");
      sKeys.put(8257540, "isFavorite");
      sKeys.put(8257542, "ringtone");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
    }
  }

  /**
   * Maps tag strings to layout ids and is read only by getLayoutId. Each key must equal, character
   * for character, the literal that getDataBinder compares against for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap sized 20 gets 32 buckets and a resize threshold of 24 at the default load factor,
     * so the 20 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/bottom_sheet_permissions_items_0", R.layout.bottom_sheet_permissions_items);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_ringtones_0", R.layout.fragment_ringtones);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_single_ringtone_0", R.layout.fragment_single_ringtone);
      sKeys.put("layout/ringtone_list_item_0", R.layout.ringtone_list_item);
      sKeys.put("layout/search_results_empty_query_state_0", R.layout.search_results_empty_query_state);
      sKeys.put("layout/search_results_found_results_state_0", R.layout.search_results_found_results_state);
      sKeys.put("layout/search_results_initial_state_0", R.layout.search_results_initial_state);
      sKeys.put("layout/search_results_no_results_state_0", R.layout.search_results_no_results_state);
      sKeys.put("layout/view_categories_list_0", R.layout.view_categories_list);
      sKeys.put("layout/view_favorite_list_empty_0", R.layout.view_favorite_list_empty);
      sKeys.put("layout/view_favorites_list_0", R.layout.view_favorites_list);
      sKeys.put("layout/view_ringtones_list_0", R.layout.view_ringtones_list);
      sKeys.put("layout/view_single_ringtone_player_0", R.layout.view_single_ringtone_player);
      sKeys.put("layout/view_single_ringtone_set_as_options_0", R.layout.view_single_ringtone_set_as_options);
    }
  }
}
