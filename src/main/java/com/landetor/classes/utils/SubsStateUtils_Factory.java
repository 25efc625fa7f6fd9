/*
 * Creates SubsStateUtils objects in two steps: the Context constructor runs, then the
 * subscriptions utility and shared preferences manager fields are set through
 * SubsStateUtils_MembersInjector's static setters. All three providers are queried on each get(),
 * and each call returns a new object.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsStateUtils_Factory implements Factory<SubsStateUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public SubsStateUtils_Factory(Provider<Context> contextProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public SubsStateUtils get() {
    // This factory sets neither utilsSubscriptions nor sharedPrefsManager until the constructor
    // has finished, so constructor code cannot use them.
    SubsStateUtils instance = newInstance(contextProvider.get());
    SubsStateUtils_MembersInjector.injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    // The preferences manager goes in last, after the subscriptions utility.
    SubsStateUtils_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    return instance;
  }

  public static SubsStateUtils_Factory create(Provider<Context> contextProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new SubsStateUtils_Factory(contextProvider, utilsSubscriptionsProvider, sharedPrefsManagerProvider);
  }

  /**
   * Constructor-only path; both field dependencies stay unset unless injected afterwards.
   */
  public static SubsStateUtils newInstance(Context context) {
    return new SubsStateUtils(context);
  }
}
