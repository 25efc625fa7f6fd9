/*
 * Lets a SingleWallpaperFragment's nativeAdStateChanges serve as a function taking
 * BaseNativeAd.NativeAdStateChanges. Each change is forwarded unchanged to the fragment held as
 * receiver.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.core.ads.nativeads.BaseNativeAd
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string names the nested type with a dollar sign, as the JVM spells nested classes.
 */
internal class SingleWallpaperFragmentOnViewCreated13(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "nativeAdStateChanges", "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/BaseNativeAd\$NativeAdStateChanges;)V", 0), Function1<BaseNativeAd.NativeAdStateChanges, Unit> {
    override fun invoke(p1: BaseNativeAd.NativeAdStateChanges) {
        (this.receiver as SingleWallpaperFragment).nativeAdStateChanges(p1)
    }
}
