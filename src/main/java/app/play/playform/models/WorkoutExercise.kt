/*
 * Places an exercise within a workout by day and order; only the completion flag can change.
 */
package app.play.playform.models

import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class WorkoutExercise(
    val id: Int,

    val day: Int?,
    val exercise: Exercise?,
    val order: Int?,
    val restTimeAfterSec: Int?,

    var isCompleted: Boolean = false,
    ) : Identifiable {
    override fun whatsMyId() = id
}
