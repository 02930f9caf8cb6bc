/*
 * Maps the JSON key team_exercise onto a nullable CoachExercise, null by default.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.CoachExercise
import com.google.gson.annotations.SerializedName

data class CoachExerciseResponse(

    @SerializedName("team_exercise")
    val coachExercise: CoachExercise? = null

)
