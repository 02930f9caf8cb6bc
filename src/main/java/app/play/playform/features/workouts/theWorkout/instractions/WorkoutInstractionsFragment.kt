/*
 * Hosts the instruction screen: the data-binding layout is bound to the view model and to the
 * formatter's uiHelper, and two LiveData streams drive the screen. Each non-null exercise is
 * passed to the instruction view, which shows its title at the bottom. The close event calls
 * safePopBackStack, the start event finishes the activity, and the result event navigates by an
 * action id toward the execute-workout fragment.
 */
package app.play.playform.features.workouts.theWorkout.instractions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.models.WorkoutExercise
import app.play.playform.databinding.WorkoutInstructionBinding
import app.workout.instructions.WorkoutInstructionsViewModel
import app.ui.helpers.ScoreFormatter
import app.analytics.EventLogger.AppUtils
import app.analytics.EventLogger.AppUtils.safePopBackStack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkoutInstractionsFragment : Fragment() {

    private val viewModel: WorkoutInstructionsViewModel by viewModel()


    private val settings: ScoreFormatter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = WorkoutInstructionBinding.inflate(inflater, container, false)
        // The binding follows the view's lifecycle, so bound LiveData expressions stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setInstruction(viewModel)
        binding.state = settings.uiHelper

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WorkoutInstractionView>(R.id.instractionView)
            .setIsTopTitle(false)

        // Observed with viewLifecycleOwner, so the observers are removed with the view and are not
        // doubled when the view is recreated.
        viewModel.exercise
            .observe(viewLifecycleOwner, Observer { workout: WorkoutExercise? ->
                workout?.let {
                    requireView().findViewById<WorkoutInstractionView>(R.id.instractionView)
                        .setWorkout(it)
                }
            })
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->

            when (event) {
                is WorkoutInstructionsViewModel.Event.WorkoutCloseEvent -> {
                    safePopBackStack()
                }
                is WorkoutInstructionsViewModel.Event.WorkoutStartEvent -> {
                    // The start event ends the whole hosting activity; nothing happens when the
                    // fragment has no activity.
                    if (activity != null) activity!!.finish()
                }
                is WorkoutInstructionsViewModel.Event.WorkoutResultEvent -> {
                    AppUtils.safeNavigateToId(this, R.id.action_workoutInstractionsFragment_to_executeWorkoutFragment)
                }
            }
        })

    }

}
