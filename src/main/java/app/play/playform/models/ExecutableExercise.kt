/*
 * Room entity stored in ExecutableExerciseTable and also filled from JSON by Gson, where the key
 * "duration" maps to durationInMin. The id is supplied by the caller rather than generated, and it
 * serves both as the primary key and as the identity returned through Identifiable.
 */
package app.play.playform.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.play.playform.models.v2.AccessLevel
import app.ui.recycler.Identifiable
import com.google.gson.annotations.SerializedName

/**
 * Represents an exercise with a timer: [durationInMin] that can be executed.
 * [isCompleted] can be used for marking it as completed.
 */
@Keep
@Entity(tableName = "ExecutableExerciseTable")
data class ExecutableExercise(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val title: String? = null,
    val instructionalVideo: String? = null,
    val order: Int? = 0,
    val executionEnvironment: ExecutionEnvironment? = null,
    var isCompleted: Boolean? = null,
    val description: String? = null,
    val coachName: String? = null,
    val equipments: List<Equipment>? = null,
    val instructions: List<Instruction>? = null,
    val openingLine: String? = null,
    val closingLine: String? = null,
    val signature: String? = null,
    val signatureThumbnail: String? = null,
    val category: WorkoutCategory? = null,
    val userAccessPermit: Boolean? = false,
    val accessLevel: AccessLevel? = null,
    var isRecommended: Boolean? = null,
    var segmentName: String? = null,

    @SerializedName("duration")
    var durationInMin: Int? = null

): Identifiable {
    /**
     * Locked only when userAccessPermit is exactly false, so the default false locks the exercise
     * while a null permit leaves it unlocked.
     */
    val isLocked get() = userAccessPermit == false

    /**
     * Returns the primary key, so the Identifiable id always matches the stored row's key.
     */
    override fun whatsMyId(): Int {
        return id
    }
}
