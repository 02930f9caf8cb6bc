/*
 * Derives the display fields for one exercise row, reading each of them once at construction.
 */
package app.nav.workout

import app.play.playform.R
import app.play.playform.models.ExecutableExercise
import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class ExerciseItemViewModel(
    val exercise: ExecutableExercise
) : KoinComponent {

    private val resources: UiUtilsImpl by inject()
    val equipmentNames : String?
    val title = exercise.title
    val completed = exercise.isCompleted
    val instructionalVideo = exercise.instructionalVideo
    val locked = exercise.isLocked

    init {
        // Null or empty equipment shows the no-equipment string. Otherwise duplicates by key are
        // dropped and titles are lowercased with Locale.ROOT, so titles Ball, Ball and Cone under
        // keys 1, 1 and 2 give "ball, cone".
        equipmentNames = if (exercise.equipments.isNullOrEmpty()) {
            resources.getString(R.string.main_no_workout_equipment)
        } else {
            exercise.equipments.orEmpty().distinctBy { it.key }.map { it.title?.lowercase(Locale.ROOT) }
                .joinToString()
        }
    }
}
