/*
 * Lists the distinct, non-null equipment names of a Drill, or an empty list when equipments is
 * null, as input for the equipment icons.
 */
package app.drill.directions

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.PracticeEquipment

class EquipmentNamesMapper : Function<Drill, List<PracticeEquipment?>> {

    override fun apply(eexercise: Drill): List<PracticeEquipment?> =
        eexercise.equipments?.filter { it.name != null }?.map { it.name }?.distinct() ?: emptyList()
}
