// Stands for the kotlinx.android.synthetic accessors of layout view_workout_instraction_view (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.view_workout_instraction_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import com.google.android.exoplayer2.ui.PlayerView

val View.detailInstractions: RecyclerView get() = findViewById(R.id.detailInstractions)
val View.fullScreen: View get() = findViewById(R.id.fullScreen)
val View.videoCard: View get() = findViewById(R.id.videoCard)
val View.instractionVideoPlayer: PlayerView get() = findViewById(R.id.instractionVideoPlayer)
val View.instractionTop: View get() = findViewById(R.id.instractionTop)
val View.instractionBottom: View get() = findViewById(R.id.instractionBottom)
