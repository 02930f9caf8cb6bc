/*
 * Describes one coach exercise as a Room row in CoachExerciseTable and as a Gson-parsed payload.
 * It supplies its id for recycler lists and derives a lock flag from the access permit.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.play.playform.models.Equipment
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.Instruction
import app.play.playform.models.WorkoutCategory
import app.ui.recycler.Identifiable
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "CoachExerciseTable")
data class CoachExercise(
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
    @SerializedName("user_access_permit")
    val userAccessPermit: Boolean? = false,
    @SerializedName("duration")
    var durationInMin: Int? = null,
): Identifiable {
    override fun whatsMyId(): Int = id

    /**
     * Locked only when the permit is exactly false. Null counts as unlocked, and the constructor
     * default of false means locked.
     */
    val isLocked: Boolean
        get() = userAccessPermit == false
}
