/*
 * Sorts drill rows by the order their drill has in metadata and looks up both drills on every
 * comparison; compareValues puts a null order first.
 */
package app.drill.navargs

internal class SegmentItemComparator(
    private val items: List<DrillSegmentItem>,
    private val owner: DrillSegmentListViewModel,
    private val drills: List<Any?>,
    private val selectedItems: List<DrillSegmentItem>?
) :
    Comparator<DrillSegmentItem> {
    override fun compare(o1: DrillSegmentItem, o2: DrillSegmentItem): Int {
        val order1 = owner.metaDataRepository.findDrillById(o1.segmentId).order
        val order2 = owner.metaDataRepository.findDrillById(o2.segmentId).order
        return compareValues(order1, order2)
    }
}
