/*
 * Routes a drill tap: if the callback reports it locked, the pro screen opens; otherwise
 * DrillsActivity starts for the drill's id.
 */
package app.mainfeed.drills.mainDrills

import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.models.v2.Drill
import app.ui.helpers.ResultCallback

class DrillItemActionListener(private val fragment: MainDrillsFragment) : ResultCallback<Drill> {
    override fun onResult(drill: Drill?, locked: Boolean) {
        if (locked){
            fragment.openGoProFragment()
        } else {
            // Throws if an unlocked result carries a null drill.
            DrillsActivity.start(fragment.context, drill!!.id, -1)
        }
    }
}
