/*
 * Fills the three injectable fields of an already constructed SectionChooser. injectMembers pulls
 * one value from each provider and hands it to a static setter. SectionChooser_Factory calls the
 * same static setters directly, so both paths write the fields identically. The setters assign
 * straight to SectionChooser's fields, which therefore cannot be private. Calling injectMembers
 * twice replaces the fields with whatever the providers return the second time.
 */
package com.landetor.classes.ui.customview;

import com.landetor.classes.utils.DynamicModulesNavigator;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class SectionChooser_MembersInjector implements MembersInjector<SectionChooser> {
        private final Provider<AppEventsHelper> appEventsHelperProvider;

        private final Provider<AdsManager> adsManagerProvider;

        private final Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider;

        public SectionChooser_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
                                              Provider<AdsManager> adsManagerProvider,
                                              Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider) {
            this.appEventsHelperProvider = appEventsHelperProvider;
            this.adsManagerProvider = adsManagerProvider;
            this.dynamicModulesNavigatorProvider = dynamicModulesNavigatorProvider;
        }

        /**
         * Returns the interface type so callers depend only on MembersInjector; no provider is
         * queried here.
         */
        public static MembersInjector<SectionChooser> create(Provider<AppEventsHelper> appEventsHelperProvider,
                                                             Provider<AdsManager> adsManagerProvider,
                                                             Provider<DynamicModulesNavigator> dynamicModulesNavigatorProvider) {
            return new SectionChooser_MembersInjector(appEventsHelperProvider, adsManagerProvider, dynamicModulesNavigatorProvider);
        }

        @Override
        public void injectMembers(SectionChooser instance) {
            // The order matches the factory's get(): events helper, then ads manager, then
            // navigator.
            injectAppEventsHelper(instance, appEventsHelperProvider.get());
            injectAdsManager(instance, adsManagerProvider.get());
            injectDynamicModulesNavigator(instance, dynamicModulesNavigatorProvider.get());
        }

        /**
         * Static so the factory can set this field on an instance it built itself, without
         * creating an injector. A null argument is stored as is.
         */
        public static void injectAppEventsHelper(SectionChooser instance, AppEventsHelper appEventsHelper) {
            instance.appEventsHelper = appEventsHelper;
        }

        public static void injectAdsManager(SectionChooser instance, AdsManager adsManager) {
            instance.adsManager = adsManager;
        }

        public static void injectDynamicModulesNavigator(SectionChooser instance, DynamicModulesNavigator dynamicModulesNavigator) {
            instance.dynamicModulesNavigator = dynamicModulesNavigator;
        }
    }
