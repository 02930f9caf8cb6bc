// Stands for the kotlinx.android.synthetic accessors of layout dialog_costom_picker (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.dialog_costom_picker

import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.numberPicker: NumberPicker get() = requireView().findViewById(R.id.numberPicker)
