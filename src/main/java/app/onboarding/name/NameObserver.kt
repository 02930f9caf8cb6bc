/*
 * Maps name screen events to navigation on the given EnterNameFragment through the safe navigation
 * helpers; a null event is ignored.
 */
package app.onboarding.name

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safeNavigateToId
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.R
import app.play.playform.features.onboarding.enterName.EnterNameFragment

class NameObserver(private val fragment: EnterNameFragment) : Observer<EnterNameViewModel.Event?> {
    override fun onChanged(event: EnterNameViewModel.Event?) {
        event?.let {
            when (it) {
                is EnterNameViewModel.Event.OnComplete -> {
                    // The name step moves on to the birthday step; the height step ends onboarding.
                    safeNavigateToId(fragment, R.id.action_enterNameFragment_to_enterBirthdayFragment)
                }
                is EnterNameViewModel.Event.OnBack -> {
                    // Back leaves the name screen by popping the fragment's back stack, not by
                    // finishing the activity.
                    fragment.safePopBackStack()
                }
            }
        }
    }

}
