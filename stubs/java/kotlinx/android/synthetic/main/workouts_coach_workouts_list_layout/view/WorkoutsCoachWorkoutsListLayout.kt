// Stands for the kotlinx.android.synthetic accessors of layout workouts_coach_workouts_list_layout (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.workouts_coach_workouts_list_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val View.theList: RecyclerView get() = findViewById(R.id.theList)
