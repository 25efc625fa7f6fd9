/*
 * Builds SectionChooser views in two stages: the constructor runs with a Context and an
 * AttributeSet, then the three remaining dependencies are written into the new view's fields
 * through the static setters of SectionChooser_MembersInjector. Every call to get() asks each of
 * the five providers again. Whether views share an AdsManager or navigator therefore depends on
 * how those providers are scoped, not on this class. The static newInstance builds the view
 * without the field step.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionChooser_Factory implements Factory<SectionChooser> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

  public SectionChooser_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.dynamicModulesNavigatorProvider = dynamicModulesNavigatorProvider;
  }

  @Override
  public SectionChooser get() {
    // Construction comes first because the field setters need a live instance. This factory has
    // not yet set any injected field while the SectionChooser constructor runs, so that
    // constructor cannot rely on these helpers.
    SectionChooser instance = newInstance(contextProvider.get(), attrsProvider.get());
    // Fields are filled in a fixed order: events helper, ads manager, navigator. If any provider
    // throws, the partly filled instance is never returned.
    SectionChooser_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    SectionChooser_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    SectionChooser_MembersInjector.injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without calling any of them; nothing is built until get().
   */
  public static SectionChooser_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider) {
    return new SectionChooser_Factory(contextProvider, attrsProvider, appEventsHelperProvider, adsManagerProvider, dynamicModulesNavigatorProvider);
  }

  /**
   * Builds a view from the constructor arguments only. The three injected fields stay unset unless
   * the caller applies SectionChooser_MembersInjector afterwards.
   */
  public static SectionChooser newInstance(Context context, AttributeSet attrs) {
    return new SectionChooser(context, attrs);
  }
}
