/*
 * Gives a version's maxShootingTime, or 20 when the version or that value is null. The companion
 * holds one shared instance for use as a transformation function.
 */
package app.drill.directions

import androidx.arch.core.util.Function
import app.play.playform.models.v2.DrillVersion

class ShootingTimeMapper : Function<DrillVersion?, Int> {

    override fun apply(drillVersion: DrillVersion?): Int {
        val res = drillVersion?.maxShootingTime ?: 20
        return res
    }

    companion object {
        val instance: ShootingTimeMapper = ShootingTimeMapper()
    }
}
