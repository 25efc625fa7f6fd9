/*
 * Lets a SingleWallpaperFragment's favStateChangedByUser serve as a (Boolean) -> Unit function,
 * passing the flag through unchanged.
 */
package com.landetor.wallpapers.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * In the JVM signature "(Z)V", the method takes a primitive boolean and returns void.
 */
internal class SingleWallpaperFragmentOnViewCreated9(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "favStateChangedByUser", "favStateChangedByUser(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (this.receiver as SingleWallpaperFragment).favStateChangedByUser(p1)
    }
}
