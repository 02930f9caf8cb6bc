/*
 * Checks the workout lists reachable from the main screen: daily, by category, by skill and the
 * team's coach workouts. Each list is opened by a tab or a nav action after signIn, using the
 * shared SignedInPlayer helpers. rows() polls until a list inside a given custom view has the
 * expected number of items, lays it out and waits for that many children, so taps land on real
 * rows. Taps that start WorkoutActivity are read back as intents from the application's shadow.
 * Taps that navigate are checked by the destination or by the shown fragment's arguments.
 */
package app.play.playform.features.workouts

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.workouts.WorkoutsFragmentArgs
import app.play.playform.R
import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.OneServerTest
import app.play.playform.SignedInPlayer
import app.play.playform.SignedInPlayer.shown
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.workouts.byCategory.WorkoutsByCatagoryListFragment
import app.play.playform.features.workouts.bySkills.BoostSkillsFragment
import app.play.playform.features.workouts.coachWorkouts.CoachExerciseFragment
import app.play.playform.features.workouts.workoutsList.WorkoutsFragment
import app.play.playform.models.Workout
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout lists (daily, by category, by skill, the team's coach workouts) against stubs/server's
 * seeded workouts: 1 free (drill 1), 2 premium (drill 2), both daily and technical.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutListsTest : OneServerTest() {

    /** A screen's list (the custom view [listId] holds `theList`) once it has [count] rows, laid out. */
    private fun rows(screen: androidx.fragment.app.Fragment, listId: Int, count: Int): RecyclerView = waitFor {
        // Layout is forced inside the poll so each retry can create children. The second takeIf
        // waits until all count rows are attached, not just present in the adapter.
        screen.view?.findViewById<View>(listId)?.findViewById<RecyclerView>(R.id.theList)
            ?.takeIf { it.adapter?.itemCount == count }?.apply { layout(0, 0, 1080, 4000) }?.takeIf { it.childCount == count }
    }

    /**
     * Casts each item to Workout, so this needs a ListAdapter whose items are workouts.
     */
    private fun RecyclerView.workoutIds() = (adapter as ListAdapter<*, *>).currentList.map { (it as Workout).id }

    /** The intent a tap on [row] starts. */
    private fun RecyclerView.open(row: Int): Intent {
        // The application's nextStartedActivity returns and removes the intent, so each open sees
        // only the intent from its own tap.
        getChildAt(row).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun theDailyListShowsTheSeededWorkoutsAndTheLockedOneLeadsAFreePlayerToGoPro() {
        signIn()
        val main = SignedInPlayer.open()
        main.showTab("WorkoutsFragment")
        val daily = waitFor { main.childFragmentManager.findFragmentByTag("WorkoutsFragment") as? WorkoutsFragment }
        val list = rows(daily, R.id.dailyWorkoutListFull, 2)
        assertEquals(listOf(1, 2), list.workoutIds())
        // Row 0 (workout 1, free) hides the lock, and row 1 (workout 2, premium) shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.lock).visibility })

        val free = list.open(0)
        assertEquals(WorkoutActivity::class.java.name, free.component!!.className)
        assertEquals(1, free.getIntExtra("workout_id_key", -1))

        // The locked workout's intent is launched for real so the test can follow its exercise tap
        // to the go-pro screen.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, list.open(1)).setup().get()
        val host = workout.supportFragmentManager.findFragmentById(R.id.workouts_nav_host) as NavHostFragment
        waitFor { host.view?.findViewById<RecyclerView>(R.id.exercises)?.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        waitFor { host.navController.currentDestination?.takeIf { it.id == R.id.goProFragment2 } }
    }

    @Test
    fun aCategoryListsItsWorkoutsAndATapOpensOne() {
        signIn()
        val activity = SignedInPlayer.launch()
        activity.findNavController(R.id.nav_host).navigate(R.id.action_mainFragment_to_workoutsByCatagoryListFragment)
        val cards = rows(shown<WorkoutsByCatagoryListFragment>(activity), R.id.workoutsByCatagoryListFull, 4)
        cards.getChildAt(3).performClick()   // MENTAL opens nothing
        // The destination stays on the category list because that card does not navigate.
        assertEquals(R.id.workoutsByCatagoryListFragment, activity.findNavController(R.id.nav_host).currentDestination?.id)

        cards.getChildAt(1).performClick()   // TECHNICAL
        val list = rows(shown<WorkoutsFragment>(activity), R.id.dailyWorkoutListFull, 2)
        assertEquals(listOf(1, 2), list.workoutIds())
        assertEquals(1, list.open(0).getIntExtra("workout_id_key", -1))
    }

    @Test
    fun aSkillFromBoostSkillsListsItsWorkouts() {
        signIn()
        val activity = SignedInPlayer.launch()
        activity.findNavController(R.id.nav_host).navigate(R.id.action_mainFragment_to_boostSkillsFragment)
        rows(shown<BoostSkillsFragment>(activity), R.id.boostSkillsListFull, 3).getChildAt(0).performClick()   // Juggling, drill 1

        val workouts = shown<WorkoutsFragment>(activity)
        val args = WorkoutsFragmentArgs.fromBundle(workouts.requireArguments())
        // The skill tap passes the type Skills and drill id 1 as a string, and the list then holds
        // only workout 1.
        assertEquals(listOf("Skills", "1"), listOf(args.workoutType, args.workoutDefenition))
        assertEquals(listOf(1), rows(workouts, R.id.dailyWorkoutListFull, 1).workoutIds())
    }

    @Test
    fun theTeamsCoachWorkoutOpensFromTheDrillsScreen() {
        signIn()
        val players = GlobalContext.get().get<PlayerRepository>()
        // The team is joined by code through the repository before launch, so the app starts with
        // a player who has a team.
        runBlocking(Dispatchers.IO) { players.updatePlayer(UpdatePlayerRequest(teamCode = "LIONS")) }
        val activity = SignedInPlayer.launch()
        // the coach workouts come with the data the app loads once it holds a player with a team
        waitFor { players.getCurrentPlayer()?.team }
        // The preload is run by hand once the team is in place, so the coach workouts are there
        // when the drills screen opens.
        runBlocking(Dispatchers.IO) { PreLoadingDataHandler().mainFeedPreLoading(false) }
        val main = shown<MainFragment>(activity)
        val feed = waitFor { main.childFragmentManager.findFragmentByTag("MainFeedFragment") as? MainFeedFragment }
        // The feed's trainingPlan view leads to the drills screen, whose coach list must hold
        // exactly one row.
        feed.requireView().findViewById<View>(R.id.trainingPlan).performClick()
        rows(shown<MainDrillsFragment>(activity), R.id.coachWorkoutList, 1).getChildAt(0).performClick()
        // The coach row passes exerciseId 1 to CoachExerciseFragment.
        assertEquals(1, shown<CoachExerciseFragment>(activity).requireArguments().getInt("exerciseId"))
    }
}
