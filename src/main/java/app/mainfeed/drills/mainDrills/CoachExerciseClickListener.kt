/*
 * Handles a tap on a coach exercise in the main drills screen: logs Coach_Drill_Clicked with its
 * id, then opens the pro screen or navigates to that exercise.
 */
package app.mainfeed.drills.mainDrills

import androidx.navigation.NavDirections
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.main.tabs.ActionMainFragmentToCoachExerciseFragment
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.models.v2.CoachExercise
import app.ui.helpers.ResultCallback

class CoachExerciseClickListener (private val fragment: MainDrillsFragment) : ResultCallback<CoachExercise> {
    override fun onResult(coachExercise: CoachExercise?, locked: Boolean) {
        fragment.analyticsManager.logEventWithParamsVarargs("Coach_Drill_Clicked", Pair("id",coachExercise!!.id))
        // Branches on the exercise's own isLocked flag; the locked argument of onResult is not
        // read, and a null exercise has already thrown above.
        if (coachExercise.isLocked){
            fragment.openGoProFragment()
        } else {
            val action: NavDirections =
                ActionMainFragmentToCoachExerciseFragment(coachExercise.id, null)
            safeNavigateToDirections(fragment, action)
        }
    }
}
