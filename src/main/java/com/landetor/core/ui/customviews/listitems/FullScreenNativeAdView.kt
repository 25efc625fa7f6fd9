/*
 * The full-screen native ad view wires its close button to the caller's callback and then fills
 * the ad through the shared populate path. It can also move the call-to-action button within the
 * content column.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.landetor.core.R

/** The native that covers the screen, with a close button; remote config picks its design. */
class FullScreenNativeAdView(context: Context) : NativeAdItemView(context, R.layout.native_ad_fullscreen) {

    fun populateNativeUnifiedAdView(nativeAd: NativeAd, populatingFinished: (Boolean) -> Unit, closeClicked: () -> Unit) {
        findViewById<View>(R.id.native_ad_close).setOnClickListener { closeClicked() }
        populateNativeUnifiedAdView(nativeAd, populatingFinished)
    }

    /** Design 2 puts the call to action right under the headline; any other keeps it last. */
    fun setupNativeDesign(design: Int) {
        val content = findViewById<LinearLayout>(R.id.native_ad_content)
        val callToAction = findViewById<View>(R.id.native_ad_call_to_action)
        // The button must be removed first, because addView throws for a view that still has a
        // parent. Removing it first also makes repeated calls give the same order.
        content.removeView(callToAction)
        // Example: [headline, body, button] becomes [headline, button, body] for design 2.
        content.addView(callToAction, if (design == 2) 1 else content.childCount)
    }
}
