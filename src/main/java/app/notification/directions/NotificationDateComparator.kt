/*
 * Sorts notifications newest first by swapping the compareValues arguments, so items without a
 * creation time go last.
 */
package app.notification.directions

import app.play.playform.models.v2.Notification

// Newest first
class NotificationDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o2 as Notification).createdAt?.time, (o1 as Notification).createdAt?.time)
}
