/*
 * Lists exercise categories; Gson matches each JSON string to the constant that carries it as its
 * SerializedName.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ExecriseCategory{
    @SerializedName("physical_indoor")
    PHYSICAL_INDOOR,

    @SerializedName("technical")
    PHYSICAL_OUTDOOR,

    @SerializedName("tactical")
    TECHNICAL
}
