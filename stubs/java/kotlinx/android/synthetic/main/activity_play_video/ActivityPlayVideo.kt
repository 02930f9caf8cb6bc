// Stands for the kotlinx.android.synthetic accessors of layout activity_play_video (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.activity_play_video

import android.app.Activity
import android.widget.ImageView
import app.play.playform.R
import com.google.android.exoplayer2.ui.PlayerView

val Activity.playerViewAct: PlayerView get() = findViewById(R.id.playerViewAct)
val Activity.playerViewActCloseBtn: ImageView get() = findViewById(R.id.playerViewActCloseBtn)
