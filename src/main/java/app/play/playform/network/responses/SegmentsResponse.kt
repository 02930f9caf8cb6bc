/*
 * Groups practices, exercises and drill ids from one payload; each list is null when its key is
 * missing.
 */
package app.play.playform.network.responses

import app.play.playform.models.ExecutableExercise
import com.google.gson.annotations.SerializedName

/**
 * drills is a var, so callers can replace it after parsing.
 */
data class SegmentsResponse(
    @SerializedName("practices") val practices: List<PracticeResponse>?,
    @SerializedName("exercises") val exercises: List<ExecutableExercise>?,
    @SerializedName("drills") var drills: List<Int>?
)
