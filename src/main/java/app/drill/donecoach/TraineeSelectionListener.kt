/*
 * Forwards a trainee picked in the selection view to the fragment's view model, which stores it
 * and posts a back-navigation event.
 */
package app.drill.donecoach

import app.play.playform.features.drills.drillDoneCoach.DrillDoneCoachFragment
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.play.playform.models.v2.Trainee

class TraineeSelectionListener(private val fragment: DrillDoneCoachFragment):TranieSelectionView.ItemSelectedListener {
    override fun onTraineeSelected(trainee: Trainee) {
        fragment.viewModel.setTrainee(trainee)
    }
}
