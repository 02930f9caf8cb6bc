/*
 * Lists the four insight kinds; Gson maps each one to and from its snake_case JSON name.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class VersionInsightKey {
    @SerializedName("current_result")
    CURRENT_RESULT,
    @SerializedName("player_best")
    PLAYER_BEST,
    @SerializedName("team_avg")
    TEAM_AVG,
    @SerializedName("general_avg")
    GENERAL_AVG
}
