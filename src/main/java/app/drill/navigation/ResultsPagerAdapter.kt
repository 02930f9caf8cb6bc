/*
 * Supplies two result pages to a ViewPager2: position 0 is an insights page given the whole video
 * info, position 1 a records page given only its id. Each lambda builds a fresh fragment when the
 * pager asks, so TabTitles must follow this order.
 */
package app.drill.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telrira.TelriRaRecordsFragment
import app.insights.InsightsFragment
import app.play.playform.models.v2.VideoInfo

class ResultsPagerAdapter(
    videoInfo: VideoInfo,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

  private val fragments = listOf<() -> Fragment>(
      { InsightsFragment().apply {
        arguments = bundleOf("VIDEO_INFO_ARG" to videoInfo)
      } },
      { TelriRaRecordsFragment().apply {
        arguments = Bundle().apply {
          putInt("videoId", videoInfo.id)
        }
      } }
  )

  override fun createFragment(position: Int): Fragment = fragments[position]()

  override fun getItemCount(): Int = fragments.size
}
