/*
 * Handles a tap on an executable exercise: logs vc_Drill_clicked with its id, then opens the pro
 * screen or navigates to the exercise screen.
 */
package app.mainfeed.drills.mainDrills

import androidx.navigation.NavDirections
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.main.tabs.ActionMainFragmentToExerciseFragment
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.models.ExecutableExercise
import app.ui.helpers.ResultCallback

class ExecutableExerciseClickListener (private val fragment: MainDrillsFragment) : ResultCallback<ExecutableExercise> {
    override fun onResult(exercise: ExecutableExercise?, locked: Boolean) {
        // Logging comes before the lock check, so taps on locked exercises are counted too; a null
        // exercise throws here.
        fragment.analyticsManager.logEventWithParamsVarargs("vc_Drill_clicked", Pair("id",exercise!!.id))
        if (exercise.isLocked){
            fragment.openGoProFragment()
        } else {
            val action: NavDirections = ActionMainFragmentToExerciseFragment(exercise.id, null)
            safeNavigateToDirections(fragment, action)
        }
    }
}
