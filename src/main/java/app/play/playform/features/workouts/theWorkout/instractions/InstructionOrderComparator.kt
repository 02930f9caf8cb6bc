/*
 * Orders items by their Instruction order value, casting both arguments to Instruction, so
 * comparing any other type fails with a ClassCastException.
 */
package app.play.playform.features.workouts.theWorkout.instractions

import app.play.playform.models.Instruction
import java.util.Comparator

class InstructionOrderComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val one = a as Instruction
        val two = b as Instruction

        return compareValues(one.order, two.order)
    }
}
