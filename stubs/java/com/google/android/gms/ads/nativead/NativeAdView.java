/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the views of a native ad; registering the ad makes its impression, its call to action takes clicks. */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setNativeAd(NativeAd ad) {
        if (callToActionView != null) callToActionView.setOnClickListener(v -> ad.recordClick());
        // The impression follows at once, on screen or not; the SDK records it only once the view
        // is visible.
        ad.recordImpression();
    }
}
