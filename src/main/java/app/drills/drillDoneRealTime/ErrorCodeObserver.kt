/*
 * Shows an error dialog for a (code, message) pair. A code of 0 shows nothing, and other codes
 * look up a localized message string named after the code.
 */
package app.drills.drillDoneRealTime

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.drillDoneRealTime.DrillDoneRealTimeFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.views.custom_views.DialogType

class ErrorCodeObserver<T>(private val fragment: DrillDoneRealTimeFragment) : Observer<T>{
    override fun onChanged(t: T) {
        // The unchecked cast expects a Pair whose first element is the Int error code.
        t as Pair<Int,String?>

        if (t.first!=0){
            // Looks up a string resource by name, e.g. code 5 gives sdk_error_code_5_message; a
            // result equal to the "error" fallback argument is replaced by the generic
            // unknown-error text.
            var errorMessage = fragment.repository.getStringByName2(
                "sdk_error_code_" + t.first + "_message","error")
            if (errorMessage == "error")
                errorMessage = fragment.repository.getString(R.string.fail_message_unknown_error)

            val tag = "VIDEO_RESULT_ERROR_REQUEST_CODE"
            val dlgFragment = fragment.childFragmentManager.findFragmentByTag(tag)
            // The tag lookup keeps a second error dialog from being stacked while one is already
            // attached.
            if (dlgFragment == null) {
                val commonDialog =
                    CommonDialog()
                commonDialog.arguments = bundleOf(
                    "ARG_DIALOG_TYPE" to DialogType.ERROR,
                    "ARG_DIALOG_TITLE" to (fragment.getString(R.string.error_dialog_category)),
                    "ARG_DIALOG_BODY" to errorMessage,
                    "ARG_DIALOG_POSITIVE_INT" to R.string.blur_retry_message
                )
                commonDialog.show(fragment.childFragmentManager, tag)
            }
        }
    }

}
