/*
 * Pairs a SoundNameDBEntity row with the Sound whose id equals its soundNameId, and lets the pair
 * travel through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the two members
 * in the same order.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.relations

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity

data class SoundWithLocalizedNames(
        @Embedded var soundNameDBEntity: SoundNameDBEntity,
        @Relation(parentColumn = "soundNameId", entityColumn = "id")
        var sound: Sound): android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name entity goes first because createFromParcel reads it first, so swapping these
        // writes would break its casts.
        parcel.writeValue(soundNameDBEntity)
        parcel.writeValue(sound)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<SoundWithLocalizedNames> {
        override fun createFromParcel(parcel: Parcel): SoundWithLocalizedNames {
            return SoundWithLocalizedNames(
                    parcel.readValue(SoundWithLocalizedNames::class.java.classLoader) as SoundNameDBEntity,
                    parcel.readValue(SoundWithLocalizedNames::class.java.classLoader) as Sound)
        }

        override fun newArray(size: Int): Array<SoundWithLocalizedNames?> {
            // Returns an array of the given size, with every slot null.
            return arrayOfNulls(size)
        }
    }
}
