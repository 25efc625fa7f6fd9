/*
 * Shows one wallpaper page; bind sets the item and then runs the bindings.
 */
package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.databinding.ImagePagerItemBinding

/** A wallpaper page of the single wallpaper pager. */
class ImageSliderViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: ImagePagerItemBinding = ImagePagerItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(wallpaper: WallpaperItem) {
        binding.wallpaperItem = wallpaper
        // Applies the binding now rather than on the next frame, so a recycled page does not first
        // draw the wallpaper it held before.
        binding.executePendingBindings()
    }
}
