/*
 * Pairs an insight with its range for list display, and uses the insight's order as its id.
 */
package app.telrira

import app.play.playform.models.v2.InsightRange
import app.play.playform.models.v2.VersionInsight
import app.ui.recycler.Identifiable

data class InsightViewModel(val insight: VersionInsight, val range: InsightRange?) :
    Identifiable {
    /**
     * A null order falls back to 0.
     */
    override fun whatsMyId(): Any {
        return insight.order ?: 0
    }
}
