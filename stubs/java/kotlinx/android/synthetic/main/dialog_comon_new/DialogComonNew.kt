// Stands for the kotlinx.android.synthetic accessors of layout dialog_comon_new (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.dialog_comon_new

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.dialogBody: TextView get() = requireView().findViewById(R.id.dialogBody)
val Fragment.dialogTitle: TextView get() = requireView().findViewById(R.id.dialogTitle)
val Fragment.nagativeButton: Button get() = requireView().findViewById(R.id.nagativeButton)
val Fragment.popupImage: ImageView get() = requireView().findViewById(R.id.popupImage)
val Fragment.positiveButton: Button get() = requireView().findViewById(R.id.positiveButton)
val Fragment.top: View get() = requireView().findViewById(R.id.top)
