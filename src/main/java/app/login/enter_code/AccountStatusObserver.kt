/*
 * Turns code-check events into navigation: a verified account moves to the name screen, while an
 * active account opens the main feed and closes the current activity.
 */
package app.login.enter_code

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.play.playform.R
import app.play.playform.features.login.enter_code.EnterCodeFragment
import app.play.playform.features.mainFeed.MainFeedActivity

/**
 * Observes one-shot events from [EnterCodeViewModel] and performs the
 * matching navigation action.
 */
class AccountStatusObserver(private val fragment: EnterCodeFragment) :
    Observer<EnterCodeViewModel.EnterCodeEvent?> {

    override fun onChanged(value: EnterCodeViewModel.EnterCodeEvent?) {
        // Null events are ignored, so clearing the observed value triggers nothing.
        value ?: return
        when (value) {
            is EnterCodeViewModel.EnterCodeEvent.AccountIsVerified -> {
                AppUtils.safeNavigateToId(fragment, R.id.action_enterCodeFragment_to_enterNameFragment)
            }
            is EnterCodeViewModel.EnterCodeEvent.AccountIsActive -> {
                MainFeedActivity.start(fragment.context)
                // A fragment with no activity skips the finish, but the main feed has already been
                // started.
                fragment.activity?.finish()
            }
        }
    }
}
