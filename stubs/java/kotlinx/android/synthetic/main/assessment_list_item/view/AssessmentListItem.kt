// Stands for the kotlinx.android.synthetic accessors of layout assessment_list_item (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.assessment_list_item.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val View.theList: RecyclerView get() = findViewById(R.id.theList)
