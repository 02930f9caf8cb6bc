/*
 * Logs a Quick_Measure_Clicked analytics event with the drill id as ChallengeTypeID. It then calls
 * openGoPro for a blocked drill or starts DrillsActivity with the id and -1.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.models.v2.Drill

class QuickMeasureClickHandler(val fragment: MainFeedFragment) : (Drill, Boolean) -> Unit {
    override fun invoke(drill: Drill, blocked: Boolean) {
        // Logging runs before the branch, so blocked clicks are recorded too.
        fragment.analytics.logEventWithParamsVarargs(
            "Quick_Measure_Clicked",
            "ChallengeTypeID" to drill.id
        )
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
