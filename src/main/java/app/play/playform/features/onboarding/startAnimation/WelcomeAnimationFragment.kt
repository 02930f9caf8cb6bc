/*
 * Plays the start-up logo animation on a layout inflated with no model. The icon's alpha is set to
 * 0 and animated to 1 over ANIMATION_DURATION. When the fade ends, the fragment navigates by
 * action id to the welcome screen. A WelcomeAnimationController receives the view's touches while
 * this runs.
 */
package app.play.playform.features.onboarding.startAnimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.EventLogger
import app.onboarding.startAnimation.WelcomeAnimationController
import app.play.playform.R
import app.play.playform.databinding.FrameBinding

class WelcomeAnimationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FrameBinding>(inflater, R.layout.fragment_welcome_animation, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Quick taps on the screen open the demo result instead.
        view.setOnTouchListener(WelcomeAnimationController(this))
        // The logo fades in, then the welcome screen follows.
        view.findViewById<View>(R.id.icon).apply { alpha = 0f }
            .animate().alpha(1f).setDuration(ANIMATION_DURATION)
            .withEndAction {
                // Inside withEndAction, this is the fragment, because the apply block has already
                // closed.
                EventLogger.AppUtils.safeNavigateToId(this, R.id.action_welcomeAnimationFragment_to_welcomeFragment)
            }
    }

    companion object {
        /**
         * In milliseconds, so the fade lasts 1.5 seconds.
         */
        const val ANIMATION_DURATION = 1500L
    }
}
