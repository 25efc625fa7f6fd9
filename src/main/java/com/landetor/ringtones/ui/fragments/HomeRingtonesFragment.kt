/*
 * Runs the ringtone module's home screen: a bottom navigation bar that switches between four
 * nested navigation graphs, a connectivity banner, and a fixed ad slot at the bottom. Dependencies
 * come from a Hilt entry point in onInitDependencyInjection, which has to run before
 * onInitDataBinding hands inappHelper to the view model and before onViewCreated uses any of them.
 * onViewCreated wires LiveData observers. Communication-model events and premium state switch tabs
 * through performIdentifierAction, while blocker, banner and native-ad changes each call
 * processBottomAdState, which decides what fills fixedBottomWrapper. The bottom navigation is set
 * up once per view: in onViewCreated on first creation, or in onViewStateRestored after
 * recreation.
 */
package com.landetor.ringtones.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.setupWithNavController
import com.landetor.core.R as CoreR
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentHomeBinding
import com.landetor.ringtones.ui.viewmodels.HomeViewModel
import com.google.android.gms.ads.AdView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The inherited viewModel is assigned only in onInitDataBinding, so every use of it in this class
 * must come after that hook.
 */
class HomeRingtonesFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home) {

    /**
     * These lateinit fields are set only in onInitDependencyInjection; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var inappHelper: InAppHelper
    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var sharedPrefsManager: SharedPrefsManager
    private lateinit var appEventsHelper: AppEventsHelper
    /**
     * The model is scoped to the activity, so events that sibling fragments post on it reach this
     * fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Holds the last value passed to UserPremiumStateChanged and is read by
     * SetupPremiumBtnVisibility; it stays false until the first emission, so the go-pro tab starts
     * out visible.
     */
    private var premiumUser = false

    /**
     * Navigation graphs shown in the bottom navigation.
     */
    private val navGraphIds = listOf(
        R.navigation.categories_nav_graph,
        R.navigation.favorites_nav_graph,
        R.navigation.search_nav_graph,
        R.navigation.go_pro_nav_graph
    )

    override fun onInitDependencyInjection() {
        // The helpers are pulled from the application's Hilt component by hand, so the fragment
        // must already be attached to an activity when this runs.
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        inappHelper = hiltEntryPoint.inAppHelper()
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        sharedPrefsManager = hiltEntryPoint.sharedPrefsManager()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
    }

