/*
 * Returns true only when both strings in the pair are non-null and non-empty.
 */
package app.exercise.detail

import androidx.arch.core.util.Function

object BothNonEmptyMapper : Function<Pair<String?, String?>, Boolean> {
    override fun apply(o: Pair<String?, String?>): Boolean =
        o.first?.isNotEmpty() == true && o.second?.isNotEmpty() == true
}
