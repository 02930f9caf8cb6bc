/*
 * Wraps a DrillSegment so list diffing identifies it by its position among the enum values.
 */
package app.drill.segment.list

import app.play.playform.features.segments.DrillSegment
import app.ui.recycler.Identifiable

data class DrillSegmentWrapper(
    val value: DrillSegment
) : Identifiable {
    override fun whatsMyId(): Any = DrillSegment.values().indexOf(value)
}
