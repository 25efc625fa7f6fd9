/*
 * Manages one AdMob rewarded ad for an Activity: construction starts a load, a failed load retries
 * five seconds later through a Handler, and closing or failing to show the ad starts another load.
 * PlayVideoAds shows the ad if it is loaded, relays open, close, reward and no-fill events to a
 * VideoHelperInterface listener, logs start and completion events tagged with the caller's
 * location string, and turns AppOpenManagerOnResume.isTimeForAppOpenAd off while the video is open
 * and back on when it closes. The reward is passed on only after both the reward event and the
 * close event have arrived, in either order, tracked by two flags reset at each play. The owner
 * calls onDestroy to cancel a pending retry and release the Activity.
 */
package com.helper.videoads;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.landetor.template.AppClass;
import com.landetor.template.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.helper.appopenad.AppOpenManagerOnResume;
import com.helper.utils.Utils;

public class VideoAdsHelper {

    private final String LOG_TAG = "video_helper_log";
    boolean logEnabled = false;
    public Activity activityInstance = null;

    /**
     * Together with videoClosed this forms the reward handshake; both are reset at the start of
     * each PlayVideoAds.
     */
    boolean rewardReceived = false;
    boolean videoClosed = false;

    VideoHelperInterface videoHelperInterface = null;
    private RewardedAd mRewardedVideoAd;

    public VideoAdsHelper(Activity activityInstance, boolean logEnabled) {
        //constructor
        this.logEnabled = logEnabled;
        this.activityInstance = activityInstance;

        LoadVideosOnStart();
    }

    public void setVideoHelperInterface(VideoHelperInterface videoHelperInterface) {
        this.videoHelperInterface = videoHelperInterface;
    }

    private void LoadVideosOnStart() {
        //load admob rewarded video
        LoadAdMobRewardedVideo();
    }

    private void ResetVideoRewardSwitches() {
        rewardReceived = false;
        videoClosed = false;
    }

    /**
     * The only place the listener's RewardUser is called; with no listener it does nothing and
     * leaves the flag unchanged.
     */
    void GiveUserReward() {
        if (videoHelperInterface != null) {
            rewardReceived = true;
            videoHelperInterface.RewardUser();
        }
    }

    /**
     * Runs on the ad's earned-reward event; for location "X" it logs "rw_X_done".
     */
    private void RewardUser() {
        Utils.LogInterstitialNativeAndVideoClickOnAppMetrica();

        //give user reward
        String eventString
                = "rw_" + firebase_log_video_Loaction + "_done";

        Utils.LogPremiumCategoryEvents(AppClass.getAppContext(), eventString);
        // Requires MainActivity.mainActivityInstance to be set when the reward arrives.
        MainActivity.mainActivityInstance.LogEventOnFB(eventString);

        rewardReceived = true;
        // If the close came first the reward is passed on now, otherwise VideoClosed passes it on,
        // so the listener gets it once per play.
        if (videoClosed)
            GiveUserReward();
    }


    private void VideoAdClicked() {

    }

    private void VideoStarted() {

    }

    /**
     * The listener hears VideoClosed before RewardUser when the reward event arrived earlier.
     */
    private void VideoClosed() {
        if (videoHelperInterface != null) {
            videoHelperInterface.VideoClosed();
        }

        videoClosed = true;
        if (rewardReceived)
            GiveUserReward();

        //allow the app open ad again once the video is closed
        AppOpenManagerOnResume.isTimeForAppOpenAd = true;


    }

    /**
     * Logs "rw_X_start" for location "X" and blocks the app-open ad while the video is on screen.
     */
    private void VideoOpened() {

        String eventString
                = "rw_" + firebase_log_video_Loaction + "_start";

        Utils.LogPremiumCategoryEvents(AppClass.getAppContext(), eventString);
        MainActivity.mainActivityInstance.LogEventOnFB(eventString);

        if (videoHelperInterface != null) {
            videoHelperInterface.VideoShown();
        }

        //Prevent Show App Open Ad If isTimeForAppOpenAd = false
        AppOpenManagerOnResume.isTimeForAppOpenAd = false;
    }

