/*
 * Room database holding video items and file-info records, each with its own DAO; the second
 * entity and its DAO come from a separate upload package. Camera data fields are stored through
 * CameraDataConverter, and version 10 must rise on any entity change.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.database2.CameraDataConverter
import app.play.playform.database2.VideoDao
import app.upload.database.FileInfoDao
import app.upload.database.FileInfoEntity

@Database(entities = [
    VideoItemEntity::class,
    FileInfoEntity::class],
    version = 10,
    exportSchema = false)
@TypeConverters(
    CameraDataConverter::class
)
abstract class UploadVideosDatabase : RoomDatabase(){
    abstract fun videoItemDao(): VideoDao
    abstract fun uploadDao(): FileInfoDao
}
