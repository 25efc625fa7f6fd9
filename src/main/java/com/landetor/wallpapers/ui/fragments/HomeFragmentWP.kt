/*
 * Runs the wallpaper section's home screen. It hosts a bottom navigation bar that switches between
 * four nested nav graphs, a connectivity banner, a credits button and a fixed bottom ad slot. The
 * lateinit helpers are filled from a Hilt entry point in onInitDependencyInjection, and
 * onInitDataBinding and onViewCreated read them, so they can't be used before that call. Events
 * come in through LiveData from the activity-scoped communication model, the view model and the
 * ads manager. Each ad-related event re-runs processBottomAdState, and navigation requests are
 * carried out by triggering bottom menu items rather than by calling a NavController directly.
 */
package com.landetor.wallpapers.ui.fragments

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
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.setupWithNavController
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentHomeBinding
import com.landetor.wallpapers.ui.viewmodels.HomeViewModel
import com.google.android.gms.ads.AdView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragmentWP: BaseFragment<WllpFragmentHomeBinding, HomeViewModel>(R.layout.wllp_fragment_home){
    /**
     * Scoped to the activity, so events that other fragments in the same activity post here reach
     * this fragment, and events posted from this fragment reach them.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Set in onInitDependencyInjection; reading any of these four lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    /**
     * Latest value from viewModel.isUserPremium. It starts as false, so the go-pro item stays
     * visible until the first emission says otherwise.
     */
    private var premiumUser = false
    /**
     * When true, processBottomAdState empties the bottom slot even if an ad is loaded.
     */
    private var bottomAdBlockerActive = false
    /**
     * The four graphs handed to setupWithNavController. The same names are used as R.id menu item
     * ids elsewhere in this class.
     */
    private val navGraphIds = listOf(R.navigation.wllp_categories_nav_graph,
        R.navigation.wllp_favorites_nav_graph,
        R.navigation.wllp_search_nav_graph,
        R.navigation.wllp_go_pro_nav_graph)

    /**
     * Fetches the helpers from the application-level Hilt entry point instead of using field
     * injection.
     */
    override fun onInitDependencyInjection() {
        val dynamicModuleDependencies: DynamicModuleDependencies =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = dynamicModuleDependencies.adsManager()
        remoteConfigHelper = dynamicModuleDependencies.remoteConfigHelper()
        appEventsHelper = dynamicModuleDependencies.appEventsHelper()
        inAppHelper = dynamicModuleDependencies.inAppHelper()
    }

    /**
     * The viewModels() delegate is lazy and scoped to this fragment, so the view model is created
     * on the initDependencies call. It gets its helpers before the binding sees it.
     */
    override fun onInitDataBinding() {
        val homeViewModel: HomeViewModel by viewModels()
        homeViewModel.initDependencies(inAppHelper,adsManager)
        viewModel = homeViewModel
        viewBinding.viewModel = viewModel
    }

    /**
     * onViewStateRestored runs after onViewCreated, so on recreation the bar is set up once the
     * view hierarchy state is back. onViewCreated handles only the fresh case, which gives exactly
     * one setup per view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null){
            setupBottomNavigationBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEventsHelper.logSectionImpression(LastActiveModule.WALLPAPER_MODULE)
        appEventsHelper.currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.WALLPAPERS_SECTION
        // Ignores null. Offline shows a black "no internet" label. Going online while that label
        // is visible and no countdown is pending turns it green with the back-online text and
        // hides it 1500 ms later. Otherwise going online hides the label at once.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, {
            it?.let {
                if (it){
                    if (viewBinding.noInternetLabel.visibility == View.VISIBLE && showbackOnlineJob == null ) {
                        viewBinding.noInternetLabel.text =  resources.getText(com.landetor.core.R.string.back_online_txt)
                        viewBinding.noInternetNotif.setBackgroundColor(ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green))
                        // While this job is pending it is non-null, which stops a second online
                        // emission from restarting the countdown.
                        showbackOnlineJob = lifecycleScope.launch {
                            delay(1500)
                            viewBinding.noInternetLabel.visibility = View.GONE
                            showbackOnlineJob = null
                        }
                    }else{
                        viewBinding.noInternetLabel.visibility = View.GONE
                    }
                }else{
                    // Cancels and waits for any pending back-online job first, so its delayed hide
                    // can't run after the offline text is shown.
                    lifecycleScope.launch {
                        showbackOnlineJob?.cancelAndJoin()
                        showbackOnlineJob = null
                        viewBinding.noInternetLabel.text = resources.getText(com.landetor.core.R.string.no_internet_label)
                        viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)
                        viewBinding.noInternetLabel.visibility = View.VISIBLE
                    }
                }
            }
        })

        // goProFromPromoNotification is read from the companion, not the instance, so it is shared
        // by every user of InterFragmentCommunicationModel.
        observe(communicationModel.goProEvent,::onViewGoProEvent)
        observe(InterFragmentCommunicationModel.goProFromPromoNotification,::onInAppNotificationClicked)
        observe(viewModel.blockingBottomAdActive,::setBottomAdBlockerSate)
        observe(communicationModel.goHomeEvent,::onViewHomeEvent)
        observe(viewModel.isUserPremium,::UserPremiumStateChanged)
        observe(adsManager.nativeAdStateChanges,::nativeAdStateChanges)
        observe(adsManager.bannerAdStateChanges,::bannerAdStateChanges)

        adsManager.run {
            addFixBottomAd()
            loadBannerAd()
            initializeAppOpenAd()
        }

        // Called right away so an ad that is already loaded fills the slot without waiting for a
        // state-change event.
        processBottomAdState()

        // Only on a fresh start; the restored case is handled in onViewStateRestored.
        if (savedInstanceState == null){
            setupBottomNavigationBar()
        }

        // Registers a callback that does nothing. While this view is alive, system back presses
        // reach it and are consumed there.
        handleOnBackPressed()

        viewBinding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Reads the static lastUsedWallpaper from SingleWallpaperFragment. It fills the three
        // placeholders in the credits template, turning the author and licence into HTML anchors,
        // then posts the parsed Spanned text as a CreditsDialogEvent.
        viewBinding.creditsButton.setOnClickListener {
            val linkToAuthorPage = SingleWallpaperFragment.lastUsedWallpaper.author_url
            val linkToLicencePage = SingleWallpaperFragment.lastUsedWallpaper.licence_url
            val wallpaperName = SingleWallpaperFragment.lastUsedWallpaper.name
            val authorName = SingleWallpaperFragment.lastUsedWallpaper.author
            val licenceLabel = SingleWallpaperFragment.lastUsedWallpaper.licence
            val authorLink = "<a href=\"${linkToAuthorPage}\"> ${authorName}</a>"
            val licenceLink = "<a href=\"${linkToLicencePage}\"> ${licenceLabel}</a>"
            val dialogCreditsText = resources.getString(com.landetor.core.R.string.dialog_credits_text)
                .replace("{{CONTENT_NAME}}",wallpaperName)
                .replace("{{AUTHOR_NAME}}",authorLink)
                .replace("{{LICENCE_LABEL}}",licenceLink)
            val linkedText = Html.fromHtml(dialogCreditsText)
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.CreditsDialogEvent(linkedText))
        }

        setTextsOnBottomNavView()
        setUpPremiumBtnVisibility()
    }

    /**
     * Titles come from the core string resources. The fourth item reads "remove ads" in REMOVE_ADS
     * mode and "premium" in every other mode.
     */
    private fun setTextsOnBottomNavView(){
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph).title = resources.getString(com.landetor.core.R.string.home_txt)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_favorites_nav_graph).title = resources.getString(com.landetor.core.R.string.favorites_txt)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_search_nav_graph).title = resources.getString(com.landetor.core.R.string.search_txt)
        if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS){
            viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph).title = resources.getString(com.landetor.core.R.string.remove_ads_label)
        }else{
            viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph).title = resources.getString(com.landetor.core.R.string.premium_txt)
        }
    }

    /**
     * Stores the state, then hides or shows the go-pro item to match it.
     */
    fun UserPremiumStateChanged(userIsPremium:Boolean){
        premiumUser = userIsPremium
        setUpPremiumBtnVisibility()
    }

    private fun setUpPremiumBtnVisibility(){
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph).isVisible =
            premiumUser == false
    }

    /**
     * Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is destroyed.
     */
    private fun handleOnBackPressed(){
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true ) {
                override fun handleOnBackPressed() {
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Non-null only between the start and end of the 1500 ms back-online countdown.
     */
    private var showbackOnlineJob: Job? = null

    /**
     * The go-pro id and a billing lambda are passed only in REMOVE_ADS mode. That lambda starts
     * the purchase flow for the remove-ads product and logs the click; in other modes null is
     * passed for the id. The reselect lambda posts SearchFooterReClicked. The selection lambda
     * shows an ad and logs an event for each of the three content tabs. For the go-pro tab it
     * records FOOTER as the origin instead of showing an ad.
     */
    private fun setupBottomNavigationBar() {
        val premiumNavGraphId = if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS) R.id.wllp_go_pro_nav_graph else null
        val currentNavController = viewBinding.wllpBottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.nav_host_container,
            intent = requireActivity().intent,
            R.id.wllp_search_nav_graph,
            {
                communicationModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked)
            },
            {
                when(it){
                    R.id.wllp_search_nav_graph ->{
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"btn_wallpapers_search")
                    }
                    R.id.wllp_categories_nav_graph -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"btn_wallpapers_explore")
                    }
                    R.id.wllp_favorites_nav_graph ->{
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"btn_wallpapers_favorites")
                    }
                    R.id.wllp_go_pro_nav_graph ->{
                        communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"btn_wallpapers_premium")
                    }
                }
            },
            premiumNavGraphId,
            {
                inAppHelper.launchBillingFlow(requireActivity(),inAppHelper.returnRemoveAdsDetailClicked().subsId)
                inAppHelper.logRemoveAdsClicked()
            })

        // Whenever the selected controller changes, pass it to the view model.
        currentNavController.observe(viewLifecycleOwner) { navController ->
             viewModel.navigationControllerChanged(navController)
        }
    }

    /**
     * All three go-pro requests record PREMIUM_DIALOG as the origin before opening the tab. A
     * finished purchase sends the user back to the categories root, and other events are ignored.
     */
    fun onViewGoProEvent(viewEvent: PremiumUserEvents) {
        when (viewEvent) {
            PremiumUserEvents.GoProFromDialog -> {
                communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }
            PremiumUserEvents.GoProSingleRingtoneFragment -> {
                communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }
            PremiumUserEvents.GoProFromRingtonesFragment -> {
                communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }
            PremiumUserEvents.UserBoughtInApp -> {
                navigateToHomeRoot()
            }
            else -> {}
        }
    }

    /**
     * The origin is stored after the tab is opened. If the selection callback from
     * setupBottomNavigationBar fires during that call and stores FOOTER, IN_APP_NOTIFICATION still
     * ends up as the final value.
     */
    fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {
        when (viewEvent) {
            PremiumUserEvents.GoProPromoNotification -> {
                navigateToGoProSection()
                communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION)
            }
            else -> {}
        }
    }

    /**
     * Stores the flag, then re-evaluates the slot at once.
     */
    fun setBottomAdBlockerSate(blockerActive:Boolean){
        bottomAdBlockerActive = blockerActive
        processBottomAdState()
    }

    /**
     * performIdentifierAction runs the item as if it were tapped. The item is then checked
     * explicitly so the bar's highlight matches the graph that is shown.
     */
    private fun navigateToGoProSection(){
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.wllp_go_pro_nav_graph,0)
        val menuItem = viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph)
        menuItem?.isChecked = true
    }

    /**
     * Each "Home" event only switches to the categories tab. Each "HomeRoot" event also
     * re-triggers that tab; see navigateToHomeRoot.
     */
    fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
        when (viewEvent) {
            NavigationUserEvents.GoToHomeFromSearch -> {
                navigateToHome()
            }
            NavigationUserEvents.GoToHomeRootFromSearch -> {
                navigateToHomeRoot()
            }
            NavigationUserEvents.GoToHomeFromFavorites -> {
                navigateToHome()
            }
            NavigationUserEvents.GoToHomeRootFromFavorites -> {
                navigateToHomeRoot()
            }
            NavigationUserEvents.GoToHomeFromPremium -> {
                navigateToHome()
            }
            NavigationUserEvents.GoToHomeRootFromPremium -> {
                navigateToHomeRoot()
            }
            else -> {}
        }
    }

    /**
     * Same as navigateToHome, plus a second action posted to the current thread's looper with zero
     * delay. That second action runs after the current message, when categories is already the
     * selected item, so it acts on that tab as a reselection.
     */
    private fun navigateToHomeRoot(){
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.wllp_categories_nav_graph,0)
        val menuItem = viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph)
        menuItem?.isChecked = true
        Handler().postDelayed({
            viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.wllp_categories_nav_graph,0)
        }, 0)
    }

    private fun navigateToHome(){
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.wllp_categories_nav_graph,0)
        val menuItem = viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph)
        menuItem?.isChecked = true
    }

    /**
     * The payload is ignored; any native ad change re-runs the slot decision.
     */
    fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges){
        processBottomAdState()
    }

    /**
     * bannerLoaded is ignored as well; processBottomAdState asks the ads manager directly.
     */
    fun bannerAdStateChanges(bannerLoaded:Boolean){
        processBottomAdState()
    }

    /**
     * Checks run in order: remote config disabled, then blocker active, then ad preference.
     * Example: config enabled, blocker off, nativeFirst true, no native ad, banner loaded, so the
     * banner is inserted. If neither ad is loaded, the slot is emptied.
     */
    private fun processBottomAdState(){
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled == false){
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        if (bottomAdBlockerActive){
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        val bannerAd = adsManager.returnBannerViewIfLoaded()
        val nativeAd = adsManager.returnNativeBannerIfLoaded()
        if(remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst){
            if (nativeAd != null){
                insertNativeAdInParrentView(nativeAd,viewBinding.fixedBottomWrapper)
            }else if (bannerAd != null){
                insertBannerAdInParrentView(bannerAd,viewBinding.fixedBottomWrapper)
            }else{
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }else{
            if (bannerAd != null){
                insertBannerAdInParrentView(bannerAd,viewBinding.fixedBottomWrapper)
            }else if (nativeAd != null){
                insertNativeAdInParrentView(nativeAd,viewBinding.fixedBottomWrapper)
            }else{
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }
    }

    /**
     * A view can have only one parent, so the native view is detached from its previous parent
     * first. A null parent makes the cast throw, and that is swallowed. The slot is then cleared
     * so only this ad remains.
     */
    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup) {
        val adViewInflated = nativeAd.returnViewForInflating()

        try { (adViewInflated!!.parent as ViewGroup).removeView(adViewInflated) } catch (_: Exception) {}
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(adViewInflated)
    }

    /**
     * Returns early when the banner is already in this slot, which avoids detaching and re-adding
     * the same view on every event.
     */
    private fun insertBannerAdInParrentView(bannerAdView: AdView, viewGropuForInserting: ViewGroup) {
        if (bannerAdView.parent == viewGropuForInserting) {
            // This AdView was already added to the viewGropuForInserting.
            return
        }
       // Detaches the banner from any other parent; a null parent makes the cast throw, and the
       // catch swallows it.
       try { (bannerAdView.parent as ViewGroup).removeView(bannerAdView) } catch (_: Exception) {}
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(bannerAdView)
    }

    /**
     * Any exception from removeAllViews is swallowed, so callers always go on.
     */
    private fun RemoveAllViewsFromViewGroup(viewGroup: ViewGroup){
        try { viewGroup.removeAllViews() } catch (_: Exception) {}
    }
}
