/*
 * Gson wrapper that reads one PracticeMeasure from a "name" field.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PracticeMeasureNT(
    @SerializedName("name")  val name: PracticeMeasure? = null
)
