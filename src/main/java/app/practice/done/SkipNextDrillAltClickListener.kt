/*
 * Click handler that makes the fragment's view model log the refused next drill and navigate
 * onward.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import android.view.View

class SkipNextDrillAltClickListener(private val fragment: PracticeDoneFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.refuseNextDrill()
    }
}
