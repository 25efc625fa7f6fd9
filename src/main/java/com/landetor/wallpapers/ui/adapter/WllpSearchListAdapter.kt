/*
 * Shows search results as rows of four. Every row is built as a quartet holder, and binding hands
 * it the quartet together with the SearchViewModel that receives its taps.
 */
package com.landetor.wallpapers.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.wallpapers.ui.adapter.holder.WallpaperQuartetViewHolder
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel

/**
 * The search results: the rows of four wallpapers that SearchViewModel posts. A tap on a wallpaper
 * goes to the view model, which opens it with the term searched for.
 */
class WllpSearchListAdapter(val context: Context, val viewModel: SearchViewModel) :
    BaseListAdapter<Any>(
        { old: Any, new: Any -> old is WallpaperQuartet && new is WallpaperQuartet && old == new },
        { old: Any, new: Any ->
            old is WallpaperQuartet && new is WallpaperQuartet && old.wllp1 == new.wllp1 && old.wllp2 == new.wllp2 &&
                    old.wllp3 == new.wllp3 && old.wllp4 == new.wllp4
        }
    ) {
    // viewType is ignored, so every item in this list is expected to be a WallpaperQuartet.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        WallpaperQuartetViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // An item of any other type leaves the row as it was last bound.
        if (item is WallpaperQuartet && holder is WallpaperQuartetViewHolder) holder.bind(viewModel, item)
    }
}
