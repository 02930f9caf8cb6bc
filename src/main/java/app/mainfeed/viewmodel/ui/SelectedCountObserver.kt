/*
 * Applies an emitted level to the practice, coach and drills adapters, with null counting as 0. It
 * then redraws each adapter in full so lock states are recomputed from the new level.
 */
package app.mainfeed.viewmodel.ui

import androidx.lifecycle.Observer
import app.play.playform.features.mainFeed.main.MainFeedFragment

class SelectedCountObserver<T>(val fragment: MainFeedFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val level = t as Int?
        fragment.mainFeedPracticeAdapter.apply {
            accessLevel = level ?: 0
            notifyDataSetChanged()
        }

        fragment.coachAdapter.apply {
            userLevel = level?:0
            notifyDataSetChanged()
        }
        fragment.drillsAdapter.apply {
            userLevel = level?:0
            notifyDataSetChanged()
        }
    }
}
