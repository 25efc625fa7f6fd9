package com.landetor.core.dynamic_features.bird_sounds.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName

/**
 * Each SoundCategoryName row is paired with the SoundCategory whose id equals its catNameId.
 */
data class BSCategoryWithName(
        @Embedded val catName: SoundCategoryName,
        @Relation(parentColumn = "catNameId", entityColumn = "id")
        val category: SoundCategory)
