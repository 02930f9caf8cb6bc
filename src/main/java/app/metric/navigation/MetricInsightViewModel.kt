/*
 * Holds the data for one metric insight list item; every field except the name may be null.
 */
package app.metric.navigation

import app.play.playform.models.v2.InsightRange
import app.play.playform.models.v2.UnitType
import app.ui.recycler.Identifiable

data class MetricInsightViewModel(
    val name: String,
    val range: InsightRange?,
    val unit: UnitType?,
    val lowerIsBetter: Boolean?,
    val value: Double?,
) : Identifiable {
    /**
     * Items with equal names share the same id.
     */
    override fun whatsMyId(): Any = name
}
