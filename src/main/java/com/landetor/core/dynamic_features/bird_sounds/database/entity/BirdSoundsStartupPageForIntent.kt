package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * The page a start intent points at; BirdSoundsDAO.getSingleSoundByUrl picks the sound whose song_url contains it.
 */
@Entity
class BirdSoundsStartupPageForIntent(@PrimaryKey @NotNull var page_url: String = "")
