/*
 * Turns birthday view model events into navigation on the fragment it was built with: OnComplete
 * goes to the next onboarding destination and OnBackClicked pops back, while other or null events
 * do nothing.
 */
package app.onboarding.birthday

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safeNavigateToId
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.R
import app.play.playform.features.onboarding.enterBirthday.EnterBirthdayFragment

class BirthdayObserver(private val fragment: EnterBirthdayFragment) :
    Observer<EnterBirthdayViewModel.Event> {

    override fun onChanged(event: EnterBirthdayViewModel.Event?) {
        // A null event is ignored, so nothing navigates.
        event?.let {
            if (it is EnterBirthdayViewModel.Event.OnComplete) {
                // Completing the birthday step moves on to the height screen, while back pops this
                // fragment.
                safeNavigateToId(fragment, R.id.action_enterBirthdayFragment_to_enterHeightFragment)
            } else if (it is EnterBirthdayViewModel.Event.OnBackClicked) {
                fragment.safePopBackStack()
            }
        }

    }
}
