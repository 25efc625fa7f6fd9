/*
 * Single-column table of unlocked category ids. Lock queries read it with SELECT *, so adding a
 * column breaks them.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "unlocked_categories_bs")
class BirdSoundsUnlockedCategories (@PrimaryKey @NotNull var unlockedCatId: String = "")
