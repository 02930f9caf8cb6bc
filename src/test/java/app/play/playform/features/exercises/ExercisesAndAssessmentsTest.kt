/*
 * Opens exercise and assessment screens through the main graph's actions for a player signed in on
 * the server that OneServerTest provides, using the SignedInPlayer helpers open, shown, io and
 * waitFor. navigate opens the main screen and follows a direction from it; category loads the
 * dribbling segment, opens the recommended exercises and taps a category card. Each test checks
 * the next shown fragment, the activity a click starts, or the server's data read back through
 * api. click lays a list out by hand so that its rows exist before they are tapped.
 */
package app.play.playform.features.exercises

import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.main.tabs.ActionMainFragmentToCoachExerciseFragment
import app.main.tabs.ActionMainFragmentToExerciseFragment
import app.navigation.coach.SentToCoachDialog
import app.play.playform.OneServerTest
import app.play.playform.R
import app.play.playform.databinding.ExerciseSelectionBindingImpl
import app.play.playform.databinding.FragmentCoachExerciseBinding
import app.play.playform.databinding.VideoPlayerBinding
import app.play.playform.SignedInPlayer.api
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.open
import app.play.playform.SignedInPlayer.shown
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.features.assessments.AssesmentsFragment
import app.play.playform.features.assessments.AssessmentFragment
import app.play.playform.features.assessments.AssessmentsList
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.exercises.byCategory.CategoryExercisesFragment
import app.play.playform.features.exercises.exerciseDitial.ExerciseFragment
import app.play.playform.features.goPro.GoProFragment
import app.play.playform.features.workouts.coachWorkouts.CoachExerciseFragment
import app.play.playform.models.Assessment
import app.play.playform.repositories.SegmentsRepository
import androidx.core.view.isVisible
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Exercises and assessments, reached through the main graph's actions. */
@RunWith(RobolectricTestRunner::class)
class ExercisesAndAssessmentsTest : OneServerTest() {

    /**
     * The fragment that open returns is also the root under which shown later looks for the
     * destination.
     */
    private fun navigate(directions: NavDirections) = open().apply { findNavController().navigate(directions) }

