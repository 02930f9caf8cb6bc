/*
 * Labels tabs by position, 0 insights and 1 records, matching ResultsPagerAdapter's page order;
 * other positions get no text.
 */
package app.drill.navigation

import app.play.playform.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabTitles : TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tabLayout: TabLayout.Tab, position: Int) {
    when (position) {
      0 -> tabLayout.setText(R.string.tab_insights)
      1 -> tabLayout.setText(R.string.tab_records)
    }
  }
}
