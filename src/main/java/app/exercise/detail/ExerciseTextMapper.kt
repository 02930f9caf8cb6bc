/*
 * Picks one exercise text by selector: 0 gives the description, 1 the title, and 2 the capitalised
 * equipment titles joined with ", ". A null exercise gives null, and any other selector throws.
 */
package app.exercise.detail

import androidx.arch.core.util.Function
import app.play.playform.models.ExecutableExercise
import java.util.Locale

class ExerciseTextMapper(
    private val selector: Int
) : Function<ExecutableExercise?, String?> {
    override fun apply(input: ExecutableExercise?): String? {
        return when (selector) {
            0 -> input?.`description`
            1 -> input?.`title`
            // Keeps only the first equipment for each key, so duplicates show once.
            2 -> input?.equipments?.distinctBy { it.key }?.map {
                it.title?.capitalize(Locale.ROOT)
            }?.joinToString()
            else -> throw NullPointerException()
        }
    }
    companion object {
        val descriptionMapper = ExerciseTextMapper(0)
        val titleMapper = ExerciseTextMapper(1)
        val equipmentMapper = ExerciseTextMapper(2)
    }
}
