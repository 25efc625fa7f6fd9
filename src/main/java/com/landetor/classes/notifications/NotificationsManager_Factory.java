/*
 * Assembles a NotificationsManager in two steps: construct it from the Context provider's value,
 * then assign ringtonesRepository and userSettings through NotificationsManager_MembersInjector.
 * get() asks each of the three providers again on every call, so whether the repository and
 * settings are shared depends on those providers' own scoping. create wraps the providers once,
 * and newInstance builds the object without its injected fields.
 */
package com.landetor.classes.notifications;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationsManager from the application context, then injects ringtonesRepository and
 * userSettings. Every get() call returns a new object.
 */
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public NotificationsManager get() {
    // The constructor receives only the context, so ringtonesRepository and userSettings are not
    // yet assigned while it runs.
    NotificationsManager instance = newInstance(contextProvider.get());
    // Field injection follows construction; code in NotificationsManager that needs these fields
    // must run after get() returns.
    NotificationsManager_MembersInjector.injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    NotificationsManager_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    return instance;
  }

  public static NotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new NotificationsManager_Factory(contextProvider, ringtonesRepositoryProvider, userSettingsProvider);
  }

  public static NotificationsManager newInstance(Context context) {
    return new NotificationsManager(context);
  }
}
