/*
 * Room converter that hands stored text to VideoStatus.fromString and returns its result.
 */
package app.play.playform.database2

import androidx.room.TypeConverter

import app.play.playform.models.v2.VideoStatus

class VideoStatusConverter {
    @TypeConverter
    fun toVideoStatus(value: String): VideoStatus? {
        return VideoStatus.fromString(value)
    }
}
