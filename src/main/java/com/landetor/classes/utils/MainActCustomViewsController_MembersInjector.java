/*
 * Sets the single AppEventsHelper field of an existing MainActCustomViewsController from its
 * provider. MainActCustomViewsController_Factory shares the static setter and calls it right after
 * construction.
 */
package com.landetor.classes.utils;

import com.landetor.core.events.AppEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class MainActCustomViewsController_MembersInjector implements MembersInjector<MainActCustomViewsController> {
        private final Provider<AppEventsHelper> appEventsHelperProvider;

        public MainActCustomViewsController_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider) {
            this.appEventsHelperProvider = appEventsHelperProvider;
        }

        public static MembersInjector<MainActCustomViewsController> create(Provider<AppEventsHelper> appEventsHelperProvider) {
            return new MainActCustomViewsController_MembersInjector(appEventsHelperProvider);
        }

        @Override
        public void injectMembers(MainActCustomViewsController instance) {
            // Each call asks the provider again and replaces the current helper.
            injectAppEventsHelper(instance, appEventsHelperProvider.get());
        }

        /**
         * A plain field write with no null check.
         */
        public static void injectAppEventsHelper(MainActCustomViewsController instance, AppEventsHelper appEventsHelper) {
            instance.appEventsHelper = appEventsHelper;
        }
    }
