/*
 * Turns the OnBack view state into a back press on the fragment's activity and ignores every other
 * value.
 */
package app.trainingplan

import androidx.lifecycle.Observer
import app.play.playform.features.trainingplan.TrainingPlanFragment

class TrainingPlanBackObserver(private val fragment: TrainingPlanFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        if(value is TrainingPlanViewModel.ViewState.OnBack) {
            // The activity is null when the fragment is detached, and then nothing happens.
            fragment.activity?.onBackPressed()
            return
        }
    }
}
