/*
 * Shows a shimmering loading screen while the view model refreshes ringtone data, then sends the
 * user onward. Dependencies come from a Hilt entry point and are handed to LoadingViewModel before
 * any processing starts. On a successful finished event the fragment either posts a force-update
 * event or tags categories from remote config and navigates to the home ringtones screen. On
 * failure it posts an error or no-internet event, chosen by the last connectivity value, through
 * the activity-scoped communication model, with retry, cancel and Wi-Fi settings callbacks that
 * lead back into this fragment.
 */
package com.landetor.ringtones.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentLoadingBinding
import com.landetor.ringtones.ui.viewmodels.LoadingViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class LoadingFragment : BaseFragment<FragmentLoadingBinding, LoadingViewModel>(R.layout.fragment_loading) {
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var ringtonesDataProcessor: RingtonesDataProcessor
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var ringtonesRepository: RingtonesRepository
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Assumed true until ConnectionLiveData first emits; null emissions are ignored, so the last
     * non-null value is kept.
     */
    private var userIsOnline = true
    /**
     * Cleared on the first navigation and never set back, so later success events for this
     * instance do nothing.
     */
    private var oneTimeSwitchActive = true

    /**
     * The lateinit fields are filled here and must be set before onInitDataBinding passes the
     * processor and repository to the view model.
     */
    override fun onInitDependencyInjection() {
        val entryPoints = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = entryPoints.remoteConfigHelper()
        ringtonesDataProcessor = entryPoints.ringtonesDataProcessor()
        appEventsHelper = entryPoints.appEventsHelper()
        ringtonesRepository = entryPoints.ringtonesRepository()
    }

    override fun onInitDataBinding() {
        // VM Initialization ------------------------
        val vm: LoadingViewModel by viewModels()
        setViewModel(vm)
        viewModel.initDependencies(ringtonesDataProcessor, ringtonesRepository)
        viewBinding.viewModel = viewModel
        // ------------------------------------------
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) {
            it?.let {
                userIsOnline = it
            }
        }

        // A false result picks the dialog from the cached connectivity flag; the analytics event
        // is logged only when the app entry count equals 1. Retry and cancel are passed as method
        // references.
        observe(this, viewModel.dataProcessingFinishedEvent) {
            if (it) continueFlowAfterLoader()
            else {
                if (userIsOnline) {
                    if (Utils.getAppEntryNum(requireContext()) == 1L) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftu2_3_2_error_data_imp")
                    }
                    communicationModel.moduleNavigation.postValue(
                        NavigationUserEvents.ErrorGettingDataEvent(this::RetryFunction, this::CancelFunction, false)
                    )
                } else {
                    if (Utils.getAppEntryNum(requireContext()) == 1L) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftu2_3_1_no_internet_imp")
                    }
                    communicationModel.moduleNavigation.postValue(
                        NavigationUserEvents.NoInternetConnection(this::GoToWifiSettings, this::CancelFunction, this::RetryFunction, false)
                    )
                }
            }
            // The shimmer is stopped for both outcomes, and RetryFunction restarts it.
            activateShimmer(false)
        }

        StartDataProcessing()

        handleOnBackPressed()
    }

    /**
     * The enabled callback has an empty body, so back presses are consumed and do nothing while
     * this view is alive.
     */
    private fun handleOnBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun RetryFunction() {
        StartDataProcessing()
    }

    private fun CancelFunction() {
        requireCompatActivity().finish()
    }

    private fun GoToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun StartDataProcessing() {
        activateShimmer(true)
        viewModel.updateRingtonesData()
    }

    private fun goToCategoriesFragment() {
        if (!oneTimeSwitchActive) return
        oneTimeSwitchActive = false
        // The category updates run in a coroutine, and the navigation below does not wait for them
        // to finish.
        lifecycleScope.launch {
            viewModel.setCatsAsPremium(remoteConfigHelper.getPremiumCats().premiumCatIDS)
            viewModel.setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)
            // Premium categories are marked as rewarded only when the remote in-app type is
            // REMOVE_ADS.
            if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS) {
                viewModel.setPremiumCatsCatsAsRewarded()
            }
        }
        try {
            findNavController().navigate(R.id.homeRingtonesFragment)
        } catch (e: Exception) {

        }
    }

    private fun continueFlowAfterLoader() {
        // When the remote value is above 15007, the force-update event replaces navigation and
        // goToCategoriesFragment is not called.
        if (remoteConfigHelper.forceUpdateVerNumber > 15007) {
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.ForceUpdate)
        } else {
            goToCategoriesFragment()
        }
    }

    /**
     * The shimmer is always hidden and stopped first, so calling with true while it is running
     * restarts it instead of stacking animations.
     */
    private fun activateShimmer(activate: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (activate) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }
}
