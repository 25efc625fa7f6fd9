/*
 * Fills the subscriptions utility and shared preferences manager fields of an existing
 * SubsStateUtils. injectMembers reads one value from each provider and hands it to a static
 * setter. SubsStateUtils_Factory uses the same setters after constructing the object, so both
 * routes fill the fields alike.
 */
package com.landetor.classes.utils;

import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class SubsStateUtils_MembersInjector implements MembersInjector<SubsStateUtils> {
        private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

        private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

        public SubsStateUtils_MembersInjector(Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
                                              Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
            this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
            this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        }

        /**
         * Captures the providers and returns them behind the MembersInjector interface; nothing is
         * fetched yet.
         */
        public static MembersInjector<SubsStateUtils> create(
                Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
                Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
            return new SubsStateUtils_MembersInjector(utilsSubscriptionsProvider, sharedPrefsManagerProvider);
        }

        @Override
        public void injectMembers(SubsStateUtils instance) {
            // The subscriptions utility goes first, then the preferences manager, the same order
            // the factory uses.
            injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
            injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
        }

        public static void injectUtilsSubscriptions(
                SubsStateUtils instance, UtilsSubscriptions utilsSubscriptions) {
            instance.utilsSubscriptions = utilsSubscriptions;
        }

        /**
         * Assigns directly with no check, so a null argument is stored and any previous manager is
         * replaced.
         */
        public static void injectSharedPrefsManager(
                SubsStateUtils instance, SharedPrefsManager sharedPrefsManager) {
            instance.sharedPrefsManager = sharedPrefsManager;
        }
    }
