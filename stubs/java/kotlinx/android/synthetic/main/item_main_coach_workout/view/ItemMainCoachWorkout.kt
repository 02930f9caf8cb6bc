// Stands for the kotlinx.android.synthetic accessors of layout item_main_coach_workout (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.item_main_coach_workout.view

import android.view.View
import android.widget.ImageView
import app.play.playform.R

val View.coachWorkoutImage: ImageView get() = findViewById(R.id.coachWorkoutImage)
