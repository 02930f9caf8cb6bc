/*
 * Maps the JSON array vc_exercises onto a nullable list of ExecutableExercise items.
 */
package app.play.playform.network.responses

import app.play.playform.models.ExecutableExercise
import com.google.gson.annotations.SerializedName

data class ExecutableExercisesResponse(

    @SerializedName("vc_exercises")
    val exercises: List<ExecutableExercise>? = null

)
