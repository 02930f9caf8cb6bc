// Stands for the kotlinx.android.synthetic accessors of layout dialog_date_picker (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.dialog_date_picker

import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.closePicker: Button get() = requireView().findViewById(R.id.closePicker)
val Fragment.datePicker: DatePicker get() = requireView().findViewById(R.id.datePicker)
val Fragment.saveDate: Button get() = requireView().findViewById(R.id.saveDate)
