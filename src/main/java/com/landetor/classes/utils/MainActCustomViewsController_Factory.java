/*
 * Builds MainActCustomViewsController objects by constructing with a Context, then setting the
 * events helper field through MainActCustomViewsController_MembersInjector's static setter. Every
 * get() yields a new controller and queries both providers again.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActCustomViewsController_Factory implements Factory<MainActCustomViewsController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public MainActCustomViewsController_Factory(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public MainActCustomViewsController get() {
    // The helper is assigned after the constructor returns, so the constructor cannot see the
    // helper this factory supplies.
    MainActCustomViewsController instance = newInstance(contextProvider.get());
    MainActCustomViewsController_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    return instance;
  }

  public static MainActCustomViewsController_Factory create(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new MainActCustomViewsController_Factory(contextProvider, appEventsHelperProvider);
  }

  /**
   * Constructor-only path; the appEventsHelper field is left for the caller to inject.
   */
  public static MainActCustomViewsController newInstance(Context context) {
    return new MainActCustomViewsController(context);
  }
}
