/*
 * Produces DynamicModulesNavigator objects from six providers. Context and Utils go to the
 * constructor. The ads manager, events helper, music service connection and
 * MainActCustomViewsController are then written into fields with
 * DynamicModulesNavigator_MembersInjector's static setters. Each get() call makes a new navigator
 * and queries every provider again.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModulesNavigator_Factory implements Factory<DynamicModulesNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

  public DynamicModulesNavigator_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsManager> adsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
  }

  @Override
  public DynamicModulesNavigator get() {
    // Utils is a constructor argument, unlike the other four dependencies, so the constructor can
    // use it. The field-injected dependencies have not yet been set by this factory at that point.
    DynamicModulesNavigator instance = newInstance(contextProvider.get(), utilsProvider.get());
    // Four field writes follow in a fixed order that matches injectMembers in the injector.
    DynamicModulesNavigator_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    DynamicModulesNavigator_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    DynamicModulesNavigator_MembersInjector.injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    // The controller is fetched last. If this provider fails, the partly filled navigator is never
    // returned.
    DynamicModulesNavigator_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
    return instance;
  }

  public static DynamicModulesNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsManager> adsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider) {
    return new DynamicModulesNavigator_Factory(contextProvider, utilsProvider, adsManagerProvider, appEventsHelperProvider, musicServiceConnectionProvider, mainActCustomViewsControllerProvider);
  }

  /**
   * Constructs with Context and Utils only; callers that use this directly must inject the four
   * fields themselves.
   */
  public static DynamicModulesNavigator newInstance(Context context, Utils utils) {
    return new DynamicModulesNavigator(context, utils);
  }
}
