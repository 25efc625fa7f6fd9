/*
 * Declares the Room database over five tables: categories, their per-language names, songs,
 * unlocked categories and favourite songs. Every read and write goes through the one DAO it hands
 * out.
 */
package com.landetor.core.dynamic_features.classicalmusic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites

@Database(
    entities = [SongCategory::class, SongCategoryName::class, Song::class,
        ClassicalMusicUnlockedCategories::class, SongFavorites::class], version = 1, exportSchema = false
)
/**
 * It is abstract because Room supplies the implementation when the module calls build().
 */
abstract class ClassicalMusicDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): ClassicalMusicDAO
}
