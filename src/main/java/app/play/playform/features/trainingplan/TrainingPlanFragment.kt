/*
 * Inflates fragment_training_plan, binds it to TrainingPlanViewModel, and passes navigation events
 * to a TrainingPlanBackObserver built with this fragment.
 */
package app.play.playform.features.trainingplan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.databinding.ProfileBinding2
import app.trainingplan.TrainingPlanBackObserver
import app.trainingplan.TrainingPlanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrainingPlanFragment : Fragment(R.layout.fragment_training_plan) {
    private val viewModel by viewModel<TrainingPlanViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not stored, so it lasts only as long as the view.
        ProfileBinding2.bind(view).apply {
            setViewModel(this@TrainingPlanFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.navigation.observe(viewLifecycleOwner, TrainingPlanBackObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
