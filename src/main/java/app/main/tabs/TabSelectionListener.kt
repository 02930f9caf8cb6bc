package app.main.tabs

import app.play.playform.R
import app.play.playform.features.mainNew.MainFragment
import app.ui.helpers.UiUtils
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val fragment: MainFragment
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting runs the same handler as selecting, so tapping the current tab calls
     * onTabSelected again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.onTabSelected(tab)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // The cast requires resourceProvider to hold a UiUtils.
        tab?.icon?.setTint((fragment.resourceProvider.value as UiUtils).getColorCompat(R.color.lightBlack))
    }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.onTabSelected(tab)
    }
}
