/*
 * Presents a full-screen offer to either go premium or watch a rewarded video, with its text and
 * image taken from the "dialogLabel" and "categoryImage" arguments. Hilt injects the remote config
 * and rewarded-video helpers. onInitDataBinding hands these helpers to a fragment-scoped
 * DialogGoPremiumViewModel and makes that model the base class's and the binding's viewModel.
 * onViewCreated reads viewModel, so it relies on onInitDataBinding having assigned it first. It
 * then copies the arguments into the model and colors the three watch-video buttons according to
 * viewModel.videoAvailable. Every button dismisses the dialog, after first posting a go-pro event
 * or starting the video where that applies.
 */
package com.landetor.common.ui.universal.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.FullscreenPremiumUniversalBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.firebase.RemoteConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogGoPremium :
    Hilt_DialogGoPremium(R.layout.fullscreen_premium_universal) {

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var rewardedVideoHelper: RewordedVideoHelper

    private var dialogMessageLabel = ""
    private var categoryImageUrl = ""
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {}
    override fun onInitDataBinding() {
        // viewModels() scopes the instance to this fragment, and the injected helpers must be
        // passed in before anything in the model uses them.
        val dialogViewModel: DialogGoPremiumViewModel by viewModels()
        dialogViewModel
            .initDependencies(
                rewardedVideoHelper,
                remoteConfigHelper
            )
        viewModel = dialogViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the DialogFragment builds its dialog, for the
        // full-screen theme to apply.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_FreeRingtonesForAndroid_FullscreenDialog
        );
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As with any nullable toString(), a missing argument becomes the text "null".
        dialogMessageLabel = arguments?.getString("dialogLabel").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.categoryUnlockLabel = dialogMessageLabel
        // Starting with the gray look keeps the buttons from appearing available before the
        // observer delivers its first value.
        videoAvailableChanged(false)
        observe(this, viewModel.videoAvailable) { videoAvailable ->
            videoAvailableChanged(videoAvailable)
        }

        viewBinding.goPremiumBtn.setOnClickListener{
            // This posts to the activity-scoped model so a screen outside this dialog can open the
            // premium flow after the dialog is gone.
            communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            dismiss()
        }
        // All three watch-video variants do the same thing: ask the view model to play the
        // rewarded video, then close.
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener{
            viewModel.WatchRewardedVideo()
            dismiss()
        }
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener{
            viewModel.WatchRewardedVideo()
            dismiss()
        }
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener{
            viewModel.WatchRewardedVideo()
            dismiss()
        }

        viewBinding.backBtn.setOnClickListener{
            dismiss()
        }

    }

    /**
     * Only the background color changes here, gray for unavailable and green for available; the
     * click listeners stay active in both cases.
     */
    private fun videoAvailableChanged(videoAvailable: Boolean) {
        if(!videoAvailable) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_500))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_500))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_500))
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
        }
    }
}
