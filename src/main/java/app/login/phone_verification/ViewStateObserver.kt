/*
 * Turns view model state events into navigation. A ShowCodeFragment event moves the fragment to
 * the enter-code destination through safeNavigateToId, and a null event does nothing. The phone
 * number and country carried by the event are not read here.
 */
package app.login.phone_verification

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safeNavigateToId
import app.login.phone_verification.PhoneVerificationViewModel.PhoneVerificationState
import app.play.playform.R
import app.play.playform.features.login.phone_verification.PhoneVerificationFragment

class ViewStateObserver(private val fragment: PhoneVerificationFragment) : Observer<PhoneVerificationState?> {
    override fun onChanged(it: PhoneVerificationState?) {
        when (it) {
            is PhoneVerificationState.ShowCodeFragment -> {
                safeNavigateToId(fragment, R.id.enterCodeFragment)
            }
            null -> {}
        }
    }
}
