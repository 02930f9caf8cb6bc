/*
 * Turns the settings screen's events into actions on the given fragment. Back finishes the hosting
 * activity. Manage subscription navigates by action id to the subscription screen, and upgrade
 * navigates with go-pro directions; both go through AppUtils' guarded helpers.
 */
package app.settings

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.play.playform.R
import app.play.playform.features.appSettings.AppSettingsFragment

class ActivityEventObserver(private val fragment: AppSettingsFragment) : Observer<AppSettingsViewModel.Event?> {
    override fun onChanged(value: AppSettingsViewModel.Event?) {
        // Null values are ignored.
        when (value) {
            is AppSettingsViewModel.Event.Back -> {
                // Settings is the first screen of its activity: back leaves it.
                fragment.activity?.finish()
            }
            is AppSettingsViewModel.Event.ManageSubscription -> {
                AppUtils.safeNavigateToId(fragment, R.id.action_appSettingsFragment_to_appSettingsSubscriptionFragment)
            }
            is AppSettingsViewModel.Event.Upgrade -> {
                AppUtils.safeNavigateToDirections(fragment, AppSettingsToGoProDirections())
            }
            // Each Event subclass has its own branch, so a new subclass needs one here.
            null -> {
            }
        }
    }
}
