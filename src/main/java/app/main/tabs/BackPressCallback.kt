/*
 * Handles back presses on the tabbed main screen. From any other tab it returns to the main feed,
 * and from the feed it finishes the activity.
 */
package app.main.tabs

import androidx.activity.OnBackPressedCallback
import app.play.playform.databinding.TabLayoutBinding
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs

class BackPressCallback(
    private val binding: TabLayoutBinding,
    enabled: Boolean,
    private val fragment: MainFragment
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        if (binding.mainPageTabs.selectedTabPosition != MainTabs.MainFeed.position) {
            fragment.selectTab(MainTabs.MainFeed)
        } else {
            // When the fragment is detached, activity is null and nothing happens.
            fragment.activity?.finish()
        }
    }

}
