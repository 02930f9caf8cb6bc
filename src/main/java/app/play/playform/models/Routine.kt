/*
 * Kept from shrinking; describes a routine as sets measured in one unit, optionally per leg.
 */
package app.play.playform.models

import androidx.annotation.Keep
import app.play.playform.models.v2.UnitType

@Keep
data class Routine(
        val id: Int?,
        val perLeg: Boolean?,
        val sets: List<Set>?,
        val unit: UnitType?
)
