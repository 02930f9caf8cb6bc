/*
 * Holds comparison figures for one metric, with every field nullable so partial payloads still
 * parse.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.play.playform.models.v2.InsightRange
import app.play.playform.models.v2.UnitType

@Keep
data class MetricInsight(
    val range: InsightRange?,
    val unit: UnitType?,
    val lowerIsBetter: Boolean?,
    val myBest: Double?,
    val teamAverage: Double?,
    val myLast: Double?,
    val ageAverage: Double?
)
