/*
 * Shows a shimmer while the view model refreshes wallpaper data, then goes to the wallpaper home
 * screen on success or posts an error dialog event on failure. onInitDependencyInjection must run
 * before onInitDataBinding, because the view model receives the processor and repository fetched
 * there. onViewCreated tracks connectivity, observes the finish event and starts processing, and
 * Retry restarts that same path. Before navigating, categories are marked premium, featured and
 * possibly rewarded from remote config.
 */
package com.landetor.wallpapers.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpaerLoadingBinding
import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class LoadingFragmentWP :
    BaseFragment<FragmentWallpaerLoadingBinding, LoadingViewModel>(R.layout.fragment_wallpaer_loading) {

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Starts as true until the connectivity LiveData reports; on failure it chooses which error
     * event is posted.
     */
    private var userIsOnline = true
    /**
     * Lets repeated success events navigate only once per fragment instance.
     */
    private var oneTimeSwitchActive = true
    private lateinit var wallpapersDataProcessor: WallpapersDataProcessor
    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        )
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        wallpapersDataProcessor = hiltEntryPoint.wallpapersDataProcessor()
        wallpapersRepository = hiltEntryPoint.wallpapersRepository()
    }

    override fun onInitDataBinding() {
        // The model gets its dependencies before it is assigned and bound to the layout.
        val model: LoadingViewModel by viewModels()

        model.initDependencies(wallpapersDataProcessor, wallpapersRepository)
        viewModel = model
        viewBinding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the last known state is kept.
            if (it != null) userIsOnline = it
        }

        observe(viewModel.dataProcessingFinishedEvent){
            if (it) goToWllpHomeFragment()
            else {
                // Both events carry function references, so whoever shows the dialog can call back
                // into this fragment; the offline variant also offers Wi-Fi settings.
                if (userIsOnline) communicationModel.moduleNavigation.postValue(
                    NavigationUserEvents.ErrorGettingDataEvent(
                        ::RetryFunction, ::CancelFunction, false
                    )
                )
                else communicationModel.moduleNavigation.postValue(
                    NavigationUserEvents.NoInternetConnection(
                        ::GoToWifiSettings, ::CancelFunction, ::RetryFunction, false
                    )
                )
                // Whichever error event was posted, the shimmer is hidden.
                ActivateShimmer(false)
            }
        }
        StartDataProcessing()
    }

    private fun goToWllpHomeFragment() {
        // Navigate to the home fragment only once
        if (!oneTimeSwitchActive) return
        oneTimeSwitchActive = false

        lifecycleScope.launch {
            // Remote config values are read one after another in this coroutine; premium IDs are
            // set before the rewarded marking, which runs only for the REMOVE_ADS in-app type.
            val premiumCatIDS = remoteConfigHelper.getPremiumCats().premiumCatIDS
            viewModel.setCatsAsPremium(premiumCatIDS)

            val featuredCatIDS = remoteConfigHelper.getFeaturedCats().featuredCatIDS
            viewModel.setCatsAsFeatured(featuredCatIDS)

            if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS) {
                viewModel.setPremiumCatsCatsAsRewarded()
            }


            // Navigation errors are swallowed, for example when the current destination no longer
            // has this action after the coroutine resumes.
            try {
                findNavController().apply {
                    navigate(R.id.action_loadingWallpaperFragment_to_homeFragment)
                }
            } catch (_: Exception) {}

        }
    }

    private fun StartDataProcessing() {
        ActivateShimmer(true)
        viewModel.updateWallpapersData()
    }

    private fun ActivateShimmer(activate: Boolean) {
        // The shimmer is always hidden and stopped first, so false just hides it and true restarts
        // it from a known state.
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (activate) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    private fun RetryFunction() {
        StartDataProcessing()
    }

    private fun CancelFunction() {
        // Posts through the class-level LiveData, not the activity-scoped instance used for error
        // events.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToRingtones)
    }


    private fun GoToWifiSettings() {
        // Returning from settings does not reload data, because onResume only posts the navigation
        // state; the user must choose retry.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
