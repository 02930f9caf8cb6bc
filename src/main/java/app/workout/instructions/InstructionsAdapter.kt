/*
 * Shows a list of instructions in a RecyclerView, with one InstructionItemView per row. The whole
 * list is replaced through updateInstructions, and each bind copies one instruction's text into
 * that row's bullet text view.
 */
package app.workout.instructions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.heightpicker.InstructionItemView
import app.play.playform.models.Instruction

class InstructionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var instructions: List<Instruction> = ArrayList()

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * without per-item animations.
     */
    fun updateInstructions(newInstractions: List<Instruction>) {
        instructions = newInstractions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = instructions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an InstructionViewHolder.
        val vh = holder as InstructionViewHolder
        val instruction = instructions[position]
        vh.instructionView.findViewById<TextView>(R.id.bulletText).text =  instruction.instruction
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = InstructionItemView(context)
        return InstructionViewHolder(
            view
        )
    }
}
