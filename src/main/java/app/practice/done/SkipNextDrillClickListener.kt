/*
 * Click handler that delegates to the view model's refuseNextDrill, which logs the refusal and
 * chooses the navigation.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import android.view.View

class SkipNextDrillClickListener(private val fragment: PracticeDoneFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.refuseNextDrill()
    }
}
