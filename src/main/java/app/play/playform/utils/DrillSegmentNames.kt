/*
 * Maps a drill segment to the string resource of its short label. Seven segments have their own
 * short strings, and any other segment falls back to the name resource from AppUtils.getNameRes.
 */
package app.play.playform.utils

import app.analytics.EventLogger.AppUtils
import app.play.playform.R
import app.play.playform.features.segments.DrillSegment

/** The short name shown for a segment. */
fun DrillSegment.getDrillShortNameRes(): Int = when (this) {
    // Each branch yields a resource id, not text, so the caller still resolves it against
    // resources.
    DrillSegment.SHOOTING -> R.string.drill_segment_short_shooting
    DrillSegment.PACE -> R.string.drill_segment_short_pace
    DrillSegment.DRIBBLING -> R.string.drill_segment_short_dribbling
    DrillSegment.HEADING -> R.string.drill_segment_short_heading
    DrillSegment.PASSING -> R.string.drill_segment_short_passing
    DrillSegment.PHYSICAL -> R.string.drill_segment_short_physical
    DrillSegment.PERSISTENCE -> R.string.drill_segment_short_persistence
    else -> AppUtils.getNameRes(this)
}
