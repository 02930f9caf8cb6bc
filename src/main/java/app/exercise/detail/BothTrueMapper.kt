/*
 * Yields true only when both pair values are non-null and true.
 */
package app.exercise.detail

import androidx.arch.core.util.Function

object BothTrueMapper : Function<Pair<Boolean?, Boolean?>, Boolean> {
    override fun apply(o: Pair<Boolean?, Boolean?>): Boolean =
        o.first == true && o.second == true
}
