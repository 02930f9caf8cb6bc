/*
 * Watches the countdown text and restarts the fade animation on the countdown label whenever a
 * non-blank value arrives; null or blank text only stops the running animation.
 */
package app.drills.execute

import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment

internal class CountdownObserver(private val fragment: DrillExecuteFragment) : Observer<String?> {

    override fun onChanged(text: String?) {


        // The observer never sets the label's text; it only drives the label's animation.
        val countDownView = fragment.requireView().findViewById<TextView>(R.id.startRecoringCountDown)
        countDownView.clearAnimation()

        if (text?.isNotBlank() == true) {

            val animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_anim)

            fragment.requireView().findViewById<TextView>(R.id.startRecoringCountDown).startAnimation(animation)
        }
    }
}
