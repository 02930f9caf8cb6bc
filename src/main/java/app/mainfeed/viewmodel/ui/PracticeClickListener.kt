/*
 * Handles a practice pick. A blocked practice calls openGoPro; any other starts PracticeActivity
 * with the practice id and version id.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.practice.PracticeActivity
import app.play.playform.models.v2.Practice
import app.ui.helpers.ResultCallback

class PracticeClickListener(val fragment: MainFeedFragment) : ResultCallback<Practice> {
    override fun onResult(result: Practice?, blocked: Boolean) {
        // A null result throws at this cast.
        val practice = (result) as Practice
        if (blocked) {
            fragment.openGoPro()
        } else {
            // A practice without a versionId throws at the !! here, so unblocked practices must
            // carry a version.
            PracticeActivity.start(
                fragment.context,
                practice.id,
                practice.versionId!!
            )
        }
    }
}
