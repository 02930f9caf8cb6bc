// Stands for the kotlinx.android.synthetic accessors of layout fragment_practice_mode (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_practice_mode

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.practiceCameraContainer: FrameLayout get() = requireView().findViewById(R.id.practiceCameraContainer)
