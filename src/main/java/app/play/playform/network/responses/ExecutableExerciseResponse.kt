/*
 * Maps the JSON key vc_exercise onto a nullable ExecutableExercise, null by default.
 */
package app.play.playform.network.responses

import app.play.playform.models.ExecutableExercise
import com.google.gson.annotations.SerializedName

data class ExecutableExerciseResponse(

    @SerializedName("vc_exercise")
    val exercise: ExecutableExercise? = null

)
