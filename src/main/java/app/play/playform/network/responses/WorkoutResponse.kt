/*
 * Wraps a single required Workout in the workout field.
 */
package app.play.playform.network.responses

import app.play.playform.models.Workout

data class WorkoutResponse(
    val workout: Workout
)
