/*
 * Sets the events helper and permissions manager on an existing AppDialogsNavigator. injectMembers
 * reads each provider once and routes the value through a static setter.
 * AppDialogsNavigator_Factory calls the same setter after construction, so objects built either
 * way get their fields set the same way.
 */
package com.landetor.classes.utils;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class AppDialogsNavigator_MembersInjector implements MembersInjector<AppDialogsNavigator> {
        private final Provider<AppEventsHelper> appEventsHelperProvider;

        private final Provider<PermissionsManager> permissionsManagerProvider;

        public AppDialogsNavigator_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
                                                   Provider<PermissionsManager> permissionsManagerProvider) {
            this.appEventsHelperProvider = appEventsHelperProvider;
            this.permissionsManagerProvider = permissionsManagerProvider;
        }

        public static MembersInjector<AppDialogsNavigator> create(Provider<AppEventsHelper> appEventsHelperProvider,
                                                                  Provider<PermissionsManager> permissionsManagerProvider) {
            return new AppDialogsNavigator_MembersInjector(appEventsHelperProvider, permissionsManagerProvider);
        }

        @Override
        public void injectMembers(AppDialogsNavigator instance) {
            // The helper is assigned before the permissions manager. If the first provider throws,
            // the second field is left as it was.
            injectAppEventsHelper(instance, appEventsHelperProvider.get());
            injectPermissionsManager(instance, permissionsManagerProvider.get());
        }

        public static void injectAppEventsHelper(AppDialogsNavigator instance, AppEventsHelper appEventsHelper) {
            instance.appEventsHelper = appEventsHelper;
        }

        /**
         * Overwrites any earlier value; passing null clears the field.
         */
        public static void injectPermissionsManager(AppDialogsNavigator instance, PermissionsManager permissionsManager) {
            instance.permissionsManager = permissionsManager;
        }
    }
