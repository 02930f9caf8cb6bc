/*
 * Handles a drill pick. For a blocked drill it calls openGoPro on the fragment; otherwise it
 * starts DrillsActivity with the drill id and -1.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.models.v2.Drill
import app.ui.helpers.ResultCallback

class DrillClickListener(val fragment: MainFeedFragment) : ResultCallback<Drill> {
    override fun onResult(result: Drill?, blocked: Boolean) {
        // A null result throws at this cast, even when blocked is true.
        val drill = (result) as Drill
        if (blocked) {
            fragment.openGoPro()
        } else {
            DrillsActivity.start(
                fragment.context,
                drill.id,
                -1
            )
        }
    }
}
