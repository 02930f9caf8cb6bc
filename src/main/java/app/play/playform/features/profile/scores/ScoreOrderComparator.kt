/*
 * Sorts elements ascending by SegmentScoreItem.order; every element compared must be a
 * SegmentScoreItem, or the cast throws.
 */
package app.play.playform.features.profile.scores

import app.play.playform.models.v2.SegmentScoreItem
import java.util.Comparator

class ScoreOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as SegmentScoreItem).order, (b as SegmentScoreItem).order)
    }
}
