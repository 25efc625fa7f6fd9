/*
 * Room entity holding one sound's name in one language, joined to sound_table through soundNameId.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sound_names_bs")
class SoundNameDBEntity(
        var language: String = "en",
        var soundNameId: String? = null,
        var soundName: String? = null
) : java.io.Serializable {
        @PrimaryKey(autoGenerate = true)
        var name_id: Int? = null
}
