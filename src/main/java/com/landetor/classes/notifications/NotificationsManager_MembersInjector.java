/*
 * Fills NotificationsManager's ringtonesRepository and userSettings fields from two providers.
 * injectMembers draws a value from each provider and hands it to the static setters, which the
 * factory also calls directly. The setters write the fields without checks, so a null from a
 * provider is stored as is.
 */
package com.landetor.classes.notifications;

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.usersettings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NotificationsManager's two injected fields after construction, so neither is set while its init block
 * runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsManager_MembersInjector implements MembersInjector<NotificationsManager> {
  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public NotificationsManager_MembersInjector(Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<NotificationsManager> create(Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new NotificationsManager_MembersInjector(ringtonesRepositoryProvider, userSettingsProvider);
  }

  @Override
  public void injectMembers(NotificationsManager instance) {
    // Repository first, then settings; neither setter reads the other field, so the order has no
    // effect on the result.
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectRingtonesRepository(NotificationsManager instance, RingtonesRepository ringtonesRepository) {
    // Direct assignment requires the field to be accessible from this package, so it cannot be
    // private.
    instance.ringtonesRepository = ringtonesRepository;
  }

  public static void injectUserSettings(NotificationsManager instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
