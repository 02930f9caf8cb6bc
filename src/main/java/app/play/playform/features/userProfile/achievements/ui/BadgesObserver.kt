/*
 * Builds the list that the fragment's badges adapter shows: a fixed placeholder badge plus every
 * badge received, sorted by order and logged one line per badge before it is submitted.
 */
package app.play.playform.features.userProfile.achievements.ui

import androidx.lifecycle.Observer
import app.play.playform.features.userProfile.achievements.UserAchievementsFragment
import app.play.playform.models.AssessmentType
import app.play.playform.models.Badge
import app.ui.helpers.AppLogger

class BadgesObserver(
    private val fragment: UserAchievementsFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val achievements = value as List<Badge>?

        // Placeholder "more soon" badge, always present and ordered last
        val mergedList = arrayListOf<Badge>()
        mergedList.add(
            Badge(
                badgableId = 1000,
                key = AssessmentType.MORE_SOON,
                order = 1000
            )
        )

        // A null emission leaves only the placeholder in the list.
        achievements?.let { mergedList.addAll(it) }

        // With emitted orders 3 and 1, the sorted list is 1, 3, then the placeholder at 1000.
        if (mergedList.size > 1) {
            mergedList.sortWith(BadgeOrderComparator())
        }

        mergedList.forEach { badge ->
            AppLogger.debug("UserDetailsFragment", "initObservers(), ${badge.key}, ${badge.order}")
        }

        fragment.badgesAdapter.submitList(mergedList)
    }

}
