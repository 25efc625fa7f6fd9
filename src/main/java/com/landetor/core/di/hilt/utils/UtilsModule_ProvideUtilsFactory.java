/*
 * Lets Dagger build Utils from three dependencies: the constructor or create keeps the module and
 * three providers, and each get call pulls a value from every provider and hands them to the
 * module through the static provideUtils.
 */
package com.landetor.core.di.hilt.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Utils by handing the injected preferences, context and events helper to the module.
 */
public final class UtilsModule_ProvideUtilsFactory implements Factory<Utils> {
  private final UtilsModule module;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public UtilsModule_ProvideUtilsFactory(UtilsModule module,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public Utils get() {
    // Providers are asked on every call, in argument order: preferences, context, events helper.
    // Nothing is cached here, so whether the same Utils comes back depends on the module method.
    return provideUtils(module, sharedPrefsManagerProvider.get(), contextProvider.get(), appEventsHelperProvider.get());
  }

  public static UtilsModule_ProvideUtilsFactory create(UtilsModule module,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new UtilsModule_ProvideUtilsFactory(module, sharedPrefsManagerProvider, contextProvider, appEventsHelperProvider);
  }

  public static Utils provideUtils(UtilsModule instance, SharedPrefsManager sharedPrefsManager,
      Context context, AppEventsHelper appEventsHelper) {
    // A null from the module throws through checkNotNullFromProvides, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(sharedPrefsManager, context, appEventsHelper));
  }
}
