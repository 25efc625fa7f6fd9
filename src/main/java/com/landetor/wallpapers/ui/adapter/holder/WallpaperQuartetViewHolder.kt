/*
 * Holds one search-result row. bind hands the layout the quartet to draw and the SearchViewModel
 * it calls, then runs the bindings.
 */
package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.wallpapers.databinding.WllpQuartetListItemBinding
import com.landetor.wallpapers.ui.adapter.WallpaperQuartet
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel

/** A row of up to four found wallpapers; a tap on one goes to the search view model. */
class WallpaperQuartetViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: WllpQuartetListItemBinding = WllpQuartetListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: SearchViewModel, quartet: WallpaperQuartet) {
        binding.viewModel = viewModel
        binding.wllpQuartet = quartet
        // Applying the bindings at once keeps a recycled row from first showing the four
        // wallpapers it held before.
        binding.executePendingBindings()
    }
}
