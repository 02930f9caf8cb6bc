/*
 * Returns true when a list of player records is null or has no entries, so it can serve as a
 * LiveData map function.
 */
package app.play.playform.features.userProfile.achievements.ui

import androidx.arch.core.util.Function
import app.play.playform.models.v2.PlayerRecords

object EmptyCheckFunction : Function<List<PlayerRecords>?, Boolean> {

    override fun apply(records: List<PlayerRecords>?): Boolean {
        return records.isNullOrEmpty()
    }

}
