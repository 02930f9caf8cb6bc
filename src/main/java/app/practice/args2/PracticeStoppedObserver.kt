/*
 * Routes each PracticeStoppedViewModel event to the stopped-practice fragment: a back event pops
 * its back stack through safePopBackStack, a close event calls finishActivity, and a null event is
 * ignored.
 */
package app.practice.args2

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.practice.practiceStopped.PracticeStoppedFragment
import app.practice.args2.PracticeStoppedViewModel.PracticeStoppedEvent

internal class PracticeStoppedObserver(private val fragment: PracticeStoppedFragment) : Observer<PracticeStoppedEvent> {
    override fun onChanged(it: PracticeStoppedEvent?) {
        fragment.run {
            when (it) {
                null -> Unit
                is PracticeStoppedEvent.onBack -> safePopBackStack()
                is PracticeStoppedEvent.OnClose -> finishActivity()
            }
            return@run
        }
    }
}
