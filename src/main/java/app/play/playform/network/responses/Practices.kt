/*
 * Wraps the practice list read from the "practices" key, which is null when the key is absent.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Practices(@SerializedName("practices") val list: List<PracticeResponse>?)
