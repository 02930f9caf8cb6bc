/*
 * True only when both the birthdate and the height in the pair are set; it backs canContinue.
 */
package app.drills.userinfo

import androidx.arch.core.util.Function
import java.util.Date

object DoubleValueNonNullFunction : Function<Pair<Date?, Int?>, Boolean> {
    override fun apply(input: Pair<Date?, Int?>): Boolean = input.first != null && input.second != null
}
