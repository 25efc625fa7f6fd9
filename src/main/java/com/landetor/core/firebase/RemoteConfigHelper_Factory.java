/*
 * Builds a RemoteConfigHelper from a Context and a MainActivityHolder. Each is drawn from its
 * provider on every get(), so each call constructs a separate helper.
 */
package com.landetor.core.firebase;

import android.content.Context;

import com.landetor.core.ui.MainActivityHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigHelper_Factory implements Factory<RemoteConfigHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider so the MainActivityHolder is obtained only when get() runs, not when this
   * factory is created.
   */
  private final Provider<MainActivityHolder> activityHolderProvider;

  public RemoteConfigHelper_Factory(Provider<Context> contextProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    // Context is resolved first, then the holder.
    return newInstance(contextProvider.get(), activityHolderProvider.get());
  }

  public static RemoteConfigHelper_Factory create(Provider<Context> contextProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    return new RemoteConfigHelper_Factory(contextProvider, activityHolderProvider);
  }

  public static RemoteConfigHelper newInstance(Context context,
      MainActivityHolder activityHolder) {
    return new RemoteConfigHelper(context, activityHolder);
  }
}
