/*
 * Turns back-click events from the notification view model into a safePopBackStack call on the
 * fragment. Null and any other event are ignored.
 */
package app.notification.fragment.args

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.notification.notification.NotificationFragment

class NotificationFragmentObserver<T>(
    private val fragment: NotificationFragment
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (o as NotificationViewModel.Event?) {
            is NotificationViewModel.Event.OnBackClicked -> fragment.safePopBackStack()
            else -> {}
        }
    }
}
