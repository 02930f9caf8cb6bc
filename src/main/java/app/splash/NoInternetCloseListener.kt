/*
 * Closes the app from the no-connection dialog: finishAffinity finishes the splash and the
 * activities below it in the task that share its affinity.
 */
package app.splash

import app.play.playform.features.splash.SplashActivity
import app.splash.dialog.NoInternetConnectionDialog

class NoInternetCloseListener(private val activity: SplashActivity) : NoInternetConnectionDialog.NoInternetConnectionDialogListener {
    override fun onClose() {
        activity.finishAffinity()
    }
}
