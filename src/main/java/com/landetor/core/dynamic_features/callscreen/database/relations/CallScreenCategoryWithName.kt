package com.landetor.core.dynamic_features.callscreen.database.relations

import androidx.room.Embedded
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName

/**
 * A category row joined with its name row in one language.
 */
data class CallScreenCategoryWithName(
    @Embedded val category: CallScreenCategory,
    @Embedded val catName: CallScreenCategoryName
)
