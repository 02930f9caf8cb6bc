/*
 * Room database with a single tournament table, accessed through tournamentDao. The status, date
 * and access-level converters apply to every column of that entity. Since no schema is exported,
 * version 4 must rise whenever Tournament's fields change.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database2.AccessLevelConverter
import app.play.playform.database2.DateConverters
import app.play.playform.database2.TournamentDao
import app.play.playform.database2.TournamentStatusConverter
import app.play.playform.models.Tournament

@Database(entities = [
    Tournament::class],
    version = 4,
    exportSchema = false)
@TypeConverters(
    TournamentStatusConverter::class,
    DateConverters::class,
    AccessLevelConverter::class
)
abstract class TournamentsDatabase : RoomDatabase(){
    abstract fun tournamentDao(): TournamentDao
}
