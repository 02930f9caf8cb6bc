/*
 * Pairs optional low and high Range bounds for an insight.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class InsightRange(
    val low: Range?,
    val high: Range?
)
