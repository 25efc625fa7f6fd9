/*
 * Runs the entry loading screen: it fades in the splash art and app name, shows a loader, and
 * after a fixed wait picks the next step from remote config. onViewCreated drives the flow. Click
 * zones start disabled, and a coroutine calls ContinueFlowAfterLoader after
 * minWaitingTimeForEntryAd. That method shows a white screen, posts a force-update navigation
 * event, reveals a tappable continue button, or marks the entry ad sequence finished. A tap then
 * shows the entry ad, or for premium users posts entryInterstitialFired directly, and disables the
 * zones again.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentEntryActivityBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.EntryFragmentViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.bindings.setAllEnabled
import com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.InterFragmentCommunicationModel.Companion.entryAdSequenceFinished
import com.landetor.core.communication.InterFragmentCommunicationModel.Companion.entryInterstitialFired
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.core.utils.Utils.Companion.getAppEntryNum
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dependencies come from a Hilt entry point rather than field injection, so every lateinit below
 * is unset until onInitDependencyInjection runs.
 */
class EntryActivityFragment :
    BaseFragment<FragmentEntryActivityBinding, EntryFragmentViewModel>(R.layout.fragment_entry_activity) {
    /**
     * Reading any of these lateinit fields before onInitDependencyInjection assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var musicService: MusicService

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var inappHelper: InAppHelper

    lateinit var utils: Utils

    /**
     * Nothing in this class assigns it, so it stays null here, and the two logging methods then
     * take their subscription branch.
     */
    private var selectedBuyFlow: BuyFlow? = null

    /**
     * Epoch milliseconds recorded by InitializeExternalManagers; it stays 0 until that call.
     */
    var adsManagerInitSystemTime: Long = 0
    /**
     * 5000 ms means ContinueFlowAfterLoader runs about five seconds after the view is created,
     * whatever the ads state.
     */
    val minWaitingTimeForEntryAd = 5000L
    /**
     * Starts true, so the user counts as online until the first connectivity report arrives.
     */
    var userIsOnline = true
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData signals.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Mirrors viewModel.isUserPremium and stays false until that LiveData emits; continueClicked
     * uses it to skip the ad.
     */
    private var isPremium = false

    /**
     * Initializing external dependencies here
     */
    override fun onInitDependencyInjection() {
        // Pulls the dependency set from the application-level Hilt component through the
        // DynamicModuleDependencies entry point.
        val systemDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        adsManager = systemDependencies.adsManager()
        remoteConfigHelper = systemDependencies.remoteConfigHelper()
        musicService = systemDependencies.musicService()
        sharedPrefsManager = systemDependencies.sharedPrefsManager()
        appEventsHelper = systemDependencies.appEventsHelper()
        inappHelper = systemDependencies.inAppHelper()
        utils = systemDependencies.utils()

        appEventsHelper.TestLog("EntryPoints.get success for loading fragment")
    }

    /**
     * Initializing databinding and viewmodel here
     */
    override fun onInitDataBinding() {
        // The viewModels delegate scopes the view model to this fragment and creates it lazily on
        // first access, which happens on the next line.
        val fragmentViewModel by viewModels<EntryFragmentViewModel>()
        setViewModel(fragmentViewModel)
        // Reads inappHelper and utils, so onInitDependencyInjection must already have assigned
        // them.
        fragmentViewModel.initDependencies(inappHelper, utils)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading-screen impression is logged only when the app entry count is exactly 1, that
        // is, on first use.
        if (getAppEntryNum(requireContext()) == 1L) {
            appEventsHelper.logEvent(listOf(AnalyticsType.Firebase), true, "ftu2_3_loading_scr_imp")
        }

        setUpSplashAnimation()

        // Null emissions are ignored, so userIsOnline keeps its last known value.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { isOnline ->
            isOnline?.let {
                userIsOnline = isOnline
            }
        }
        // INVISIBLE keeps the layout space while hiding the views. ContinueFlowAfterLoader reveals
        // the button and activateLoader the bar.
        viewBinding.continueBtn.visibility = View.INVISIBLE
        viewBinding.progressBarLoading.visibility = View.INVISIBLE

        viewModel.isUserPremium.observe(viewLifecycleOwner) { isPremiumValue ->
            isPremium = isPremiumValue
        }

        setOnClickListeners()
        InitializeExternalManagers()
        adsManager.addFullScreenOnStart()
        adsManager.addAppOpenOnStart()
        // The wait starts here, alongside the splash timeline: splash fade at 0 ms, name at 300
        // ms, progress bar at 900 ms, and the flow decision at 5000 ms.
        WaitForAdToLoad()
        handleOnBackPressed()
    }

    private fun logAcceptedOfferOnStart() {
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            "in_app_offer_onStart_accept"
        )
        // Any value other than DURABLE_INAPP, null included, is logged as a subscription
        // acceptance.
        if (selectedBuyFlow == BuyFlow.DURABLE_INAPP) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                false,
                "in_app_offer_onStart_accept_iap"
            )
        } else {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                false,
                "in_app_offer_onStart_accept_sub"
            )
        }
    }

    private fun logDeclinedOfferOnStart() {
        // Any value other than DURABLE_INAPP, null included, is logged as a subscription decline.
        if (selectedBuyFlow == BuyFlow.DURABLE_INAPP) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                false,
                "in_app_offer_onStart_decline_iap"
            )
        } else {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                false,
                "in_app_offer_onStart_decline_sub"
            )
        }
    }


    /**
     * Remembers the moment the external managers were started
     */
    private fun InitializeExternalManagers() {
        adsManagerInitSystemTime = System.currentTimeMillis()
    }


    /**
     * Waits the minimum entry ad time, then continues the start flow
     */
    fun WaitForAdToLoad() {
        // Runs on the fragment's lifecycleScope, so destroying the fragment during the delay
        // cancels the coroutine and ContinueFlowAfterLoader never runs.
        lifecycleScope.launch() {
            delay(minWaitingTimeForEntryAd)
            ContinueFlowAfterLoader()
        }
    }

    private fun setOnClickListeners() {
        // Every click zone leads to the same continueClicked, so a tap anywhere on the splash
        // continues.
        viewBinding.continueBtn.setOnClickListener {
            continueClicked()
        }
        viewBinding.splashWrapper.setOnClickListener {
            continueClicked()
        }

        viewBinding.appNameTxt.setOnClickListener {
            continueClicked()
        }

        viewBinding.splashAnimation.setOnClickListener {
            continueClicked()
        }

        viewBinding.appNameTxt.setOnClickListener {
            continueClicked()
        }
    }


    private fun continueClicked() {
        if (getAppEntryNum(requireContext()) == 1L) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                true,
                "ftu2_5_continue_btn_click"
            )
        }

        // Premium users get no ad, and the same signal the interstitial path would raise is posted
        // directly.
        if (!isPremium) {
            adsManager.showAdOnEntry()
        } else {
            entryInterstitialFired.postValue(true)
        }
        // Disabling the zones stops repeated taps from requesting the entry ad again.
        disableAllClickZones()
    }


    private fun handleOnBackPressed() {
        // The callback is always enabled, so it takes every back press. Back only closes the
        // activity while the white screen is visible and does nothing otherwise.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back only closes the app while the white screen is shown
                if (viewBinding.whiteScreen.visibility == View.VISIBLE) {
                    requireActivity().finish()
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private fun setUpSplashAnimation() {
        // The zones stay disabled until ContinueFlowAfterLoader enables them in the
        // continue-button branch.
        disableAllClickZones()

        viewBinding.splashAnimation.alpha = 0f
        viewBinding.splashAnimation.visibility = View.VISIBLE
        viewBinding.splashAnimation.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(null)

        // The name text starts its 300 ms fade once the splash fade ends, at 300 ms.
        lifecycleScope.launch {
            delay(300)
            viewBinding.appNameTxt.alpha = 0f
            viewBinding.appNameTxt.visibility = View.VISIBLE
            viewBinding.appNameTxt.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        }

        // At 600 ms the loader is scheduled, and it appears 300 ms later, at 900 ms.
        lifecycleScope.launch {
            delay(600)
            activateLoader()
        }
    }


    /**
     * Shows the progress bar after a short delay
     */
    private fun activateLoader() {
        lifecycleScope.launch {
            delay(300)
            try {
                viewBinding.progressBarLoading.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }
    }

    private fun disableAllClickZones() {
        viewBinding.splashWrapper.setAllEnabled(false)
    }

    private fun enableAllClickZones() {
        viewBinding.splashWrapper.setAllEnabled(true)
    }


    /**
     * Decides the further user flow after the loader:
     * 1) white screen if remote config requires it
     * 2) force update if a newer version is required
     * 3) continue button if ads on start are enabled
     * 4) otherwise the entry ad sequence is marked as finished
     */
    fun ContinueFlowAfterLoader() {
        // The white screen is hidden first and shown again only when remote config asks for it.
        viewBinding.whiteScreen.visibility = View.INVISIBLE

        if (remoteConfigHelper.isWhiteScreenOnStartNeedToShow()) {
            viewBinding.whiteScreen.visibility = View.VISIBLE
        } else {
            // A force-update version above 15007 takes priority over the continue button and hides
            // the loader before navigating.
            if (remoteConfigHelper.forceUpdateVerNumber > 15007) {
                viewBinding.progressBarLoading.visibility = View.INVISIBLE
                communicationModel.moduleNavigation.postValue(NavigationUserEvents.ForceUpdate)
            } else if (remoteConfigHelper.adsOnStartConfiguration.isEnabled) {
                viewBinding.progressBarLoading.visibility = View.INVISIBLE
                viewBinding.continueBtn.alpha = 0f
                viewBinding.continueBtn.visibility = View.VISIBLE
                viewBinding.continueBtn.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)

                if (getAppEntryNum(requireContext()) == 1L) {
                    appEventsHelper.logEvent(
                        listOf(AnalyticsType.Firebase),
                        true,
                        "ftu2_4_continue_btn_imp"
                    )
                }

                // The click zones are enabled only in this branch, so taps work only once the
                // continue button has appeared.
                lifecycleScope.launch {
                    enableAllClickZones()
                }
            } else {
                //continue directly to next screen;
                entryAdSequenceFinished.postValue(true)
            }
        }
    }
}
