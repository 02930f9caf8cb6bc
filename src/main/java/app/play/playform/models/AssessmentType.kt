/*
 * Gson matches the listed JSON strings case-sensitively. MORE_SOON has no annotation, so only the
 * literal "MORE_SOON" maps to it.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AssessmentType{
    @SerializedName("basic_assessment")
    BASIC,
    @SerializedName("Physical_skills")
    PHYSICAL,
    @SerializedName("Technical_skills")
    TECHNICAL,
    @SerializedName("Tactical_skills")
    TACTICAL,
    @SerializedName("Field_skills")
    FIELD,
    MORE_SOON
}
