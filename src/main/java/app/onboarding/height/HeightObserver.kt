/*
 * Reacts to height screen events: completion leaves onboarding for the main feed, and back pops
 * the fragment.
 */
package app.onboarding.height

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.enterHeight.EnterHeightFragment

class HeightObserver(private val fragment: EnterHeightFragment) : Observer<EnterHeightViewModel.Event?> {
    override fun onChanged(event: EnterHeightViewModel.Event?) {
        event?.let {
            when (it) {
                is EnterHeightViewModel.Event.OnComplete -> {
                    MainFeedActivity.start(fragment.context)
                    // Finishing the hosting activity takes onboarding off the back stack; if the
                    // fragment is detached, activity is null and only the feed is started.
                    fragment.activity?.finish()
                }
                is EnterHeightViewModel.Event.OnBack -> fragment.safePopBackStack()
            }
        }
    }

}
