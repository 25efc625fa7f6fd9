/*
 * Resolves data-binding classes for this app's twenty layouts and translates between numeric ids
 * and their string names. getDataBinder turns a global R.layout id into a local code from 1 to 20
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the value
 * expected for that layout and constructs the matching binding class. getLayoutId runs the other
 * way, from a tag string to an R.layout id through InnerLayoutIdLookup, while convertBrIdToString
 * maps a BR id back to its variable name through InnerBrLookup. All three tables are static,
 * filled once when their class is initialised and only read afterwards.
 */
package com.landetor.wallpapers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.databinding.FragmentWallpaerLoadingBindingImpl;
import com.landetor.wallpapers.databinding.FragmentWallpapersBindingImpl;
import com.landetor.wallpapers.databinding.ImagePagerCommandsBindingImpl;
import com.landetor.wallpapers.databinding.ImagePagerItemBindingImpl;
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBindingImpl;
import com.landetor.wallpapers.databinding.ViewWallpaperFavoriteListEmptyBindingImpl;
import com.landetor.wallpapers.databinding.WllpBottomSheetPermissionsItemsBindingImpl;
import com.landetor.wallpapers.databinding.WllpCategoryListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpCategoryListItemSearchBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentHomeBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentSearchBindingImpl;
import com.landetor.wallpapers.databinding.WllpQuartetListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchLabelListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsEmptyQueryStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsFoundResultsStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsInitialStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsNoResultsStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpTrioListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the layouts listed here are handled: any other layout id makes both getDataBinder methods
 * return null, and an unknown tag makes getLayoutId return 0, while collectDependencies names no
 * further mapper to try.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 20 with no zero, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder relies on that 0 to recognise a layout id it does not own, so no constant
   * here may be 0 or negative.
   */
  private static final int LAYOUT_FRAGMENTWALLPAERLOADING = 1;

  private static final int LAYOUT_FRAGMENTWALLPAPERS = 2;

  private static final int LAYOUT_IMAGEPAGERCOMMANDS = 3;

  private static final int LAYOUT_IMAGEPAGERITEM = 4;

  private static final int LAYOUT_SINGLEWALLPAPERFRAGMENT = 5;

  private static final int LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY = 6;

  private static final int LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS = 7;

  private static final int LAYOUT_WLLPCATEGORYLISTITEM = 8;

  private static final int LAYOUT_WLLPCATEGORYLISTITEMSEARCH = 9;

  private static final int LAYOUT_WLLPFRAGMENTCATEGORIES = 10;

  private static final int LAYOUT_WLLPFRAGMENTFAVORITES = 11;

  private static final int LAYOUT_WLLPFRAGMENTHOME = 12;

  private static final int LAYOUT_WLLPFRAGMENTSEARCH = 13;

  private static final int LAYOUT_WLLPQUARTETLISTITEM = 14;

  private static final int LAYOUT_WLLPSEARCHLABELLISTITEM = 15;

  private static final int LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE = 16;

  private static final int LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE = 17;

  private static final int LAYOUT_WLLPSEARCHRESULTSINITIALSTATE = 18;

  private static final int LAYOUT_WLLPSEARCHRESULTSNORESULTSSTATE = 19;

  private static final int LAYOUT_WLLPTRIOLISTITEM = 20;

  /**
   * Keyed by global R.layout id and valued with the local codes above; the initial capacity of 20
   * equals the number of puts, so the array does not have to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource with its local code. Adding a layout means adding a put
    // here, a constant above, a case in getDataBinder and an entry in InnerLayoutIdLookup, all
    // kept consistent with one another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaer_loading, LAYOUT_FRAGMENTWALLPAERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpapers, LAYOUT_FRAGMENTWALLPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_commands, LAYOUT_IMAGEPAGERCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_item, LAYOUT_IMAGEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_wallpaper_fragment, LAYOUT_SINGLEWALLPAPERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallpaper_favorite_list_empty, LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_bottom_sheet_permissions_items, LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_category_list_item, LAYOUT_WLLPCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_category_list_item_search, LAYOUT_WLLPCATEGORYLISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_categories, LAYOUT_WLLPFRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_favorites, LAYOUT_WLLPFRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_home, LAYOUT_WLLPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_search, LAYOUT_WLLPFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_quartet_list_item, LAYOUT_WLLPQUARTETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_label_list_item, LAYOUT_WLLPSEARCHLABELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_empty_query_state, LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_found_results_state, LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_initial_state, LAYOUT_WLLPSEARCHRESULTSINITIALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_no_results_state, LAYOUT_WLLPSEARCHRESULTSNORESULTSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_trio_list_item, LAYOUT_WLLPTRIOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these twenty, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code stored in the lookup has a case, and each case either returns or throws, so
      // control reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWALLPAERLOADING: {
          // The comparison calls equals on the literal, so a tag that is not a String, or a String
          // with any other text, never matches and falls through to the throw.
          if ("layout/fragment_wallpaer_loading_0".equals(tag)) {
            return new FragmentWallpaerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERS: {
          if ("layout/fragment_wallpapers_0".equals(tag)) {
            return new FragmentWallpapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpapers is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAGERCOMMANDS: {
          if ("layout/image_pager_commands_0".equals(tag)) {
            return new ImagePagerCommandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_pager_commands is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAGERITEM: {
          if ("layout/image_pager_item_0".equals(tag)) {
            return new ImagePagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEWALLPAPERFRAGMENT: {
          if ("layout/single_wallpaper_fragment_0".equals(tag)) {
            return new SingleWallpaperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_wallpaper_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY: {
          if ("layout/view_wallpaper_favorite_list_empty_0".equals(tag)) {
            return new ViewWallpaperFavoriteListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallpaper_favorite_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS: {
          if ("layout/wllp_bottom_sheet_permissions_items_0".equals(tag)) {
            return new WllpBottomSheetPermissionsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_bottom_sheet_permissions_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPCATEGORYLISTITEM: {
          if ("layout/wllp_category_list_item_0".equals(tag)) {
            return new WllpCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPCATEGORYLISTITEMSEARCH: {
          if ("layout/wllp_category_list_item_search_0".equals(tag)) {
            return new WllpCategoryListItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_category_list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPFRAGMENTCATEGORIES: {
          if ("layout/wllp_fragment_categories_0".equals(tag)) {
            return new WllpFragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPFRAGMENTFAVORITES: {
          if ("layout/wllp_fragment_favorites_0".equals(tag)) {
            return new WllpFragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPFRAGMENTHOME: {
          if ("layout/wllp_fragment_home_0".equals(tag)) {
            return new WllpFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPFRAGMENTSEARCH: {
          if ("layout/wllp_fragment_search_0".equals(tag)) {
            return new WllpFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPQUARTETLISTITEM: {
          if ("layout/wllp_quartet_list_item_0".equals(tag)) {
            return new WllpQuartetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_quartet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPSEARCHLABELLISTITEM: {
          if ("layout/wllp_search_label_list_item_0".equals(tag)) {
            return new WllpSearchLabelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_search_label_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE: {
          if ("layout/wllp_search_results_empty_query_state_0".equals(tag)) {
            return new WllpSearchResultsEmptyQueryStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_search_results_empty_query_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE: {
          if ("layout/wllp_search_results_found_results_state_0".equals(tag)) {
            return new WllpSearchResultsFoundResultsStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_search_results_found_results_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPSEARCHRESULTSINITIALSTATE: {
          if ("layout/wllp_search_results_initial_state_0".equals(tag)) {
            return new WllpSearchResultsInitialStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_search_results_initial_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPSEARCHRESULTSNORESULTSSTATE: {
          if ("layout/wllp_search_results_no_results_state_0".equals(tag)) {
            return new WllpSearchResultsNoResultsStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_search_results_no_results_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLPTRIOLISTITEM: {
          if ("layout/wllp_trio_list_item_0".equals(tag)) {
            return new WllpTrioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wllp_trio_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup, telling the caller this mapper cannot bind
    // that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its class initialisation, so the map is built on
    // the first call here rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the reverse of BR, the same 22 ids paired with their names; if BR gains or changes an
   * id, this table must change with it, or convertBrIdToString returns null or a stale name.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray suits these keys because they are sparse ints, small values up to 7 and 8192000
     * upward, which an array indexed directly by id would waste space on; the capacity matches the
     * 22 puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8192000, "activity");
      sKeys.put(8192001, "category");
      sKeys.put(8192002, "currentImageUrl");
      sKeys.put(1, "fragment");
      sKeys.put(2, "imageUrl");
      sKeys.put(8192003, "image_url");
      sKeys.put(8192004, "isFavWallpaper");
      sKeys.put(8192005, "isFavoriteWallpaper");
      sKeys.put(8192006, "label_value");
      sKeys.put(4, "nativeItemTag");
      sKeys.put(8192007, "nextImageUrl");
      sKeys.put(8192008, "previousImageUrl");
      sKeys.put(8192009, "showCommands");
      sKeys.put(5, "videoAvailable");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
      sKeys.put(8192010, "wallpaperFragment");
      sKeys.put(8192011, "wallpaperItem");
      sKeys.put(8192012, "wallpaperViewModel");
      sKeys.put(8192013, "wllpQuartet");
      sKeys.put(8192014, "wllpTrio");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against, so a tag changed in one
   * place must be changed in both, or a tag accepted by getLayoutId would be rejected when
   * binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 is the number of layouts, and getLayoutId returns before a null tag can reach
     * this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/fragment_wallpaer_loading_0", R.layout.fragment_wallpaer_loading);
      sKeys.put("layout/fragment_wallpapers_0", R.layout.fragment_wallpapers);
      sKeys.put("layout/image_pager_commands_0", R.layout.image_pager_commands);
      sKeys.put("layout/image_pager_item_0", R.layout.image_pager_item);
      sKeys.put("layout/single_wallpaper_fragment_0", R.layout.single_wallpaper_fragment);
      sKeys.put("layout/view_wallpaper_favorite_list_empty_0", R.layout.view_wallpaper_favorite_list_empty);
      sKeys.put("layout/wllp_bottom_sheet_permissions_items_0", R.layout.wllp_bottom_sheet_permissions_items);
      sKeys.put("layout/wllp_category_list_item_0", R.layout.wllp_category_list_item);
      sKeys.put("layout/wllp_category_list_item_search_0", R.layout.wllp_category_list_item_search);
      sKeys.put("layout/wllp_fragment_categories_0", R.layout.wllp_fragment_categories);
      sKeys.put("layout/wllp_fragment_favorites_0", R.layout.wllp_fragment_favorites);
      sKeys.put("layout/wllp_fragment_home_0", R.layout.wllp_fragment_home);
      sKeys.put("layout/wllp_fragment_search_0", R.layout.wllp_fragment_search);
      sKeys.put("layout/wllp_quartet_list_item_0", R.layout.wllp_quartet_list_item);
      sKeys.put("layout/wllp_search_label_list_item_0", R.layout.wllp_search_label_list_item);
      sKeys.put("layout/wllp_search_results_empty_query_state_0", R.layout.wllp_search_results_empty_query_state);
      sKeys.put("layout/wllp_search_results_found_results_state_0", R.layout.wllp_search_results_found_results_state);
      sKeys.put("layout/wllp_search_results_initial_state_0", R.layout.wllp_search_results_initial_state);
      sKeys.put("layout/wllp_search_results_no_results_state_0", R.layout.wllp_search_results_no_results_state);
      sKeys.put("layout/wllp_trio_list_item_0", R.layout.wllp_trio_list_item);
    }
  }
}
