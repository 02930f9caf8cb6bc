/*
 * A MultiTapListener that keeps a reference to the welcome animation fragment.
 */
package app.onboarding.startAnimation

import app.play.playform.features.onboarding.startAnimation.WelcomeAnimationFragment
import app.ui.helpers.MultiTapListener

class WelcomeAnimationController(val fragment: WelcomeAnimationFragment) : MultiTapListener()
