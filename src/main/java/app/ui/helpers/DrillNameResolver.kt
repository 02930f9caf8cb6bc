/*
 * Returns the short name, or empty, when the drill name is missing. Otherwise it looks up the
 * string named drill_ plus the name, passing the short name along.
 */
package app.ui.helpers

import app.play.playform.models.v2.Drill
import app.play.playform.repositories.MetaDataRepository

class DrillNameResolver(
    private val uiUtilsImpl: UiUtilsImpl,
    val metaDataRepository: MetaDataRepository
) {
    fun getDrillDisplayName(drill: Drill?): String {
        val name = drill?.name
        val shortName = drill?.shortName

        return if (name.isNullOrEmpty()) {
            shortName ?: ""
        } else {
            uiUtilsImpl.getStringByName2("drill_$name", shortName ?: "")
        }
    }
}
