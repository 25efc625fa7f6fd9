/*
 * Room entity marking a sound as favorite, keyed by fav_sound_Id. Inserting the same sound twice
 * throws.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "sound_favorite_table")
class SoundFavorites(@PrimaryKey @NotNull
                     var fav_sound_Id: String = "",
                     var favorite : Boolean? = null)
