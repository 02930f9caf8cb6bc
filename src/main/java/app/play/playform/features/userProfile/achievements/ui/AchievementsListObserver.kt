/*
 * Passes each emitted list of player records to the fragment's records adapter through submitList,
 * with a null value passed through as is.
 */
package app.play.playform.features.userProfile.achievements.ui

import androidx.lifecycle.Observer
import app.play.playform.features.userProfile.achievements.UserAchievementsFragment
import app.play.playform.models.v2.PlayerRecords

class AchievementsListObserver(
    private val fragment: UserAchievementsFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.recordsAdapter.submitList(value as List<PlayerRecords>?)
    }

}
