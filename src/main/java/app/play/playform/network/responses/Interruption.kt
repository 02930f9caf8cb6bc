/*
 * Describes an interruption keyed by JSON names; only id is non-nullable, while time, text, color
 * and audio_url default to null.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Interruption(
    @SerializedName("id")
    val id: Int,

    @SerializedName("time")
    val time: Long? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("audio_url")
    val audioUrl: String? = null

)
