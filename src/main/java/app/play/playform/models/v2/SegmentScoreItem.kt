package app.play.playform.models.v2

import app.play.playform.features.segments.DrillSegment
import app.ui.recycler.Identifiable
import com.google.gson.annotations.SerializedName

data class SegmentScoreItem(
    @SerializedName("name")   val segment : DrillSegment? = null,
    @SerializedName("score")  val score   : Double? = null,
    val selfId: Int = 0
) : Identifiable {

    /**
     * Fixed rank per segment from 1 to 7. A null or other segment ranks 0, so it sorts ahead of
     * the named segments.
     */
    val order: Int get() {
        return when(segment) {
            DrillSegment.DRIBBLING -> 1
            DrillSegment.PACE -> 2
            DrillSegment.SHOOTING -> 3
            DrillSegment.PASSING -> 4
            DrillSegment.HEADING -> 5
            DrillSegment.PHYSICAL -> 6
            DrillSegment.PERSISTENCE -> 7
            else -> 0
        }
    }

    /**
     * selfId defaults to 0, so items built without one share the same id.
     */
    override fun whatsMyId(): Int? = selfId
}
