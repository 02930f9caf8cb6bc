/*
 * Shows three vertical exercise lists (physical indoor, physical outdoor, technical) that all draw
 * from one RecommendedExercisesViewModel. Each list has its own ExerciseAdapter, but all three
 * share one click callback that turns a tap into a view-model event: a Go-Pro event for locked
 * items, and otherwise a selection event carrying the exercise id. onCreateView binds the layout
 * to the view model, onViewCreated configures the RecyclerViews and subscribes the adapters to the
 * view model's LiveData lists, and onDestroyView detaches the adapters. The adapters are fields,
 * so they live as long as the fragment while its views come and go.
 */
package app.play.playform.features.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.TripleListBinding
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.play.playform.features.notification.NotificationsFragment
import app.play.playform.models.ExecutableExercise
import app.ui.helpers.ResultCallback
import app.nav.workout.AdapterRefreshObserver
import app.nav.workout.EventObserver
import app.nav.workout.ExerciseAdapter
import app.nav.workout.RecommendedExercisesViewModel
import kotlinx.android.synthetic.main.fragment_recommended_exercises.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecomendedExercisesFragment: Fragment() {
    private val viewModel: RecommendedExercisesViewModel by viewModel()

    val tracker: EventLogger by inject()

    /**
     * All three adapters share this callback. A null result throws a NullPointerException at the
     * !!. Events go out through postValue, so the EventObserver registered in onViewCreated
     * handles them on the main thread after this method returns.
     */
    val exerciseClickListener = object : ResultCallback<ExecutableExercise> {
        override fun onResult(result: ExecutableExercise?, flag: Boolean) {
            val item = result!!
            val model = viewModel
            // Locked exercises lead to the Go-Pro screen instead of the exercise
            if (item.isLocked) {
                model.analyticsManager.logEvent("Go-Pro_Opened", Pair("ParentScreen", "Drill"))
                model.events.postValue(RecommendedExercisesViewModel.Event.GoPRO())
            } else {
                model.events.postValue(RecommendedExercisesViewModel.Event.OnExerciseSelected(item.id))
            }
        }
    }

    /**
     * These are built once with the fragment, before any view exists. They survive view
     * destruction and are attached to each new RecyclerView in onViewCreated.
     */
    @JvmField internal val physicalIndoorAdapter = ExerciseAdapter(exerciseClickListener)
    @JvmField internal val physicalOutdoorAdapter = ExerciseAdapter(exerciseClickListener)
    @JvmField internal val technicalAdapter = ExerciseAdapter(exerciseClickListener)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData expressions in the layout follow the view's
        // lifecycle, and the binding gets the same view model instance the fragment uses.
        val binding = TripleListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecomendedExercisesFragment.viewModel
        }

        return binding.root
    }

    /**
     * The adapters outlive the view, so they are cleared from the old RecyclerViews before the
     * superclass tears the view down.
     */
    override fun onDestroyView() {
        pysicalIndoorList.adapter = null
        pysicalOutdoorList.adapter = null
        technicalList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decorations accumulate on a RecyclerView, so adding them here is safe from duplicates
        // only because each onViewCreated gets freshly inflated lists.
        pysicalIndoorList.apply {
            addItemDecoration(
                    NotificationsFragment.DividerItemDecoration2(this@RecomendedExercisesFragment.resources.getDrawable(R.drawable.divider, null), false, false))
            isNestedScrollingEnabled = false
        }

        pysicalOutdoorList.apply {
            isNestedScrollingEnabled = false
        }
        technicalList.apply {
            isNestedScrollingEnabled = false
        }

        pysicalOutdoorList.apply {
            addItemDecoration(
                    NotificationsFragment.DividerItemDecoration2(this@RecomendedExercisesFragment.resources.getDrawable(R.drawable.divider, null), false, false))
        }

        technicalList.apply {
            addItemDecoration(
                    NotificationsFragment.DividerItemDecoration2(this@RecomendedExercisesFragment.resources.getDrawable(R.drawable.divider, null), false, false))
        }

        // The spacing is 80% of margin_32dp in pixels, truncated. For example, a 32dp dimension at
        // density 2 is 64px, and 64 × 0.8 = 51.2, which gives 51px.
        pysicalIndoorList.apply {
            layoutManager = LinearLayoutManager(this@RecomendedExercisesFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(VerticalSpacingDecoration(
                    (this@RecomendedExercisesFragment.resources.getDimension(R.dimen.margin_32dp)*0.8).toInt()
            ))
            adapter = physicalIndoorAdapter
        }
        pysicalOutdoorList.apply {
            layoutManager = LinearLayoutManager(this@RecomendedExercisesFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(VerticalSpacingDecoration(
                (this@RecomendedExercisesFragment.resources.getDimension(R.dimen.margin_32dp)*0.8).toInt()
            ))
            adapter = physicalOutdoorAdapter
        }

        technicalList.apply {
            layoutManager = LinearLayoutManager(this@RecomendedExercisesFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(VerticalSpacingDecoration(
                (this@RecomendedExercisesFragment.resources.getDimension(R.dimen.margin_32dp)*0.8).toInt()
            ))
            adapter = technicalAdapter
        }

        // Every observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again once on the next onViewCreated.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this))
        // Each new list the view model emits replaces the matching adapter's contents through
        // submitList.
        viewModel.indoorExercises.observe(viewLifecycleOwner, Observer {
            physicalIndoorAdapter.submitList(it)
        })
        viewModel.outdoorExercises.observe(viewLifecycleOwner, Observer {
            physicalOutdoorAdapter.submitList(it)
        })
        viewModel.technicalExercises.observe(viewLifecycleOwner, Observer {
            technicalAdapter.submitList(it)
        })
        viewModel.playerLevel.observe(viewLifecycleOwner,
            AdapterRefreshObserver(this@RecomendedExercisesFragment))
    }

    companion object {
        const val defaultPosition = 0
    }
}
