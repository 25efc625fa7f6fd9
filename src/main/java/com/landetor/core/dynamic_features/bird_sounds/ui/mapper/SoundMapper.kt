/*
 * Converts a live list of sound rows, each joined with its name and optional favorite record, into
 * a live list of SoundItem for the UI. The conversion is recomputed on every emission of the
 * source.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

/**
 * Live form of SoundListMapper; keep the field mapping identical. It takes the sound lists and the favorites
 * alike (BirdSoundsDAO.getFavorites declares its LiveData, list and rows nullable; Room gives none of them null).
 */
internal class SoundMapper : Mapper<LiveData<out List<SoundFullData?>?>?, LiveData<List<SoundItem>>> {
    override suspend fun map(from: LiveData<out List<SoundFullData?>?>?): LiveData<List<SoundItem>> {
        // The !! here throws NullPointerException at once for a null source. The !! on the list
        // and on each row throw later, inside the transformation, when the source emits.
        return from!!.map { list ->
            list!!.map {
                // A missing sound name becomes an empty string, while favorite stays null when no
                // favorite row is joined.
                SoundItem(
                    id = it!!.song.sound.id,
                    categoryID = it.song.sound.categoryID,
                    name = it.song.soundNameDBEntity.soundName ?: "",
                    song_url = it.song.sound.song_url,
                    image_url = it.song.sound.image_url,
                    licence = it.song.sound.licence,
                    licence_url = it.song.sound.licence_url,
                    author = it.song.sound.author,
                    author_url = it.song.sound.author_url,
                    bio = it.song.sound.bio,
                    sorting_order = it.song.sound.sorting_order,
                    favorite = it.soundFavorites?.favorite
                )
            }
        }
    }
}
