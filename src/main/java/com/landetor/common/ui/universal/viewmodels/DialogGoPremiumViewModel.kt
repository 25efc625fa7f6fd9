/*
 * Prepares view state from a rewarded video helper and a remote config helper. initDependencies
 * must run before any other member: it stores both helpers, picks a button variant from remote
 * config and derives videoAvailable from the helper's ad state. WatchRewardedVideo and
 * isNoInAppActive then use the stored helpers.
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper

class DialogGoPremiumViewModel : ViewModel() {
    var categoryImageUrl: String = ""
    lateinit var watchVideoVariantState:WatchVideoBtnViewState
    var categoryUnlockLabel: String = ""
    private lateinit var rewardedVideoHelper:RewordedVideoHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var videoAvailable:LiveData<Boolean>


    fun initDependencies(rWH: RewordedVideoHelper, rCH: RemoteConfigHelper){
        this.rewardedVideoHelper = rWH
        this.remoteConfigHelper = rCH

        // A design code of 1 or 2 selects that variant; any other value, such as 0 or 4, falls
        // back to Variant3.
        watchVideoVariantState = when(rCH.getRewardedVideoDesignBtn())
        {
            1-> WatchVideoBtnViewState.Variant1
            2-> WatchVideoBtnViewState.Variant2
            else ->  WatchVideoBtnViewState.Variant3
        }

        // True only when the ad state is Loaded and the helper allows rewarded video.
        // isRewardedVideoAllowed is read again on each state emission, not once here.
        videoAvailable = rewardedVideoHelper.videoAdState.map { state ->
            (state == RewordedVideoUIStates.Loaded) && rewardedVideoHelper.isRewardedVideoAllowed
        }

    }

    /**
     * Throws if initDependencies has not run, because the lateinit helper is still unset.
     */
    fun WatchRewardedVideo(){
        rewardedVideoHelper.showRewordedVideoAd(false)
    }

    fun isNoInAppActive():Boolean{
        return remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.REMOVE_ADS
    }

}
