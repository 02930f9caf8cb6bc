/*
 * Handles the choice of a next practice. It logs the click, also logs a Go-Pro opening if the
 * practice is locked, and posts an OnNextPractice event that DoneEventObserver turns into
 * navigation.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import app.ui.helpers.ResultCallback
import app.play.playform.models.v2.Practice

class NextPracticeSelectListener(private val fragment: PracticeDoneFragment) :
    ResultCallback<Practice> {
    override fun onResult(result: Practice?, isLocked: Boolean) {
        // result must be non-null; the non-null cast throws otherwise.
        val nextPractice = result as Practice
        with(fragment.viewModel) {
            analyticsManager.logEventWithParamsVarargs("Next_Drill_Clicked")
            if (isLocked) {
                analyticsManager.logEventWithParamsVarargs(
                    "Go-Pro_Opened",
                    "ParentScreen" to "Drill"
                )
            }
            // A practice without a versionId is sent with -1 as its drill version id.
            navigationEvents.postValue(
                PracticeDoneViewModel.NavigationEvent.OnNextPractice(
                    nextPractice.id,
                    nextPractice.versionId ?: -1,
                    isLocked
                )
            )
        }
    }
}
