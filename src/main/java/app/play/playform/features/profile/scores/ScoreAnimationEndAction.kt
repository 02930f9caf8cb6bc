/*
 * Run with a finished Animator, makes the user info, profile image, score views and both
 * description containers of the binding unclickable; the animator itself is never read.
 */
package app.play.playform.features.profile.scores

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.play.playform.databinding.ExerciseListBinding

internal class ScoreAnimationEndAction(val binding: ExerciseListBinding): (Animator) -> Unit
{
   override operator fun invoke(animation: Animator) {

       binding.apply {
           arrayOf<View>(userInfoContainer, userSkillsProfileImage, scores, score, scoreIcon, partialScore)
               .forEach { it.isClickable = false }
           arrayOf<ViewGroup>(scoresDescriptionContainer, scoreDescriptions)
               .forEach { it.isClickable = false }
       }
   }
}
