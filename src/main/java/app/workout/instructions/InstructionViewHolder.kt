/*
 * Wraps one InstructionItemView so a RecyclerView adapter can bind and reuse it.
 */
package app.workout.instructions

import androidx.recyclerview.widget.RecyclerView
import app.play.playform.heightpicker.InstructionItemView

class InstructionViewHolder(view: InstructionItemView) : RecyclerView.ViewHolder(view) {
    val instructionView = view
}
