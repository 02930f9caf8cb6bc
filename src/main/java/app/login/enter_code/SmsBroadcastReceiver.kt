/*
 * Receives the SMS Retriever broadcast and passes its result to a listener. On success it forwards
 * the consent intent from the extras, and on timeout it reports failure. Only SMS_RETRIEVED_ACTION
 * intents are handled.
 */
package app.login.enter_code

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before onReceive runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsRetrieverListener


    interface SmsRetrieverListener {
        fun onConsentIntent(intent: Intent?)
        fun onFailure()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras: Bundle? = intent?.extras
            val status: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Status codes other than SUCCESS and TIMEOUT fall through without calling the
            // listener.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent: Intent? = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener.onConsentIntent(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> smsBroadcastReceiverListener.onFailure()
            }
        }
    }
}
