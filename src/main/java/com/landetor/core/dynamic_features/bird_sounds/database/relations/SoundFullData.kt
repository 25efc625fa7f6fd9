package com.landetor.core.dynamic_features.bird_sounds.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites

/**
 * soundFavorites is null when no favorites row has a fav_sound_Id matching this sound's id.
 */
data class SoundFullData(
    @Embedded var song : SoundWithLocalizedNames,
    @Relation(parentColumn = "soundNameId", entityColumn = "fav_sound_Id")
    var soundFavorites : SoundFavorites?
)
