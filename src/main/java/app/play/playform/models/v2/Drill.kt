/*
 * Holds one drill's display data, unit, access level, equipment and metrics, with a default for
 * every field but id, which is also what whatsMyId returns.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class Drill(
        val id: Int,
        val name: String = "",
        val icon: String? = null,
        val order: Int? = 1_000,
        val shortName: String? = null,
        val unit: UnitType = UnitType(),
        val accessLevel: AccessLevel? = null,
        val primaryMetricDisplayName: String? = null,
        val isQuickAccessEnable: Boolean = false,
        val equipments: List<PracticeEquipmentNT>? = null,
        val metrics: List<PracticeMeasureNT>? = null
) : Identifiable {
    override fun whatsMyId() = id
}
