package app.play.playform.features.profile.scores.adapter

import app.play.playform.features.segments.DrillSegment
import app.ui.recycler.Identifiable

data class ProfileScoreDescription(val segment: DrillSegment): Identifiable
{
    override val id: Any
        // The id is the segment ordinal, so reordering DrillSegment entries changes item ids.
        get () = segment.ordinal
}
