/*
 * Orders items, cast to Trainee, case-insensitively by first name joined directly to last name,
 * e.g. "Ann"+"Lee" gives "AnnLee".
 */
package app.drills.execute

import app.play.playform.models.v2.Trainee

internal class TraineeNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return String.CASE_INSENSITIVE_ORDER.compare((first as Trainee).firstName.plus(first.lastName), (second as Trainee).firstName.plus(second.lastName))
    }

}
