package com.landetor.common.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.NativeAdViewpagerItemBinding

/** A pager page for a native ad; the adapter puts the ad's view into the binding's nativeAdWrapper. */
class NativeAdViewPagerViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: NativeAdViewpagerItemBinding = NativeAdViewpagerItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root)
