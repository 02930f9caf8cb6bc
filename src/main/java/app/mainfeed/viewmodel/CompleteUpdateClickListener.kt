/*
 * Completes a downloaded update when the user taps the view, by calling completeUpdate on the
 * activity's update manager.
 */
package app.mainfeed.viewmodel

import android.view.View
import app.play.playform.features.mainFeed.MainFeedActivity
import app.ui.helpers.AppLogger

class CompleteUpdateClickListener(
    private val activity: MainFeedActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppLogger.debug("MainFeedActivity", "Complete update")
        activity.appUpdateManager.completeUpdate()
    }

}
