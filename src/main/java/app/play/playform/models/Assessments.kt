/*
 * Holds a nullable list of Assessment, left null when the source omits it.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class Assessments(
    val assessments: List<Assessment>?,
)
