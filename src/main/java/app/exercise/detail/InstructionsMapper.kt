/*
 * Returns an exercise's instruction list unchanged, or null when the exercise is null, with no
 * sorting applied.
 */
package app.exercise.detail

import androidx.arch.core.util.Function
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.Instruction

object InstructionsMapper : Function<ExecutableExercise?, List<Instruction>?> {
    override fun apply(o: ExecutableExercise?): List<Instruction>? {
        return o?.instructions
    }
}
