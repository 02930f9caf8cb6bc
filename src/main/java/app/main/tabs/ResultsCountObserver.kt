/*
 * An observer that writes each emitted count as the text of the Results tab badge.
 */
package app.main.tabs

import androidx.lifecycle.Observer
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.analytics.EventLogger.AppUtils.getTabBadgeAt

class ResultsCountObserver<T>(
    private val fragment: MainFragment
) : Observer<T> {
    override fun onChanged(count: T?) {
        val tabIndex = MainTabs.Results.position

        (count as Int?)?.let {
            getTabBadgeAt(fragment.binding.mainPageTabs, tabIndex)?.text = it.toString()
        }
    }
}
