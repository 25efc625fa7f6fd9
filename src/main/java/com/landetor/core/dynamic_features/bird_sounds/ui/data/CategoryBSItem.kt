/*
 * Holds one bird-sound category record and can be passed between Android components as a
 * Parcelable. The secondary constructor and writeToParcel rebuild and write the fields in the same
 * order. Categories sort by sorting_order.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryBSItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_songs: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Parcelable, Comparable<CategoryBSItem> {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one side
     * must be matched in the other. A null string read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image_url)
        parcel.writeInt(lock_type)
        parcel.writeInt(number_of_songs)
        parcel.writeString(category_color)
        parcel.writeInt(sorting_order)
        parcel.writeString(name)
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryBSItem> {
        override fun createFromParcel(parcel: Parcel): CategoryBSItem {
            return CategoryBSItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryBSItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sorts in ascending sorting_order only. Two categories with equal sorting_order compare as 0
     * even when their other fields differ, so ordering and data-class equality do not agree.
     */
    override fun compareTo(other: CategoryBSItem): Int {
        return this.sorting_order.compareTo(other.sorting_order)
    }
}
