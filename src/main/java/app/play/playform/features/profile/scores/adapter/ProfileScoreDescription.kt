/*
 * Wraps one DrillSegment for the description list, using the segment's ordinal as its id, so each
 * segment has a distinct id.
 */
package app.play.playform.features.profile.scores.adapter

import app.play.playform.features.segments.DrillSegment
import app.ui.recycler.Identifiable

data class ProfileScoreDescription(val segment: DrillSegment): Identifiable
{
    override fun whatsMyId(): Any = segment.ordinal
}
