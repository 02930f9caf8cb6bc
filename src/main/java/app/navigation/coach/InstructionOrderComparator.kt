package app.navigation.coach

import app.play.playform.models.Instruction

class InstructionOrderComparator<T>: Comparator<T> {
    /**
     * The cast is unchecked, so a non-Instruction element throws ClassCastException; a null order
     * sorts first.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as Instruction).order, (o2 as Instruction).order)

}
