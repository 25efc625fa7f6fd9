package com.landetor.common.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.NativeAdListItemBinding

/** A list row for a native ad; the adapter puts the ad's view into the binding's nativeAdWrapper. */
class NativeAdListViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: ViewDataBinding = NativeAdListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root)
