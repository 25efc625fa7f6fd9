/*
 * Builds RewordedVideoHelper instances for Dagger from seven providers: context, utilities, ad
 * revenue, remote config, shared preferences, app events and the main activity holder. The
 * constructor and create only store the providers. Only get resolves them, in declared order, and
 * passes the values to newInstance, which calls the helper's constructor.
 */
package com.landetor.core.ads.video;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewordedVideoHelper_Factory implements Factory<RewordedVideoHelper> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<MainActivityHolder> activityHolderProvider;

  public RewordedVideoHelper_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public RewordedVideoHelper get() {
    // Calls every provider on each get and then calls the constructor, so each call builds a new
    // RewordedVideoHelper. Whether its dependencies are shared depends on the providers passed in.
    // Argument order must follow the constructor's parameter order.
    return newInstance(contextProvider.get(), utilsProvider.get(), adsRevenueHelperProvider.get(), remoteConfigHelperProvider.get(), sharedPrefsManagerProvider.get(), appEventsHelperProvider.get(), activityHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the providers as given, with no null checks.
   */
  public static RewordedVideoHelper_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    return new RewordedVideoHelper_Factory(contextProvider, utilsProvider, adsRevenueHelperProvider, remoteConfigHelperProvider, sharedPrefsManagerProvider, appEventsHelperProvider, activityHolderProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build a helper without providers. Because
   * get goes through here too, both paths share one constructor call.
   */
  public static RewordedVideoHelper newInstance(Context context, Utils utils,
      AdsRevenueHelper adsRevenueHelper, RemoteConfigHelper remoteConfigHelper,
      SharedPrefsManager sharedPrefsManager, AppEventsHelper appEventsHelper,
      MainActivityHolder activityHolder) {
    return new RewordedVideoHelper(context, utils, adsRevenueHelper, remoteConfigHelper, sharedPrefsManager, appEventsHelper, activityHolder);
  }
}
