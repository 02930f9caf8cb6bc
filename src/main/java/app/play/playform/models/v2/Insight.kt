/*
 * Ties an optional version id to a range and per-version insights.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class Insight(
    val versionId: Int?,
    val range: InsightRange?,
    val versionInsights: List<VersionInsight>?
)
