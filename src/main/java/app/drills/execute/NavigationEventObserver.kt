package app.drills.execute

import androidx.lifecycle.Observer
import app.analytics.navigation.navigateTo
import app.analytics.navigation.onBackClicked
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.ui.helpers.AppLogger

/**
 * Maps each UI event to a navigation or fragment action. A null event is only logged, and any
 * subtype not listed in the when is ignored.
 */
internal class NavigationEventObserver(private val fragment: DrillExecuteFragment) : Observer<ExecuteDrillViewModel.UiEvent?> {

    override fun onChanged(event: ExecuteDrillViewModel.UiEvent?) {

        AppLogger.debug("ExecuteDrillFragment_1", "handleNavigationEvent " + event)

        event ?. let {

            when {

                it is ExecuteDrillViewModel.UiEvent.ShowTraineeList -> {

                    AppLogger.debug("ExecuteDrillFragment_1", "handleNavigationEvent(), openTraineeList")

                    // requireView throws if the fragment has no view, so this event must only
                    // arrive while the view exists.
                    fragment.requireView().findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer).open()

                }

                it is ExecuteDrillViewModel.UiEvent.ShowRealTimeDone -> fragment.navigateTo(R.id.action_drillExecute_realTimeSummary)
                it is ExecuteDrillViewModel.UiEvent.ShowDrillDone -> fragment.navigateTo(R.id.action_drillExecute_drillSummary)
                it is ExecuteDrillViewModel.UiEvent.ShowUserInfo -> fragment.navigateTo(R.id.action_drillExecute_userInfo)
                it is ExecuteDrillViewModel.UiEvent.OnBackClicked -> fragment.onBackClicked()
                it is ExecuteDrillViewModel.UiEvent.OnCloseClicked -> fragment.finishActivity()
                it is ExecuteDrillViewModel.UiEvent.ShowDrillStopped -> fragment.navigateTo(R.id.action_drillExecute_drillStopped)
                it is ExecuteDrillViewModel.UiEvent.ShowDrillDoneForCoach -> fragment.navigateTo(R.id.action_drillExecute_coachDrillSummary)
                // This is the only branch that neither navigates nor closes; it just collapses the
                // app bar.
                it is ExecuteDrillViewModel.UiEvent.OnFreeSpaceClick -> fragment.binding.appBarLayout.setExpanded(false)

            }
        }
    }
}
