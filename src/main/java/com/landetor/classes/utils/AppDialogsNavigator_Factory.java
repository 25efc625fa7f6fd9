/*
 * Creates AppDialogsNavigator objects by calling its Context constructor, then setting the events
 * helper and permissions manager fields through AppDialogsNavigator_MembersInjector's static
 * setters. get() queries all three providers on every call, so repeated calls yield separate
 * navigator objects. Whether the helper and manager are shared depends on their providers.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.permissions.PermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDialogsNavigator_Factory implements Factory<AppDialogsNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public AppDialogsNavigator_Factory(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public AppDialogsNavigator get() {
    AppDialogsNavigator instance = newInstance(contextProvider.get());
    // Both fields are set after construction, so the AppDialogsNavigator constructor runs before
    // this factory assigns either one.
    AppDialogsNavigator_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    AppDialogsNavigator_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    return instance;
  }

  public static AppDialogsNavigator_Factory create(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AppDialogsNavigator_Factory(contextProvider, appEventsHelperProvider, permissionsManagerProvider);
  }

  /**
   * Returns only the constructed object; this path leaves appEventsHelper and permissionsManager
   * unset.
   */
  public static AppDialogsNavigator newInstance(Context context) {
    return new AppDialogsNavigator(context);
  }
}
