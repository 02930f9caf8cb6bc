/*
 * Shows set progress as a text like the set_counter string plus a row of dashes. Each setCounts
 * call rebuilds the dash row from scratch, inflating one filled or empty dash per set.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.play.playform.R

class SetCounterView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.set_counter, this)
    }

    /**
     * The dash row is emptied first, then maxCount dashes are added in order, the first count of
     * them filled. For example, count 2 and maxCount 4 give filled, filled, empty, empty. If
     * maxCount is below 1, no dashes are added; if count exceeds maxCount, all are filled.
     */
    fun setCounts(count: Int, maxCount: Int) {
        findViewById<TextView>(R.id.setCountText).text = context.getString(R.string.set_counter, count, maxCount)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        findViewById<LinearLayout>(R.id.dashes).removeAllViews()

        for (i in 1..maxCount) {
            val view = if (i <= count) inflater.inflate(R.layout.set_counter_dash_filled, null)
            else inflater.inflate(R.layout.set_counter_dash_empty, null)
            findViewById<LinearLayout>(R.id.dashes).addView(view, i - 1)
        }

        findViewById<LinearLayout>(R.id.dashes).invalidate()
    }
}
