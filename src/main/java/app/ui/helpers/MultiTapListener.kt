/*
 * Counts quick successive taps on a view and navigates the onboarding fragment to the demo result
 * once the count reaches requiredTaps. A tap is a down/up pair shorter than the platform tap
 * timeout, and taps chain while each up falls within the double-tap timeout of the previous one.
 * Every touch event is consumed.
 */
package app.ui.helpers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.analytics.EventLogger
import app.onboarding.startAnimation.WelcomeAnimationController
import app.play.playform.R

abstract class MultiTapListener(
    private val tapRequired: Boolean = false,
    private val requiredTaps: Int = 3
) : View.OnTouchListener {
    private var tapCount = 0
    private var lastTapTime = 0L
    private var lastDownTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {

                if (System.currentTimeMillis() - lastDownTime > ViewConfiguration.getTapTimeout()) {
                    // A long press restarts the tap sequence
                    tapCount = 0
                    lastTapTime = 0
                }

                // Example with requiredTaps 3: three quick ups give counts 1, 2, 3. A long press
                // first zeroes the count, so it starts a new sequence at 1.
                if (tapCount > 0 && System.currentTimeMillis() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                    tapCount++
                } else {
                    tapCount = 1
                }

                lastTapTime = System.currentTimeMillis()

                AppLogger.debug("MultiTouchListener", "onTouch(), number of tap: $tapCount")

                // Without tapRequired this fires only at exactly requiredTaps, so a fourth quick
                // tap does nothing; with it, every further quick tap fires again. The cast means a
                // subclass must also be a WelcomeAnimationController or it throws.
                if (tapCount == requiredTaps || tapRequired && tapCount >= requiredTaps) {
                    EventLogger.AppUtils.safeNavigateToId(
                        (this as WelcomeAnimationController).fragment,
                        R.id.action_onboardingFragment_to_giveDemoResult
                    )
                }
            }
        }
        return true
    }
}
