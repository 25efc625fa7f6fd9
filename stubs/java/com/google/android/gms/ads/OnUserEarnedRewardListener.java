/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
