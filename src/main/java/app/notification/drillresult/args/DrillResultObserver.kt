/*
 * Reacts to events from the drill-result view model by driving the fragment. Back and close
 * dismiss the drill, while the video and drill events start the player or drill screens. Share
 * makes the score view visible, draws it into a bitmap through the fragment's uiData, and hands
 * the bitmap to the fragment's store. The view is then hidden again. That show, capture, hide
 * order matters because the view is only drawn while it is visible.
 */
package app.notification.drillresult.args

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.notification.drillResult.NotificationDrillResultFragment
import app.play.playform.features.video_player.PlayVideoActivity
import app.play.playform.views.custom_views.DrillScoreView

class DrillResultObserver<T>(
    private val fragment: NotificationDrillResultFragment
) : Observer<Any?> {

    override fun onChanged(o: Any?) {

        // Casts the untyped value so the branches below can match event subclasses. Null falls
        // through to the empty else branch, while a value of any other type throws here.
        o as NotificationDrillResultViewModel.NotificationEvent?

        when (o) {
            is NotificationDrillResultViewModel.NotificationEvent.OnBackClicked -> fragment.dismissDrill()
            is NotificationDrillResultViewModel.NotificationEvent.OnCloseClicked -> fragment.dismissDrill()
            is NotificationDrillResultViewModel.NotificationEvent.OpenVideo -> {
                val videoId = o.url
                // A null url means there is no video, so nothing is started.
                if (videoId != null) {
                    PlayVideoActivity.start(fragment.requireContext(), videoId, true)
                }
            }
            is NotificationDrillResultViewModel.NotificationEvent.OpenDrill -> DrillsActivity.start(fragment.context, o.drillId, -1)
            is NotificationDrillResultViewModel.NotificationEvent.ShareResult -> {
                fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView)
                    .apply {
                        visibility = View.VISIBLE
                    }

                // The score view must be visible while it is rendered into the shared image
                try {
                    val view = fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView)
                    // A null bitmap skips sharing without notice, and any Exception from capturing
                    // or sharing shows a short toast instead.
                    val bitmap = fragment.uiData.captureView2(view)
                    if (bitmap != null) {
                        fragment.store.shareBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "Failed to create Image", Toast.LENGTH_SHORT).show()
                }

                // Runs after the try block whether it succeeded or caught an Exception, so the
                // score view always ends up invisible again.
                fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView)
                    .apply {
                        visibility = View.INVISIBLE
                    }
            }
            else -> {}
        }
    }
}