    /**
     * Removing a Runnable that was never posted has no effect.
     */
    private void StopNewLoadingOfVideo() {
        try {
            rewardedVideoHadler.removeCallbacks(rewardedVideoRunnable);
        } catch (Exception e) {

        }
    }

    /**
     * Cancelling first keeps at most one retry queued, 5000 ms after the latest failure.
     */
    private void RequestNewLoadingOfVideo() {
        StopNewLoadingOfVideo();

        try {
            rewardedVideoHadler.postDelayed(rewardedVideoRunnable, 5000);
        } catch (Exception e) {

        }
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the helper, so the
     * retry runs there and that thread needs a Looper.
     */
    private Handler rewardedVideoHadler = new Handler();
    private Runnable rewardedVideoRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                LoadAdMobRewardedVideo();
            } catch (Exception e) {

            }
        }
    };

    /**
     * Set just before loadAd and cleared in both load callbacks, so a second call during a load
     * returns at once.
     */
    boolean inProcessOfLoading = false;

    //loads an admob rewarded video unless one is already loaded or loading
    public void LoadAdMobRewardedVideo() {
        //check if we have a valid rewarded loaded already
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            return;
        }

        //check if the loading is already started

        if (inProcessOfLoading) {
            return;
        }

        //create the video obejct, although there is no video to load yet
        CreateRewordedAdObject();

        //start loading of rewarded video
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {


                LogToConsole("onRewardedVideoAdLoaded");


                inProcessOfLoading = false;
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                super.onRewardedAdFailedToLoad(adError);


                inProcessOfLoading = false;


                // Only a failure schedules a retry; a success just clears the loading flag.
                RequestNewLoadingOfVideo();

                LogToConsole("onRewardedVideoAdFailedToLoad");
            }
        };

        inProcessOfLoading = true;
        mRewardedVideoAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        // Set on each newly created ad; the value is in micros, where 1,000,000 is one currency
        // unit.
        mRewardedVideoAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                Utils.SetTotalRevenueForUser(adValue.getValueMicros());
            }
        });
    }


    private void CreateRewordedAdObject() {

        mRewardedVideoAd = new RewardedAd(
                activityInstance,
                "ca-app-pub-0000000000000000/0000000000");
    }

    /**
     * Cancels a queued retry and drops the Activity reference; the current ad object is kept.
     */
    public void onDestroy() {
        StopNewLoadingOfVideo();

        activityInstance = null;
    }

    private void LogToConsole(String message) {
    }


    /**
     * Relies on the constructor having created the ad object.
     */
    public boolean CheckVideoAds() {

        return mRewardedVideoAd.isLoaded();
    }

    /**
     * The location is stored before showing so VideoOpened and RewardUser tag their events with
     * it.
     */
    public void PlayVideoAds(String firebase_log_video_Loaction) {
        ResetVideoRewardSwitches();
        this.firebase_log_video_Loaction = firebase_log_video_Loaction;

        if (mRewardedVideoAd.isLoaded()) {
            LogToConsole("IronSource  available, trying to start it");

            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    VideoOpened();

                    LogToConsole("onRewardedVideoAdOpened");
                }

                @Override
                public void onRewardedAdClosed() {
                    VideoClosed();
                    // Loads the next ad right after close so a later play can find one ready.
                    LoadAdMobRewardedVideo();
                    LogToConsole("onRewardedVideoAdClosed");
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    RewardUser();

                    LogToConsole("onRewarded");
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    super.onRewardedAdFailedToShow(adError);
                    if (videoHelperInterface != null) {
                        videoHelperInterface.VideoNoFill();
                    }
                    LoadAdMobRewardedVideo();
                    LogToConsole("onRewardedAdFailedToShow");
                }
            };

            mRewardedVideoAd.show(activityInstance, adCallback);


        } else {
            // The reward flags are already reset, so no reward can follow this no-fill.
            if (videoHelperInterface != null) {
                videoHelperInterface.VideoNoFill();
            }
        }

    }

    String firebase_log_video_Loaction;

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    //public listener section start
    public interface VideoHelperInterface {
        void VideoClosed();

        void VideoShown();

        void RewardUser();

        void VideoNoFill();
    }

    //public listener section end


}
