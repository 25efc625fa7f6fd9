/*
 * Holds one ringtone's display data and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so adding, removing or moving a field means
 * changing both in step.
 */
package com.landetor.core.dynamic_features.ringtones.ui.data

import android.os.Parcel
import android.os.Parcelable

data class RingtoneItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var ringtone_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var duration: String,
    var favorite: Boolean?,
    var listNumberIndicator: Int
): Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them, and the !! throws if a string
     * came back null. For favorite, a presence int of 0 gives null; otherwise the next int is
     * read, so 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(ringtone_url)
        parcel.writeString(image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeInt(sorting_order)
        parcel.writeString(duration)
        // Nullable Boolean: presence flag, followed by the value when present
        parcel.writeInt(if(favorite == null) 0 else 1)
        // Nothing is written here when favorite is null, so after a presence flag of 0 the next
        // int is listNumberIndicator.
        favorite?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(listNumberIndicator)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RingtoneItem> {
        override fun createFromParcel(parcel: Parcel): RingtoneItem {
            return RingtoneItem(parcel)
        }

        override fun newArray(size: Int): Array<RingtoneItem?> {
            return arrayOfNulls(size)
        }
    }
}
