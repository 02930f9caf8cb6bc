package app.play.playform.features.practice.practiceStart2

import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.play.playform.features.practice.practiceStart.PracticeStartFragment

/**
 * Turns view model events into navigation, reading the drill ids from the fragment's view model.
 * The version is the practice's own, as the view model loads it, else the one the screen opened
 * with.
 */
class NavigationObserver( private val fragment: PracticeStartFragment) : Observer<PracticeStartViewModel.PracticeStartEvent> {
    override fun onChanged(it: PracticeStartViewModel.PracticeStartEvent) {
        when (it) {
            is PracticeStartViewModel.PracticeStartEvent.OnClosePage -> {
                // Closing finishes the whole activity, not just this fragment.
                fragment.activity?.finish()
            }
            is PracticeStartViewModel.PracticeStartEvent.OnSkip -> {
                // Skipping bypasses practice mode and goes directly to the record screen.
                val directions =
                    ToPracticeRecordDirections(
                        fragment.viewModel.drillId,
                        fragment.viewModel.practice.value?.versionId ?: fragment.viewModel.drillVersionId, false, null
                    )
                EventLogger.AppUtils.safeNavigateToDirections(fragment, directions)
            }
            is PracticeStartViewModel.PracticeStartEvent.OnStart -> {
                // Starting opens practice mode for the same drill and the version the screen loaded.
                val directions = ToPracticeModeDirections(
                    fragment.viewModel.drillId,
                    fragment.viewModel.practice.value?.versionId ?: fragment.viewModel.drillVersionId,
                    null
                )
                EventLogger.AppUtils.safeNavigateToDirections(fragment, directions)
            }
        }
    }
}
