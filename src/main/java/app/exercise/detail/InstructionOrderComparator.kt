/*
 * Sorts instructions ascending by their order field, using compareValues.
 */
package app.exercise.detail

import app.play.playform.models.Instruction

class InstructionOrderComparator : Comparator<Instruction> {
    override fun compare(o1: Instruction, o2: Instruction) = compareValues(o1.order, o2.order)
}
