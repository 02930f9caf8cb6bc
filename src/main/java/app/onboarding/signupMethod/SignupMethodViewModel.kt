/*
 * Holds the analytics logger and a stream of actions for the sign-up method screen, which
 * SignupMethodObserver turns into navigation.
 */
package app.onboarding.signupMethod

import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.ui.helpers.SingleLiveEvent

class SignupMethodViewModel(val analyticsManager: EventLogger): ViewModel() {
    val actions = SingleLiveEvent<SignupMethodAction>()

    // -------------------------------------------------------------------------------------------
    // data
    // -------------------------------------------------------------------------------------------
    sealed class SignupMethodAction {
        // A data class needs at least one constructor property, so any defaults to null and
        // carries nothing.
        data class WithPhone(val any : Any? = null) : SignupMethodAction()
        data class OnBackAction (val any : Any? = null) : SignupMethodAction()
    }
}
