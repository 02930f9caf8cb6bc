/*
 * Hosts the drills tab. It binds the CoachExercisesBinding layout to a MainDrillsViewModel and
 * feeds the view model's LiveData streams into observer objects that receive this fragment. Each
 * list in the layout gets its own click handler. Everything tied to the view is registered in
 * onCreateView and onViewCreated against viewLifecycleOwner, so it is dropped when the view is
 * destroyed and set up again when the view is recreated. openGoProFragment and findCachedView are
 * public members that the helpers holding this fragment can reach.
 */
package app.play.playform.features.mainFeed.drills.mainDrills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils
import app.mainfeed.drills.mainDrills.CoachWorkoutsObserver
import app.mainfeed.drills.mainDrills.DrillItemActionListener
import app.mainfeed.drills.mainDrills.DrillItemClickListener
import app.mainfeed.drills.mainDrills.ExecutableExerciseClickListener
import app.mainfeed.drills.mainDrills.ExercisesObserver
import app.mainfeed.drills.mainDrills.MainDrillsNavigationObserver
import app.mainfeed.drills.mainDrills.MainDrillsViewModel
import app.mainfeed.drills.mainDrills.CoachExerciseClickListener
import app.play.playform.R
import app.play.playform.databinding.CoachExercisesBinding
import app.play.playform.features.exercises.ExercisesMainFeedList
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList
import app.play.playform.features.workouts.coachWorkouts.CoachExerciseList
import app.ui.helpers.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainDrillsObserver

class MainDrillsFragment : Fragment() {
    /**
     * Scoped to this fragment by Koin, so it outlives a destroyed view as long as the fragment
     * itself lives.
     */
    private val drillsViewModel by viewModel<MainDrillsViewModel>()
    val analyticsManager by inject<EventLogger>()


    init {

        AppLogger.debug("MainDrillsFragment", "MainDrillsFragment created")
    }

    fun openGoProFragment() {
        analyticsManager.logEventWithParamsVarargs("Go-Pro_Opened",
            "ParentScreen" to "Drill"
        )
        val directions = AppUtils.getEmptyState()
        AppUtils.safeNavigateToDirections(this, directions)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CoachExercisesBinding.inflate(inflater, container, false)
            .apply {
                // Lets LiveData expressions in the layout update only while the fragment's view
                // exists.
                lifecycleOwner = viewLifecycleOwner
                setExerciseModel(drillsViewModel)
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner rather than to the fragment. After the view is
        // destroyed and recreated, the old observers are removed and only the new set receives
        // updates.
        drillsViewModel.events.observe(viewLifecycleOwner, MainDrillsNavigationObserver(this))

        // The same observer class serves both drill streams; its first argument is 0 for
        // multiDrills and 1 for singleDrills.
        drillsViewModel.multiDrills.observe(
            viewLifecycleOwner, MainDrillsObserver(
                0, this
            )
        )

        drillsViewModel.singleDrills.observe(
            viewLifecycleOwner, MainDrillsObserver(
                1, this
            )
        )

        drillsViewModel.coachExercises.observe(
            viewLifecycleOwner,
            CoachWorkoutsObserver(this)
        )

        drillsViewModel.exercises.observe(
            viewLifecycleOwner,
            ExercisesObserver(this)
        )

        // requireView() cannot fail here because onCreateView has already returned the binding
        // root. The two QuickMesuresList views get different handlers: offFieldDrillList uses
        // DrillItemClickListener and onFieldDrillList uses DrillItemActionListener.
        requireView()
            .findViewById<QuickMesuresList>(R.id.offFieldDrillList)
            .apply {
                drillClickedListener = DrillItemClickListener(this@MainDrillsFragment)
            }

        requireView()
            .findViewById<QuickMesuresList>(R.id.onFieldDrillList)
            .apply {
                drillClickedListener = DrillItemActionListener(this@MainDrillsFragment)
            }

        //Use nonScrolling layout
        requireView().findViewById<QuickMesuresList>(R.id.offFieldDrillList).useNonScrollLayout()
        requireView().findViewById<QuickMesuresList>(R.id.onFieldDrillList).useNonScrollLayout()

        requireView()
            .findViewById<CoachExerciseList>(R.id.coachWorkoutList)
            .apply {
                onCoachExerciseClickListener =
                    CoachExerciseClickListener(this@MainDrillsFragment)
            }

        requireView()
            .findViewById<ExercisesMainFeedList>(R.id.excersizes)
            .apply {
                onExerciseClickListener = ExecutableExerciseClickListener(this@MainDrillsFragment)
            }
    }

    /**
     * Returns null when called before onCreateView or after onDestroyView, because the fragment
     * has no view at those times.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_STATE = 0
    }
}
