/*
 * Holds one row of the segment list: a drill, exercise or practice entry with its display name,
 * duration, access level and image. whatsMyId gives an identity built from type plus id, while
 * equals and hashCode compare every field, so the same row with changed content keeps its id but
 * is no longer equal. Defaults give an item with no stated order the value 1000 and mark it not
 * completed.
 */
package app.drill.navargs

import app.play.playform.features.segments.DrillSegment
import app.play.playform.features.segments.segmentlist.SegmentType
import app.play.playform.models.v2.AccessLevel
import app.ui.recycler.Identifiable

class DrillSegmentItem(
    val segmentId: Int,
    val drillSegment: DrillSegment,
    val segmentType: SegmentType,
    val name: String,
    val duration: Int,
    val accessLevel: AccessLevel?,
    val image: String? = null,
    val drillVersionId: Int? = null,
    val order: Int = 1000,
    val completed: Boolean = false
) : Identifiable {

    /**
     * Type and id are joined, so a drill and an exercise that both have id 12 still get different
     * ids.
     */
    override fun whatsMyId(): Any {
        return "$segmentType + $segmentId"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrillSegmentItem) return false

        return segmentId == other.segmentId &&
                drillSegment == other.drillSegment &&
                segmentType == other.segmentType &&
                name == other.name &&
                duration == other.duration &&
                accessLevel == other.accessLevel &&
                image == other.image &&
                drillVersionId == other.drillVersionId &&
                order == other.order &&
                completed == other.completed
    }

    /**
     * Follows equals field by field with the usual multiply-by-31 fold; null fields add 0 and
     * completed adds 1 or 0, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = segmentId
        result = 31 * result + drillSegment.hashCode()
        result = 31 * result + segmentType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + duration
        result = 31 * result + (accessLevel?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (drillVersionId?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (if (completed) 1 else 0)
        return result
    }


    override fun toString(): String {
        return "DrillSegmentItem(id=$segmentId, drillSegment=$drillSegment, segmentType=$segmentType, name=$name, duration=$duration, closed=$accessLevel, image=$image, drillVersionId=$drillVersionId, order=$order, isCompleted=$completed)"
    }


}
