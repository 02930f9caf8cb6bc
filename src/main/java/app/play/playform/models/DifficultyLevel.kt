/*
 * Lists difficulty levels; Gson matches each lowercase SerializedName string, such as "beginner",
 * to its constant.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DifficultyLevel{
    @SerializedName("beginner")
    BEGINNER,

    @SerializedName("intermediate")
    INTERMEDIATE,

    @SerializedName("advanced")
    ADVANCED
}
