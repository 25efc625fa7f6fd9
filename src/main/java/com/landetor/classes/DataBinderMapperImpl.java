/*
 * Resolves data-binding requests for this package's eleven layouts. getDataBinder turns a layout
 * resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one string that layout expects, and constructs the matching binding class;
 * getLayoutId goes from tag back to resource id, and convertBrIdToString turns BR ids into
 * variable names. Unknown ids give null or 0 rather than an error. The key constants, both lookup
 * tables and the switch cases must stay in step, or a layout present in only some of them fails to
 * bind.
 */
package com.landetor.classes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.databinding.ActivityMainBindingImpl;
import com.landetor.classes.databinding.DialogNotifStandardPrepermissionBindingImpl;
import com.landetor.classes.databinding.DialogStillListeningBindingImpl;
import com.landetor.classes.databinding.DialogSystemThemeBindingImpl;
import com.landetor.classes.databinding.DialogUserSubscribedBindingImpl;
import com.landetor.classes.databinding.DialogWikipediaExternalDataBindingImpl;
import com.landetor.classes.databinding.FragmentEntryActivityBindingImpl;
import com.landetor.classes.databinding.FragmentLanguagesBindingImpl;
import com.landetor.classes.databinding.FragmentSettingsBindingImpl;
import com.landetor.classes.databinding.HeaderViewFeatureModulesNavigationBindingImpl;
import com.landetor.classes.databinding.LanguageListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not own.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION = 2;

  private static final int LAYOUT_DIALOGSTILLLISTENING = 3;

  private static final int LAYOUT_DIALOGSYSTEMTHEME = 4;

  private static final int LAYOUT_DIALOGUSERSUBSCRIBED = 5;

  private static final int LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA = 6;

  private static final int LAYOUT_FRAGMENTENTRYACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 8;

  private static final int LAYOUT_FRAGMENTSETTINGS = 9;

  private static final int LAYOUT_HEADERVIEWFEATUREMODULESNAVIGATION = 10;

  private static final int LAYOUT_LANGUAGELISTITEM = 11;

  /**
   * Maps resource id to local key; capacity 11 matches the eleven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // A layout left out of this table is treated as unknown, so getDataBinder returns null for it
    // even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notif_standard_prepermission, LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_still_listening, LAYOUT_DIALOGSTILLLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_theme, LAYOUT_DIALOGSYSTEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_subscribed, LAYOUT_DIALOGUSERSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wikipedia_external_data, LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry_activity, LAYOUT_FRAGMENTENTRYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_feature_modules_navigation, LAYOUT_HEADERVIEWFEATUREMODULESNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
  }

  /**
   * Example: R.layout.fragment_settings maps to 9, and a root view tagged
   * "layout/fragment_settings_0" yields a new FragmentSettingsBindingImpl; an id from another
   * package maps to 0 and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only once the layout is known to be one of these; a null tag then
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so any tag other than this exact String,
          // including a non-String object, fails and the next line throws with the received tag,
          // separating a wrong root view from a layout this mapper does not own.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION: {
          if ("layout/dialog_notif_standard_prepermission_0".equals(tag)) {
            return new DialogNotifStandardPrepermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notif_standard_prepermission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTILLLISTENING: {
          if ("layout/dialog_still_listening_0".equals(tag)) {
            return new DialogStillListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_still_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMTHEME: {
          if ("layout/dialog_system_theme_0".equals(tag)) {
            return new DialogSystemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSUBSCRIBED: {
          if ("layout/dialog_user_subscribed_0".equals(tag)) {
            return new DialogUserSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA: {
          if ("layout/dialog_wikipedia_external_data_0".equals(tag)) {
            return new DialogWikipediaExternalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wikipedia_external_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRYACTIVITY: {
          if ("layout/fragment_entry_activity_0".equals(tag)) {
            return new FragmentEntryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if ("layout/fragment_languages_0".equals(tag)) {
            return new FragmentLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWFEATUREMODULESNAVIGATION: {
          if ("layout/header_view_feature_modules_navigation_0".equals(tag)) {
            return new HeaderViewFeatureModulesNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_feature_modules_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if ("layout/language_list_item_0".equals(tag)) {
            return new LanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every key from 1 to 11
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, and only views[0]'s tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout whose first view is tagged still returns null; only a
      // missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/dialog_system_theme_0" returns R.layout.dialog_system_theme, while null or an
   * unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unlisted tag, which becomes 0 here instead of a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 6 gives "viewModel"; an id outside 0 to 7 yields null, since SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call with new instances of the base-adapters mapper and the
   * mappers of com.landetor.common and com.landetor.core.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landetor.common.DataBinderMapperImpl());
    result.add(new com.landetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants one for one, so a BR field added without a put here converts to null.
   */
  private static class InnerBrLookup {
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
   * Nested so Java class-initialisation rules build this map on first use rather than when the
   * outer class loads; its keys are the same strings the switch compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_main_0", com.landetor.classes.R.layout.activity_main);
      sKeys.put("layout/dialog_notif_standard_prepermission_0", com.landetor.classes.R.layout.dialog_notif_standard_prepermission);
      sKeys.put("layout/dialog_still_listening_0", com.landetor.classes.R.layout.dialog_still_listening);
      sKeys.put("layout/dialog_system_theme_0", com.landetor.classes.R.layout.dialog_system_theme);
      sKeys.put("layout/dialog_user_subscribed_0", com.landetor.classes.R.layout.dialog_user_subscribed);
      sKeys.put("layout/dialog_wikipedia_external_data_0", com.landetor.classes.R.layout.dialog_wikipedia_external_data);
      sKeys.put("layout/fragment_entry_activity_0", com.landetor.classes.R.layout.fragment_entry_activity);
      sKeys.put("layout/fragment_languages_0", com.landetor.classes.R.layout.fragment_languages);
      sKeys.put("layout/fragment_settings_0", com.landetor.classes.R.layout.fragment_settings);
      sKeys.put("layout/header_view_feature_modules_navigation_0", com.landetor.classes.R.layout.header_view_feature_modules_navigation);
      sKeys.put("layout/language_list_item_0", com.landetor.classes.R.layout.language_list_item);
    }
  }
}
