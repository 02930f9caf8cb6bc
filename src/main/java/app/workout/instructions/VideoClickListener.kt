/*
 * Opens the video player for a workout instruction view when clicked, reading its video at click
 * time and doing nothing when it has none.
 */
package app.workout.instructions

import android.content.Context
import android.view.View
import app.play.playform.features.video_player.PlayVideoActivity
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView

class VideoClickListener(private val instructionView: WorkoutInstractionView, private val context: Context): View.OnClickListener {
    override fun onClick(v: View?) {
        instructionView.video?.let { PlayVideoActivity.start(context, it, true) }
    }
}
