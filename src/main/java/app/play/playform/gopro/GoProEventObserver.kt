/*
 * Maps GoPro view events to fragment actions: OnBack forwards a back press to the host activity if
 * attached, ShowFreeTrialDialog opens the dialog as a child fragment, and anything else is
 * ignored.
 */
package app.play.playform.gopro

import androidx.lifecycle.Observer
import app.play.playform.features.goPro.GoProFragment

class GoProEventObserver(
    private val fragment: GoProFragment,
) : Observer<GoProViewModel.GoProViewEvent?> {
    override fun onChanged(event: GoProViewModel.GoProViewEvent?) {
        if (event is GoProViewModel.GoProViewEvent.OnBack) {
            fragment.activity?.onBackPressed()
        } else if (event is GoProViewModel.GoProViewEvent.ShowFreeTrialDialog) {
            FreeTrialDialogFragment().show(fragment.childFragmentManager, null)
        }
    }
}
