/*
 * Turns each UI event from the drill execution view model into a navigation step for the fragment.
 * The step can open the trainee selection drawer, move to a drill-done, drill-stopped or user-info
 * screen through a navigation action, pop the back stack, finish the activity or collapse the app
 * bar. Null events and event types not listed are ignored, since the when has no else branch.
 */
package app.drills.execute

import app.analytics.EventLogger.AppUtils
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.ui.helpers.AppLogger

internal class NavigationEventObserver(private val fragment: DrillExecuteFragment) : Observer<ExecuteDrillViewModel.UiEvent?> {

    override fun onChanged(event: ExecuteDrillViewModel.UiEvent?) {

        AppLogger.debug("ExecuteDrillFragment_1", "handleNavigationEvent " + event)

        event ?. let {

            when {

                it is ExecuteDrillViewModel.UiEvent.ShowTraineeList -> {

                    AppLogger.debug("ExecuteDrillFragment_1", "handleNavigationEvent(), openTraineeList")

                    // Opens the drawer view in place instead of leaving the screen.
                    fragment.requireView().findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer).open()

                }

                // Screen changes go through AppUtils.safeNavigateToId, which takes the fragment
                // and an action id from this fragment's navigation graph.
                it is ExecuteDrillViewModel.UiEvent.ShowDrillDoneRealTime -> AppUtils.safeNavigateToId(fragment, R.id.action_executeDrillFragment_to_drillDoneRealTimeFragment)
                it is ExecuteDrillViewModel.UiEvent.ShowDrillDone -> AppUtils.safeNavigateToId(fragment, R.id.action_executeDrillFragment_to_drillDoneFragment)
                it is ExecuteDrillViewModel.UiEvent.ShowCompleteUserInfo -> AppUtils.safeNavigateToId(fragment, R.id.action_executeDrillFragment_to_completeUserInfoFragment)
                it is ExecuteDrillViewModel.UiEvent.OnBackClicked -> fragment.safePopBackStack()
                it is ExecuteDrillViewModel.UiEvent.OnCloseClicked -> fragment.finishActivity()
                it is ExecuteDrillViewModel.UiEvent.ShowDrillStopped -> AppUtils.safeNavigateToId(fragment, R.id.action_executeDrillFragment_to_drillStoppedFragment)
                it is ExecuteDrillViewModel.UiEvent.ShowDrillDoneForCoach -> AppUtils.safeNavigateToId(fragment, R.id.action_executeDrillFragment_to_drillDoneCoachFragment)
                // A tap on free space collapses the app bar layout rather than navigating.
                it is ExecuteDrillViewModel.UiEvent.OnFreeSpaceClick -> fragment.binding.appBarLayout.setExpanded(false)

            }
        }
    }
}
