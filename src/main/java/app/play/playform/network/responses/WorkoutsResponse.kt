/*
 * Wraps a list of Workout objects; the list may be null, so callers must check for null as well as
 * empty.
 */
package app.play.playform.network.responses

import app.play.playform.models.Workout

data class WorkoutsResponse(
    val workouts: List<Workout>?
)
