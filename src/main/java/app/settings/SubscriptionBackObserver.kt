/*
 * Pops the back stack of the given subscription fragment when BackClicked arrives, using AppUtils'
 * guarded pop. A null value matches its own empty branch and does nothing.
 */
package app.settings

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.appSettings.AppSettingsSubscriptionFragment

class SubscriptionBackObserver(private val fragment: AppSettingsSubscriptionFragment) :
    Observer<SubscriptionViewModel.SubscriptionEvent?> {
    override fun onChanged(value: SubscriptionViewModel.SubscriptionEvent?) {
        // Null values are ignored.
        when (value) {
            is SubscriptionViewModel.SubscriptionEvent.BackClicked -> fragment.safePopBackStack()
            null -> {
            }
        }
    }
}
