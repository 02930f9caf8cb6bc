/*
 * Forwards tab selection and reselection to the main fragment, and tints a tab's icon light black
 * when it loses selection.
 */
package app.main.tabs

import app.play.playform.R
import app.play.playform.features.mainNew.MainFragment
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val fragment: MainFragment
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting the current tab runs the same fragment handler as selecting it.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.onTabSelected(tab)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.icon?.setTint(fragment.resourceProvider.getColorCompat(R.color.lightBlack))
    }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.onTabSelected(tab)
    }
}
