/*
 * Points the view pager at the fragment's insights adapter, then attaches a tab mediator labelled
 * by TabTitles; the adapter must be set before attach.
 */
package app.drill.navigation

import app.play.playform.databinding.DrillDetailBinding
import app.play.playform.features.resultsdetails.DrillResultDetailsFragment
import com.google.android.material.tabs.TabLayoutMediator

class InsightsTabsSetup(
  private val binding: DrillDetailBinding,
  private val fragment: DrillResultDetailsFragment
) : Runnable {
  override fun run() {
    binding.viewPager.adapter = fragment.insightsRecordsAdapter
    TabLayoutMediator(binding.tabs, binding.viewPager, TabTitles).attach()
  }
}
