// Stands for the kotlinx.android.synthetic accessors of layout fragment_drill_result_details (the
// Kotlin Android Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_drill_result_details

import android.view.View
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.views.custom_views.AnimatedVideoPlayerView

val Fragment.unlockContainer: View get() = requireView().findViewById(R.id.unlockContainer)
val Fragment.videoPart: AnimatedVideoPlayerView get() = requireView().findViewById(R.id.videoPart)
