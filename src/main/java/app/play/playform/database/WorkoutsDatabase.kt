/*
 * Room database for workout content: coach exercises, executable exercises, practices, per-segment
 * drill lists, drill segment metrics and metric details. Each entity is read and written through
 * its own DAO. Eight converters cover the non-primitive fields, and the whole schema is versioned
 * as 18 with no exported schema file.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database2.AccessLevelConverter
import app.play.playform.database2.CallOutConverter
import app.play.playform.database2.CoachExerciseDao
import app.play.playform.database2.DateConverters
import app.play.playform.database2.DrillSegmentConverter
import app.play.playform.database2.DrillSegmentMetricsDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.IntegerListConverter
import app.play.playform.database2.MetricConverter
import app.play.playform.database2.MetricDetailsDao
import app.play.playform.database2.PracticeConverters
import app.play.playform.database2.PracticeDao
import app.play.playform.database2.DrillListDao
import app.play.playform.database2.WorkoutConverters
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.v2.CoachExercise
import app.play.playform.models.v2.DrillSegmentMetrics
import app.play.playform.models.v2.Practice
import app.play.playform.network.responses.MetricDetailsResponse

/**
 * SegmentDrillList needs no import because it shares this package. MetricDetailsResponse, a
 * network response class, is stored directly as a table, so changing its fields also changes this
 * schema and needs a version bump.
 */
@Database(
    entities = [
        CoachExercise::class,
        ExecutableExercise::class,
        Practice::class,
        SegmentDrillList::class,
        DrillSegmentMetrics::class,
        MetricDetailsResponse::class ],
    version = 18,
    exportSchema = false)
/**
 * Database-level converters apply to all six entities and their DAOs. A field type such as
 * SegmentDrillList's list of integers has to be handled by one of these eight.
 */
@TypeConverters(
    WorkoutConverters::class,
    AccessLevelConverter::class,
    DateConverters::class,
    PracticeConverters::class,
    CallOutConverter::class,
    IntegerListConverter::class,
    DrillSegmentConverter::class,
    MetricConverter::class
)

abstract class WorkoutsDatabase : RoomDatabase(){
    abstract fun coachExerciseDao(): CoachExerciseDao
    abstract fun executableExerciseDao(): ExecutableExerciseDao
    abstract fun practiceDao(): PracticeDao
    abstract fun segmentDrillListDao(): DrillListDao
    abstract fun drillSegmentMetricsDao(): DrillSegmentMetricsDao
    abstract fun metricDetailsDao(): MetricDetailsDao
}
