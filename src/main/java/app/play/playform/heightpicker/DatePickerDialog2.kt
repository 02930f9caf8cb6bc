/*
 * Lets the user pick a date from a hundred years ago up to now, in a frameless dialog, and passes
 * the choice to the target callback given at construction. onViewCreated sets the picker's bounds
 * and shows initialDate, or today when it is null. The close button dismisses without calling
 * target. The save button builds a Date from the picker, calls target, and then dismisses.
 */
package app.play.playform.heightpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.play.playform.common.SettingsHelper
import app.play.playform.databinding.DatePickerDialogBinding
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.dialog_date_picker.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date

class DatePickerDialog2(private val initialDate: Date? = null, private val target: (date: Date) -> Unit = {}) : DialogFragment(), KoinComponent {

    private val resources by inject<UiUtilsImpl>()
    private val preferences by inject<SettingsHelper>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, 2132017479)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            val binding = DatePickerDialogBinding.inflate(
                inflater, container, false
            ).apply {
            this.model = this@DatePickerDialog2
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initialCalendar = Calendar.getInstance().apply {
            this.time = initialDate ?: Date()
        }
        // This is the current date and time moved back exactly 100 years; both bounds are computed
        // once, when the view is created.
        val minCalendar = Calendar.getInstance().apply {
            this.add(Calendar.YEAR, -100)
        }

        datePicker.maxDate =  Date().time
        datePicker.minDate =  minCalendar.timeInMillis

        val initialDay = initialCalendar.get(Calendar.DAY_OF_MONTH)
        val initialMonth = initialCalendar.get(Calendar.MONTH)
        val initialYear = initialCalendar.get(Calendar.YEAR)

        // Calendar.MONTH and DatePicker months are both zero-based, so the month passes through
        // unchanged.
        datePicker.updateDate(
            initialYear,
            initialMonth,
            initialDay
        )

        closePicker.setOnClickListener {
            this.dismiss()
        }

        saveDate.setOnClickListener {
            // Only year, month and day are replaced in initialCalendar, so the time of day from
            // initialDate survives: an initial time of 10:30 still reads 10:30 on the returned
            // Date.
            initialCalendar.set(
                datePicker.year,
                datePicker.month,
                datePicker.dayOfMonth
            )
            val date = initialCalendar.time
            target.invoke(date)
            this.dismiss()
        }
    }

}
