/*
 * Routes a drill tap: a locked result opens the pro screen, any other starts DrillsActivity with
 * the drill's id.
 */
package app.mainfeed.drills.mainDrills

import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.models.v2.Drill
import app.ui.helpers.ResultCallback

class DrillItemClickListener(private val fragment: MainDrillsFragment) : ResultCallback<Drill> {
    override fun onResult(drill: Drill?, locked: Boolean) {
        if (locked){
            fragment.openGoProFragment()
        } else {
            // An unlocked result with a null drill throws here.
            DrillsActivity.start(fragment.context, drill!!.id, -1)
        }
    }
}
