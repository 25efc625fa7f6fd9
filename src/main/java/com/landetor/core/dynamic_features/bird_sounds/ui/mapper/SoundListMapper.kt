package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

/**
 * List form of SingleSoundMapper; keep the field mapping identical. Order and size follow the
 * input.
 */
internal class SoundListMapper : Mapper<List<SoundFullData>, List<SoundItem>> {
    override suspend fun map(from: List<SoundFullData>): List<SoundItem> {
        // Null handling matches SingleSoundMapper: an empty name when the name is missing, and a
        // null favorite without a favorite record.
        return from.map {
            SoundItem(
                id = it.song.sound.id,
                categoryID = it.song.sound.categoryID,
                name = it.song.soundNameDBEntity.soundName ?: "", // Extract soundName from SoundNameDBEntity
                song_url = it.song.sound.song_url,
                image_url = it.song.sound.image_url,
                licence = it.song.sound.licence,
                licence_url = it.song.sound.licence_url,
                author = it.song.sound.author,
                author_url = it.song.sound.author_url,
                bio = it.song.sound.bio,
                sorting_order = it.song.sound.sorting_order,
                favorite    = it.soundFavorites?.favorite
            )
        }
    }
}
