// Stands for the kotlinx.android.synthetic accessors of layout dialog_height_picker (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.dialog_height_picker

import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.closePicker: Button get() = requireView().findViewById(R.id.closePicker)
val Fragment.cmButton: TextView get() = requireView().findViewById(R.id.cmButton)
val Fragment.cmPicker: NumberPicker get() = requireView().findViewById(R.id.cmPicker)
val Fragment.ftButton: TextView get() = requireView().findViewById(R.id.ftButton)
val Fragment.ftPicker: NumberPicker get() = requireView().findViewById(R.id.ftPicker)
val Fragment.saveHeight: Button get() = requireView().findViewById(R.id.saveHeight)
