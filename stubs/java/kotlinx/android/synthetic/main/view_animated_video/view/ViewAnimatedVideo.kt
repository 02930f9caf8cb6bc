// Stands for the kotlinx.android.synthetic accessors of layout view_animated_video (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.view_animated_video.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import app.play.playform.R

val View.coachImage: ImageView get() = findViewById(R.id.coachImage)
val View.coachSignature: TextView get() = findViewById(R.id.coachSignature)
val View.overlayTextView: LinearLayout get() = findViewById(R.id.overlayTextView)
val View.theVideoPlayer: PlayerView get() = findViewById(R.id.theVideoPlayer)
