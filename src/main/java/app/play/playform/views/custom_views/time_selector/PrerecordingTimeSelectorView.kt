/*
 * A selector whose list shows only the selected time while collapsed and every variant while
 * expanded. Any change to the selection, the variants or the expanded flag rebuilds the adapter's
 * items through showItems. Clicks on the view itself go to an ExpandClickListener built with this
 * view, and the companion's onTimeSelected handles a chosen row.
 */
package app.play.playform.views.custom_views.time_selector

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.prerecording.ExpandClickListener
import app.play.playform.prerecording.PrerecordingTimeAdapter
import app.play.playform.prerecording.PrerecordingTimeItem
import app.play.playform.prerecording.TimeAdapterFactory

/**
 * Picks the pre-recording countdown: collapsed it shows the selected time, expanded it lists every
 * variant; choosing one selects it, collapses the list and tells the listener.
 */
class PrerecordingTimeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told the time the user chose. */
    interface OnTimeSelectListener {
        fun onTimeSelected(time: Int)
    }

    private val timeAdapter: PrerecordingTimeAdapter = TimeAdapterFactory(this).invoke()
    private var listener: OnTimeSelectListener? = null

    /**
     * Stays 0 until setTime or setVariants supplies a value.
     */
    var selectedTime: Int = 0
        private set

    var variants: List<Int> = emptyList()
        private set

    var expanded: Boolean = false
        set(value) {
            field = value
            showItems()
        }

    init {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = timeAdapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ExpandClickListener(this))
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        this.listener = listener
    }

    fun setTime(time: Int) {
        selectedTime = time
        showItems()
    }

    fun setVariants(variants: List<Int>, selected: Int?) {
        this.variants = variants
        // A null selected keeps the current time. A selected value missing from variants still
        // shows when collapsed, but then no row is marked while expanded.
        if (selected != null) selectedTime = selected
        showItems()
    }

    private fun showItems() {
        // With variants [3, 5, 10], selected 5 and expanded, the items are (3, false, true), (5,
        // true, true) and (10, false, false): the third flag is false only on the last row.
        // Collapsed, the single item is (5, true, false).
        val shown = if (expanded) variants else listOf(selectedTime)
        timeAdapter.setItems(shown.mapIndexed { index, value ->
            PrerecordingTimeItem(value, value == selectedTime, index < shown.size - 1)
        })
    }

    companion object {
        /** A click on a row: collapsed, it opens the list; expanded, it selects that time. */
        @JvmStatic
        fun onTimeSelected(view: PrerecordingTimeSelectorView, timeItem: PrerecordingTimeItem) {
            // When collapsed, the tap only opens the list; the tapped item is ignored and the
            // listener is not told.
            if (!view.expanded) {
                view.expanded = true
                return
            }
            // The time is set before collapsing so the rebuilt single row shows the new value. The
            // listener is called even if the same time is chosen again.
            view.selectedTime = timeItem.value
            view.expanded = false
            view.listener?.onTimeSelected(timeItem.value)
        }
    }
}
