/*
 * Maps welcome actions to navigation: GotoEnterName opens the enter-name screen, and GetStarted
 * opens the sign-up method screen.
 */
package app.onboarding.welcome

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.onboarding.welcome.WelcomeFragment
import app.analytics.EventLogger.AppUtils.safeNavigateToId

class WelcomeObserver(private val fragment: WelcomeFragment) : Observer<WelcomeFragmentViewModel.WelcomeAction> {
    /**
     * A null action or an unmatched one reaches the empty else branch and causes no navigation.
     */
    override fun onChanged(action: WelcomeFragmentViewModel.WelcomeAction?) {
        when (action) {
            is WelcomeFragmentViewModel.WelcomeAction.GotoEnterName -> {
                safeNavigateToId(fragment, R.id.action_welcomeFragment_to_enterNameFragment)
            }
            is WelcomeFragmentViewModel.WelcomeAction.GetStarted -> {
                safeNavigateToId(fragment, R.id.action_welcomeFragment_to_signupMethodFragment)
            }
            else -> {
            }
        }
    }
}
