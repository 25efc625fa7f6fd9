/*
 * Shows the user's favorite wallpapers in a list of rows of three, mixed with native ads.
 * onInitDataBinding builds the view model and adapter from the fields that
 * onInitDependencyInjection sets, so that method has to run first. Each emission of the view
 * model's favorites data goes through onFavoritesListChange, which packs the items into
 * WallpaperTrio rows and inserts list ads before submitting the result to the adapter. Events from
 * the view model open a single wallpaper. The empty-state button and the back button do not
 * navigate directly: both post events to the activity-scoped communicationModel.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBinding
import com.landetor.wallpapers.ui.adapter.WallpaperTrio
import com.landetor.wallpapers.ui.adapter.WallpapersListAdapter
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewmodels.FavoritesViewModel
import dagger.hilt.EntryPoints

class FavoritesFragmentWP :
    BaseFragment<WllpFragmentFavoritesBinding, FavoritesViewModel>(R.layout.wllp_fragment_favorites) {

    private lateinit var adsManager: AdsManager
    private lateinit var wallpapersRepository: WallpapersRepository
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewAdapter: WallpapersListAdapter
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var inAppHelper: InAppHelper
    /**
     * Fills every lateinit dependency from the application's DynamicModuleDependencies entry
     * point; reading any of them before this runs throws UninitializedPropertyAccessException.
     */
    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
            wallpapersRepository = wallpapersRepository()
            inAppHelper = inAppHelper()
        }
    }

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)

        // The view model receives its repository and in-app helper through initDependencies rather
        // than its constructor, so it relies on the fields injected above.
        viewModel = viewModels<FavoritesViewModel>().value.apply {
            initDependencies(wallpapersRepository, inAppHelper)
        }
        viewBinding.viewModel = viewModel
        viewAdapter = WallpapersListAdapter(viewModel, adsManager).apply {
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
            // has items, so the position is applied after the first non-empty submitList.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        viewBinding.includeWallpapersList.wallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }
    }

    override fun onStart() {
        super.onStart()
        adsManager.apply {
            addWallpapersListAds()
            addFixBottomAd()
            loadBannerAd()
            loadRewardedAd()
            loadScreenChangeInterstitialIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        // postValue hands the value to the main thread later, so observers see the back-button
        // state after onResume has returned.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, viewModel.favoritesData, :: onFavoritesListChange )
        observe(this, viewModel.event, :: onViewEvent )
        observe(this, adsManager.nativeAdStateChanges , :: nativeAdStateChanges)

        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromFavorites)
        }
        handleOnBackPressed()
    }

    private fun onFavoritesListChange(listOfWallpapers: List<WallpaperItem>) {
        val tempList: MutableList<Any> = mutableListOf()
        val tempListItems: MutableList<WallpaperTrio> = mutableListOf()
        // count indexes the source list and number indexes the slot in the current row. For
        // example, 7 wallpapers give rows [0,1,2], [3,4,5] and [6], and the last row leaves wllp2
        // and wllp3 unset. An empty list gives no rows.
        var count = 0
        // Group the wallpapers into rows of up to three
        while (listOfWallpapers.size > count) {
            val trio = WallpaperTrio()
            var number = 0
            while (listOfWallpapers.size > count && number < 3) {
                when (number) {
                    0 -> trio.wllp1 = listOfWallpapers[count]
                    1 -> trio.wllp2 = listOfWallpapers[count]
                    2 -> trio.wllp3 = listOfWallpapers[count]
                }
                count += 1
                number += 1
            }
            tempListItems.add(trio)
        }
        tempList.addAll(tempListItems)
        // size counts only the trio rows, so an ad whose position is at or past the row count is
        // dropped. Each insert shifts the later entries, so the index of a later ad counts ads
        // already inserted. With 4 rows, an ad at position 2 lands before the third row.
        val size = tempListItems.size
        // Insert list native ads at their configured positions within the rows
        adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE).forEach {
            if (it is BaseNativeAd.ListNativeInterface) {
                if (it.getPositionInList() < size) {
                    tempList.add(it.getPositionInList(), it)
                }
            }
        }
        viewAdapter.submitList(tempList)
    }

    private fun onViewEvent(viewEvent: WallpaperListViewEvent) {
        if (viewEvent is WallpaperListViewEvent.OpenFavoriteSingleWallpaper)
            navigateToSingleWallpaper(viewEvent.wallpaper)
    }

    private fun navigateToSingleWallpaper(wallpaper: WallpaperItem) {
        // Any exception from navigate is caught and ignored, so a failed navigation leaves the
        // user on this screen. The empty final argument is passed unchanged.
        try {
            findNavController().navigate(
                FavoritesFragmentWPDirections.actionFavoritesFragmentToSingleFragment2(
                    wallpaper.id,
                    wallpaper.categoryID,
                    SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type,
                    ""
                )
            )
        } catch (ignored: Exception) {
        }
    }

    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        // Refreshes only the adapter positions listed in the remote config. A position that is
        // negative or not below the current list size is skipped, which avoids an out-of-range
        // notifyItemChanged.
        remoteConfigHelper.adsWallpaperListConfiguration.adIDS.forEach {
            if (it.position >= 0 && it.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(it.position)
            }
        }
    }
    private fun handleOnBackPressed() {
        val callback =
            object : OnBackPressedCallback(true) {
               override  fun handleOnBackPressed() {
                    communicationModel.goHomeEvent.postValue(
                        NavigationUserEvents.GoToHomeFromFavorites
                    )
                }
            }
        // The callback is created enabled and tied to viewLifecycleOwner, so it is removed when
        // the view is destroyed. While it is registered, back presses post GoToHomeFromFavorites
        // instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

}
