/*
 * Sets MainActivity's fields from eighteen providers. The component passes the providers to create
 * in a fixed order and the constructor stores them. injectMembers, reached once per activity from
 * Hilt_MainActivity's inject, asks each provider for a value and hands it to the matching static
 * setter. The setters are plain field writes, so code that already holds a dependency can set one
 * field without a provider.
 */
package com.landetor.classes;

import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.classes.utils.AppDialogsNavigator;
import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.classes.utils.HeaderAndNavigationStateController;
import com.landetor.classes.utils.LanguageContextSetter;
import com.landetor.classes.utils.MainActCustomViewsController;
import com.landetor.classes.utils.SubsStateUtils;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's eighteen injected fields, in the order they are declared, by direct writes (lateinit
 * fields are visible to this package).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each provider is kept for the injector's lifetime and is not called until injectMembers runs,
  // so creating the injector builds no dependencies.
  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  // Named notificationManager here and in MainActivity although the type is NotificationsManager;
  // the setter injectNotificationManager follows the field name.
  private final Provider<NotificationsManager> notificationManagerProvider;

  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<SubsStateUtils> subsStateUtilsProvider;

  private final Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider;

  private final Provider<AppDialogsNavigator> appDialogsNavigatorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<MainActivityHolder> mainActivityHolderProvider;

  private final Provider<LanguageContextSetter> languageContextSetterProvider;

  // All eighteen parameters have different types, so passing two in the wrong position fails to
  // compile rather than injecting the wrong object.
  public MainActivity_MembersInjector(Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<SubsStateUtils> subsStateUtilsProvider,
      Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider,
      Provider<AppDialogsNavigator> appDialogsNavigatorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<LanguageContextSetter> languageContextSetterProvider) {
    // Only stores the providers; no get() happens here, so a failing provider surfaces later, in
    // injectMembers.
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.dynamicModulesNavigatorProvider = dynamicModulesNavigatorProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.subsStateUtilsProvider = subsStateUtilsProvider;
    this.headerAndNavigationStateControllerProvider = headerAndNavigationStateControllerProvider;
    this.appDialogsNavigatorProvider = appDialogsNavigatorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.mainActivityHolderProvider = mainActivityHolderProvider;
    this.languageContextSetterProvider = languageContextSetterProvider;
  }

  // Only forwards to the constructor. A new field needs a matching parameter in the same position
  // here, in the constructor and in the component's call.
  public static MembersInjector<MainActivity> create(Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<NotificationsManager> notificationManagerProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<SubsStateUtils> subsStateUtilsProvider,
      Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider,
      Provider<AppDialogsNavigator> appDialogsNavigatorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<LanguageContextSetter> languageContextSetterProvider) {
    return new MainActivity_MembersInjector(utilsProvider, remoteConfigHelperProvider, adsManagerProvider, sharedPrefsManagerProvider, appEventsHelperProvider, notificationManagerProvider, utilsSubscriptionsProvider, musicServiceConnectionProvider, dynamicModulesNavigatorProvider, ringtonesRepositoryProvider, subsStateUtilsProvider, headerAndNavigationStateControllerProvider, appDialogsNavigatorProvider, userSettingsProvider, mainActCustomViewsControllerProvider, inAppHelperProvider, mainActivityHolderProvider, languageContextSetterProvider);
  }

  // Calls every provider exactly once per call, in declaration order. Calling it twice on the same
  // activity asks every provider again and overwrites all eighteen fields.
  @Override
  public void injectMembers(MainActivity instance) {
    // The order carries no dependency because no setter reads another field, so the calls can be
    // reordered as long as create and the constructor keep matching positions.
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    // If a provider throws, injection stops there. For example, if adsManagerProvider fails, utils
    // and remoteConfigHelper are set, while adsManager and the fifteen fields after it stay unset.
    injectAdsManager(instance, adsManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    // get() is called here whether or not the activity later uses the connection, so whatever the
    // provider does when asked happens during injection.
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
    injectRingtonesRepository(instance, ringtonesRepositoryProvider.get());
    injectSubsStateUtils(instance, subsStateUtilsProvider.get());
    injectHeaderAndNavigationStateController(instance, headerAndNavigationStateControllerProvider.get());
    injectAppDialogsNavigator(instance, appDialogsNavigatorProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
    injectInAppHelper(instance, inAppHelperProvider.get());
    // Scoped bindings return the same object on each get(), while unscoped ones return a new
    // object, so this field may differ from an instance held elsewhere.
    injectMainActivityHolder(instance, mainActivityHolderProvider.get());
    // Last field set; once this returns, every lateinit field of MainActivity listed here is
    // readable.
    injectLanguageContextSetter(instance, languageContextSetterProvider.get());
  }

  // Each setter is a bare field write with no null check and no check that the field is still
  // unset, so a later call replaces the earlier value.
  public static void injectUtils(MainActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRemoteConfigHelper(MainActivity instance, RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectSharedPrefsManager(MainActivity instance, SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  public static void injectAppEventsHelper(MainActivity instance, AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectNotificationManager(MainActivity instance, NotificationsManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectUtilsSubscriptions(MainActivity instance, UtilsSubscriptions utilsSubscriptions) {
    instance.utilsSubscriptions = utilsSubscriptions;
  }

  public static void injectMusicServiceConnection(MainActivity instance, MusicServiceConnection musicServiceConnection) {
    instance.musicServiceConnection = musicServiceConnection;
  }

  public static void injectDynamicModulesNavigator(MainActivity instance, DynamicModulesNavigator dynamicModulesNavigator) {
    instance.dynamicModulesNavigator = dynamicModulesNavigator;
  }

  public static void injectRingtonesRepository(MainActivity instance, RingtonesRepository ringtonesRepository) {
    instance.ringtonesRepository = ringtonesRepository;
  }

  public static void injectSubsStateUtils(MainActivity instance, SubsStateUtils subsStateUtils) {
    instance.subsStateUtils = subsStateUtils;
  }

  public static void injectHeaderAndNavigationStateController(MainActivity instance, HeaderAndNavigationStateController headerAndNavigationStateController) {
    instance.headerAndNavigationStateController = headerAndNavigationStateController;
  }

  public static void injectAppDialogsNavigator(MainActivity instance, AppDialogsNavigator appDialogsNavigator) {
    instance.appDialogsNavigator = appDialogsNavigator;
  }

  public static void injectUserSettings(MainActivity instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectMainActCustomViewsController(MainActivity instance, MainActCustomViewsController mainActCustomViewsController) {
    instance.mainActCustomViewsController = mainActCustomViewsController;
  }

  public static void injectInAppHelper(MainActivity instance, InAppHelper inAppHelper) {
    instance.inAppHelper = inAppHelper;
  }

  public static void injectMainActivityHolder(MainActivity instance, MainActivityHolder mainActivityHolder) {
    instance.mainActivityHolder = mainActivityHolder;
  }

  // Public and static like every setter here, so any code in scope can set this one field without
  // building the injector.
  public static void injectLanguageContextSetter(MainActivity instance, LanguageContextSetter languageContextSetter) {
    instance.languageContextSetter = languageContextSetter;
  }
}
