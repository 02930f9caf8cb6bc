/*
 * Ends a card flip: it inverts the fragment's showingFront flag, then makes the six front-side
 * views clickable only while the front shows and the two description views only while the back
 * shows.
 */
package app.play.playform.features.profile.scores

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.play.playform.databinding.ExerciseListBinding

class AnimationEndHandler(private val binding: ExerciseListBinding, private val fragment: UserSkillsFragment) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        // The flag is inverted first, so both loops below read the new side.
        fragment.showingFront = !fragment.showingFront
        val els: Array<View> = arrayOf(
            binding.userInfoContainer,
            binding.userSkillsProfileImage,
            binding.scores,
            binding.score,
            binding.scoreIcon,
            binding.partialScore
        )
        for (index in els.indices) {
            els[index].isClickable = fragment.showingFront
        }
        val copy: Array<ViewGroup> = arrayOf(binding.scoresDescriptionContainer, binding.scoreDescriptions)
        for (i3 in copy.indices) {
            copy[i3].isClickable = !fragment.showingFront
        }
    }
}
