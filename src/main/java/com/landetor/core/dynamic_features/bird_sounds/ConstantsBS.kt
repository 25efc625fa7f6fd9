/*
 * Schema version and database name constants for the bird sounds database.
 */
package com.landetor.core.dynamic_features.bird_sounds

object ConstantsBS {
    const val BIRD_SOUNDS_DATABASE_VERSION = 1
    const val BIRD_SOUNDS_DATABASE_NAME = "bird_sounds_db"
}
