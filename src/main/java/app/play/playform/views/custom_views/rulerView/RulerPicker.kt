package app.play.playform.views.custom_views.rulerView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.rulerpicker.RulerPickerAdapter
import app.play.playform.rulerpicker.RulerSnapListener

/**
 * A horizontal ruler of heights in cm (shown in cm or ft): the row that snaps to the middle is the
 * selected value, which is reported to the value listener.
 */
class RulerPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told the position the ruler snapped to. */
    interface SnapListener {
        fun onSnapPosition(position: Int)
    }

    /** Told the value the user picked. */
    interface OnValueChangeListener {
        fun onValueChange(selectedValueInt: Int)
    }

    @JvmField
    val adapter = RulerPickerAdapter((MIN_VALUE..MAX_VALUE).toList(), SettingsHelper.DistanceUnitType.CM)

    var valueListener: OnValueChangeListener? = null
        private set

    private val snapListener: SnapListener = RulerSnapListener(this)
    private val snapHelper = LinearSnapHelper()
    private val list = RecyclerView(context)
    private var snappedPosition = RecyclerView.NO_POSITION

    init {
        list.id = R.id.heightPickerRecyclerView
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        snapHelper.attachToRecyclerView(list)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val snapped = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(snapped)
                if (position != RecyclerView.NO_POSITION && position != snappedPosition) {
                    snappedPosition = position
                    snapListener.onSnapPosition(position)
                }
            }
        })
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: OnValueChangeListener?) {
        valueListener = listener
    }

    /** Moves the ruler to [value] cm, or to the default height when null, and reports it. */
    fun setRulerValue(value: Int?) {
        val position = ((value ?: DEFAULT_VALUE) - MIN_VALUE).coerceIn(0, adapter.itemCount - 1)
        snappedPosition = position
        adapter.setSelectedValuePosition(position)
        list.scrollToPosition(position)
        valueListener?.onValueChange(adapter.valuesList[position])
    }

    /** Redraws the rows, e.g. after the unit changed. */
    fun refresh() {
        list.adapter = adapter
        if (adapter.selectedPosition >= 0) list.scrollToPosition(adapter.selectedPosition)
    }

    companion object {
        private const val MIN_VALUE = 99
        private const val MAX_VALUE = 250
        private const val DEFAULT_VALUE = 170
    }
}
