/*
 * An observer that shows or hides the badge on the Results tab according to each emitted value.
 */
package app.main.tabs

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.analytics.EventLogger.AppUtils.getTabBadgeAt

class ResultsBadgeObserver<T>(
    private val fragment: MainFragment
) : Observer<T> {
    override fun onChanged(visibility: T?) {
        val tabIndex = MainTabs.Results.position
        val isVisible = visibility as Boolean
        // If there is no badge at that tab index, the change is ignored.
        getTabBadgeAt(fragment.binding.mainPageTabs, tabIndex)?.isVisible = isVisible
    }
}
