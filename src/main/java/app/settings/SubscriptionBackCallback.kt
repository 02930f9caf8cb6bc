package app.settings

import androidx.activity.OnBackPressedCallback
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.appSettings.AppSettingsSubscriptionFragment

/** System back on the subscription screen returns to the settings screen. */
class SubscriptionBackCallback(private val fragment: AppSettingsSubscriptionFragment, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        fragment.safePopBackStack()
    }
}
