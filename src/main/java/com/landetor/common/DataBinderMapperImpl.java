/*
 * Maps this module's layout resources to their binding classes and back for the data binding
 * runtime. A layout id from R.layout is first turned into a local code from 1 to 10 by
 * INTERNAL_LAYOUT_ID_LOOKUP. That code picks a switch case, and the case checks the root view's
 * tag string before building the matching BindingImpl. getLayoutId goes the other way, from the
 * same tag strings to R.layout ids, and convertBrIdToString turns a BR value into its name. The
 * static tables are filled when their class loads and are only read afterwards.
 */
package com.landetor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.databinding.DialogCategoryUnlockedBindingImpl;
import com.landetor.common.databinding.FragmentGoProUniversalBindingImpl;
import com.landetor.common.databinding.FullscreenPremiumUniversalBindingImpl;
import com.landetor.common.databinding.InappOfferItemListBindingImpl;
import com.landetor.common.databinding.NativeAdListItemBindingImpl;
import com.landetor.common.databinding.NativeAdViewpagerItemBindingImpl;
import com.landetor.common.databinding.ViewGoProUniversalV1BindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar1BindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar2BindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_DIALOGCATEGORYUNLOCKED = 1;

  private static final int LAYOUT_FRAGMENTGOPROUNIVERSAL = 2;

  private static final int LAYOUT_FULLSCREENPREMIUMUNIVERSAL = 3;

  private static final int LAYOUT_INAPPOFFERITEMLIST = 4;

  private static final int LAYOUT_NATIVEADLISTITEM = 5;

  private static final int LAYOUT_NATIVEADVIEWPAGERITEM = 6;

  private static final int LAYOUT_VIEWGOPROUNIVERSALV1 = 7;

  private static final int LAYOUT_VIEWWATCHREWARDEDVIDEOVAR1 = 8;

  private static final int LAYOUT_VIEWWATCHREWARDEDVIDEOVAR2 = 9;

  private static final int LAYOUT_VIEWWATCHREWARDEDVIDEOVAR3 = 10;

  /**
   * Keyed by R.layout id, valued by the local codes above; the initial capacity of 10 matches the
   * ten puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_unlocked, LAYOUT_DIALOGCATEGORYUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_pro_universal, LAYOUT_FRAGMENTGOPROUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_premium_universal, LAYOUT_FULLSCREENPREMIUMUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inapp_offer_item_list, LAYOUT_INAPPOFFERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_list_item, LAYOUT_NATIVEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_viewpager_item, LAYOUT_NATIVEADVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_go_pro_universal_v1, LAYOUT_VIEWGOPROUNIVERSALV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_rewarded_video_var_1, LAYOUT_VIEWWATCHREWARDEDVIDEOVAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_rewarded_video_var_2, LAYOUT_VIEWWATCHREWARDEDVIDEOVAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_rewarded_video_var_3, LAYOUT_VIEWWATCHREWARDEDVIDEOVAR3);
  }

  /**
   * Returns a new binding for a single-root view of one of the ten layouts, or null when layoutId
   * is not one of them. For a known layout, a view with no tag throws RuntimeException, and a tag
   * naming any other layout throws IllegalArgumentException. Example: R.layout.native_ad_list_item
   * reads code 5, and only the tag "layout/native_ad_list_item_0" yields a
   * NativeAdListItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which the check below rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCATEGORYUNLOCKED: {
          // Calling equals on the literal makes a tag that is not a String compare false, so such
          // a tag ends in the exception below rather than a cast failure.
          if("layout/dialog_category_unlocked_0".equals(tag)) {
            return new DialogCategoryUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_unlocked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOPROUNIVERSAL: {
          if("layout/fragment_go_pro_universal_0".equals(tag)) {
            return new FragmentGoProUniversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_pro_universal is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREMIUMUNIVERSAL: {
          if("layout/fullscreen_premium_universal_0".equals(tag)) {
            return new FullscreenPremiumUniversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_universal is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPOFFERITEMLIST: {
          if("layout/inapp_offer_item_list_0".equals(tag)) {
            return new InappOfferItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inapp_offer_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLISTITEM: {
          if("layout/native_ad_list_item_0".equals(tag)) {
            return new NativeAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADVIEWPAGERITEM: {
          if("layout/native_ad_viewpager_item_0".equals(tag)) {
            return new NativeAdViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_viewpager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOPROUNIVERSALV1: {
          if("layout/view_go_pro_universal_v1_0".equals(tag)) {
            return new ViewGoProUniversalV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_universal_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATCHREWARDEDVIDEOVAR1: {
          if("layout/view_watch_rewarded_video_var_1_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATCHREWARDEDVIDEOVAR2: {
          if("layout/view_watch_rewarded_video_var_2_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATCHREWARDEDVIDEOVAR3: {
          if("layout/view_watch_rewarded_video_var_3_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId outside the table, because the switch has a case for every code
    // from 1 to 10.
    return null;
  }

  /**
   * Multi-root variant: no case here builds a binding, so it returns null for every input, after
   * throwing if a known layout's first view has no tag. A null or empty array returns null before
   * any lookup, which also keeps views[0] from being read out of range.
   */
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

  /**
   * Reverse of the tag check: maps a root tag string to its R.layout id, with 0 for null or
   * unknown tags, so "layout/inapp_offer_item_list_0" gives R.layout.inapp_offer_item_list. The
   * first call here loads InnerLayoutIdLookup and fills its table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get yields null for an id with no entry, so any value outside 0 to 7 returns null;
   * for example, 3 gives "language".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Bindings declared in the other two mappers are resolved through this list. The base adapters
    // mapper comes first, then com.landetor.core.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes load their tables only when first used, so getDataBinder never fills
   * these maps. Keys here run 0 to 7, the values of BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 for the eight BR ids; the keys match the BR values one for one, so these names
     * must change together with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "language");
      sKeys.put(4, "nativeItemTag");
      sKeys.put(5, "videoAvailable");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
    }
  }

  /**
   * Holds the same ten tag strings that getDataBinder compares against, each paired with its
   * R.layout id; a tag changed in one place must also change in the other, or bind and getLayoutId
   * will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_category_unlocked_0", com.landetor.common.R.layout.dialog_category_unlocked);
      sKeys.put("layout/fragment_go_pro_universal_0", com.landetor.common.R.layout.fragment_go_pro_universal);
      sKeys.put("layout/fullscreen_premium_universal_0", com.landetor.common.R.layout.fullscreen_premium_universal);
      sKeys.put("layout/inapp_offer_item_list_0", com.landetor.common.R.layout.inapp_offer_item_list);
      sKeys.put("layout/native_ad_list_item_0", com.landetor.common.R.layout.native_ad_list_item);
      sKeys.put("layout/native_ad_viewpager_item_0", com.landetor.common.R.layout.native_ad_viewpager_item);
      sKeys.put("layout/view_go_pro_universal_v1_0", com.landetor.common.R.layout.view_go_pro_universal_v1);
      sKeys.put("layout/view_watch_rewarded_video_var_1_0", com.landetor.common.R.layout.view_watch_rewarded_video_var_1);
      sKeys.put("layout/view_watch_rewarded_video_var_2_0", com.landetor.common.R.layout.view_watch_rewarded_video_var_2);
      sKeys.put("layout/view_watch_rewarded_video_var_3_0", com.landetor.common.R.layout.view_watch_rewarded_video_var_3);
    }
  }
}
