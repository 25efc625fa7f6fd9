/*
 * Embeds a Ringtone and has Room attach the RingtoneFavorites row whose ringtoneId equals the
 * ringtone's id; the field is null when there is no such row.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites

data class RingtoneFullData (

        @Embedded
        var ringtone: Ringtone,
        @Relation(parentColumn = "id", entityColumn = "ringtoneId")
        var ringtoneFavorites: RingtoneFavorites?
)
