/*
 * Passes every emitted mask position straight to the fragment's applyMask and keeps no state of
 * its own.
 */
package app.drills.execute

import androidx.lifecycle.Observer
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.features.drills.drillExecute.MaskPosistion

internal class PositionObserver(private val fragment: DrillExecuteFragment) : Observer<MaskPosistion> {

    override fun onChanged(posistion: MaskPosistion) {

        fragment.applyMask(posistion)
    }
}
