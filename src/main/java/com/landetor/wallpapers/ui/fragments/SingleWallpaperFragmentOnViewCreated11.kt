/*
 * Turns a SingleWallpaperFragment into a one-argument function, so that fragment's useImageHandler
 * can be passed wherever an (ImageUsageEvent) -> Unit listener is expected.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SingleWallpaperFragmentOnViewCreated11(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "useImageHandler", "useImageHandler(Lcom/landetor/wallpapers/ui/viewevent/ImageUsageEvent;)V", 0), Function1<ImageUsageEvent, Unit> {
    /**
     * The stored receiver must be a SingleWallpaperFragment, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p1: ImageUsageEvent) {
        (this.receiver as SingleWallpaperFragment).useImageHandler(p1)
    }
}
