package app.drills.dialog

import android.view.View

/**
 * @brief LISTENER FOR CLICK ON CLOSE BUTTON TO DISMISS
 */
class DismissClickListener (private val dialog: VideoInstructionDialog): View.OnClickListener {
    /**
     * Any click dismisses the dialog this listener was built with.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
