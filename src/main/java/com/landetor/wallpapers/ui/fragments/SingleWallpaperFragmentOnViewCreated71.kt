/*
 * Wraps a SingleWallpaperFragment so its onViewDataChange can serve as a (List<WallpaperItem>) ->
 * Unit function, forwarding each list unchanged.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SingleWallpaperFragmentOnViewCreated71(p0: Any?) : FunctionReferenceImpl(1, p0, SingleWallpaperFragment::class.java, "onViewDataChange", "onViewDataChange(Ljava/util/List;)V", 0), Function1<List<WallpaperItem>, Unit> {
    /**
     * A receiver that isn't a SingleWallpaperFragment makes this cast throw ClassCastException.
     */
    override fun invoke(p1: List<WallpaperItem>) {
        (this.receiver as SingleWallpaperFragment).onViewDataChange(p1)
    }
}
