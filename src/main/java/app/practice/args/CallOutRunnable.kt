/*
 * Shows one callout when run: it requests the callout's audio if it has a URL, publishes its color
 * and text, makes it visible, and then schedules hiding it after calloutVisibleMillis on the same
 * handler.
 */
package app.practice.args

import android.graphics.Color
import app.play.playform.models.v2.CallOut

class CallOutRunnable(private val callOut: CallOut, private val viewModel: PracticeModeViewModel) : Runnable {
    override fun run() {
        callOut.audioUrl?.let {
            viewModel.events.postValue(PracticeModeViewModel.PracticeEvent.OnPlayAudio(it))
        }
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
        viewModel.calloutColor.postValue(Color.parseColor(callOut.color))
        viewModel.calloutText.postValue(callOut.text.orEmpty())
        viewModel.calloutVisible.postValue(true)
        viewModel.handler.postDelayed(object : Runnable {
            override fun run() {
                viewModel.calloutVisible.postValue(false)
            }
        }, viewModel.calloutVisibleMillis)
    }
}
