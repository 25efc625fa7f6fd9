package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

/**
 * Maps one sound row, with its name and optional favorite record, to a UI item.
 */
internal class SingleSoundMapper : Mapper<SoundFullData, SoundItem> {
    override suspend fun map(from: SoundFullData): SoundItem {
        // A null sound name becomes an empty string. favorite stays null when no favorite record
        // is attached, so "no record" and "false" remain distinct.
        return SoundItem(
            id = from.song.sound.id,
            categoryID = from.song.sound.categoryID,
            name = from.song.soundNameDBEntity.soundName ?: "", // Extract soundName from SoundNameDBEntity
            song_url = from.song.sound.song_url,
            image_url = from.song.sound.image_url,
            licence = from.song.sound.licence,
            licence_url = from.song.sound.licence_url,
            author = from.song.sound.author,
            author_url = from.song.sound.author_url,
            bio = from.song.sound.bio,
            sorting_order = from.song.sound.sorting_order,
            favorite    = from.soundFavorites?.favorite
        )
    }
}
