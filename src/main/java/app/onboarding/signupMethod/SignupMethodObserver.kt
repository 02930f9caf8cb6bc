/*
 * Turns sign-up method actions into navigation on the fragment it holds. WithPhone moves on to
 * phone verification, and OnBackAction pops the back stack.
 */
package app.onboarding.signupMethod

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.onboarding.signupMethod.SignupMethodFragment
import app.analytics.EventLogger.AppUtils.safeNavigateToId
import app.analytics.EventLogger.AppUtils.safePopBackStack

class SignupMethodObserver(private val fragment: SignupMethodFragment) : Observer<SignupMethodViewModel.SignupMethodAction> {
    /**
     * The action is nullable under Observer's signature; null and any other value fall through to
     * the else branch and do nothing.
     */
    override fun onChanged(action: SignupMethodViewModel.SignupMethodAction?) {
        when (action) {
            is SignupMethodViewModel.SignupMethodAction.WithPhone -> {
                safeNavigateToId(fragment, R.id.action_signupMethodFragment_to_phoneVerificationFragment)
            }
            is SignupMethodViewModel.SignupMethodAction.OnBackAction -> {
                fragment.safePopBackStack()
            }
            else -> {
                // Ignored
            }
        }
    }
}
