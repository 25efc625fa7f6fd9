package com.landetor.core.dynamic_features.ringtones.database.relations

import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites

/**
 * ringtoneFavorites is nullable because a favorite row exists only while the ringtone is
 * favorited.
 */
data class RingtoneFullData (

        var ringtone: Ringtone,
        var ringtoneFavorites: RingtoneFavorites?
)
