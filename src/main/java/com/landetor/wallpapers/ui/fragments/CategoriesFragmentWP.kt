/*
 * Shows the wallpaper categories in a vertical RecyclerView and mixes in native ads that
 * AdsManager supplies for the category list. Services come from a Hilt entry point in
 * onInitDependencyInjection, and onInitDataBinding reads those fields to build the view model and
 * adapter, so it depends on running after it. onViewCreated then subscribes to category data,
 * click events, premium state, ad state changes and promo-notification unlock requests. A category
 * click navigates to the wallpapers screen with the category's fields as arguments. Back presses
 * post a request to open the section chooser instead of popping this screen.
 */
package com.landetor.wallpapers.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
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
import com.landetor.core.ads.nativeads.BaseNativeAd.ListNativeInterface
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdStateChanges
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBinding
import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewmodels.CategoryViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Categories fragment
 */
class CategoriesFragmentWP : BaseFragment<WllpFragmentCategoriesBinding, CategoryViewModel>(R.layout.wllp_fragment_categories) {

    /**
     * These services are assigned only in onInitDependencyInjection; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var rewordedVideoManager: RewordedVideoHelper
    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    /**
     * Holds the latest isUserPremium value, kept current by the observer registered in
     * onViewCreated.
     */
    private var isPremium = false
    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    // region what to do while on create
    /**
     * Method to init dependency injection
     *
     * Takes dependencies from hilt and initiates the values
     *
     */
    override fun onInitDependencyInjection() {
        // Looks up the entry point on the application component instead of using field injection
        // into the fragment.
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        this.rewordedVideoManager = hiltEntryPoint.rewardedVideoHelper()
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        wallpapersRepository = hiltEntryPoint.wallpapersRepository()
        inAppHelper = hiltEntryPoint.inAppHelper()
    }

    /**
     * Method to init data binding
     *
     * Initiates view model, recycler view with items of category, its adapter, layout manager.
     *
     *
     */
    override fun onInitDataBinding() {
        //initialising view model
        val viewModel: CategoryViewModel by viewModels()
        // Passes the application context so the view model keeps no reference to this fragment's
        // context.
        viewModel.initDependencies(wallpapersRepository, inAppHelper, requireContext().applicationContext)
        // The viewModels() delegate is local but fragment-scoped, so the same view model instance
        // survives configuration changes.
        this.viewModel = viewModel
        viewBinding.viewModel = this.viewModel

        // setting up recyclerView
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        // creates an instance of the adapter for the recyclerView
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            this.viewModel,
            adsManager
        )
        // The RecyclerView waits to restore its saved scroll position until the adapter has items,
        // so the position is not lost while data is still loading.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY


        //initiate recycler view
        viewBinding.includeList.categoriesList.apply {

            // use a linear layout manager
            layoutManager = linearLayoutManager

            // specify an viewAdapter
            adapter = viewAdapter

        }
        (viewBinding.includeList.categoriesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

    }

    // endregion


    override fun onStart() {
        super.onStart()

        // Runs on every start, so ads are registered and loaded again each time the screen becomes
        // visible.
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Uses postValue, so the navigation state is set asynchronously on the main thread at each
        // resume.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
    }

