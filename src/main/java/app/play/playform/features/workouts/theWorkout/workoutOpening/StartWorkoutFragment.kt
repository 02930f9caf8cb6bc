/*
 * Shows a workout's opening screen: a header bound to a view model built from the hosting
 * activity's intent extras, a cover image, and a vertical list of the workout's exercises. The
 * view model's workout LiveData feeds the cover image to Glide, and its exercises LiveData feeds
 * the list adapter. Its events LiveData either navigates to the instructions screen or finishes
 * the activity. Each row is wrapped in an ExerciseItem that derives its texts and color. All
 * observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
 * again when it is recreated.
 */
package app.play.playform.features.workouts.theWorkout.workoutOpening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.navigation.startworkout.StartWorkoutClickListener
import app.navigation.startworkout.StartWorkoutViewModel
import app.play.playform.databinding.ProfileHeaderBinding
import app.play.playform.databinding.WorkoutStartBinding
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.WorkoutExercise
import app.ui.recycler.DiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class StartWorkoutFragment : Fragment() {

    val TAG = "StartWorkoutFragment"

    val analytics: EventLogger by inject()
    /**
     * Koin passes these positionally, so the id must stay first and the title second. Missing
     * extras give null, a missing id key gives 0 from getInt, and a missing title gives null.
     */
    val viewModel: StartWorkoutViewModel by viewModel {
        parametersOf(
            activity?.intent?.extras?.getInt(
                "workout_id_key"
            ),
            activity?.intent?.extras?.getString(
                "title_key"
            )
        )
    }
    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so its current
     * list survives view recreation.
     */
    private val adapter = ExercisesAdapter()
    private val scoreFormatter: ScoreFormatter by inject()

    private val viewModelValue: StartWorkoutViewModel
        get() = viewModel

    init {
        AppLogger.debug(TAG, "new instance(), ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root layout is the header binding; the exercises RecyclerView and cover ImageView
        // are looked up inside it later by id.
        val binding = ProfileHeaderBinding.inflate(inflater, container, false)

        binding.apply {
            // Binding expressions that read LiveData only refresh when a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@StartWorkoutFragment.viewModelValue)
            setUser(scoreFormatter.uiHelper)
        }

        AppLogger.debug(TAG, "onCreateView(), ")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debug(TAG, "onPause(), ")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug(TAG, "onResume(), ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so the event is sent again whenever the view is recreated.
        analytics.logEventWithParamsVarargs(
            "Workout_Started",
            "workoutId" to viewModelValue.startIndex
        )
        AppLogger.debug(TAG, "onViewCreated(), ")
        // Keeps the display awake only while this view is attached.
        view.keepScreenOn = true
        requireView().findViewById<RecyclerView>(R.id.exercises).apply {
            layoutManager = LinearLayoutManager(
                this@StartWorkoutFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@StartWorkoutFragment.adapter
        }

        viewModel.workout.observe(viewLifecycleOwner, Observer {
            // DiskCacheStrategy.DATA stores the original downloaded data rather than the
            // transformed, center-cropped result.
            Glide.with(this)
                .asDrawable()
                .centerCrop()
                .load(it?.cover)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(
                    requireView().findViewById<ImageView>(
                        R.id.startWorkoutTopImage
                    )
                )
        })

        // submitList diffs the new list against the current one with DiffCallback, so only changed
        // rows are rebound.
        viewModel.exercises.observe(viewLifecycleOwner,
            Observer { exercises -> adapter.submitList(exercises) })

        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is StartWorkoutViewModel.StartWorkoutEvent.StartExercise -> {
                    EventLogger.AppUtils.safeNavigateToId(
                        this@StartWorkoutFragment,
                        R.id.action_startWorkoutFragment_to_workoutInstractionsFragment
                    )
                }
                is StartWorkoutViewModel.StartWorkoutEvent.OnBack -> activity?.finish()
            }
        })
    }

    companion object {
        /**
         * Serves both as the set count when sets are missing and as the rest time meaning no rest.
         */
        const val DEFAULT_VALUE = 0
    }

    inner class ExerciseViewHolder(val binding: WorkoutStartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives code that holds only the view holder, such as the click listener, a way to reach
         * the fragment.
         */
        val fragment: StartWorkoutFragment get() = this@StartWorkoutFragment
    }

    inner class ExercisesAdapter : ListAdapter<WorkoutExercise, RecyclerView.ViewHolder>(DiffCallback<WorkoutExercise>()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ExerciseViewHolder(
                WorkoutStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates ExerciseViewHolder.
            val holder = holder as ExerciseViewHolder
            val complete = getItem(position).isCompleted
            AppLogger.debug(
                "ExercisesAdapter",
                "onBindViewHolder(), pos: ${position}, complete: ${complete}"
            )

            var isCurrent = false
            // True only for the final row; with 4 items, only position 3.
            val isLast = if (position == itemCount - 1) true else false

            // An exercise is active when it is not done yet and the one before it is done
            if (position == 0) {
                isCurrent = !complete
                AppLogger.debug(
                    TAG,
                    "onBindViewHolder(), posision: 0, isCurrent: $isCurrent"
                )
            } else if (getItem(position - 1).isCompleted) {
                isCurrent = !complete
                AppLogger.debug(
                    TAG,
                    "onBindViewHolder(), previuse is complete, posision: ${position}, isCurrent: $isCurrent"
                )
            } else {
                AppLogger.debug(TAG, "onBindViewHolder(), on else (false)")
            }

            // A new ExerciseItem is built on every bind, so its derived values reflect the item at
            // bind time.
            val item =
                ExerciseItem(
                    getItem(position),
                    isCurrent,
                    isLast
                )
            holder.binding.state = item
            // The listener is replaced on each bind so it never refers to the item a recycled view
            // held before.
            holder.itemView.setOnClickListener(StartWorkoutClickListener(holder, item))
        }
    }

    /**
     * Computes all display values once at construction; it is a KoinComponent so it can inject
     * UiUtilsImpl without a constructor argument.
     */
    class ExerciseItem(
        val item: WorkoutExercise,
        val isCurrent: Boolean,
        val isLast: Boolean
    ) : KoinComponent {
        private val uiUtils: UiUtilsImpl by inject()

        val title: String? = item.exercise?.title
        val description: String? = item.exercise?.description
        /**
         * Completed takes precedence, then current, then the default text color. Because isCurrent
         * is only set as !complete, the first two never overlap.
         */
        val colorRes: Int =
            if (item.isCompleted) uiUtils.getColorCompat(R.color.orange_main) else if (isCurrent) uiUtils.getColorCompat(
                R.color.colorAccentRegular
            ) else uiUtils.getColorCompat(R.color.colorTextBlackLight)
        /**
         * A null exercise, routine or sets list yields 0.
         */
        val setsCount = item.exercise?.routine?.sets?.size ?: DEFAULT_VALUE
        val restText = run {
            val restTimeAfterSec = item.restTimeAfterSec

            // A rest time of null or 0 shows the wait text; a rest time of 30 is passed as the
            // argument to the rest-seconds string.
            if (restTimeAfterSec != null && restTimeAfterSec != DEFAULT_VALUE) {
                uiUtils.getStringWithArgs(R.string.exercise_rest_seconds, restTimeAfterSec)
            } else {
                uiUtils.getString(R.string.exercise_wait)
            }
        }
    }

}
