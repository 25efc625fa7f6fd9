/*
 * Writes the four field dependencies of DynamicModulesNavigator onto an object that already
 * exists. injectMembers takes one value from each provider per call and passes it to a matching
 * static setter, in this order: ads manager, events helper, music service connection, controller.
 * DynamicModulesNavigator_Factory calls those setters directly after constructing the object, so
 * both routes produce identically filled fields. The setters assign straight to the navigator's
 * fields, which therefore cannot be private.
 */
package com.landetor.classes.utils;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class DynamicModulesNavigator_MembersInjector implements MembersInjector<DynamicModulesNavigator> {
        private final Provider<AdsManager> adsManagerProvider;

        private final Provider<AppEventsHelper> appEventsHelperProvider;

        private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

        private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

        public DynamicModulesNavigator_MembersInjector(Provider<AdsManager> adsManagerProvider,
                                                       Provider<AppEventsHelper> appEventsHelperProvider,
                                                       Provider<MusicServiceConnection> musicServiceConnectionProvider,
                                                       Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider) {
            this.adsManagerProvider = adsManagerProvider;
            this.appEventsHelperProvider = appEventsHelperProvider;
            this.musicServiceConnectionProvider = musicServiceConnectionProvider;
            this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
        }

        /**
         * Only captures the providers; lookups are deferred until injectMembers.
         */
        public static MembersInjector<DynamicModulesNavigator> create(Provider<AdsManager> adsManagerProvider,
                                                                      Provider<AppEventsHelper> appEventsHelperProvider,
                                                                      Provider<MusicServiceConnection> musicServiceConnectionProvider,
                                                                      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider) {
            return new DynamicModulesNavigator_MembersInjector(adsManagerProvider, appEventsHelperProvider, musicServiceConnectionProvider, mainActCustomViewsControllerProvider);
        }

        @Override
        public void injectMembers(DynamicModulesNavigator instance) {
            // Each provider is asked once per injectMembers call. Calling this again on the same
            // object re-queries all four and overwrites the fields.
            injectAdsManager(instance, adsManagerProvider.get());
            injectAppEventsHelper(instance, appEventsHelperProvider.get());
            injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
            injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
        }

        public static void injectAdsManager(DynamicModulesNavigator instance, AdsManager adsManager) {
            instance.adsManager = adsManager;
        }

        public static void injectAppEventsHelper(DynamicModulesNavigator instance, AppEventsHelper appEventsHelper) {
            instance.appEventsHelper = appEventsHelper;
        }

        /**
         * There is no null check: whatever the caller passes, including null, becomes the stored
         * connection.
         */
        public static void injectMusicServiceConnection(DynamicModulesNavigator instance, MusicServiceConnection musicServiceConnection) {
            instance.musicServiceConnection = musicServiceConnection;
        }

        /**
         * Static and independent of the provider fields, so it can be called on any navigator
         * without an injector instance.
         */
        public static void injectMainActCustomViewsController(DynamicModulesNavigator instance, MainActCustomViewsController mainActCustomViewsController) {
            instance.mainActCustomViewsController = mainActCustomViewsController;
        }
    }
