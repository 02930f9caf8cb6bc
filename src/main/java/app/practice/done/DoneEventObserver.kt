/*
 * Turns navigation events from the practice-done view model into fragment actions: popping the
 * back stack, finishing the activity, opening the purchase graph, or starting the next practice. A
 * null value is ignored, and a value of any other type fails the cast and throws.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import app.analytics.EventLogger.AppUtils
import androidx.lifecycle.Observer
import app.play.playform.R
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.practice.PracticeActivity

class DoneEventObserver<T>(private val fragment: PracticeDoneFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when (val event = t as PracticeDoneViewModel.NavigationEvent? ?: return) {
            is PracticeDoneViewModel.NavigationEvent.OnBack -> {
                fragment.safePopBackStack()
            }

            is PracticeDoneViewModel.NavigationEvent.OnDone -> {
                fragment.finishActivity()
            }

            is PracticeDoneViewModel.NavigationEvent.OnGoPro -> {
                AppUtils.safeNavigateToId(fragment, R.id.purchase_graph)
            }

            is PracticeDoneViewModel.NavigationEvent.OnNextPractice -> {
                // A locked practice leads to the purchase graph instead of starting. An unlocked
                // one may arrive with drillVersionId -1 when the chosen practice had no version.
                if (event.isLocked) {
                    AppUtils.safeNavigateToId(fragment, R.id.purchase_graph)
                } else {
                    PracticeActivity.start(
                        fragment.context,
                        event.practiceId,
                        event.drillVersionId
                    )
                    // Finishing after the start replaces this screen's activity with the new
                    // practice activity.
                    fragment.finishActivity()
                }
            }
        }
    }
}