    // region what to do after
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // initializing observer for category data
        observe(
            this.viewModel.data,
            ::onViewDataChange
        )
        observe(
            this.viewModel.event,
            ::onViewEvent
        )
        // A second observer on isUserPremium follows at 151; both fire on every change.
        observe(this.viewModel.isUserPremium, ::UserPremiumStateChanged)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(InterFragmentCommunicationModel.goToCategoryUnlockFromPromoNotification, ::goToCategoryUnlockFromPromoNotif)
        viewModel.isUserPremium.observe(viewLifecycleOwner) {
            isPremium = it
        }
        handleOnBackPressed()
    }


    /**
     * Rebinds every row, ad slots included, because a premium change can affect any of them.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        viewAdapter.notifyDataSetChanged()
    }

    private fun nativeAdStateChanges(nativeAdStateChanges: NativeAdStateChanges) {
        // Only configured ad positions inside the current list are refreshed; with 10 items and ad
        // positions 3 and 12, only row 3 is notified.
        remoteConfigHelper.getAdsCategoryListConfiguration().adIDS.forEach { adIds ->
            if (adIds.position >= 0 && adIds.position < viewAdapter.currentList.size)
                viewAdapter.notifyItemChanged(adIds.position)
        }
    }

    private fun handleOnBackPressed() {
        // Enabled from the start and tied to viewLifecycleOwner, so the dispatcher drops it when
        // this view is destroyed.
        val onBackPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterFragmentCommunicationModel.openSectionChooserFromBackPressed.postValue(true)
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressCallback
        )
    }

    // endregion

    // region observe value changes
    /**
     * On categories change, constructs new list for adapter and adds new list to its adapter
     *
     * @param categoryFullDataList is list of categories
     */
    private fun onViewDataChange(categoryFullDataList: List<CategoryWPItem>) {
        // constructing new category items list
        val newList = mutableListOf<Any>()
        // sorted() orders the categories by CategoryWPItem's own natural ordering.
        newList.addAll(categoryFullDataList.sorted())
        val categoriesSize = categoryFullDataList.size
        val ads = adsManager.ReturnAllAdsFromType(NativeAdScreenType.CATEGORY_LIST_NATIVE)
        for(item in ads){
            if(item is ListNativeInterface){
                var adPos = item.getPositionInList()
                // The bound is the category count, not the growing list size. With 5 categories
                // and ads at 2 then 4, the first ad lands at 2 and shifts later rows, and the
                // second lands at 4. An ad at 5 is skipped.
                if(adPos < categoriesSize) {
                    newList.add(adPos, item)
                }
            }
        }

        // adding new list to adapter to render the elements
        viewAdapter.submitList(newList)

        // Rebuilt on every data change from the unsorted input, so these URLs follow the source
        // order, not the order the adapter displays.
        Utils.categoryImages = ArrayList()
        for (i in categoryFullDataList) {
            Utils.categoryImages.add(i.image_url)
        }
    }

    /**
     * Set the categoryList ViewEvent to observe
     *
     * @param viewEvent is the category ViewEvent
     */
    private fun onViewEvent(viewEvent: CategoryListViewEvent) {

        when (viewEvent) {
            // move to wallpapers when you click on category
            is CategoryListViewEvent.OpenWallpaperCategory -> {
                // This is the only event handled; opening a category goes straight to navigation.
                openCategory(viewEvent.category)
            }

        }
    }

    // endregion

    // region private recycler view methods
    /**
     * Navigate to fragment that shows wallpapers based on clicked category
     *
     * @param categoryWPItem is category of wallpapers, which was clicked by user
     */
    private fun openCategory(categoryWPItem: CategoryWPItem) {
        try {
            // Safe Args direction carrying the id, name, wallpaper count, image URL and color to
            // the wallpapers screen.
            val action =
                CategoriesFragmentWPDirections.actionWallpaperCategoriesFragmentToWallpapersFragment(
                    categoryWPItem.id,
                    categoryWPItem.name,
                    categoryWPItem.number_of_wallpapers,
                    categoryWPItem.image_url,
                    categoryWPItem.category_color
                )
            // Any exception from building or performing the navigation is caught and ignored, so a
            // failed navigation leaves the user here with no error.
            findNavController().navigate(action)
        } catch (e: Exception) {

        }
    }
    /**
     * Category fetched for a promo-notification unlock, assigned just before the rewarded video is
     * shown.
     */
    private var promoNotifUnlockCategory : CategoryWPItem? = null
    private fun goToCategoryUnlockFromPromoNotif(premiumUserEvents: PremiumUserEvents) {
        when (premiumUserEvents) {
            is PremiumUserEvents.UnlockCategoryOnRvPromoNotification -> {
                // A null or empty category id makes the event a no-op.
                if (premiumUserEvents.catID != null && premiumUserEvents.catID!!.isNotEmpty()) {
                    // The lookup runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed, and it uses the device's current locale.
                    lifecycleScope.launch {
                        promoNotifUnlockCategory = viewModel.wallpapersRepository.getCategoryById(
                            premiumUserEvents.catID!!, Utils.getCurrentLocale(requireContext())
                        )
                        // The ad is shown only after the category lookup returns.
                        rewordedVideoManager.showRewordedVideoAd(true)
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * Both are assigned in onInitDataBinding and must not be touched before it.
     */
    private lateinit var viewAdapter : CategoryListAdapter
    private lateinit var linearLayoutManager : LinearLayoutManager

    // endregion
}
