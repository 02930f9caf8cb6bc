// Stands for the kotlinx.android.synthetic accessors of layout activity_animated_video (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.activity_animated_video

import android.app.Activity
import android.widget.ImageView
import app.play.playform.R
import app.play.playform.views.custom_views.AnimatedVideoPlayerView

val Activity.animateVideoPlayer: AnimatedVideoPlayerView get() = findViewById(R.id.animateVideoPlayer)
val Activity.animateVideoPlayerCloseBtn: ImageView get() = findViewById(R.id.animateVideoPlayerCloseBtn)
