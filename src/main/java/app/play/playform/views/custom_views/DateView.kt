/*
 * Hosts a data-bound date layout whose selection lives in a DateViewModel. The constructor
 * inflates view_date into this view and gives the binding this view, the view model and a
 * ManualLifecycleOwner. The owner is started on attach and stopped on detach, so the binding's
 * lifecycle follows the window. Callers push a date with setDate and read the current one back
 * through date. Colours come from a lazily created UiUtilsImpl.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import app.play.playform.R
import app.play.playform.databinding.DateBinding
import app.play.playform.heightpicker.DateViewModel
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.heightpicker.ResourceProviderLazy
import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import java.util.Date
import kotlin.LazyThreadSafetyMode

class DateView : FrameLayout, KoinComponent {

    var listener: InverseBindingListener? = null

    private val uiUtilsLazy: Lazy<UiUtilsImpl> = lazy(mode, ResourceProviderLazy(this, null, null))
    private val uiUtilsImpl: UiUtilsImpl
        get() = uiUtilsLazy.value
    /**
     * Initializers run in declaration order, so uiUtilsLazy must stay above this line: reading
     * uiUtilsImpl here resolves the lazy value while the view is still being constructed.
     */
    var titleColor: Int? = uiUtilsImpl.getColorCompat(R.color.blackOp50)
    var boxHeigth: Float? = null

    val date get() = viewModel.getSelectedDate()

    private val lifecycleOwner = ManualLifecycleOwner()

    val viewModel = DateViewModel()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAGS) {
        // Overwrites the null default with the dimension resource before the binding is inflated,
        // so the layout already sees the height.
        boxHeigth = context.resources.getDimension(R.dimen.date_rectangle_height)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        val parent = this
        parent.run {
            val binding: DateBinding = DataBindingUtil.inflate(inflater, R.layout.view_date, this, true)
            // The binding observes its data only while this manually driven owner is started,
            // which is between onAttachedToWindow and onDetachedFromWindow.
            binding.lifecycleOwner = lifecycleOwner
            binding.date = this@DateView
            binding.dateModel = viewModel
        }
    }

    override fun getKoin() = GlobalContext.get()


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        lifecycleOwner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        lifecycleOwner.stop()
    }

    /**
     * The date is not stored in the view; it is posted to the view model's selectedDate, and the
     * date getter reads it back through getSelectedDate.
     */
    fun setDate(date: Date) {
        viewModel.selectedDate.postValue(date)
    }

    companion object {
        private val mode = LazyThreadSafetyMode.SYNCHRONIZED
        const val DEFAULT_FLAGS = 0
    }
}
