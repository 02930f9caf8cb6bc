/*
 * Lets Room store AccessLevel as its toString() text and read it back by matching that text.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.AccessLevel

class AccessLevelConverter {
    @TypeConverter
    fun accessLevelToString(level: AccessLevel?): String? {
        return level?.toString()
    }

    @TypeConverter
    fun toAccessLevel(levelName: String?): AccessLevel? {
        // Null or unmatched text gives null rather than an exception.
        return AccessLevel.values().firstOrNull { it.toString() == levelName }
    }
}
