/*
 * Builds and holds the app's dependency graph with Dagger Hilt. A Builder collects module
 * instances, and SingletonCImpl wires the app-wide objects. Nested component classes for the
 * retained activity, activity, view model, service, fragment and view levels pass those objects to
 * Android classes. Each level keeps references to its parents, so a lower level reads singletons
 * through singletonCImpl and activity objects through activityCImpl. Objects are created lazily by
 * SwitchingProvider classes that switch on an integer id, and DoubleCheck wrappers cache each
 * result, so each binding has one instance per component. The singleton component must be built
 * first, because every other component builder is reached only from it.
 */
package com.landetor.classes;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.landetor.classes.notifications.NotificationsManager;
import com.landetor.classes.notifications.NotificationsManager_Factory;
import com.landetor.classes.notifications.NotificationsManager_MembersInjector;
import com.landetor.classes.ui.customview.SectionChooser;
import com.landetor.classes.ui.customview.SectionChooser_MembersInjector;
import com.landetor.classes.ui.dialog.DialogStillListening;
import com.landetor.classes.ui.dialog.DialogStillListening_MembersInjector;
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData;
import com.landetor.classes.ui.fragment.LanguagesFragment;
import com.landetor.classes.utils.AppDialogsNavigator;
import com.landetor.classes.utils.AppDialogsNavigator_Factory;
import com.landetor.classes.utils.AppDialogsNavigator_MembersInjector;
import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.classes.utils.DynamicModulesNavigator_Factory;
import com.landetor.classes.utils.DynamicModulesNavigator_MembersInjector;
import com.landetor.classes.utils.HeaderAndNavigationStateController;
import com.landetor.classes.utils.LanguageContextSetter;
import com.landetor.classes.utils.MainActCustomViewsController;
import com.landetor.classes.utils.MainActCustomViewsController_Factory;
import com.landetor.classes.utils.MainActCustomViewsController_MembersInjector;
import com.landetor.classes.utils.SubsStateUtils;
import com.landetor.classes.utils.SubsStateUtils_Factory;
import com.landetor.classes.utils.SubsStateUtils_MembersInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremium;
import com.landetor.common.ui.universal.fragments.DialogGoPremium_MembersInjector;
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal;
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal_MembersInjector;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.appopen.AppOpenAdManager;
import com.landetor.core.ads.appopen.AppOpenAdManagerOnStart;
import com.landetor.core.ads.banner.BannerManager;
import com.landetor.core.ads.interstitial.InterstitialHelper;
import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.ads.nativeads.NativeAdManager;
import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule_ProvideMusicServiceConnectionFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideAudioAttributesFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule_ProvideMusicSourceFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchaseDaoFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerFactory;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule_ProvideExoPlayerForVideoFactory;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideCurrencyConversionHelperFactory;
import com.landetor.core.di.hilt.utils.UtilsModule_ProvideUtilsFactory;
import com.landetor.core.download.DownloadManager;
import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDatabase;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository;
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule;
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory;
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory;
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.bird_sounds.network.BirdSoundsDataProcessor;
import com.landetor.core.dynamic_features.bird_sounds.network.parser.BirdSoundsParser;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenDaoFactory;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory;
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor;
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser;
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO;
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDatabase;
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository;
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule;
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory;
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory;
import com.landetor.core.dynamic_features.classicalmusic.network.ClassicalMusicDataProcessor;
import com.landetor.core.dynamic_features.classicalmusic.network.parser.ClassicalMusicParser;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory;
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor;
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideCategoryDaoFactory;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory;
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor;
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory;
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor;
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.exoplayer.VideoService;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_MembersInjector;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.billing.db.PurchasesDatabase;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.ui.di.MainActHolderModuleModule;
import com.landetor.core.ui.di.MainActHolderModuleModule_ProvideMainActHolderFactory;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import db.PurchaseDao;
import db.PurchasesRepository;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the outer class serves only as a namespace for the builder and component
   * classes. No code here creates an instance of it.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call. Nothing is shared between builders, so two separate
   * builds produce two independent graphs, each with its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component is made. Only
   * applicationContextModule is mandatory. Any other module field may be left null, and build()
   * then creates a default instance with the module's no-argument constructor.
   */
  public static final class Builder {
    /**
     * Required. build() throws through checkBuilderRequirement if this is still null, because
     * almost every SwitchingProvider case reads the application context from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional, like the remaining module fields below it. A null here is replaced with a new
     * BackgroundMusicPlayerModule in build(), so SingletonCImpl never sees a null module.
     */
    private BackgroundMusicPlayerModule backgroundMusicPlayerModule;

    private BirdSoundsDatabaseModule birdSoundsDatabaseModule;

    private CallScreenDatabaseModule callScreenDatabaseModule;

    private ClassicalMusicDatabaseModule classicalMusicDatabaseModule;

    private ExoPlayerModule exoPlayerModule;

    private LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;

    private MainActHolderModuleModule mainActHolderModuleModule;

    private PurchasesDatabaseModule purchasesDatabaseModule;

    private RingtonesDatabaseModule ringtonesDatabaseModule;

    private UtilsModule utilsModule;

    private WallpapersDatabaseModule wallpapersDatabaseModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no longer required.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Accepted for API compatibility only. The argument is null-checked and then dropped,
      // because AppModule's provide method is called statically in case 44 without any module
      // instance.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the module after Preconditions.checkNotNull, which throws NullPointerException on
      // null. Calling the setter again replaces the earlier module, and returning this lets the
      // calls chain.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder backgroundMusicPlayerModule(
        BackgroundMusicPlayerModule backgroundMusicPlayerModule) {
      // Every optional setter follows the same pattern: reject null, overwrite any earlier value,
      // return the builder. A module passed here replaces the default instance build() would
      // otherwise create, which lets a caller supply a customised module.
      this.backgroundMusicPlayerModule = Preconditions.checkNotNull(backgroundMusicPlayerModule);
      return this;
    }

    public Builder birdSoundsDatabaseModule(BirdSoundsDatabaseModule birdSoundsDatabaseModule) {
      this.birdSoundsDatabaseModule = Preconditions.checkNotNull(birdSoundsDatabaseModule);
      return this;
    }

    public Builder callScreenDatabaseModule(CallScreenDatabaseModule callScreenDatabaseModule) {
      this.callScreenDatabaseModule = Preconditions.checkNotNull(callScreenDatabaseModule);
      return this;
    }

    public Builder classicalMusicDatabaseModule(
        ClassicalMusicDatabaseModule classicalMusicDatabaseModule) {
      this.classicalMusicDatabaseModule = Preconditions.checkNotNull(classicalMusicDatabaseModule);
      return this;
    }

    public Builder exoPlayerModule(ExoPlayerModule exoPlayerModule) {
      this.exoPlayerModule = Preconditions.checkNotNull(exoPlayerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no longer required.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Like appModule above, the argument is null-checked and discarded. No field keeps it, and
      // the related query is answered by getDisableFragmentGetContextFix with an empty set.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder liveWallpapersDatabaseModule(
        LiveWallpapersDatabaseModule liveWallpapersDatabaseModule) {
      this.liveWallpapersDatabaseModule = Preconditions.checkNotNull(liveWallpapersDatabaseModule);
      return this;
    }

    public Builder mainActHolderModuleModule(
        MainActHolderModuleModule mainActHolderModuleModule) {
      this.mainActHolderModuleModule = Preconditions.checkNotNull(mainActHolderModuleModule);
      return this;
    }

    public Builder purchasesDatabaseModule(PurchasesDatabaseModule purchasesDatabaseModule) {
      this.purchasesDatabaseModule = Preconditions.checkNotNull(purchasesDatabaseModule);
      return this;
    }

    public Builder ringtonesDatabaseModule(RingtonesDatabaseModule ringtonesDatabaseModule) {
      this.ringtonesDatabaseModule = Preconditions.checkNotNull(ringtonesDatabaseModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder wallpapersDatabaseModule(WallpapersDatabaseModule wallpapersDatabaseModule) {
      this.wallpapersDatabaseModule = Preconditions.checkNotNull(wallpapersDatabaseModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Fails fast with IllegalStateException when no ApplicationContextModule was set. The check
      // runs before any default module is created or any provider is wired.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Fills each unset optional module with a default instance, so SingletonCImpl always
      // receives non-null modules. A module set earlier through a setter is kept as is.
      if (backgroundMusicPlayerModule == null) {
        this.backgroundMusicPlayerModule = new BackgroundMusicPlayerModule();
      }
      if (birdSoundsDatabaseModule == null) {
        this.birdSoundsDatabaseModule = new BirdSoundsDatabaseModule();
      }
      if (callScreenDatabaseModule == null) {
        this.callScreenDatabaseModule = new CallScreenDatabaseModule();
      }
      if (classicalMusicDatabaseModule == null) {
        this.classicalMusicDatabaseModule = new ClassicalMusicDatabaseModule();
      }
      if (exoPlayerModule == null) {
        this.exoPlayerModule = new ExoPlayerModule();
      }
      if (liveWallpapersDatabaseModule == null) {
        this.liveWallpapersDatabaseModule = new LiveWallpapersDatabaseModule();
      }
      if (mainActHolderModuleModule == null) {
        this.mainActHolderModuleModule = new MainActHolderModuleModule();
      }
      if (purchasesDatabaseModule == null) {
        this.purchasesDatabaseModule = new PurchasesDatabaseModule();
      }
      if (ringtonesDatabaseModule == null) {
        this.ringtonesDatabaseModule = new RingtonesDatabaseModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (wallpapersDatabaseModule == null) {
        this.wallpapersDatabaseModule = new WallpapersDatabaseModule();
      }
      // Every call builds a new SingletonCImpl from the current module fields. The builder can be
      // reused, but a second graph shares no cached instance with the first.
      return new SingletonCImpl(applicationContextModule, backgroundMusicPlayerModule, birdSoundsDatabaseModule, callScreenDatabaseModule, classicalMusicDatabaseModule, exoPlayerModule, liveWallpapersDatabaseModule, mainActHolderModuleModule, purchasesDatabaseModule, ringtonesDatabaseModule, utilsModule, wallpapersDatabaseModule);
    }
  }

  /**
   * App-wide component. Each binding sits behind a DoubleCheck-wrapped SwitchingProvider, so an
   * object is created on first request and the same instance is returned for the life of this
   * component. Child components keep a reference to this object and read its provider fields
   * directly.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to the static nested SwitchingProvider instances and to the child
     * builders. Those classes have no implicit outer instance and need it to reach the provider
     * and module fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are not final because initialize() assigns them rather than field
     * initialisers. They must all be set before any get() call. That holds, since nothing outside
     * can reach this object until the constructor returns.
     */
    private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

    private Provider<AppEventsHelper> appEventsHelperProvider;

    /**
     * Module fields are final and set in the constructor. SwitchingProvider reads them at get()
     * time to call each module's provide methods.
     */
    private final MainActHolderModuleModule mainActHolderModuleModule;

    private Provider<MainActivityHolder> provideMainActHolderProvider;

    private Provider<RemoteConfigHelper> remoteConfigHelperProvider;

    private final ExoPlayerModule exoPlayerModule;

    /**
     * Player made by ExoPlayerModule for MusicService (case 5). It is a different SimpleExoPlayer
     * from the video player (case 43) and the background player (case 61), because each sits
     * behind its own DoubleCheck.
     */
    private Provider<SimpleExoPlayer> provideExoPlayerProvider;

    private final UtilsModule utilsModule;

    private Provider<Utils> provideUtilsProvider;

    private final RingtonesDatabaseModule ringtonesDatabaseModule;

    private Provider<RingtonesDatabase> provideRingtonesDatabaseProvider;

    private Provider<RingtonesDAO> ringtonesCategoryDaoProvider;

    private Provider<RingtonesRepository> provideRingtonesRepositoryProvider;

    private Provider<MusicService> musicServiceProvider;

    private Provider<AdsRevenueHelper> adsRevenueHelperProvider;

    private Provider<InterstitialHelper> interstitialHelperProvider;

    private Provider<AppOpenAdManager> appOpenAdManagerProvider;

    private Provider<AppOpenAdManagerOnStart> appOpenAdManagerOnStartProvider;

    private Provider<NativeAdManager> nativeAdManagerProvider;

    private Provider<RewordedVideoHelper> rewordedVideoHelperProvider;

    private final PurchasesDatabaseModule purchasesDatabaseModule;

    private Provider<PurchasesDatabase> providePurchasesDatabaseProvider;

    private Provider<PurchaseDao> providePurchaseDaoProvider;

    private Provider<PurchasesRepository> providePurchasesRepositoryProvider;

    private Provider<FirebaseManager> firebaseManagerProvider;

    private Provider<CurrencyConversionHelper> provideCurrencyConversionHelperProvider;

    private Provider<InAppHelper> inAppHelperProvider;

    private Provider<BannerManager> bannerManagerProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<RateHelper> rateHelperProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<UserSettings> userSettingsProvider;

    private final WallpapersDatabaseModule wallpapersDatabaseModule;

    private Provider<WallpapersDatabase> provideWallpapersDatabaseProvider;

    private Provider<WallpapersDAO> provideWallpaperCategoryDaoProvider;

    private Provider<WallpapersRepository> provideWallpapersRepositoryProvider;

    private final LiveWallpapersDatabaseModule liveWallpapersDatabaseModule;

    private Provider<LiveWallpaperDatabase> provideLiveWallpapersDatabaseProvider;

    private Provider<LiveWallpaperDAO> provideLiveWallpaperCategoryDaoProvider;

    private Provider<LiveWallpaperRepository> provideLiveWallpapersRepositoryProvider;

    /**
     * One DecryptionHelper is shared by all six data processors built in cases 34, 37, 48, 50, 55
     * and 57, because each of them reads this same cached provider.
     */
    private Provider<DecryptionHelper> decryptionHelperProvider;

    private Provider<LiveWallpaperParser> liveWallpaperParserProvider;

    private Provider<LiveWallpaperDataProcessor> liveWallpaperDataProcessorProvider;

    private final CallScreenDatabaseModule callScreenDatabaseModule;

    private Provider<CallScreenParser> callScreenParserProvider;

    private Provider<CallScreenDatabase> provideCallScreenDatabaseProvider;

    private Provider<CallScreenDAO> provideCallScreenDaoProvider;

    private Provider<CallScreenRepository> provideCallScreenRepositoryProvider;

    private Provider<CallScreenDataProcessor> callScreenDataProcessorProvider;

    /**
     * Second SimpleExoPlayer binding, read only by VideoService in case 42. Keeping it apart from
     * provideExoPlayerProvider means video playback and MusicService hold separate player objects.
     */
    private Provider<SimpleExoPlayer> provideExoPlayerForVideoProvider;

    private Provider<VideoService> videoServiceProvider;

    private Provider<MusicServiceConnection> provideMusicServiceConnectionProvider;

    private final BirdSoundsDatabaseModule birdSoundsDatabaseModule;

    private Provider<BirdSoundsDatabase> provideBirdSoundsDatabaseProvider;

    private Provider<BirdSoundsDAO> birdSoundsCategoryDaoProvider;

    private Provider<BirdSoundsRepository> provideBirdSoundsRepositoryProvider;

    private Provider<BirdSoundsParser> birdSoundsParserProvider;

    private Provider<BirdSoundsDataProcessor> birdSoundsDataProcessorProvider;

    private final ClassicalMusicDatabaseModule classicalMusicDatabaseModule;

    private Provider<ClassicalMusicParser> classicalMusicParserProvider;

    private Provider<ClassicalMusicDatabase> provideClassicalMusicDatabaseProvider;

    private Provider<ClassicalMusicDAO> classicalMusicCategoryDaoProvider;

    private Provider<ClassicalMusicRepository> provideClassicalMusicRepositoryProvider;

    private Provider<ClassicalMusicDataProcessor> classicalMusicDataProcessorProvider;

    private Provider<RingtonesParser> ringtonesParserProvider;

    private Provider<RingtonesDataProcessor> ringtonesDataProcessorProvider;

    private Provider<WallpapersParser> wallpapersParserProvider;

    private Provider<WallpapersDataProcessor> wallpapersDataProcessorProvider;

    private Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

    private final BackgroundMusicPlayerModule backgroundMusicPlayerModule;

    private Provider<DefaultDataSourceFactory> provideDateSourceFactoryProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    /**
     * Third SimpleExoPlayer binding. It is built with the AudioAttributes from case 62 and
     * injected into ForegroundMusicService by ServiceCImpl.
     */
    private Provider<SimpleExoPlayer> provideBackgroundExoPlayerProvider;

    private Provider<MusicSource> provideMusicSourceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BackgroundMusicPlayerModule backgroundMusicPlayerModuleParam,
        BirdSoundsDatabaseModule birdSoundsDatabaseModuleParam,
        CallScreenDatabaseModule callScreenDatabaseModuleParam,
        ClassicalMusicDatabaseModule classicalMusicDatabaseModuleParam,
        ExoPlayerModule exoPlayerModuleParam,
        LiveWallpapersDatabaseModule liveWallpapersDatabaseModuleParam,
        MainActHolderModuleModule mainActHolderModuleModuleParam,
        PurchasesDatabaseModule purchasesDatabaseModuleParam,
        RingtonesDatabaseModule ringtonesDatabaseModuleParam, UtilsModule utilsModuleParam,
        WallpapersDatabaseModule wallpapersDatabaseModuleParam) {
      // Modules are stored before initialize() runs. The providers created there capture only
      // singletonCImpl and an id, and read these fields later, when get() is first called.
      this.applicationContextModule = applicationContextModuleParam;
      this.mainActHolderModuleModule = mainActHolderModuleModuleParam;
      this.exoPlayerModule = exoPlayerModuleParam;
      this.utilsModule = utilsModuleParam;
      this.ringtonesDatabaseModule = ringtonesDatabaseModuleParam;
      this.purchasesDatabaseModule = purchasesDatabaseModuleParam;
      this.wallpapersDatabaseModule = wallpapersDatabaseModuleParam;
      this.liveWallpapersDatabaseModule = liveWallpapersDatabaseModuleParam;
      this.callScreenDatabaseModule = callScreenDatabaseModuleParam;
      this.birdSoundsDatabaseModule = birdSoundsDatabaseModuleParam;
      this.classicalMusicDatabaseModule = classicalMusicDatabaseModuleParam;
      this.backgroundMusicPlayerModule = backgroundMusicPlayerModuleParam;
      // Wires every provider without creating any object, only the lazy wrappers. Constructing the
      // component is therefore cheap, and no database, player or ad helper is built until
      // something requests it.
      initialize(applicationContextModuleParam, backgroundMusicPlayerModuleParam, birdSoundsDatabaseModuleParam, callScreenDatabaseModuleParam, classicalMusicDatabaseModuleParam, exoPlayerModuleParam, liveWallpapersDatabaseModuleParam, mainActHolderModuleModuleParam, purchasesDatabaseModuleParam, ringtonesDatabaseModuleParam, utilsModuleParam, wallpapersDatabaseModuleParam);

    }

    /**
     * Assignment order among these lines does not affect correctness. A SwitchingProvider
     * dereferences other provider fields only inside get(), and get() can run only after this
     * method has assigned them all. The ids follow the cases in SwitchingProvider, not the field
     * order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BackgroundMusicPlayerModule backgroundMusicPlayerModuleParam,
        final BirdSoundsDatabaseModule birdSoundsDatabaseModuleParam,
        final CallScreenDatabaseModule callScreenDatabaseModuleParam,
        final ClassicalMusicDatabaseModule classicalMusicDatabaseModuleParam,
        final ExoPlayerModule exoPlayerModuleParam,
        final LiveWallpapersDatabaseModule liveWallpapersDatabaseModuleParam,
        final MainActHolderModuleModule mainActHolderModuleModuleParam,
        final PurchasesDatabaseModule purchasesDatabaseModuleParam,
        final RingtonesDatabaseModule ringtonesDatabaseModuleParam,
        final UtilsModule utilsModuleParam,
        final WallpapersDatabaseModule wallpapersDatabaseModuleParam) {
      // DoubleCheck.provider caches the first result behind double-checked locking, so concurrent
      // first calls still yield one SharedPrefsManager. The unwrapped SwitchingProvider would
      // build a new object on every get().
      this.sharedPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsManager>(singletonCImpl, 1));
      this.appEventsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppEventsHelper>(singletonCImpl, 0));
      this.provideMainActHolderProvider = DoubleCheck.provider(new SwitchingProvider<MainActivityHolder>(singletonCImpl, 3));
      this.remoteConfigHelperProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigHelper>(singletonCImpl, 2));
      this.provideExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 5));
      this.provideUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Utils>(singletonCImpl, 6));
      this.provideRingtonesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDatabase>(singletonCImpl, 9));
      this.ringtonesCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDAO>(singletonCImpl, 8));
      this.provideRingtonesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesRepository>(singletonCImpl, 7));
      // Trace of a first musicService() call. Id 4 asks for the player (id 5) and for Utils (id 6,
      // which pulls SharedPrefsManager id 1 and AppEventsHelper id 0, the latter reusing the
      // cached id 1). It then asks for RingtonesRepository (id 7, then RingtonesDAO id 8, then
      // RingtonesDatabase id 9) and takes the already cached AppEventsHelper. A second call
      // returns the stored MusicService with no further work.
      this.musicServiceProvider = DoubleCheck.provider(new SwitchingProvider<MusicService>(singletonCImpl, 4));
      this.adsRevenueHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdsRevenueHelper>(singletonCImpl, 12));
      this.interstitialHelperProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialHelper>(singletonCImpl, 11));
      this.appOpenAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManager>(singletonCImpl, 13));
      this.appOpenAdManagerOnStartProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManagerOnStart>(singletonCImpl, 14));
      this.nativeAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<NativeAdManager>(singletonCImpl, 15));
      this.rewordedVideoHelperProvider = DoubleCheck.provider(new SwitchingProvider<RewordedVideoHelper>(singletonCImpl, 16));
      this.providePurchasesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesDatabase>(singletonCImpl, 20));
      this.providePurchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseDao>(singletonCImpl, 19));
      this.providePurchasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesRepository>(singletonCImpl, 18));
      this.firebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseManager>(singletonCImpl, 21));
      this.provideCurrencyConversionHelperProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyConversionHelper>(singletonCImpl, 22));
      this.inAppHelperProvider = DoubleCheck.provider(new SwitchingProvider<InAppHelper>(singletonCImpl, 17));
      this.bannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<BannerManager>(singletonCImpl, 23));
      // AdsManager (id 10) takes eleven cached bindings plus the context, including the ad helpers
      // 11 to 16, InAppHelper 17 and BannerManager 23. The first adsManager() request therefore
      // builds most of the ads and billing graph at once, including the purchases database chain.
      this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(singletonCImpl, 10));
      this.rateHelperProvider = DoubleCheck.provider(new SwitchingProvider<RateHelper>(singletonCImpl, 24));
      this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, 25));
      this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 26));
      this.userSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UserSettings>(singletonCImpl, 27));
      this.provideWallpapersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDatabase>(singletonCImpl, 30));
      this.provideWallpaperCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDAO>(singletonCImpl, 29));
      this.provideWallpapersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersRepository>(singletonCImpl, 28));
      this.provideLiveWallpapersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDatabase>(singletonCImpl, 33));
      this.provideLiveWallpaperCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDAO>(singletonCImpl, 32));
      this.provideLiveWallpapersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperRepository>(singletonCImpl, 31));
      // Listed before the parser and the data processor that use it, though order is irrelevant
      // here because nothing is fetched until get().
      this.decryptionHelperProvider = DoubleCheck.provider(new SwitchingProvider<DecryptionHelper>(singletonCImpl, 35));
      this.liveWallpaperParserProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperParser>(singletonCImpl, 36));
      this.liveWallpaperDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<LiveWallpaperDataProcessor>(singletonCImpl, 34));
      this.callScreenParserProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenParser>(singletonCImpl, 38));
      this.provideCallScreenDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDatabase>(singletonCImpl, 41));
      this.provideCallScreenDaoProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDAO>(singletonCImpl, 40));
      this.provideCallScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenRepository>(singletonCImpl, 39));
      this.callScreenDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<CallScreenDataProcessor>(singletonCImpl, 37));
      this.provideExoPlayerForVideoProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 43));
      this.videoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoService>(singletonCImpl, 42));
      this.provideMusicServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider<MusicServiceConnection>(singletonCImpl, 44));
      this.provideBirdSoundsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BirdSoundsDatabase>(singletonCImpl, 47));
      this.birdSoundsCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<BirdSoundsDAO>(singletonCImpl, 46));
      this.provideBirdSoundsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BirdSoundsRepository>(singletonCImpl, 45));
      this.birdSoundsParserProvider = DoubleCheck.provider(new SwitchingProvider<BirdSoundsParser>(singletonCImpl, 49));
      this.birdSoundsDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<BirdSoundsDataProcessor>(singletonCImpl, 48));
      this.classicalMusicParserProvider = DoubleCheck.provider(new SwitchingProvider<ClassicalMusicParser>(singletonCImpl, 51));
      this.provideClassicalMusicDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ClassicalMusicDatabase>(singletonCImpl, 54));
      this.classicalMusicCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ClassicalMusicDAO>(singletonCImpl, 53));
      this.provideClassicalMusicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClassicalMusicRepository>(singletonCImpl, 52));
      this.classicalMusicDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ClassicalMusicDataProcessor>(singletonCImpl, 50));
      this.ringtonesParserProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesParser>(singletonCImpl, 56));
      this.ringtonesDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<RingtonesDataProcessor>(singletonCImpl, 55));
      this.wallpapersParserProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersParser>(singletonCImpl, 58));
      this.wallpapersDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<WallpapersDataProcessor>(singletonCImpl, 57));
      this.utilsSubscriptionsProvider = DoubleCheck.provider(new SwitchingProvider<UtilsSubscriptions>(singletonCImpl, 59));
      this.provideDateSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSourceFactory>(singletonCImpl, 60));
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 62));
      this.provideBackgroundExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, 61));
      // Background-player bindings read by ForegroundMusicService: data source factory (60), audio
      // attributes (62), player (61) and MusicSource (63). All four are singletons, so every
      // service instance receives the same objects.
      this.provideMusicSourceProvider = DoubleCheck.provider(new SwitchingProvider<MusicSource>(singletonCImpl, 63));
    }

    /**
     * Empty body, so no fields of BaseApplication are set by this component.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    @Override
    public AppEventsHelper appEventsHelper() {
      return appEventsHelperProvider.get();
    }

    @Override
    public RemoteConfigHelper remoteConfigHelper() {
      return remoteConfigHelperProvider.get();
    }

    @Override
    public MusicService musicService() {
      return musicServiceProvider.get();
    }

    @Override
    public SharedPrefsManager sharedPrefsManager() {
      return sharedPrefsManagerProvider.get();
    }

    @Override
    public AdsManager adsManager() {
      // Same AdsManager instance that MainActivity, DynamicModulesNavigator and SectionChooser
      // receive by field injection.
      return adsManagerProvider.get();
    }

    @Override
    public InAppHelper inAppHelper() {
      return inAppHelperProvider.get();
    }

    @Override
    public RingtonesRepository ringtonesRepository() {
      // Returns the repository from id 7. MainActivity, NotificationsManager and MusicService hold
      // this same instance.
      return provideRingtonesRepositoryProvider.get();
    }

    @Override
    public RewordedVideoHelper rewardedVideoHelper() {
      // Backed by the provider field whose name is spelled differently from this accessor. The
      // object is the one DialogGoPremium and AdsManager receive.
      return rewordedVideoHelperProvider.get();
    }

    @Override
    public Utils utils() {
      return provideUtilsProvider.get();
    }

    @Override
    public RateHelper rateHelper() {
      return rateHelperProvider.get();
    }

    @Override
    public PermissionsManager permissionsManager() {
      return permissionsManagerProvider.get();
    }

    @Override
    public DownloadManager downloadManager() {
      return downloadManagerProvider.get();
    }

    @Override
    public UserSettings userSettings() {
      return userSettingsProvider.get();
    }

    @Override
    public WallpapersRepository wallpapersRepository() {
      return provideWallpapersRepositoryProvider.get();
    }

    @Override
    public LiveWallpaperRepository liveWallpaperRepository() {
      return provideLiveWallpapersRepositoryProvider.get();
    }

    @Override
    public LiveWallpaperDataProcessor liveWallpaperDataProcessor() {
      return liveWallpaperDataProcessorProvider.get();
    }

    @Override
    public CallScreenDataProcessor callScreenDataProcessor() {
      return callScreenDataProcessorProvider.get();
    }

    @Override
    public CallScreenRepository callScreenRepository() {
      return provideCallScreenRepositoryProvider.get();
    }

    @Override
    public VideoService videoService() {
      return videoServiceProvider.get();
    }

    @Override
    public MusicServiceConnection musicServiceConnection() {
      // The MusicServiceConnection from id 44 is shared with MainActivity, DynamicModulesNavigator
      // and DialogStillListening.
      return provideMusicServiceConnectionProvider.get();
    }

    @Override
    public BirdSoundsRepository birdSoundsRepository() {
      // The same repository instance also feeds MusicSource in case 63 and BirdSoundsDataProcessor
      // in case 48.
      return provideBirdSoundsRepositoryProvider.get();
    }

    @Override
    public BirdSoundsDataProcessor birdSoundsDataProcessor() {
      return birdSoundsDataProcessorProvider.get();
    }

    @Override
    public ClassicalMusicDataProcessor classicalMusicDataProcessor() {
      return classicalMusicDataProcessorProvider.get();
    }

    @Override
    public ClassicalMusicRepository classicalMusicRepository() {
      // Shared with MusicSource (case 63) and ClassicalMusicDataProcessor (case 50).
      return provideClassicalMusicRepositoryProvider.get();
    }

    @Override
    public RingtonesDataProcessor ringtonesDataProcessor() {
      return ringtonesDataProcessorProvider.get();
    }

    @Override
    public WallpapersDataProcessor wallpapersDataProcessor() {
      return wallpapersDataProcessorProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on every call, because no Boolean contributions are bound
      // to this set in this graph.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Creates a new retained-component builder per call. The builder carries only this
      // singleton, so the retained component can reach app-wide bindings.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Also new per call. The ServiceCBuilder it returns must receive a Service before build()
      // succeeds.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One Provider class serves every binding: the id chosen in initialize() selects which switch
     * case constructs the object. It holds no cache itself; caching comes from the DoubleCheck
     * wrapper around each instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Switch key. Only 0 through 63 have cases, and any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case fetches its dependencies through the cached provider fields rather than
        // through new SwitchingProviders, so those dependencies are shared singletons. The
        // unchecked cast to T is sound only because initialize() pairs each id with the matching
        // type argument.
        switch (id) {
          case 0: // com.landetor.core.events.AppEventsHelper 
          // AppEventsHelper depends on SharedPrefsManager (id 1), so asking for id 0 first also
          // creates and caches the prefs manager.
          return (T) new AppEventsHelper(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.landetor.core.sharedprefs.SharedPrefsManager 
          return (T) new SharedPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.landetor.core.firebase.RemoteConfigHelper 
          // RemoteConfigHelper receives the MainActivityHolder from id 3. That is the same
          // instance MainActivity gets through injectMainActivityHolder.
          return (T) new RemoteConfigHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMainActHolderProvider.get());

          case 3: // com.landetor.core.ui.MainActivityHolder 
          // Obtained from the module's provide method rather than a constructor, so the rules for
          // building the holder live in MainActHolderModuleModule.
          return (T) MainActHolderModuleModule_ProvideMainActHolderFactory.provideMainActHolder(singletonCImpl.mainActHolderModuleModule);

          case 4: // com.landetor.core.exoplayer.MusicService 
          return (T) new MusicService(singletonCImpl.provideExoPlayerProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.provideRingtonesRepositoryProvider.get(), singletonCImpl.appEventsHelperProvider.get());

          case 5: // com.google.android.exoplayer2.SimpleExoPlayer 
          // Built from the module with the application context. Cases 43 and 61 build the other
          // two SimpleExoPlayer instances.
          return (T) ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(singletonCImpl.exoPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.landetor.core.utils.Utils 
          // Built through UtilsModule with prefs, context and the event helper. Most of the cases
          // below depend on Utils, so it is usually created early in whichever chain is requested
          // first.
          return (T) UtilsModule_ProvideUtilsFactory.provideUtils(singletonCImpl.utilsModule, singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appEventsHelperProvider.get());

          case 7: // com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository 
          // Repository chain: the repository (7) needs the DAO (8), which needs the database (9).
          // Asking for any level builds the levels below it once. The same pattern covers
          // purchases 18-20, wallpapers 28-30, live wallpapers 31-33, call screen 39-41, bird
          // sounds 45-47 and classical music 52-54.
          return (T) RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory.provideRingtonesRepository(singletonCImpl.ringtonesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ringtonesCategoryDaoProvider.get());

          case 8: // com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO 
          return (T) RingtonesDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.ringtonesDatabaseModule, singletonCImpl.provideRingtonesDatabaseProvider.get());

          case 9: // com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase 
          return (T) RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory.provideRingtonesDatabase(singletonCImpl.ringtonesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.landetor.core.ads.AdsManager 
          // Arguments are pulled left to right. The first AdsManager request therefore creates
          // InterstitialHelper before the app-open, native, rewarded, billing and banner helpers,
          // each cached for later requests.
          return (T) new AdsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.interstitialHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appOpenAdManagerProvider.get(), singletonCImpl.appOpenAdManagerOnStartProvider.get(), singletonCImpl.nativeAdManagerProvider.get(), singletonCImpl.rewordedVideoHelperProvider.get(), singletonCImpl.inAppHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.bannerManagerProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get());

          case 11: // com.landetor.core.ads.interstitial.InterstitialHelper 
          return (T) new InterstitialHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

          case 12: // com.landetor.core.ads.ltv.AdsRevenueHelper 
          return (T) new AdsRevenueHelper(singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideUtilsProvider.get());

          case 13: // com.landetor.core.ads.appopen.AppOpenAdManager 
          // AppOpenAdManager receives the cached AppOpenAdManagerOnStart (id 14), so it and
          // AdsManager hold the same OnStart object.
          return (T) new AppOpenAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.appOpenAdManagerOnStartProvider.get());

          case 14: // com.landetor.core.ads.appopen.AppOpenAdManagerOnStart 
          return (T) new AppOpenAdManagerOnStart(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get());

          case 15: // com.landetor.core.ads.nativeads.NativeAdManager 
          return (T) new NativeAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

          case 16: // com.landetor.core.ads.video.RewordedVideoHelper 
          return (T) new RewordedVideoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.provideMainActHolderProvider.get());

          case 17: // com.landetor.core.inapp.billing.InAppHelper 
          // InAppHelper pulls the purchases repository chain (18 to 20), FirebaseManager (21) and
          // CurrencyConversionHelper (22) on first use, plus the shared ad revenue and event
          // helpers.
          return (T) new InAppHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePurchasesRepositoryProvider.get(), singletonCImpl.firebaseManagerProvider.get(), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.provideCurrencyConversionHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get());

          case 18: // db.PurchasesRepository 
          // Uses the same purchasesDatabaseModule for the repository, the DAO (19) and the
          // database (20), so the whole purchases chain comes from one module instance.
          return (T) PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory.providePurchasesRepository(singletonCImpl.purchasesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePurchaseDaoProvider.get());

          case 19: // db.PurchaseDao 
          return (T) PurchasesDatabaseModule_ProvidePurchaseDaoFactory.providePurchaseDao(singletonCImpl.purchasesDatabaseModule, singletonCImpl.providePurchasesDatabaseProvider.get());

          case 20: // com.landetor.core.inapp.billing.db.PurchasesDatabase 
          return (T) PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory.providePurchasesDatabase(singletonCImpl.purchasesDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.landetor.core.firebase.FirebaseManager 
          return (T) new FirebaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.currencyconv.currencyconverter.CurrencyConversionHelper 
          // Provided by UtilsModule rather than constructed directly. Only InAppHelper requests it
          // in this graph.
          return (T) UtilsModule_ProvideCurrencyConversionHelperFactory.provideCurrencyConversionHelper(singletonCImpl.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.landetor.core.ads.banner.BannerManager 
          return (T) new BannerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.adsRevenueHelperProvider.get());

          case 24: // com.landetor.core.utils.RateHelper 
          return (T) new RateHelper(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.landetor.core.permissions.PermissionsManager 
          return (T) new PermissionsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.appEventsHelperProvider.get());

          case 26: // com.landetor.core.download.DownloadManager 
          return (T) new DownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.landetor.core.usersettings.UserSettings 
          return (T) new UserSettings(singletonCImpl.sharedPrefsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository 
          return (T) WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory.provideWallpapersRepository(singletonCImpl.wallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWallpaperCategoryDaoProvider.get());

          case 29: // com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO 
          return (T) WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory.provideWallpaperCategoryDao(singletonCImpl.wallpapersDatabaseModule, singletonCImpl.provideWallpapersDatabaseProvider.get());

          case 30: // com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase 
          return (T) WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory.provideWallpapersDatabase(singletonCImpl.wallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository 
          return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory.provideLiveWallpapersRepository(singletonCImpl.liveWallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLiveWallpaperCategoryDaoProvider.get());

          case 32: // com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO 
          return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory.provideLiveWallpaperCategoryDao(singletonCImpl.liveWallpapersDatabaseModule, singletonCImpl.provideLiveWallpapersDatabaseProvider.get());

          case 33: // com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase 
          return (T) LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory.provideLiveWallpapersDatabase(singletonCImpl.liveWallpapersDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor 
          return (T) new LiveWallpaperDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.liveWallpaperParserProvider.get(), singletonCImpl.provideLiveWallpapersRepositoryProvider.get());

          case 35: // com.landetor.core.decryption.DecryptionHelper 
          // Has no dependencies, so it is built with its no-argument constructor and cached, and
          // every data processor shares this one object.
          return (T) new DecryptionHelper();

          case 36: // com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser 
          return (T) new LiveWallpaperParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor 
          // Same shape as the live wallpaper processor: context, Utils, the shared
          // DecryptionHelper, a feature parser and that feature's repository. Each parser and
          // repository here belongs to its own feature and is not shared across features.
          return (T) new CallScreenDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.callScreenParserProvider.get(), singletonCImpl.provideCallScreenRepositoryProvider.get());

          case 38: // com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser 
          return (T) new CallScreenParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository 
          return (T) CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory.provideCallScreenRepository(singletonCImpl.callScreenDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCallScreenDaoProvider.get());

          case 40: // com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO 
          return (T) CallScreenDatabaseModule_ProvideCallScreenDaoFactory.provideCallScreenDao(singletonCImpl.callScreenDatabaseModule, singletonCImpl.provideCallScreenDatabaseProvider.get());

          case 41: // com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase 
          return (T) CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory.provideCallScreenDatabase(singletonCImpl.callScreenDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.landetor.core.exoplayer.VideoService 
          // VideoService takes only the video player from id 43.
          return (T) new VideoService(singletonCImpl.provideExoPlayerForVideoProvider.get());

          case 43: // com.google.android.exoplayer2.SimpleExoPlayer 
          return (T) ExoPlayerModule_ProvideExoPlayerForVideoFactory.provideExoPlayerForVideo(singletonCImpl.exoPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection 
          // Called without a module instance, unlike the other module calls in this switch; only
          // the application context is passed.
          return (T) AppModule_ProvideMusicServiceConnectionFactory.provideMusicServiceConnection(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository 
          return (T) BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory.provideBirdSoundsRepository(singletonCImpl.birdSoundsDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.birdSoundsCategoryDaoProvider.get());

          case 46: // com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO 
          return (T) BirdSoundsDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.birdSoundsDatabaseModule, singletonCImpl.provideBirdSoundsDatabaseProvider.get());

          case 47: // com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDatabase 
          return (T) BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory.provideBirdSoundsDatabase(singletonCImpl.birdSoundsDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // com.landetor.core.dynamic_features.bird_sounds.network.BirdSoundsDataProcessor 
          return (T) new BirdSoundsDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.birdSoundsParserProvider.get(), singletonCImpl.provideBirdSoundsRepositoryProvider.get());

          case 49: // com.landetor.core.dynamic_features.bird_sounds.network.parser.BirdSoundsParser 
          return (T) new BirdSoundsParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 50: // com.landetor.core.dynamic_features.classicalmusic.network.ClassicalMusicDataProcessor 
          return (T) new ClassicalMusicDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.classicalMusicParserProvider.get(), singletonCImpl.provideClassicalMusicRepositoryProvider.get());

          case 51: // com.landetor.core.dynamic_features.classicalmusic.network.parser.ClassicalMusicParser 
          return (T) new ClassicalMusicParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository 
          return (T) ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory.provideClassicalMusicRepository(singletonCImpl.classicalMusicDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.classicalMusicCategoryDaoProvider.get());

          case 53: // com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO 
          return (T) ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.classicalMusicDatabaseModule, singletonCImpl.provideClassicalMusicDatabaseProvider.get());

          case 54: // com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDatabase 
          return (T) ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory.provideClassicalMusicDatabase(singletonCImpl.classicalMusicDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 55: // com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor 
          // Unlike the other data processors, this one also takes AppEventsHelper. Its arguments
          // come in a different order, with the repository before Utils and the decryption helper.
          return (T) new RingtonesDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRingtonesRepositoryProvider.get(), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.appEventsHelperProvider.get(), singletonCImpl.ringtonesParserProvider.get());

          case 56: // com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser 
          return (T) new RingtonesParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor 
          return (T) new WallpapersDataProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUtilsProvider.get(), singletonCImpl.decryptionHelperProvider.get(), singletonCImpl.wallpapersParserProvider.get(), singletonCImpl.provideWallpapersRepositoryProvider.get());

          case 58: // com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser 
          return (T) new WallpapersParser(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 59: // com.landetor.core.inapp.UtilsSubscriptions 
          // Only SharedPrefsManager is needed. The cached instance is shared by SubsStateUtils and
          // MainActivity.
          return (T) new UtilsSubscriptions(singletonCImpl.sharedPrefsManagerProvider.get());

          case 60: // com.google.android.exoplayer2.upstream.DefaultDataSourceFactory 
          return (T) BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory.provideDateSourceFactory(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 61: // com.google.android.exoplayer2.SimpleExoPlayer 
          // Requests AudioAttributes (id 62) while building the background player, so the
          // attributes object exists before the player.
          return (T) BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory.provideBackgroundExoPlayer(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioAttributesProvider.get());

          case 62: // com.google.android.exoplayer2.audio.AudioAttributes 
          return (T) BackgroundMusicPlayerModule_ProvideAudioAttributesFactory.provideAudioAttributes(singletonCImpl.backgroundMusicPlayerModule);

          case 63: // com.landetor.core.exoplayer.foregroundplayer.MusicSource 
          // MusicSource reads the bird sounds (45) and classical music (52) repositories. Building
          // it may therefore create both databases through their chains if neither was requested
          // before.
          return (T) BackgroundMusicPlayerModule_ProvideMusicSourceFactory.provideMusicSource(singletonCImpl.backgroundMusicPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBirdSoundsRepositoryProvider.get(), singletonCImpl.provideClassicalMusicRepositoryProvider.get());

          // Reached only when an id has no case. It throws AssertionError carrying the id instead
          // of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Passes the singleton to a new ActivityRetainedCImpl. It takes no inputs, so its build() cannot
   * fail on a missing requirement.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained component. It caches only the retained lifecycle and creates activity builders linked
   * to itself and to the singleton.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to the nested SwitchingProvider and to activity builders, for the same
     * reason as singletonCImpl in the parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // One ActivityRetainedLifecycle per retained component, cached by DoubleCheck, so
      // getActivityRetainedLifecycle() returns the same object on every call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder is tied to this retained component. Activities built from it
      // therefore share its lifecycle provider and its view model builders.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments. This switch mirrors the singleton one with a
          // single case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the Activity before build(). The activity becomes the constructor argument for the
   * activity-level objects in ActivityCImpl's switch.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected with NullPointerException, and a second call replaces the stored
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so ActivityCImpl always
      // holds a non-null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. Its seven DoubleCheck providers cache one object each per
   * ActivityCImpl. Two activity components get separate navigators and controllers, while both
   * share every singleton through singletonCImpl.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private Provider<SubsStateUtils> subsStateUtilsProvider;

    private Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

    private Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

    private Provider<AppDialogsNavigator> appDialogsNavigatorProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    private Provider<HeaderAndNavigationStateController> headerAndNavigationStateControllerProvider;

    private Provider<LanguageContextSetter> languageContextSetterProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // Stores the activity before initialize(), because switch cases read activityCImpl.activity
      // when first asked.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // As in the singleton, assignment order is free, because each get() runs only after this
      // method finishes. Ids 0 to 6 match the cases in this class's SwitchingProvider.
      this.subsStateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SubsStateUtils>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.mainActCustomViewsControllerProvider = DoubleCheck.provider(new SwitchingProvider<MainActCustomViewsController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.dynamicModulesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DynamicModulesNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.appDialogsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<AppDialogsNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.notificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.headerAndNavigationStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<HeaderAndNavigationStateController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.languageContextSetterProvider = DoubleCheck.provider(new SwitchingProvider<LanguageContextSetter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
    }

    @Override
    public void injectConsentActivity(ConsentActivity consentActivity) {
      // Delegates to a private helper that returns the instance. This public method keeps the void
      // signature the parent class declares.
      injectConsentActivity2(consentActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call from the view model keys and a fresh ViewModelCBuilder
      // tied to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, because no view model key is bound, so the factory has no view models of its own to
      // create.
      return ImmutableSet.<String>of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builder per call. It is linked to this activity component, so fragments read
      // activity-scoped objects from it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New view builder per call, linked to this activity component. SectionChooser uses it to
      // reach this activity's navigator.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ConsentActivity injectConsentActivity2(ConsentActivity instance) {
      // ConsentActivity receives only Utils, the cached singleton from id 6.
      ConsentActivity_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
      return instance;
    }

    /**
     * Field injection runs after SubsStateUtils_Factory.newInstance, so the constructor sees the
     * context but not these two fields. Both are set before the object is cached and returned.
     */
    private SubsStateUtils injectSubsStateUtils(SubsStateUtils instance) {
      SubsStateUtils_MembersInjector.injectUtilsSubscriptions(instance, singletonCImpl.utilsSubscriptionsProvider.get());
      SubsStateUtils_MembersInjector.injectSharedPrefsManager(instance, singletonCImpl.sharedPrefsManagerProvider.get());
      return instance;
    }

    private MainActCustomViewsController injectMainActCustomViewsController(
        MainActCustomViewsController instance) {
      MainActCustomViewsController_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      return instance;
    }

    /**
     * DynamicModulesNavigator mixes scopes: AdsManager, AppEventsHelper and MusicServiceConnection
     * come from the singleton, while the views controller comes from this activity's provider.
     */
    private DynamicModulesNavigator injectDynamicModulesNavigator(DynamicModulesNavigator instance) {
      DynamicModulesNavigator_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
      DynamicModulesNavigator_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      DynamicModulesNavigator_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
      // Fetching the controller here can build it (id 2) while the navigator is still being
      // created. Since it is cached, MainActivity later receives the same controller.
      DynamicModulesNavigator_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
      return instance;
    }

    private AppDialogsNavigator injectAppDialogsNavigator(AppDialogsNavigator instance) {
      AppDialogsNavigator_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      AppDialogsNavigator_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      return instance;
    }

    /**
     * NotificationsManager receives RingtonesRepository and UserSettings, both singletons shared
     * with MainActivity.
     */
    private NotificationsManager injectNotificationsManager(NotificationsManager instance) {
      NotificationsManager_MembersInjector.injectRingtonesRepository(instance, singletonCImpl.provideRingtonesRepositoryProvider.get());
      NotificationsManager_MembersInjector.injectUserSettings(instance, singletonCImpl.userSettingsProvider.get());
      return instance;
    }

    /**
     * Sets the activity's fields in a fixed sequence: singletons first, then activity-scoped
     * objects, then MainActivityHolder. Requesting dynamicModulesNavigator builds the views
     * controller as a side effect, so the later controller injection returns that cached instance.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      MainActivity_MembersInjector.injectRingtonesRepository(instance, singletonCImpl.provideRingtonesRepositoryProvider.get());
      MainActivity_MembersInjector.injectUserSettings(instance, singletonCImpl.userSettingsProvider.get());
      MainActivity_MembersInjector.injectSharedPrefsManager(instance, singletonCImpl.sharedPrefsManagerProvider.get());
      MainActivity_MembersInjector.injectUtilsSubscriptions(instance, singletonCImpl.utilsSubscriptionsProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
      MainActivity_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
      MainActivity_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
      MainActivity_MembersInjector.injectInAppHelper(instance, singletonCImpl.inAppHelperProvider.get());
      MainActivity_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
      // From here on the objects are activity-scoped. Each get() builds its object on the first
      // injection into this component and reuses it afterwards.
      MainActivity_MembersInjector.injectSubsStateUtils(instance, subsStateUtilsProvider.get());
      MainActivity_MembersInjector.injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
      MainActivity_MembersInjector.injectAppDialogsNavigator(instance, appDialogsNavigatorProvider.get());
      MainActivity_MembersInjector.injectNotificationManager(instance, notificationsManagerProvider.get());
      MainActivity_MembersInjector.injectHeaderAndNavigationStateController(instance, headerAndNavigationStateControllerProvider.get());
      MainActivity_MembersInjector.injectLanguageContextSetter(instance, languageContextSetterProvider.get());
      MainActivity_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
      // Same MainActivityHolder singleton that RemoteConfigHelper received at construction, so
      // both work on one holder.
      MainActivity_MembersInjector.injectMainActivityHolder(instance, singletonCImpl.provideMainActHolderProvider.get());
      return instance;
    }

    /**
     * Activity-level counterpart of the singleton switch. It keeps references to all three
     * enclosing components, so its cases can mix activity and singleton dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.landetor.classes.utils.SubsStateUtils 
          // Constructed with the application context rather than the activity, then
          // member-injected through injectSubsStateUtils before being cached.
          return (T) activityCImpl.injectSubsStateUtils(SubsStateUtils_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 1: // com.landetor.classes.utils.DynamicModulesNavigator 
          // The constructor gets the activity and Utils, and the remaining four fields arrive
          // through injectDynamicModulesNavigator.
          return (T) activityCImpl.injectDynamicModulesNavigator(DynamicModulesNavigator_Factory.newInstance(activityCImpl.activity, singletonCImpl.provideUtilsProvider.get()));

          case 2: // com.landetor.classes.utils.MainActCustomViewsController 
          // Built from the activity alone, then given AppEventsHelper by field injection.
          return (T) activityCImpl.injectMainActCustomViewsController(MainActCustomViewsController_Factory.newInstance(activityCImpl.activity));

          case 3: // com.landetor.classes.utils.AppDialogsNavigator 
          return (T) activityCImpl.injectAppDialogsNavigator(AppDialogsNavigator_Factory.newInstance(activityCImpl.activity));

          case 4: // com.landetor.classes.notifications.NotificationsManager 
          // Uses the application context even though it lives in the activity component. The
          // ringtone and user-setting fields are injected afterwards.
          return (T) activityCImpl.injectNotificationsManager(NotificationsManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 5: // com.landetor.classes.utils.HeaderAndNavigationStateController 
          // Plain constructor call with the activity. No member injection follows for this case or
          // the next.
          return (T) new HeaderAndNavigationStateController(activityCImpl.activity);

          case 6: // com.landetor.classes.utils.LanguageContextSetter 
          return (T) new LanguageContextSetter(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a view model component. Both inputs are required, and build() throws if either is
   * missing.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately, and calling the method again replaces the stored handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Each missing input raises IllegalStateException naming its type, and both checks run
      // before any component is made.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Exposes an empty view model map, so no view model is provided through this component.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Returns an immutable empty map on each call, consistent with the empty key set from
      // getViewModelKeys().
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }
  }

  /**
   * Needs the Service before build(). It is reached only through
   * SingletonCImpl.serviceComponentBuilder().
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component. Its only injection target is ForegroundMusicService, which it fills
   * entirely from singleton providers.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectForegroundMusicService(ForegroundMusicService foregroundMusicService) {
      // Forwards to the helper that sets the three fields.
      injectForegroundMusicService2(foregroundMusicService);
    }

    private ForegroundMusicService injectForegroundMusicService2(
        ForegroundMusicService instance) {
      // All three values are singletons. Every ForegroundMusicService instance created over the
      // app's life receives the same factory, player and MusicSource.
      ForegroundMusicService_MembersInjector.injectDataSourceFactory(instance, singletonCImpl.provideDateSourceFactoryProvider.get());
      ForegroundMusicService_MembersInjector.injectExoPlayer(instance, singletonCImpl.provideBackgroundExoPlayerProvider.get());
      ForegroundMusicService_MembersInjector.injectMusicSource(instance, singletonCImpl.provideMusicSourceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view attached to a fragment. It carries the fragment component and requires a
   * non-null view.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds links to the singleton, retained, activity and fragment components, and declares no
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment builder tied to one activity component. fragment(...) must be called before build().
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment component. It injects several dialogs and fragments from singletons and delegates
   * view model factories to its activity.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body, so the dialog gets no fields from this graph.
     */
    @Override
    public void injectDialogWikipediaExternalData(
        DialogWikipediaExternalData dialogWikipediaExternalData) {
    }

    /**
     * Empty body as well, so LanguagesFragment receives no fields here.
     */
    @Override
    public void injectLanguagesFragment(LanguagesFragment languagesFragment) {
    }

    @Override
    public void injectDialogStillListening(DialogStillListening dialogStillListening) {
      // DialogStillListening receives MusicServiceConnection, the same instance MainActivity
      // holds.
      injectDialogStillListening2(dialogStillListening);
    }

    @Override
    public void injectDialogGoPremium(DialogGoPremium dialogGoPremium) {
      injectDialogGoPremium2(dialogGoPremium);
    }

    @Override
    public void injectGoProFragmentUniversal(GoProFragmentUniversal goProFragmentUniversal) {
      injectGoProFragmentUniversal2(goProFragmentUniversal);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's factory uses the same key set and the
      // retained component shared with its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, linked to this fragment component and all its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private DialogStillListening injectDialogStillListening2(DialogStillListening instance) {
      DialogStillListening_MembersInjector.injectMusicServiceConnection(instance, singletonCImpl.provideMusicServiceConnectionProvider.get());
      return instance;
    }

    private DialogGoPremium injectDialogGoPremium2(DialogGoPremium instance) {
      // DialogGoPremium gets the rewarded video helper and remote config, both singletons also
      // passed to AdsManager.
      DialogGoPremium_MembersInjector.injectRewardedVideoHelper(instance, singletonCImpl.rewordedVideoHelperProvider.get());
      DialogGoPremium_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
      return instance;
    }

    private GoProFragmentUniversal injectGoProFragmentUniversal2(
        GoProFragmentUniversal instance) {
      // GoProFragmentUniversal gets four singletons. The InAppHelper here is the same instance
      // injected into MainActivity.
      GoProFragmentUniversal_MembersInjector.injectRemoteConfigHelper(instance, singletonCImpl.remoteConfigHelperProvider.get());
      GoProFragmentUniversal_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      GoProFragmentUniversal_MembersInjector.injectInappHelper(instance, singletonCImpl.inAppHelperProvider.get());
      GoProFragmentUniversal_MembersInjector.injectUtils(instance, singletonCImpl.provideUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view inside an activity. It requires a non-null view and links to the activity
   * component.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View component; SectionChooser is the only type it injects.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectSectionChooser(SectionChooser sectionChooser) {
      injectSectionChooser2(sectionChooser);
    }

    private SectionChooser injectSectionChooser2(SectionChooser instance) {
      SectionChooser_MembersInjector.injectAppEventsHelper(instance, singletonCImpl.appEventsHelperProvider.get());
      SectionChooser_MembersInjector.injectAdsManager(instance, singletonCImpl.adsManagerProvider.get());
      // The navigator comes from the activity component, so SectionChooser and MainActivity in the
      // same activity use one DynamicModulesNavigator.
      SectionChooser_MembersInjector.injectDynamicModulesNavigator(instance, activityCImpl.dynamicModulesNavigatorProvider.get());
      return instance;
    }
  }
}
