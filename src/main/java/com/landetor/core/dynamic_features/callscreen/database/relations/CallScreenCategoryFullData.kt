package com.landetor.core.dynamic_features.callscreen.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories

/**
 * unlockedCategory is null while the category has no unlock row.
 */
data class CallScreenCategoryFullData(
    @Embedded val catWithName: CallScreenCategoryWithName,
    @Relation(parentColumn = "ID", entityColumn = "category_id")
    val unlockedCategory: CallScreenUnlockedCategories?
)
