/*
 * Action categories that Gson parses from the lowercase JSON strings custom, tournament, profile
 * and assessment.
 */
package app.play.playform.models.v2

import com.google.gson.annotations.SerializedName

enum class ActionType {
    @SerializedName("custom")
    CUSTOM,
    @SerializedName("tournament")
    TOURNAMENT,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("assessment")
    ASSESSMENT,
}
