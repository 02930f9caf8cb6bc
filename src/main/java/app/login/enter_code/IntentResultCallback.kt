package app.login.enter_code

import android.content.Intent
import app.play.playform.features.login.enter_code.EnterCodeFragment

/**
 * Forwards the intent it receives to
 * [EnterCodeFragment.startActivityForResult] with request code 2.
 */
class IntentResultCallback(private val fragment: EnterCodeFragment) : SmsBroadcastReceiver.SmsRetrieverListener {

    override fun onConsentIntent(intent: Intent?) {
        if (intent != null) {
            // A null intent is ignored. Request code 2 identifies this result when it returns to
            // the fragment.
            fragment.startActivityForResult(intent, 2)
        }
    }

    /**
     * Failure is ignored, and the user can still type the code.
     */
    override fun onFailure() {}
}
