/*
 * Defines the Room database for the call screen feature. It registers seven entity tables, takes
 * its schema version from ConstantsCS and exposes CallScreenDAO as the only accessor, which Room
 * generates.
 */
package com.landetor.core.dynamic_features.callscreen.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.callscreen.ConstantsCS
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection

/**
 * Changing any of these entities also requires raising CALL_SCREEN_DATABASE_VERSION, because Room
 * compares the stored schema hash when the database opens.
 */
@Database(entities = [
    CallScreen::class,
    CallScreenCategory::class,
    CallScreenCategoryName::class,
    CallScreenFavorites::class,
    DefaultCallScreenSelection::class,
    ContactCallScreenSelection::class,
    CallScreenUnlockedCategories::class
                     ], version = ConstantsCS.CALL_SCREEN_DATABASE_VERSION)

internal abstract class CallScreenDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation, and this single DAO covers every table listed above.
     */
    abstract val callScreenDao: CallScreenDAO

}
