/*
 * Lets a SingleWallpaperFragment's categoryLockTypeReceived serve as an (Int) -> Unit function,
 * passing each lock type through unchanged.
 */
package com.landetor.wallpapers.ui.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * In the JVM signature "(I)V", the method takes a primitive int and returns void.
 */
internal class SingleWallpaperFragmentOnViewCreated14(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "categoryLockTypeReceived", "categoryLockTypeReceived(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as SingleWallpaperFragment).categoryLockTypeReceived(p1)
    }
}
