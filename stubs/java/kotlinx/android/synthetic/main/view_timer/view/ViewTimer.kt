// Stands for the kotlinx.android.synthetic accessors of layout view_timer (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.view_timer.view

import android.view.View
import android.widget.ProgressBar
import app.play.playform.R

val View.timerProgress: ProgressBar get() = findViewById(R.id.timerProgress)
