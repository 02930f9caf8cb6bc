/*
 * Holds one nullable Assessment read from a response body.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.play.playform.models.Assessment

@Keep
data class AssessmentResonse(
    val assessment: Assessment?,
)
