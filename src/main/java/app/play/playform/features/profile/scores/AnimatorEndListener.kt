/*
 * Wraps one lambda as an Animator.AnimatorListener that runs only when an animation ends and is
 * given the animator; start, repeat and cancel do nothing.
 */
package app.play.playform.features.profile.scores

import android.animation.Animator

class AnimatorEndListener(val callback: (Animator) -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        callback(animator)
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
