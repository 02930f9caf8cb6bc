/*
 * Shows one list of exercises for a workout category and execution environment taken from the
 * navigation arguments. Those arguments are read lazily when the view model is first requested and
 * are handed to its constructor through Koin. Taps go through one callback, which logs the click
 * and posts either a Go-Pro or an exercise-selected event. List updates and events reach the UI
 * through observer classes that receive this fragment. After wiring the list and observers,
 * onViewCreated starts a refresh on the IO dispatcher in the view model's scope.
 */
package app.play.playform.features.exercises.byCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.RecyclerBinding
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.nav.workout.ExerciseAdapter
import app.exercises.byCategory.CategoryEventObserver
import app.exercises.byCategory.CategoryExercisesFragmentArgs
import app.exercises.byCategory.CategoryExercisesListObserver
import app.exercises.byCategory.CategoryExercisesViewModel
import app.exercises.byCategory.RefreshExercisesCoroutine
import app.play.playform.features.notification.NotificationsFragment
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import app.ui.helpers.ResultCallback
import kotlinx.android.synthetic.main.fragment_category_exercises.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CategoryExercisesFragment: Fragment() {
    /**
     * If the fragment has no arguments bundle, both let blocks yield null and the view model is
     * built with (null, null).
     */
    private val viewModel: CategoryExercisesViewModel by viewModel {
        // Argument strings are matched against the enum names; unknown values become null
        parametersOf(
            arguments?.let {
                val category = CategoryExercisesFragmentArgs.fromBundle(it).workoutCategory
                WorkoutCategory.values().firstOrNull { value -> value.toString() == category }
            },
            arguments?.let {
                val environment = CategoryExercisesFragmentArgs.fromBundle(it).executionEnvironment
                ExecutionEnvironment.values().firstOrNull { value -> value.toString() == environment }
            })
    }

    val exerciseClickListener = object : ResultCallback<ExecutableExercise> {
        override fun onResult(result: ExecutableExercise?, flag: Boolean) {
            val item = result!!
            val model = viewModel
            // Every click is logged with the exercise id before the lock check, so a tap on a
            // locked item logs two events.
            model.analyticsManager.logEvent("vc_Drill_clicked", Pair("id", item.id))
            // Locked exercises lead to the Go-Pro screen instead of the exercise
            if (item.isLocked) {
                model.analyticsManager.logEvent("Go-Pro_Opened", Pair("ParentScreen", "Drill"))
                model.events.postValue(CategoryExercisesViewModel.Event.GoPRO())
            } else {
                model.events.postValue(CategoryExercisesViewModel.Event.OnExerciseSelected(item.id))
            }
        }
    }

    /**
     * The adapter is created with the fragment and reused when the view is recreated.
     * onDestroyView detaches it from the old RecyclerView.
     */
    internal val exercisesAdapter = ExerciseAdapter(exerciseClickListener)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerBinding.inflate(inflater, container, false).apply {
             lifecycleOwner = viewLifecycleOwner
             // The layout's variable named item is bound to the view model.
             item = viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        exercisesList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exercisesList.apply {
            layoutManager = LinearLayoutManager(this@CategoryExercisesFragment.context, RecyclerView.VERTICAL, false)
            // The item spacing is margin_32dp scaled by 0.8 and truncated to whole pixels, the
            // same as in the recommended lists.
            addItemDecoration(VerticalSpacingDecoration(
                    (this@CategoryExercisesFragment.resources.getDimension(R.dimen.margin_32dp)*0.8).toInt()
            ))
            adapter = exercisesAdapter
            // The divider is added after the spacing decoration, so RecyclerView applies the two
            // in that order.
            addItemDecoration(
                    NotificationsFragment.DividerItemDecoration2(this@CategoryExercisesFragment.resources.getDrawable(R.drawable.divider, null), false, false))
        }

        viewModel.exercises.observe(viewLifecycleOwner, CategoryExercisesListObserver(this))
        viewModel.events.observe(viewLifecycleOwner, CategoryEventObserver(this))
        val model = viewModel
        // viewModelScope belongs to the view model, not the view. The refresh therefore keeps
        // running after the view is destroyed, and a new one is launched each time the view is
        // created again. Dispatchers.IO keeps the work off the main thread.
        model.viewModelScope.launch(Dispatchers.IO) {
            RefreshExercisesCoroutine(model).refresh()
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
