/*
 * Lists the distinct, non-null metric names of a Drill as PracticeMeasure values, or an empty list
 * when metrics is null.
 */
package app.drill.directions

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.PracticeMeasure

class MeasureNamesMapper : Function<Drill, List<PracticeMeasure?>> {
    override fun apply(eexercise: Drill): List<PracticeMeasure?> =
        eexercise.metrics?.filter { it.name != null }?.map { it.name }?.distinct() ?: emptyList()
}
