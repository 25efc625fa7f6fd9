/*
 * Carries one wallpaper's display data and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on layout: nine strings, the sorting order, then a
 * flag-prefixed optional favorite.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.data

import android.os.Parcel
import android.os.Parcelable

data class WallpaperItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var preview_image_url: String,
    var full_image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperItem> =
            object : Parcelable.Creator<WallpaperItem> {
                // Reads in the same order writeToParcel writes; each string is asserted non-null
                // with !!.
                override fun createFromParcel(parcel: Parcel): WallpaperItem =
                    WallpaperItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        // A presence flag precedes the optional favorite value
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<WallpaperItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(preview_image_url)
        parcel.writeString(full_image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeInt(sorting_order)
        // Copied to a local because favorite is a var, so Kotlin can smart-cast it to Boolean
        // below.
        val favorite = this.favorite
        // Favorite is written as a presence flag plus an optional value: null writes just 0, true
        // writes 1 then 1, and false writes 1 then 0.
        parcel.writeInt(if (favorite == null) 0 else 1)
        if (favorite != null) {
            parcel.writeInt(if (favorite) 1 else 0)
        }
    }
}
