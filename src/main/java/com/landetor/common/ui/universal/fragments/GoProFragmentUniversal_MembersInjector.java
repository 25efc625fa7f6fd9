/*
 * Uses a Dagger MembersInjector to fill four fields of a GoProFragmentUniversal: remote config,
 * app events, in-app billing and utils. The constructor only keeps providers, and each
 * injectMembers call asks every provider for a value and writes the fields in that order. The
 * static inject methods assign one field each and can be called on their own, for example in
 * tests. They need the target fields to be accessible from this package.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoProFragmentUniversal_MembersInjector implements MembersInjector<GoProFragmentUniversal> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  public GoProFragmentUniversal_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<GoProFragmentUniversal> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider) {
    // Factory entry point for the component; it simply wraps the four providers.
    return new GoProFragmentUniversal_MembersInjector(remoteConfigHelperProvider, appEventsHelperProvider, inappHelperProvider, utilsProvider);
  }

  @Override
  public void injectMembers(GoProFragmentUniversal instance) {
    // Each call fetches values anew from the providers, so injecting the same fragment twice may
    // replace the fields with different instances if a binding is unscoped.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectInappHelper(instance, inappHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectRemoteConfigHelper(GoProFragmentUniversal instance,
      RemoteConfigHelper remoteConfigHelper) {
    // Plain field assignment with no null check.
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAppEventsHelper(GoProFragmentUniversal instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectInappHelper(GoProFragmentUniversal instance, InAppHelper inappHelper) {
    // Plain field assignment, so a null provider result is stored unchanged.
    instance.inappHelper = inappHelper;
  }

  public static void injectUtils(GoProFragmentUniversal instance, Utils utils) {
    // Plain field assignment; it is written last in injectMembers.
    instance.utils = utils;
  }
}
