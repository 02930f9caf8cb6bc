/*
 * Click handler that dismisses the given dialog, which in turn triggers the dialog's onDismiss
 * callback.
 */
package app.splash.dialog

import android.view.View

class DismissClickListener(private val dialog: NoInternetConnectionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
