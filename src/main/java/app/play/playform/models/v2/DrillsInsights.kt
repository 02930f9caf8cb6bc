/*
 * Wraps an optional list of Insight entries for drills.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class DrillsInsights(
    val insights: List<Insight>?
)
