/*
 * Turns a LiveData of songs joined with their favorite rows into a LiveData of SongItem objects,
 * copying each song field one to one. The conversion runs inside LiveData.map, so every list the
 * source emits is mapped again while the result is observed.
 */
package com.landetor.core.dynamic_features.classicalmusic.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongFullData
import com.landetor.core.dynamic_features.classicalmusic.ui.data.SongItem
import com.landetor.core.mapper.Mapper

class SongMapper : Mapper<LiveData<List<SongFullData>>, LiveData<List<SongItem>>> {
    override suspend fun map(from: LiveData<List<SongFullData>>): LiveData<List<SongItem>> {
        // The suspend modifier comes from Mapper; the body does no suspending work and returns the
        // derived LiveData at once.
        return from.map { list ->
            val listToReturn= ArrayList<SongItem>()
            for (songFullData in list) {

                // Arguments follow SongItem's positional order; the last is null, not false, when
                // a song has no favorite row.
                listToReturn.add(
                    SongItem(
                        songFullData.song.id,
                        songFullData.song.categoryID,
                        songFullData.song.name,
                        songFullData.song.song_url,
                        songFullData.song.image_url,
                        songFullData.song.licence,
                        songFullData.song.licence_url,
                        songFullData.song.author,
                        songFullData.song.author_url,
                        songFullData.song.bio,
                        songFullData.song.compositor,
                        songFullData.song.sorting_order,
                        songFullData.songFavorites?.favorite
                    )
                )
            }

            return@map listToReturn
        }
    }
}
