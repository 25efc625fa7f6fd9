/*
 * Lets a SingleWallpaperFragment's useImageHandler serve as an (ImageUsageEvent) -> Unit function,
 * forwarding each event unchanged to the fragment held as receiver.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SingleWallpaperFragmentOnViewCreated12(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "useImageHandler", "useImageHandler(Lcom/landetor/wallpapers/ui/viewevent/ImageUsageEvent;)V", 0), Function1<ImageUsageEvent, Unit> {
    /**
     * A receiver that isn't a SingleWallpaperFragment makes this cast throw ClassCastException.
     */
    override fun invoke(p1: ImageUsageEvent) {
        (this.receiver as SingleWallpaperFragment).useImageHandler(p1)
    }
}
