/*
 * Orders items, cast to Trainee, by executeTime descending, with null times last.
 */
package app.drills.execute

import app.play.playform.models.v2.Trainee

internal class ExecuteTimeComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Descending by execute time
        return compareValues((second as Trainee).executeTime, (first as Trainee).executeTime)
    }

}
