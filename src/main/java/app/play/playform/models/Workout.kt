/*
 * Describes one workout as a Room row keyed by a caller-supplied id; Room ignores its exercise
 * list, so that list is neither stored nor loaded with the row.
 */
package app.play.playform.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.play.playform.models.v2.AccessLevel
import app.ui.recycler.Identifiable

@Keep
@Entity(tableName = "WorkoutsTable")
data class Workout(

    /** References */
    @PrimaryKey(autoGenerate = false) val id: Int,

    /** Description */
    val activityDurationMin: Double? = null,
    val category: WorkoutCategory? = null,
    val cover: String? = null,
    val difficultyLevel: DifficultyLevel? = null,
    val drillTypeId: Int = 0,
    val executionEnvironment: ExecutionEnvironment? = null,
    val key: String = "",
    val order: Int? = null,
    val title: String? = null,
    val isDaily: Boolean = false,
    val isByCategory: Boolean = false,
    val isByDrill: Boolean = false,
    val accessLevel: AccessLevel? = AccessLevel.FREE,

    /** Children! */
    @Ignore val workoutExercises: List<WorkoutExercise>? = null,

    ) : Identifiable {
    /**
     * Truncates toward zero and falls back to 0 when unset, so 12.9 minutes yields 12.
     */
    fun activityDurationMin(): Int {
        return activityDurationMin?.toInt() ?: 0
    }

    /**
     * Exposes the primary key as the identity used by Identifiable.
     */
    override fun whatsMyId() = id
}
