/*
 * Holds one row of a category's wallpaper list. bind hands the layout the trio to draw and the
 * WallpaperListItem it calls, then runs the bindings.
 */
package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.wallpapers.databinding.WllpTrioListItemBinding
import com.landetor.wallpapers.ui.adapter.WallpaperTrio
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/** A row of up to three wallpapers; a tap on one goes to the view model. */
class WallpaperTrioViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: WllpTrioListItemBinding = WllpTrioListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: WallpaperInterfaces.WallpaperListItem, trio: WallpaperTrio) {
        binding.viewModel = viewModel
        binding.wllpTrio = trio
        // Runs at once so that a recycled row does not first show its previous three wallpapers.
        binding.executePendingBindings()
    }
}