    private fun RecyclerView.click(position: Int) {
        // The list is laid out by hand at 1080 by 4000 pixels so its rows get view holders; until
        // then findViewHolderForAdapterPosition returns null.
        layout(0, 0, 1080, 4000)
        waitFor { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /**
     * The recommended exercises (they come with the dribbling segment, as the feed's training plan loads it)
     * show the category's card; the card, then the category's list once it has [count] items.
     */
    private fun category(card: (ExerciseSelectionBindingImpl) -> android.view.View, count: Int): RecyclerView {
        // The recommended exercises come with the dribbling segment, so it is loaded into the
        // repository before the screen opens.
        io { GlobalContext.get().get<SegmentsRepository>().updateSegmentList("dribbling") }
        val main = navigate(ActionOnlyNavDirections(R.id.toRecommendedWorkoutFragment))
        val recommended = shown<RecomendedExercisesFragment>(main)
        // card chooses which category view to tap, and takeIf waits until that view is visible.
        waitFor { card(DataBindingUtil.getBinding(recommended.requireView())!!).takeIf { it.isVisible } }.performClick()
        val category = shown<CategoryExercisesFragment>(recommended)
        // Waits for exactly count items, so a list that is still loading is not returned.
        return waitFor { category.view?.findViewById<RecyclerView>(R.id.exercisesList)?.takeIf { it.adapter!!.itemCount == count } }
    }

    @Test
    fun aCategoryListsItsExercisesAndOneOpensTheExercise() {
        signIn()
        val list = category({ it.technicalCategory }, 1)
        list.click(0)
        val exercise = shown<ExerciseFragment>(list)
        // The exercise is opened with id 1 in its arguments under exerciseId.
        assertEquals(1, exercise.requireArguments().getInt("exerciseId"))
    }

    @Test
    fun aLockedExerciseOpensGoProForAFreePlayer() {
        signIn()
        val list = category({ it.indoorCategory }, 1)
        list.click(0)
        // For a free player the locked exercise's row opens Go Pro instead of the exercise.
        shown<GoProFragment>(list)
    }

    @Test
    fun anExerciseMarkedCompleteIsCompleteOnTheServerAndTheDialogShows() {
        signIn()
        // The direction opens exercise 1, with null as its second argument.
        val exercise = shown<ExerciseFragment>(navigate(ActionMainFragmentToExerciseFragment(1, null)))
        val binding = DataBindingUtil.getBinding<VideoPlayerBinding>(exercise.requireView())!!
        // once loaded, the player confirms doing it, which enables the button
        waitFor { binding.getVideo()!!.isNotCompleteSignal.value?.let { binding.checkBox.takeIf { it.isEnabled } } }.performClick()
        // The secondary button is enabled only after the check box is clicked, and clicking it
        // sends the completion.
        waitFor { binding.secondaryButton.takeIf { it.isEnabled } }.performClick()
        // The dialog is shown as a child of the exercise fragment once the completion has gone
        // through.
        waitFor { exercise.childFragmentManager.fragments.filterIsInstance<SentToCoachDialog>().firstOrNull() }
        // The state is read back from the server, so isCompleted set to true shows that the
        // request reached it.
        val onServer = runBlocking { api.getExecutableExercises(listOf(1)) }.data!!.exercises!!.single()
        assertEquals(true, onServer.isCompleted)
    }

    @Test
    fun aCoachExerciseShowsItsTextAndMarkedCompleteIsCompleteOnTheServerAndTheDialogShows() {
        signIn()
        val exercise = shown<CoachExerciseFragment>(navigate(ActionMainFragmentToCoachExerciseFragment(1, null)))
        val binding = DataBindingUtil.getBinding<FragmentCoachExerciseBinding>(exercise.requireView())!!
        // The title arrives once the coach exercise loads, so waitFor polls for it; the texts
        // asserted next come from the server's data for coach exercise 1.
        waitFor { binding.titleText.text.toString().takeIf { it == "Cone dribble" } }
        assertEquals("Dribble through the cones and back", binding.descriptionText.text.toString())
        assertEquals("Technical", binding.categoryText.text.toString())
        // The coach's name is formatted into the string resource, and the expected text is built
        // the same way.
        assertEquals(exercise.getString(R.string.coach_exercise_title_with_coach_name, "Coach"), binding.coachNameText.text.toString())
        // The button is disabled until the player confirms with the check box.
        assertEquals(false, binding.completeButton.isEnabled)
        // the player confirms doing it, which enables the button
        waitFor { binding.checkBox.takeIf { it.isEnabled } }.performClick()
        waitFor { binding.completeButton.takeIf { it.isEnabled } }.performClick()
        waitFor { exercise.childFragmentManager.fragments.filterIsInstance<SentToCoachDialog>().firstOrNull() }
        val onServer = runBlocking { api.getCoachExercise(1) }.data!!.coachExercise!!
        assertEquals(true, onServer.isCompleted)
    }

    @Test
    fun theAssessmentsShowTheirCompletionAndADrillOpensTheDrillActivity() {
        signIn()
        val assessments = shown<AssesmentsFragment>(navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_assesmentsFragment)))
        // AssessmentsList holds the RecyclerView theList; the wait ends once it shows the server's
        // single assessment.
        val list = waitFor { assessments.view?.findViewById<AssessmentsList>(R.id.assessmentsList)?.findViewById<RecyclerView>(R.id.theList)?.takeIf { it.adapter!!.itemCount == 1 } }
        // The adapter is a ListAdapter, so currentList gives the item behind the single row.
        val item = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.single() as Assessment
        assertEquals(false, item.isCompleted)
        list.click(0)
        val assessment = shown<AssessmentFragment>(assessments)
        // each load of the assessment adds its view: the last one is current
        val drills = waitFor {
            (assessment.view?.findViewById<ViewGroup>(R.id.assessmentView)?.children?.lastOrNull() as ViewGroup?)
                ?.findViewById<RecyclerView>(R.id.listOfDrills)?.takeIf { it.adapter!!.itemCount == 2 }
        }
        // The first drill starts DrillsActivity instead of navigating.
        drills.click(0)
        val next = waitFor { shadowOf(assessment.requireActivity()).nextStartedActivity }
        assertEquals(DrillsActivity::class.java.name, next.component?.className)
        // -1 is the default, so the check fails if the drill id extra is missing.
        assertEquals(1, next.getIntExtra(DrillsActivity.DRILL_ID_KEY, -1))
        // The second drill is locked for a free player, so it opens Go Pro.
        drills.click(1)
        shown<GoProFragment>(assessment)
    }
}
