/*
 * Shows a vertical, sorted list of ringtone categories with native ads placed among the rows, and
 * opens a category's ringtone screen when the view model emits an open event.
 * onInitDependencyInjection must run before onInitDataBinding, because the view model and adapter
 * are built from the fields it assigns. onViewCreated then subscribes to view model data, events
 * and premium state, to native ad state changes and to a promo-notification signal. Each data
 * emission rebuilds the full adapter list. Back presses are redirected to a shared communication
 * model instead of popping this screen.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentCategoriesBinding
import com.landetor.ringtones.ui.adapter.CategoryListAdapter
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewmodels.CategoryViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class CategoryFragment : BaseFragment<FragmentCategoriesBinding, CategoryViewModel>(R.layout.fragment_categories) {

    private lateinit var viewAdapter: CategoryListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Category looked up for a promo-notification unlock; it is assigned just before the rewarded
     * video is requested.
     */
    private var promoNotifUnlockCategory: CategoryRTItem? = null
    /**
     * Mirrors the latest premium flag from the view model, kept by the observer registered in
     * onViewCreated.
     */
    private var isPremium = false
    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var rewordedVideoManager: RewordedVideoHelper

    private lateinit var utils: Utils

    override fun onInitDependencyInjection() {
        // Resolves dependencies through a Hilt entry point on the application; every lateinit
        // field below except the layout objects is assigned here.
        val dependencies = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = dependencies.rewardedVideoHelper()
        adsManager = dependencies.adsManager()
        appEventsHelper = dependencies.appEventsHelper()
        remoteConfigHelper = dependencies.remoteConfigHelper()
        ringtonesRepository = dependencies.ringtonesRepository()
        inAppHelper = dependencies.inAppHelper()
        utils = dependencies.utils()
    }

    override fun onInitDataBinding() {
        // The view model is scoped to this fragment, and initDependencies must run before its data
        // is observed in onViewCreated.
        val viewModel by viewModels<CategoryViewModel>()
        viewModel.initDependencies(ringtonesRepository,inAppHelper,requireContext().applicationContext)
        this.viewModel = viewModel
        viewBinding.apply {
            this.viewModel = viewModel

            viewAdapter = CategoryListAdapter(
                requireContext().applicationContext,
                viewModel,
                adsManager
            )

            // RecyclerView waits to restore a saved scroll position until the adapter holds items,
            // so restoration applies to the first submitted list rather than an empty one.
            viewAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

            // Change animations are turned off so that notifyItemChanged on ad rows redraws them
            // in place without a cross-fade.
            includeList.categoriesList.apply {
                adapter = viewAdapter
                layoutManager = linearLayoutManager
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * Ad setup runs on every start, so returning to this screen requests the list ads, bottom
     * banner and interstitial again.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The impression event is logged only when the app entry count is exactly 1.
        val appNum = Utils.getAppEntryNum(requireContext())

        if (appNum == 1L) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                true,
                "ftu2_7_categories_scr_imp",
            )
        }

        //** UI Observers **//
        observe(this, viewModel.data, ::onViewDataChange)
        observe(this, viewModel.event, ::onViewEvent)
        observe(this, viewModel.isUserPremium(), ::UserPremiumStateChanged)

        observe(this, adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(
            this,
            InterFragmentCommunicationModel.goToCategoryUnlockFromPromoNotification,
            ::goToCategoryUnlockFromPromoNotif
        )

        // This second observer of the same premium LiveData only keeps the isPremium field
        // current.
        viewModel.isUserPremium().observe(viewLifecycleOwner)
        {
            isPremium = it
        }

        handleOnBackPressed()
    }

    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        // Every row is rebound on a premium change; the new value itself is not read here.
        viewAdapter.notifyDataSetChanged()
    }

    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        // Only configured ad slots inside the current list are refreshed. For example, with 12
        // rows shown, an ad at position 15 is skipped.
        for (ad in remoteConfigHelper.getAdsCategoryListConfiguration().adIDS) {
            if (ad.position >= 0 && ad.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(ad.position)
            }
        }
    }

    private fun handleOnBackPressed() {
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Posting true hands the back press to whatever observes the section-chooser
                    // signal. The callback is tied to viewLifecycleOwner, so it is removed when
                    // this view is destroyed.
                    InterFragmentCommunicationModel.openSectionChooserFromBackPressed.postValue(
                        true
                    )
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun onViewDataChange(categoryItemList: List<CategoryRTItem>) {
        val finalList: MutableList<Any> = mutableListOf()

        // Categories are sorted by their own natural ordering before any ads are inserted.
        finalList.addAll(categoryItemList.sorted())

        val listSize = categoryItemList.count()
        val adsList = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE)
        for (ad in adsList) {
            // Ads are inserted in the order the ads manager returns them, each at its own index.
            // With 10 categories, an ad at position 3 becomes index 3 and pushes the fourth
            // category to index 4. An ad at position 10 is dropped because the check uses the
            // category count, not the growing list.
            if (ad is BaseNativeAd.ListNativeInterface && ad.getPositionInList() < listSize) {
                finalList.add(ad.getPositionInList(), ad)
            }
        }

        viewAdapter.submitList(finalList)

        // The shared image list is replaced on each emission and filled in the view model's
        // unsorted order, unlike the sorted adapter list.
        Utils.categoryImages = ArrayList()

        for (item in categoryItemList) {
            Utils.categoryImages.add(item.image_url)
        }
    }

    private fun onViewEvent(viewEvent: CategoryListViewEvent) {
        when (viewEvent) {
            is CategoryListViewEvent.OpenCategoryRingtones -> {
                openCategory(viewEvent.category)
            }
        }
    }

    private fun openCategory(categoryItem: CategoryRTItem) {
        // Any exception from navigate is caught and ignored, so a failed navigation leaves the
        // user on this screen.
        try {
            findNavController().navigate(
                CategoryFragmentDirections.actionCategoryFragment2ToRingtonesFragment(

                    categoryItem.id,
                    categoryItem.name,
                    categoryItem.number_of_ringtones,
                    categoryItem.image_url,
                    categoryItem.category_color,
                )
            )
        } catch (e: Exception) {
        }
    }

    private fun goToCategoryUnlockFromPromoNotif(premiumUserEvents: PremiumUserEvents) {
        if (premiumUserEvents is PremiumUserEvents.UnlockCategoryOnRvPromoNotification) {
            // A null or empty category id is ignored. Otherwise the category is fetched for the
            // current locale inside lifecycleScope, and the rewarded video is requested only after
            // that fetch returns.
            if (!premiumUserEvents.catID.isNullOrEmpty()) {
                lifecycleScope.launch {
                    promoNotifUnlockCategory = viewModel.ringtonesRepository.getCategoryById(
                        premiumUserEvents.catID!!, Utils.getCurrentLocale(requireContext())
                    )
                    rewordedVideoManager.showRewordedVideoAd(true)
                }
            }
        }
    }
}
