/*
 * Uses a Dagger MembersInjector to fill the two helper fields of a DialogGoPremium from providers.
 * injectMembers asks each provider for a value on every call and writes them in a fixed order:
 * rewarded video helper first, then remote config helper. The static inject methods set a single
 * field directly, which is why those fields must be visible within this package.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.firebase.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogGoPremium_MembersInjector implements MembersInjector<DialogGoPremium> {
  private final Provider<RewordedVideoHelper> rewardedVideoHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public DialogGoPremium_MembersInjector(Provider<RewordedVideoHelper> rewardedVideoHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.rewardedVideoHelperProvider = rewardedVideoHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<DialogGoPremium> create(
      Provider<RewordedVideoHelper> rewardedVideoHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    // Factory used by the component instead of the constructor.
    return new DialogGoPremium_MembersInjector(rewardedVideoHelperProvider, remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(DialogGoPremium instance) {
    // Whether get returns a fresh or a shared instance depends on how that type is bound, not on
    // this class.
    injectRewardedVideoHelper(instance, rewardedVideoHelperProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  public static void injectRewardedVideoHelper(DialogGoPremium instance,
      RewordedVideoHelper rewardedVideoHelper) {
    // Overwrites any previous value without checks; a null is stored as is.
    instance.rewardedVideoHelper = rewardedVideoHelper;
  }

  public static void injectRemoteConfigHelper(DialogGoPremium instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
