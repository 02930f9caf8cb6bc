/*
 * Actions whose Gson names map lowercase snake_case JSON strings onto these enum constants.
 */
package app.play.playform.models.v2

import com.google.gson.annotations.SerializedName

enum class TheAction {
    @SerializedName("show_profile")
    SHOW_PROFILE,

    @SerializedName("show_tournament")
    SHOW_TOURNAMENT,

    @SerializedName("show_assessment")
    SHOW_ASSESSMENT,

    @SerializedName("open_url")
    OPEN_URL

}
