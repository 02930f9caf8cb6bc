/*
 * Room database for the player profile, performance, records and video info, with each entity
 * reached through its own DAO. Room compares the stored schema identity with these entities when
 * it opens, so changing any of them means raising version 13. No schema file is exported to check
 * migrations against.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database2.AccessLevelConverter
import app.play.playform.database2.DateConverters
import app.play.playform.database2.PlayerDao2
import app.play.playform.database2.PlayerPerformanceDao
import app.play.playform.database2.PlayerRecordsDao
import app.play.playform.database2.PlayerRecordsRanksConverter
import app.play.playform.database2.ProfileConverters
import app.play.playform.database2.VideoInfoDao
import app.play.playform.database2.VideoInsightConverter
import app.play.playform.database2.VideoStatusConverter
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.PlayerPerformance
import app.play.playform.models.v2.PlayerRecords
import app.play.playform.models.v2.VideoInfo

@Database(
    entities = [
        Player::class,
        PlayerPerformance::class,
        PlayerRecords::class,
        VideoInfo::class],
    version = 13,
    exportSchema = false)
/**
 * These six converters are shared by all four entities and their DAOs. A field type that none of
 * them handles fails the Room build.
 */
@TypeConverters(
    ProfileConverters::class,
    PlayerRecordsRanksConverter::class,
    DateConverters::class,
    VideoStatusConverter::class,
    AccessLevelConverter::class,
    VideoInsightConverter::class
)
abstract class PlayerDatabase : RoomDatabase(){
    abstract fun playerDao(): PlayerDao2
    abstract fun playerRecordsDao(): PlayerRecordsDao
    abstract fun playerPerformanceDao(): PlayerPerformanceDao
    abstract fun videoInfoDao(): VideoInfoDao
}
