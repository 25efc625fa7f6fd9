/*
 * Hosts the app's main screen and forwards its lifecycle callbacks to injected helpers for ads,
 * notifications, subscriptions, remote config, playback and navigation. onCreate registers the
 * activity with a shared holder and runs startup bookkeeping only on a fresh launch. It then
 * inflates the layout and initializes the helper modules, passing the ads manager views from the
 * binding. onResume and onPause forward to notification, billing and utility helpers, and
 * onDestroy releases ads and the music service only when the activity is really finishing. A
 * single interaction flag on the header and navigation controller gates both touch dispatch and
 * back handling.
 */
package com.landetor.classes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.landetor.classes.databinding.ActivityMainBinding
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.classes.utils.AppDialogsNavigator
import com.landetor.classes.utils.DynamicModulesNavigator
import com.landetor.classes.utils.HeaderAndNavigationStateController
import com.landetor.classes.utils.LanguageContextSetter
import com.landetor.classes.utils.MainActCustomViewsController
import com.landetor.classes.utils.SubsStateUtils
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var notificationManager: NotificationsManager

    @Inject
    lateinit var utilsSubscriptions: UtilsSubscriptions

    @Inject
    lateinit var musicServiceConnection: MusicServiceConnection

    @Inject
    lateinit var dynamicModulesNavigator: DynamicModulesNavigator

    @Inject
    lateinit var ringtonesRepository: RingtonesRepository

    @Inject
    lateinit var subsStateUtils: SubsStateUtils

    @Inject
    lateinit var headerAndNavigationStateController: HeaderAndNavigationStateController

    @Inject
    lateinit var appDialogsNavigator: AppDialogsNavigator

    @Inject
    lateinit var userSettings: UserSettings

    @Inject
    lateinit var mainActCustomViewsController: MainActCustomViewsController

    @Inject
    lateinit var inAppHelper: InAppHelper

    @Inject
    lateinit var mainActivityHolder: MainActivityHolder

    /**
     * Assigned in onCreate from the inflated layout, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var languageContextSetter: LanguageContextSetter

    override fun onResume() {
        super.onResume()
        inAppHelper.onResume()
        notificationManager.cancelAllNonPremiumMusicUserNotification()
        notificationManager.onResume()
        utils.resume()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the stored leave time is always that of the latest exit.
        utilsSubscriptions.setTimeWhenUserLeaveTheApp()
        notificationManager.onPause()
        utils.pause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike the launch intent in onCreate, intents delivered to the running activity are
        // passed with the extra true argument.
        notificationManager.processIntentForMainActivity(intent, true)
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the injected languageContextSetter is not yet
        // set here and the static wrap is used instead.
        super.attachBaseContext(LanguageContextSetter.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityHolder.setMainActivity(this)
        appEventsHelper.initializeAnalytics()
        // A saved bundle exists after rotation or process recreation, so the entry counters and
        // remote config start run once per fresh launch.
        if (savedInstanceState == null/*do not trigger when user rotates screen*/) {
            utils.setTimeOfFirstEntry(this)
            Utils.incrementAppEntryNum(this)
            remoteConfigHelper.initRemoteConfig()
        }

        // Called before the layout is inflated, so any theme it applies is already in effect when
        // the views are created.
        dynamicModulesNavigator.initializeUserSystemTheme()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dynamicModulesNavigator.initializeModule()
        appDialogsNavigator.initializeModule()
        adsManager.setUpViewGroupsForNativeFullscreenAds(
            binding.fullscreenNativeParrent as ViewGroup,
            binding.bottomSetAsNativeParrent as ViewGroup
        )
        headerAndNavigationStateController.initializeModule()
        languageContextSetter.initializeModule()
        mainActCustomViewsController.initializeModule()
        // The LTV receiver is scheduled only after the fetch finishes, so
        // timeForSendingLtvOverallEvent is read after the fetch rather than at startup.
        observe(remoteConfigHelper.fetchFinished) {
            notificationManager.scheduleSendingFirebaseLTVEventReceiver(remoteConfigHelper.timeForSendingLtvOverallEvent)
        }


        notificationManager.processIntentForMainActivity(intent)

        // Subscription states are checked last, after every module above has been initialized.
        subsStateUtils.checkSubscriptionsStates(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false drops the whole gesture, so no view receives touches while interaction
        // is disabled.
        return if (headerAndNavigationStateController.userInteractionEnabled) {
            super.dispatchTouchEvent(ev)
        } else false
    }

    override fun onBackPressed() {
        // Handlers are tried in order, and the first returning true consumes the press; the
        // default back behaviour runs only when none does.
        if (!headerAndNavigationStateController.userInteractionEnabled) return

        if (mainActCustomViewsController.sectionChooserOnBackPressed()) return

        if (adsManager.hideOverlayNativeIfNeeded()) return

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change, so ads
        // and the music service survive rotation.
        if (isFinishing) {
            if (remoteConfigHelper.isRefreshAdsOnActivityStartActive()) {
                adsManager.invalidateAllAds()
            }
            musicServiceConnection.stopMusicService()
        }
    }
}
