package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A ringtone that has been played once.
 */
@Entity(tableName = "played_ringtones")
class PlayedRingtone(
    @PrimaryKey
    var ringtoneId: String
)
