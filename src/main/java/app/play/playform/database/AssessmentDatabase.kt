/*
 * Room database holding assessments and badges, with one DAO for each. The converters listed on
 * the class apply to every entity and DAO in it. No schema file is exported, so version 2 must be
 * raised by hand whenever an entity changes.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database2.AccessLevelConverter
import app.play.playform.database2.AssessmentConverters
import app.play.playform.database2.AssessmentDao
import app.play.playform.database2.BadgeDao
import app.play.playform.models.Assessment
import app.play.playform.models.Badge

@Database(entities = [Assessment::class, Badge::class], version = 2, exportSchema = false)
@TypeConverters(
    AssessmentConverters::class, AccessLevelConverter::class
)
abstract class AssessmentDatabase : RoomDatabase(){
    abstract fun assessmentDao(): AssessmentDao
    abstract fun badgeDao(): BadgeDao
}
