/*
 * Shows the wallpapers of one category as a vertical list of three-wallpaper rows, with native ads
 * placed between rows. Services are pulled from a Hilt entry point first, then the view model and
 * adapter are wired, then LiveData streams from the view model and ads manager are observed once
 * the view exists. Each wallpaper list the view model publishes is regrouped into WallpaperTrio
 * rows, merged with native ads and submitted to the adapter. A wallpaper click comes back as a
 * view event and leads to the single-wallpaper screen with the category and wallpaper ids.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpapersBinding
import com.landetor.wallpapers.ui.adapter.WallpaperTrio
import com.landetor.wallpapers.ui.adapter.WallpapersListAdapter
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewmodels.WallpapersViewModel

import dagger.hilt.EntryPoints

class WallpapersFragment : BaseFragment<FragmentWallpapersBinding, WallpapersViewModel>(R.layout.fragment_wallpapers) {

    /**
     * These services come from the entry point in onInitDependencyInjection and must be set before
     * onInitDataBinding or onStart touch them.
     */
    private lateinit var rewordedVideoManager: RewordedVideoHelper
    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var remoteConfigHelper : RemoteConfigHelper
    private lateinit var utils : Utils

    @Suppress("UNUSED")
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var viewAdapter: WallpapersListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Lives on the fragment instance, not the view, so a recreated view does not log the
     * category-opened event again.
     */
    private var catOpenedEventFired = false

    /**
     * Falls back to the id returned by utils when the arguments carry no categoryId.
     */
    private lateinit var categoryId: String

    private var categoryIsLocked: Boolean = false
    /**
     * Holds the wallpaper count as text, set on each list update.
     */
    private var numOfItemsLabel: String = ""
    private var lockType: Int = 1
    private var premiumUser: Boolean = false

    /**
     * Reads every service from the application's DynamicModuleDependencies entry point, because
     * this fragment is not built by Hilt's usual fragment injection.
     */
    override fun onInitDependencyInjection() {
        val dependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewordedVideoManager = dependencies.rewardedVideoHelper()
        adsManager = dependencies.adsManager()
        appEventsHelper = dependencies.appEventsHelper()
        inAppHelper = dependencies.inAppHelper()
        wallpapersRepository = dependencies.wallpapersRepository()
        remoteConfigHelper = dependencies.remoteConfigHelper()
        utils = dependencies.utils()
        categoryId = arguments?.getString("categoryId") ?: utils.returnSingleWallpapersCatId()
    }

    /**
     * Hands the repository and billing helper to the view model before the category query is
     * issued, then builds the adapter around the same view model.
     */
    override fun onInitDataBinding() {
        val wallpapersViewModel: WallpapersViewModel by viewModels()
        wallpapersViewModel.initDependencies(wallpapersRepository,inAppHelper)
        viewModel = wallpapersViewModel
        viewBinding.viewModel = viewModel
        viewModel.getWallpapersByCategoryId(categoryId)
        viewAdapter = WallpapersListAdapter(viewModel, adsManager)
        // Keeps saved scroll position pending until the adapter holds items, so restoring before
        // the async list arrives does not jump to the top.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        linearLayoutManager = LinearLayoutManager(context)
        viewBinding.includeWallpapersList.wallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Runs on every start, so the ad requests go out again each time the fragment comes back from
     * the stopped state.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addWallpapersListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // postValue hands the state to the main thread later rather than setting it during this
        // call.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!catOpenedEventFired){
            appEventsHelper.logCategoryOpened(categoryId)
            catOpenedEventFired = true
        }
        // Raises the fragment's root view above siblings with a lower z, so it draws over them
        // during transitions.
        ViewCompat.setTranslationZ(requireView(), 100f)
        observe(this, viewModel.getCategoryNameInEnglish(categoryId), ::onCatEngNameReceived)
        observe(this, viewModel.data, ::onWallpapersListChange)
        observe(this, viewModel.event, ::onViewEvent)
        observe(this, viewModel.isUserPremium, ::userPremiumStateChanged)
        // The lock state is only observed after the lock type arrives, in
        // categoryLockTypeReceived.
        observe(this, viewModel.getCategoryLockType(categoryId), ::categoryLockTypeReceived)
        observe(this, adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // Enabled from the start, so it takes the back press instead of the default pop and asks
        // the section chooser to open.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterFragmentCommunicationModel.openSectionChooserFromBackPressed.postValue(true)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // recreated views do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun categoryLockTypeReceived(lockType: Int) {
        this.lockType = lockType
        // The double bang throws if the view model has not set isCategoryLocked by the time the
        // lock type is delivered.
        observe(this, viewModel.isCategoryLocked!!, ::refreshCatLockState)
    }


    private fun onCatEngNameReceived(catEngName: String) {
        // Names longer than 20 characters are cut to their first 20, so a 25-character name gives
        // wallpapers_ plus 20 characters plus _opened.
        var categoryWithEventFormat = Utils.specialCharactersRemover(catEngName)
        categoryWithEventFormat = if (categoryWithEventFormat.length > 20) {
            categoryWithEventFormat.subSequence(0, 20).toString()
        } else {
            categoryWithEventFormat
        }

        val eventName = "wallpapers_${categoryWithEventFormat}_opened"
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            false,
            eventName,
        )
    }

    /**
     * Seven wallpapers become rows [w0,w1,w2], [w3,w4,w5] and [w6], with the last row's second and
     * third slots left unassigned.
     */
    private fun onWallpapersListChange(listOfWallpapers: List<WallpaperItem>) {
        val finalList: MutableList<Any> = arrayListOf()
        val listOfInnerList: MutableList<WallpaperTrio> = arrayListOf()
        numOfItemsLabel = listOfWallpapers.size.toString()

        var listOfInnerListItem: Int = 0

        // Group the wallpapers into rows of three
        while (listOfWallpapers.size > listOfInnerListItem) {
            val trio = WallpaperTrio()

            var counter = 0

            // The inner loop stops at three or at the end of the list, and the shared index keeps
            // advancing across rows.
            while (listOfWallpapers.size > listOfInnerListItem && counter < 3) {
                when (counter) {
                    0 -> {
                        trio.wllp1 = listOfWallpapers[listOfInnerListItem]
                    }

                    1 -> {
                        trio.wllp2 = listOfWallpapers[listOfInnerListItem]
                    }

                    2 -> {
                        trio.wllp3 = listOfWallpapers[listOfInnerListItem]
                    }
                }
                listOfInnerListItem++
                counter++
            }

            listOfInnerList.add(trio)
        }

        finalList.addAll(listOfInnerList)

        val listItemsCount = listOfInnerList.size


        // Ads are inserted in the order returned, so each insert shifts every later row and any ad
        // placed after it down by one.
        val nativeAds = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE)
        nativeAds.forEach { nativeAd ->
            if (nativeAd is BaseNativeAd.ListNativeInterface) {
                val index: Int = nativeAd.getPositionInList()
                // An ad is only placed if its position is below the row count taken before any
                // insert; with three rows, positions 0 to 2 are used and position 3 is skipped.
                if (index < listItemsCount) {
                    finalList.add(index, nativeAd)
                }
            }
        }

        viewAdapter.submitList(finalList)
    }

    /**
     * Only OpenSingleWallpaper is handled; other events are ignored.
     */
    private fun onViewEvent(viewEvent: WallpaperListViewEvent) {
        when (viewEvent) {
            is WallpaperListViewEvent.OpenSingleWallpaper -> navigateToSingleWallpaper(viewEvent.wallpaper)
            else -> {}
        }
    }

    /**
     * Tries the global action with a hand-built bundle, then the generated directions with the
     * same four values; any exception from either attempt is swallowed.
     */
    private fun navigateToSingleWallpaper(wallpaper: WallpaperItem) {
        try {
            val bundle: Bundle = bundleOf()
            bundle.putString("wallpaperId", wallpaper.id)
            bundle.putString("categoryId", wallpaper.categoryID)
            bundle.putInt(
                "singleWallpaperType",
                SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type
            )
            bundle.putString("lastSearchTerm", "")
            findNavController().navigate(R.id.action_global_permissionSearchCatsToSingle, bundle)
        } catch (e: Exception) {
        }
        try {
            val action =
                WallpapersFragmentDirections.actionWallpapersFragmentToSingleFragment(
                    wallpaper.id,
                    wallpaper.categoryID,
                    SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type,
                    ""
                )
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /**
     * The payload is not read; every position from the remote config that falls inside the current
     * list is redrawn. With four items, positions 1 and 6 only refresh 1.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        remoteConfigHelper.adsWallpaperListConfiguration.adIDS.forEach { adConfig ->
            if (adConfig.position >= 0 && adConfig.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(adConfig.position)
            }
        }
    }

    private fun refreshCatLockState(categoryIsLocked: Boolean) {
        // Stores the inverse of the value emitted by isCategoryLocked.
        this.categoryIsLocked = !categoryIsLocked
    }

    private fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
    }
}
