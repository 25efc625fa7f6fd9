/*
 * Holds one sound record that can be passed as a Parcelable and handed to foreground-service
 * playback through Utils.ItemForForegroundServicePlay. The playback getters map onto existing
 * fields: both the title and the display title come from name, the media URI comes from song_url,
 * and both the icon and the album art come from image_url. The artist, subtitle and description
 * are always empty strings. Sounds sort by sorting_order.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.landetor.core.utils.Utils

data class SoundItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var bio: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Parcelable,
    Utils.ItemForForegroundServicePlay,
    Comparable<SoundItem> {
    /**
     * Reads ten strings, then sorting_order, then the nullable favorite, in the same order
     * writeToParcel writes them. For favorite, a leading 0 gives null. Otherwise a second int
     * carries the value, so the pair 1, 0 reads back as false and the pair 1, 1 reads back as
     * true.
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
        parcel.readString()!!,
        parcel.readInt(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(name)
        parcel.writeString(song_url)
        parcel.writeString(image_url)
        parcel.writeString(licence)
        parcel.writeString(licence_url)
        parcel.writeString(author)
        parcel.writeString(author_url)
        parcel.writeString(bio)
        parcel.writeInt(sorting_order)
        // A null favorite is written as a single 0; otherwise a 1 marker followed by the value
        val favorite = this.favorite
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getItemTitle(): String {
        return name
    }

    override fun getItemMediaID(): String {
        return id
    }

    /**
     * The media ID is the record id and the playable URI is song_url, so playback streams or loads
     * from that string as given.
     */
    override fun getItemMediaUri(): String {
        return song_url
    }

    override fun getItemArtist(): String {
        return ""
    }

    override fun getItemDisplayTitle(): String {
        return name
    }

    override fun getItemDisplayIconUri(): String {
        return image_url
    }

    override fun getItemDisplaySubtitle(): String {
        return ""
    }

    override fun getItemDisplayDescription(): String {
        return ""
    }

    override fun getItemAlbumArtUri(): String {
        return image_url
    }

    /**
     * Gives the same ascending ordering as comparing the sorting_order ints directly. For example,
     * 3 against 5 gives -1, and equal orders give 0 whatever the other fields hold.
     */
    override fun compareTo(other: SoundItem): Int {
        return if (this.sorting_order > other.sorting_order) {
            1
        } else if (this.sorting_order < other.sorting_order)
            -1
        else
            0
    }

    companion object CREATOR : Parcelable.Creator<SoundItem> {
        override fun createFromParcel(parcel: Parcel): SoundItem {
            return SoundItem(parcel)
        }

        override fun newArray(size: Int): Array<SoundItem?> {
            return arrayOfNulls(size)
        }
    }
}
