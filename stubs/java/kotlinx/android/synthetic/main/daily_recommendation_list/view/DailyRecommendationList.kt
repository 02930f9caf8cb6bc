// Stands for the kotlinx.android.synthetic accessors of layout daily_recommendation_list (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.daily_recommendation_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val View.theList: RecyclerView get() = findViewById(R.id.theList)
