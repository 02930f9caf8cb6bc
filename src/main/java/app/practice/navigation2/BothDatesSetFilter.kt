/*
 * Yields true only when both the date and the number in the pair are non-null.
 */
package app.practice.navigation2

import androidx.arch.core.util.Function
import java.util.Date

class BothDatesSetFilter : Function<Pair<Date?, Int?>, Boolean> {
    override fun apply(input: Pair<Date?, Int?>) = input.first != null && input.second != null

    companion object {
        val instance = BothDatesSetFilter()
    }
}
