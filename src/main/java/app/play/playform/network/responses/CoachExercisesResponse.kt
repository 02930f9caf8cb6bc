/*
 * Maps the JSON array team_exercises onto a nullable list of CoachExercise entries.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.CoachExercise
import com.google.gson.annotations.SerializedName

data class CoachExercisesResponse(

    @SerializedName("team_exercises")
    val coachExercises: List<CoachExercise>? = null

)
