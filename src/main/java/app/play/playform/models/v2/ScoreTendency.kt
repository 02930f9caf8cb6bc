/*
 * Direction of a score change, read from "up", "down" or "equal".
 */
package app.play.playform.models.v2

import com.google.gson.annotations.SerializedName

enum class ScoreTendency {
    @SerializedName("up")    UP,
    @SerializedName("down")  DOWN,
    @SerializedName("equal") EQUAL;
}
