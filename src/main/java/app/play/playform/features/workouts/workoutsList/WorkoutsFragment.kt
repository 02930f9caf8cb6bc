/*
 * Shows a vertical workout list whose data comes from a WorkoutsViewModel built from navigation
 * arguments. The view model's workouts and status message feed WorkoutList. A tap logs an
 * analytics event and opens WorkoutActivity for that workout.
 */
package app.play.playform.features.workouts.workoutsList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.navigation.workouts.WorkoutsFragmentArgs
import app.navigation.workouts.WorkoutsViewModel
import app.play.playform.databinding.WorkoutsListBinding
import app.play.playform.features.workouts.WorkoutActivity
import app.play.playform.models.Workout
import kotlinx.android.synthetic.main.fragment_workouts.dailyWorkoutListFull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WorkoutsFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The workoutType argument is matched by exact enum name. An unknown name throws
     * IllegalArgumentException and falls back to a null type; for example, "Skills" maps to
     * Skills, but "skills" gives null. Missing arguments pass null for both values.
     */
    private val viewModel by viewModel<WorkoutsViewModel> {
        val args = arguments?.let { WorkoutsFragmentArgs.fromBundle(it) }
        try {
            val workoutType = args?.workoutType?.let { WorkoutsType.valueOf(it) }
            parametersOf(workoutType, args?.workoutDefenition)
        } catch (e: IllegalArgumentException) {
            parametersOf(null, args?.workoutDefenition)
        }
    }

    private val analytics by inject<EventLogger>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WorkoutsListBinding.inflate(
            inflater,
            container, false
        )
        // Lets LiveData used in layout expressions follow the view's lifetime rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is switched before the first data arrives, so it appears as vertical rows with
        // dividers.
        dailyWorkoutListFull.switchToVerticalLayout()

        viewModel.workoutsLiveData.observe(viewLifecycleOwner, Observer {
            // A null status message becomes an empty title for the list.
            dailyWorkoutListFull.submitWorkouts(it, viewModel.statusMessage ?: "")
        })


        dailyWorkoutListFull.workoutClickListener =
            object : WorkoutList.WorkoutClickListener {
                override fun onWorkoutClick(workout: Workout, locked: Boolean, title: String) {
                    // Daily lists log a different event name from other lists, and both events are
                    // keyed by workout id.
                    if (viewModel.isDaily) {
                        analytics.logEventWithParamsVarargs(
                            "Workout_recommended_Clicked",
                            "workoutId" to workout.id
                        )
                    } else {
                        analytics.logEventWithParamsVarargs(
                            "Workout_Clicked",
                            "workoutId" to workout.id
                        )
                    }
                    // context is null once the fragment is detached, and the safe call then skips
                    // starting the activity.
                    val context = context
                    val intent = Intent(context, WorkoutActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("workout_id_key", workout.id)
                    bundle.putString("title_key", title)
                    intent.putExtras(bundle)
                    context?.startActivity(intent)
                }
            }
    }


}
