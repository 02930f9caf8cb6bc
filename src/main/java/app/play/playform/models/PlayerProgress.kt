/*
 * Progress summary whose "breakdown" JSON key fills the drill list, with progress held as a
 * fraction.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerProgress(
        @SerializedName("breakdown")
        val drillsComplition: List<AssessmentDrill>?,
        val progress: Double?
) {
    /**
     * Truncates toward zero, so 0.456 gives 45 and a null progress gives 0.
     */
    fun progressAsInt(): Int = ((progress ?: 0.0) * 100.0).toInt()
    fun progressAsString(): String = "${progressAsInt()}%"
}
