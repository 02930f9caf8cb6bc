/*
 * Wraps one lambda as an Animator.AnimatorListener that runs only when an animation starts and is
 * given the animator; end, repeat and cancel do nothing.
 */
package app.play.playform.features.profile.scores

import android.animation.Animator

class AnimatorStartListener(val callback: (Animator) -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        callback(animator)
    }
}
