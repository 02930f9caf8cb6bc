package app.play.playform.heightpicker

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.play.playform.R

/**
 * One row of the instruction list: a single bullet text, filled by the adapter through
 * R.id.bulletText.
 */
class InstructionItemView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_instruction_item, this, true)
    }
}
