package app.exercise.detail

import androidx.arch.core.util.Function
import app.play.playform.R
import app.play.playform.models.ExecutableExercise

/**
 * Maps an exercise to a display text chosen by [selector]:
 * 0 the category label, 1 the execution environment label, 2 the coach name line.
 */
class ExerciseSelectorMapper(
    private val selector: Int,
    private val viewModel: ExerciseViewModel
) : Function<ExecutableExercise?, String?> {

    /**
     * A selector outside 0..2 throws NullPointerException.
     */
    override fun apply(o: ExecutableExercise?): String? {
        return when (selector) {
            0 -> viewModel.challangeUtil.uiHelper.getCategoryLabel(o?.category)
            1 -> viewModel.challangeUtil.uiHelper.getEnvironmentLabel(o?.executionEnvironment)
            // A null or blank coach name falls back to the generic label. Otherwise the name is
            // trimmed, so "  X " is shown as "X".
            2 -> if (o?.coachName.isNullOrBlank()) {
                viewModel.uiUtilsImpl.getString(R.string.em_trainingload_badge_with_coach)
            } else {
                viewModel.uiUtilsImpl.getStringWithArgs(R.string.apc_coachexercise_detail_coachname, o?.coachName?.trim()!!)
            }
            else -> throw NullPointerException()
        }
    }
}
