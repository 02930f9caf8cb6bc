/*
 * Holds one insight value for a recycler list, which identifies it by its order, or by 0 when the
 * order is missing.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

import app.ui.recycler.Identifiable

@Keep
data class VersionInsight(
    val displayText: String?,
    val order: Int?,
    val unit: UnitType?,
    val value: Double?,
    val key: VersionInsightKey?,
    val lower_is_better:Boolean?
) :Identifiable {
    override fun whatsMyId(): Int? {
        return order?:0
    }
}
