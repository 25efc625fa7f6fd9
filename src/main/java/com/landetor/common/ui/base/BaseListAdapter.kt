/*
 * The DiffUtil.ItemCallback is built from two lambdas, so subclasses state row identity and
 * equality without writing a callback class. ListAdapter uses them to work out the changes when a
 * new list is submitted. The framework's onCreateViewHolder makes one inflater from the parent's
 * context and hands it to the subclass's overload.
 */
package com.landetor.common.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A ListAdapter whose rows are compared with the two given rules; holders get an inflater. */
abstract class BaseListAdapter<T : Any>(
    itemsSame: (T, T) -> Boolean,
    contentsSame: (T, T) -> Boolean
) : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = itemsSame(oldItem, newItem)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = contentsSame(oldItem, newItem)
}) {
    abstract fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, LayoutInflater.from(parent.context), viewType)
}
