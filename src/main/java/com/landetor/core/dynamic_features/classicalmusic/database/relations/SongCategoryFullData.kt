package com.landetor.core.dynamic_features.classicalmusic.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory

/**
 * A category with its name in the asked language and its unlock row, null while it is locked.
 */
data class SongCategoryFullData(
    @Embedded val category: SongCategory,
    val catName: String?,
    @Relation(parentColumn = "id", entityColumn = "unlockedCatId")
    val unlockedCategory: ClassicalMusicUnlockedCategories?
)
