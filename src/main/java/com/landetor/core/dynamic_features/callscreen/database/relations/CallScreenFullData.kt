package com.landetor.core.dynamic_features.callscreen.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites

/**
 * callScreenFavorites is null while the call screen is no favourite.
 */
data class CallScreenFullData(
    @Embedded val callScreen: CallScreen,
    @Relation(parentColumn = "id", entityColumn = "call_screen_id")
    val callScreenFavorites: CallScreenFavorites?
)
