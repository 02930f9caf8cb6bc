/*
 * Puts primary VideoInsight values before the rest by comparing isPrimary in reverse.
 */
package app.insights

import app.play.playform.models.v2.VideoInsight

class PrimaryFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o2 as VideoInsight).isPrimary, (o1 as VideoInsight).isPrimary)
}
