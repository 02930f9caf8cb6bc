/*
 * Watches splash error events and, when fetching the user fails, opens the no-connection dialog.
 * The dialog's close listener ends the app's task. The dialog is shown through the activity's
 * fragment manager under a fixed tag.
 */
package app.splash

import androidx.lifecycle.Observer
import app.play.playform.features.splash.SplashActivity
import app.play.playform.features.splash.SplashViewModel
import app.splash.dialog.NoInternetConnectionDialog
import app.ui.helpers.AppLogger

class ErrorObserver<T>(private val activity: SplashActivity) : Observer<T> {

    override fun onChanged(it: T) {
        // Only FETCH_USER_SERVER_ERROR shows the dialog; a null value or any other event is
        // ignored.
        when (it as SplashViewModel.ErrorEvent?) {
            SplashViewModel.ErrorEvent.FETCH_USER_SERVER_ERROR -> {
                AppLogger.debug(TAG, "showNoInternetConnectionDialog(), ")
                // Passing the listener in the constructor gives the dialog a close callback even
                // when the activity itself does not implement the listener interface.
                NoInternetConnectionDialog(NoInternetCloseListener(activity))
                        .show(activity.supportFragmentManager, NO_INTERNET_CONNECTION_DIALOG)
            }
            else -> {
            }
        }
    }


    companion object {
        private const val TAG = "SplashActivity"
        private const val NO_INTERNET_CONNECTION_DIALOG = "no_internet_connection_dialog"
    }
}
