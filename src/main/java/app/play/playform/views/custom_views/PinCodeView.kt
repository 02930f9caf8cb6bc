/*
 * Renders a four-cell PIN indicator from the pin_code layout. setFilledCells marks how many digits
 * have been entered by showing an asterisk and activating that many cells from the left.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.play.playform.R

class PinCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val cells = ArrayList<TextView>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.pin_code, this)
        // Forces left-to-right order so the first cell stays on the left in right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR

        // build cells
        cells.add(findViewById(R.id.codeFragInput1))
        cells.add(findViewById(R.id.codeFragInput2))
        cells.add(findViewById(R.id.codeFragInput3))
        cells.add(findViewById(R.id.codeFragInput4))
    }

    /**
     * Every cell is cleared first, then the first filledCount are filled; for example, 2 fills
     * cells 1 and 2. A count of zero or less fills nothing, and a count above 4 throws an index
     * error.
     */
    fun setFilledCells(filledCount: Int) {
        for (cell in cells) {
            cell.text = ""
            cell.isActivated = false
        }

        for (i in 0 until filledCount) {
            cells[i].text = "*"
            cells[i].isActivated = true
        }
    }
}
