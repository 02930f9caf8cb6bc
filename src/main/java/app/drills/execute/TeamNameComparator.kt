/*
 * Orders items, cast to CoachTeam, by displayName ignoring case; a null name sorts as empty.
 */
package app.drills.execute

import app.play.playform.models.v2.CoachTeam

class TeamNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return String.CASE_INSENSITIVE_ORDER.compare((first as CoachTeam).displayName ?: "", (second as CoachTeam).displayName ?: "")
    }

}