    override fun onInitDataBinding() {
        // The delegate is scoped to this fragment; the instance is created on first access, when
        // it is copied into viewModel.
        val homeViewModel: HomeViewModel by viewModels()
        viewModel = homeViewModel
        // The view model needs inappHelper, which is why dependency injection must already have
        // run.
        viewModel.initDependencies(inappHelper)
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The impression is logged on every view creation, including when the view is rebuilt
        // after recreation.
        appEventsHelper.logSectionImpression(LastActiveModule.RINGTONE_MODULE)
        appEventsHelper.currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.RINGTONES_SECTION






        // Clears any job reference left from an earlier view, because the back-online branch below
        // only runs while this is null.
        showbackOnlineJob = null
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { isConnected ->
            isConnected?.let {
                // Null connectivity values are ignored. When connected, a "back online" green
                // notice replaces the offline label only if that label is showing and no notice is
                // pending; after 1500 ms the label is hidden and the job clears itself.
                if (it) {
                    if (viewBinding.noInternetLabel.visibility == View.VISIBLE
                        && showbackOnlineJob == null
                    ) {

                        viewBinding.noInternetLabel.text = resources.getText(CoreR.string.back_online_txt)
                        viewBinding.noInternetNotif.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), CoreR.color.green)
                        )
                        showbackOnlineJob = lifecycleScope.launch {
                            delay(1500)
                            viewBinding.noInternetLabel.visibility = View.GONE
                            showbackOnlineJob = null
                        }
                    } else {
                        // Covers the first connected emission and a repeat while the notice is
                        // pending; in the second case the label is hidden at once, and the pending
                        // job still clears the field later.
                        viewBinding.noInternetLabel.visibility = View.GONE
                    }
                } else {
                    // A coroutine is needed because cancelAndJoin suspends; the pending
                    // back-online job is cancelled first so its delayed GONE cannot hide the
                    // offline label that is about to be shown.
                    lifecycleScope.launch{
                        showbackOnlineJob?.cancelAndJoin()
                        showbackOnlineJob = null
                        viewBinding.noInternetLabel.text = resources.getText(CoreR.string.no_internet_label)
                        viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)
                        viewBinding.noInternetLabel.visibility = View.VISIBLE
                    }
                }
            }
        }




        /**
         * Listening on fragment communication events.
         */
        observe(communicationModel.goProEvent) { viewEvent ->
            onViewGoProEvent(viewEvent)
        }
        // This event is read from the class (its companion) rather than from the activity-scoped
        // instance.
        observe(InterFragmentCommunicationModel.goProFromPromoNotification) { viewEvent ->
            onInAppNotificationClicked(viewEvent)
        }
        // A change in the view model's blocker flag is stored and re-evaluated through
        // setBottomAdBlockerSate.
        observe(
            viewModel.blockingBottomAdActive
        ) { setBottomAdBlockerSate(it) }


        observe(
            communicationModel.goHomeEvent
        ) { onViewHomeEvent(it) }

        // Each premium emission updates the tab visibility and may open the one-time offer.
        observe(viewModel.isUserPremium) { isPremium ->
            UserPremiumStateChanged(isPremium)
        }


        // Both ad observers ignore their payload and recompute the whole bottom slot.
        observe(
            adsManager.nativeAdStateChanges
        ) { this.nativeAdStateChanges(it) }
        observe(
            adsManager.bannerAdStateChanges
        ) { this.bannerAdStateChanges(it) }









        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()




















        // Fills the slot right away with whatever is already loaded; ads that finish loading later
        // arrive through the observers above.
        processBottomAdState()





        /**
         * Handle the bottom bar navigation and the
         * state cycle of each of the content fragments.
         */
        if (savedInstanceState == null) {
            // After recreation onViewStateRestored calls setupBottomNavigationBar instead, so it
            // runs once per view.
            setupBottomNavigationBar()
        }



















        // Registers a back callback tied to the view lifecycle that consumes back presses without
        // doing anything.
        handleOnBackPressed()

        viewBinding.backButton.setOnClickListener {
            // This goes through the activity's back handling, so callbacks registered on its
            // dispatcher receive it like a system back press.
            requireActivity().onBackPressed()
        }

        viewBinding.creditsButton.setOnClickListener {
            // The credits come from the ringtone last stored in SingleRingtoneFragment's
            // companion, not from any state of this fragment.
            val viewData = SingleRingtoneFragment.Companion.lastUsedRingtone
            val authorUrl = "<a href=\"${viewData.author_url}\"> ${viewData.author}</a>"
            val licenceUrl = "<a href=\"${viewData.licence_url}\"> ${viewData.licence}</a>"
            // The three placeholders in the localized template are replaced with the ringtone name
            // and two anchor tags built from its author and licence fields.
            val text = resources.getString(CoreR.string.dialog_credits_text)
                .replace("{{CONTENT_NAME}}", viewData.name)
                .replace("{{AUTHOR_NAME}}", authorUrl)
                .replace("{{LICENCE_LABEL}}", licenceUrl)
            // Html.fromHtml turns the anchors into link spans; the dialog itself is opened by
            // whoever observes moduleNavigation.
            val creditsText = Html.fromHtml(text)
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.CreditsDialogEvent(
                    creditsText
                )
            )
        }
        // Titles and go-pro visibility are applied to the menu after the navigation bar has been
        // set up above.
        setTextsOnBottomNavView()
        SetupPremiumBtnVisibility()



    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        /**
         * Reinitializes the bottom navigation.
         */
        if (savedInstanceState != null) {
            // On recreation the bar is rebuilt here, after restored state is available, instead of
            // in onViewCreated.
            setupBottomNavigationBar()
        }
    }

    private fun setTextsOnBottomNavView() {
        viewBinding.bottomNavigation.menu.findItem(R.id.categories_nav_graph).title =
            resources.getString(CoreR.string.home_txt)
        viewBinding.bottomNavigation.menu.findItem(R.id.favorites_fragments_nav_graph).title =
            resources.getString(CoreR.string.favorites_txt)
        viewBinding.bottomNavigation.menu.findItem(R.id.search_nav_graph).title =
            resources.getString(CoreR.string.search_txt)

        // The go-pro tab is labelled "remove ads" in REMOVE_ADS mode and "premium" otherwise.
        if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS) {
            viewBinding.bottomNavigation.menu.findItem(R.id.go_pro_nav_graph).title =
                resources.getString(CoreR.string.remove_ads_label)
        } else {
            viewBinding.bottomNavigation.menu.findItem(R.id.go_pro_nav_graph).title =
                resources.getString(CoreR.string.premium_txt)
        }
    }




    /**
     * Opens the purchase offer at most once per install. It runs only when remote config enables
     * it, the user is not premium and the in-app type is not REMOVE_ADS. The prefs key is written
     * before navigating, so a repeated emission finds the key and does nothing.
     */
    fun UserPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
        SetupPremiumBtnVisibility()
        if (remoteConfigHelper.purchaseOfferDialog && !userIsPremium) {
            if (remoteConfigHelper.getInAppType() != RemoteConfigHelper.InAppType.REMOVE_ADS) {
                if (sharedPrefsManager.sharedPreferences.contains("premiumDialogOfferShownPrefsKey") == false) {
                    sharedPrefsManager.sharedPreferences.edit().putBoolean("premiumDialogOfferShownPrefsKey", true).apply()
                    communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG)
                    navigateToGoProSection()
                }
            }
        }
    }

    private fun SetupPremiumBtnVisibility() {
        // Premium users do not see the go-pro tab.
        viewBinding.bottomNavigation.menu.findItem(R.id.go_pro_nav_graph)
            .setVisible(!premiumUser)
    }

    private fun handleOnBackPressed () {
        // The callback is created enabled and is removed automatically when the view lifecycle
        // ends.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Disabled.
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupBottomNavigationBar() {



        // In REMOVE_ADS mode the go-pro tab id is passed together with the lambda that starts
        // billing for the remove-ads product; in other modes null is passed.
        val inAppBoughtMenuId = if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS) {
            R.id.go_pro_nav_graph
        } else {
            null
        }


        // The nested graph hosts live in childFragmentManager under nav_host_container, and the
        // activity intent is handed over as well; the search graph id is paired with a lambda that
        // posts SearchFooterReClicked.
        viewBinding.bottomNavigation.setupWithNavController(
            navGraphIds,
            childFragmentManager,
            R.id.nav_host_container,
            requireActivity().intent,
            R.id.search_nav_graph,
            {
                communicationModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked)
            },
            {
                // Each of the first three tabs requests a screen-change ad and logs its own
                // Firebase event; the go-pro tab records FOOTER as the purchase source and logs an
                // event, but requests no ad.
                when(it){
                    R.id.categories_nav_graph -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "btn_ringtones_explore"
                        )
                    }
                    R.id.favorites_fragments_nav_graph -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "btn_ringtones_favorites"
                        )
                    }
                    R.id.search_nav_graph -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "btn_ringtones_search"
                        )
                    }
                    R.id.go_pro_nav_graph -> {
                        communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "btn_ringtones_premium"
                        )
                    }
                }
            },
            inAppBoughtMenuId,
            {
                inappHelper.launchBillingFlow(requireActivity(), inappHelper.returnRemoveAdsDetailClicked().subsId)
                inappHelper.logRemoveAdsClicked()
            }
        ).observe(viewLifecycleOwner, Observer {
            // Every controller emitted by the returned LiveData is forwarded to the view model for
            // the lifetime of the view.
            viewModel.navigationControllerChanged(it)
        })
    }




    /**
     * All three go-pro variants open the go-pro tab and record PREMIUM_DIALOG as the source. The
     * source is set after the first tab switch but before the posted second one runs. A completed
     * purchase returns to the home root instead.
     */
    fun onViewGoProEvent(viewEvent: PremiumUserEvents) {
        if (viewEvent == PremiumUserEvents.GoProFromDialog) {
            navigateToGoProSection()
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
        } else if (viewEvent == PremiumUserEvents.GoProFromRingtonesFragment) {
            navigateToGoProSection()
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
        } else if (viewEvent == PremiumUserEvents.GoProSingleRingtoneFragment) {
            navigateToGoProSection()
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
        } else if (viewEvent == PremiumUserEvents.UserBoughtInApp) {
            navigateToHomeRoot()
        }
    }




    /**
     * Only the promo-notification event is handled, recording IN_APP_NOTIFICATION as the source.
     */
    fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {
        if (viewEvent == PremiumUserEvents.GoProPromoNotification) {
            navigateToGoProSection()
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION)
        }
    }


    /**
     * Set from the view model's blocker LiveData; while true, processBottomAdState leaves the slot
     * empty.
     */
    private var bottomAdBlockerActive: Boolean = false
    /**
     * Non-null only while the 1500 ms "back online" notice is pending.
     */
    var showbackOnlineJob: Job? = null





    /**
     * In case banner is blocked from showing on top / bottom it removes the view from the
     * placement view group parent.
     */
    fun setBottomAdBlockerSate(blockerActive: Boolean) {
        bottomAdBlockerActive = blockerActive
        processBottomAdState()
    }












    /**
     * The source screen does not matter: the plain variants call navigateToHome and the Root
     * variants call navigateToHomeRoot.
     */
    fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
        if (viewEvent == NavigationUserEvents.GoToHomeFromSearch) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromSearch) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.GoToHomeFromFavorites) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromFavorites) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.GoToHomeFromPremium) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromPremium) {
            navigateToHomeRoot()
        }
    }

    private fun navigateToGoProSection() {
        // The tab action runs immediately and is then posted again with zero delay on the current
        // thread's looper, so it repeats after the current message finishes; checking the item
        // keeps the bar highlight in step.
        viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.go_pro_nav_graph, 0)
        viewBinding.bottomNavigation.menu.findItem(R.id.go_pro_nav_graph)?.let {
            it.isChecked = true
        }
        Handler().postDelayed({
            viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.go_pro_nav_graph, 0)
        }, 0)
    }

    private fun navigateToHomeRoot() {
        // Posts FeatureNavigation to the shared navigation state before switching to the
        // categories tab; the tab action is repeated the same way as in navigateToGoProSection.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
        viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.categories_nav_graph, 0)
        viewBinding.bottomNavigation.menu.findItem(R.id.categories_nav_graph)?.let {
            it.isChecked = true
        }
        Handler().postDelayed({
            viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.categories_nav_graph, 0)
        }, 0)
    }

    private fun navigateToHome() {
        // Unlike navigateToHomeRoot, the action runs once and the navigation state is not touched.
        viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.categories_nav_graph, 0)
        viewBinding.bottomNavigation.menu.findItem(R.id.categories_nav_graph)?.let {
            it.isChecked = true
        }
    }


    fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        processBottomAdState()
    }



    fun bannerAdStateChanges(bannerLoaded: Boolean) {
        processBottomAdState()
    }




    /**
     * Processes the bottom ad state
     */
    private fun processBottomAdState() {

        // Order of precedence: if the remote config disables bottom ads or the blocker is active,
        // the slot is emptied. Otherwise the preferred ad type is tried first and then the other.
        // For example, with nativeFirst true, no native ad and a loaded banner, the banner is
        // inserted.
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled.not()) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        if (bottomAdBlockerActive) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        // Both candidates are fetched before branching, so each call uses a snapshot of what the
        // ads manager has loaded.
        val returnBannerViewIfLoaded = adsManager.returnBannerViewIfLoaded()
        val retrunnativeAdBanner = adsManager.returnNativeBannerIfLoaded()

        if (remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst) {
            if (retrunnativeAdBanner != null) {
                insertNativeAdInParrentView(retrunnativeAdBanner, viewBinding.fixedBottomWrapper)
            } else if (returnBannerViewIfLoaded != null) {
                insertBannerAdInParrentView(returnBannerViewIfLoaded, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        } else {
            if (returnBannerViewIfLoaded != null) {
                insertBannerAdInParrentView(returnBannerViewIfLoaded, viewBinding.fixedBottomWrapper)
            } else if (retrunnativeAdBanner != null) {
                insertNativeAdInParrentView(retrunnativeAdBanner, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }
    }




    private fun insertNativeAdInParrentView(nativeAd: BaseNativeAd, viewGropuForInserting: ViewGroup) {

        // The view is detached from any earlier parent first, because addView throws if the child
        // already has one. If there is no parent, the failed null cast is caught and ignored.
        val viewForInflating = nativeAd.returnViewForInflating()

        try {
            (viewForInflating!!.parent as ViewGroup).removeView(viewForInflating)
        } catch (e: Exception) {
        }

        // There is no already-placed check here, so on every call the native view is removed and
        // added back.
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(viewForInflating)
    }

    private fun insertBannerAdInParrentView(bannerAdView: AdView, viewGropuForInserting: ViewGroup) {

        // A banner already in the wrapper is left alone, which avoids detaching and re-adding it
        // on every state change.
        if (bannerAdView.parent == viewGropuForInserting) {
            return
        }

        try {
            (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
        } catch (e: Exception) {
        }

        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(bannerAdView)
    }

    /**
     * Any exception from clearing the group is swallowed, so callers can clear the slot without
     * guarding.
     */
    private fun RemoveAllViewsFromViewGroup(viewGroup: ViewGroup) {
        try {
            viewGroup.removeAllViews()
        } catch (e: Exception) {
        }
    }
}
