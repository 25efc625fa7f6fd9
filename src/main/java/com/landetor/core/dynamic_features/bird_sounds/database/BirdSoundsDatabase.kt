/*
 * Room database class that ties the seven bird sound tables together and hands out the single DAO
 * through getCategoryDao, whose implementation Room generates. The version comes from ConstantsBS.
 * Any change to an entity's columns needs that number raised, plus a migration or destructive
 * fallback on the builder, or Room fails to open the existing file. With exportSchema = false, no
 * schema JSON is written.
 */
package com.landetor.core.dynamic_features.bird_sounds.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.bird_sounds.ConstantsBS
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsStartupPageForIntent
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity

@Database(entities = [SoundCategory::class, SoundCategoryName::class, Sound::class,
        SoundNameDBEntity::class, BirdSoundsUnlockedCategories::class,
        SoundFavorites::class, BirdSoundsStartupPageForIntent::class], version = ConstantsBS.BIRD_SOUNDS_DATABASE_VERSION, exportSchema = false)
abstract class BirdSoundsDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): BirdSoundsDAO
}
