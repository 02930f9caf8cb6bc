/*
 * Pairs an action with the exercise and workout it applies to.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep

@Keep
data class WorkoutActivityRequest(
    val action: WorkoutActivityAction,
    val exerciseId: Int,
    val workoutId: Int
)
