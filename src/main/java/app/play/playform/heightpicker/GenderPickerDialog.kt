/*
 * Frameless dialog with a number picker limited to the values 0 and 1, whose binding receives the
 * fragment as picker. onViewCreated sets that range, installs a formatter for the displayed
 * values, and starts on 0.
 */
package app.play.playform.heightpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.play.playform.databinding.NumberPickerBinding2
import kotlinx.android.synthetic.main.dialog_gender_picker.*
import org.koin.core.component.KoinComponent

class GenderPickerDialog : DialogFragment(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, 2132017479)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NumberPickerBinding2.inflate(
            inflater,
            container,
            false
        ).apply {
            // Layout expressions reach this fragment through picker, and the view's lifecycle
            // owner ties bound LiveData to the view.
            this.picker = this@GenderPickerDialog
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberPicker.minValue = 0
        // The range is set before the value, so the starting value 0 lies inside the bounds when
        // it is assigned.
        numberPicker.maxValue = 1
        numberPicker.setFormatter { value ->
            // No labels are available for the two values, so formatting them always fails.
            when (value) {
                0 -> throw NullPointerException()
                1 -> throw NullPointerException()
                else -> ""
            }
        }
        numberPicker.value = 0
    }
}
