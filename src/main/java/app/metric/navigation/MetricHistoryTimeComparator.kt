/*
 * Orders metric history entries by time, earliest first; elements that are not MetricHistoryValue
 * make the cast throw.
 */
package app.metric.navigation

import app.play.playform.network.responses.MetricHistoryValue
import java.util.Comparator

class MetricHistoryTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MetricHistoryValue).time, (o2 as MetricHistoryValue).time)
    }
}
