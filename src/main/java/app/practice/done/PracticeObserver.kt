/*
 * Shows a newly observed practice in the fragment's next-practice view. It fills in the practice's
 * name and cover, and shows a lock icon when the practice needs more access than the current
 * player has. A null practice is skipped.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import android.view.View
import androidx.lifecycle.Observer
import app.play.playform.R
import app.analytics.EventLogger.AppUtils
import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView
import app.play.playform.models.v2.Practice

class PracticeObserver<T>(private val fragment: PracticeDoneFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val practice = t as Practice? ?: return

        fragment.requireView()
            .findViewById<PracticeDoneWithNextView>(R.id.practiceDoneNextView)
            .apply {
                // A missing access level or missing player counts as 0. A level-2 practice is
                // locked for a level-1 player or when there is no player, and open for a level-2
                // player.
                val isLocked =
                    (practice.accessLevel?.level ?: 0) > (fragment.viewModel.playerRepository.getCurrentPlayer()?.accessLvl
                        ?: 0)
                this.practice = practice
                this.locked = isLocked
                AppUtils.loadCoverSource(binding.badgeIcon, practice.cover, practice.videoUrl)
                binding.subtitleText.text = practice.displayName
                binding.icon.visibility = if (isLocked) View.VISIBLE else View.GONE
            }


    }
}
