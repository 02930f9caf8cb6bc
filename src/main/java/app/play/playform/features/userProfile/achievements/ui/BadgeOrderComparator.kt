/*
 * Sorts badges in ascending order of their order field, using compareValues.
 */
package app.play.playform.features.userProfile.achievements.ui

import app.play.playform.models.Badge

class BadgeOrderComparator : Comparator<Badge> {

    override fun compare(b1: Badge, b2: Badge): Int {
        return compareValues(b1.order, b2.order)
    }

}
