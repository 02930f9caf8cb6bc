/*
 * Turns workout fields and enums into display text. Each method builds a string resource name from
 * a fixed prefix plus the value's toString and looks it up through getStringByName2, returning
 * empty text when no such string exists.
 */
package app.ui.helpers

import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.Workout
import app.play.playform.models.WorkoutCategory

class WorkoutLabelHelper(val uiUtilsImpl: UiUtilsImpl) {
    fun getExecutionEnvironmentLabel(workout: Workout?): String {
        return uiUtilsImpl.getStringByName2("workout_execution_environment_${workout?.executionEnvironment}", "")
    }

    fun getDifficultyLabel(workout: Workout?): String {
        return uiUtilsImpl.getStringByName2("workout_difficulty_level_${workout?.difficultyLevel}", "")
    }

    fun getCategoryLabel(category: WorkoutCategory?): String {
        // A null category builds workout_categoiry_null, which gives empty text unless a resource
        // with that name exists.
        return uiUtilsImpl.getStringByName2("workout_categoiry_${category}", "")
    }

    fun getEnvironmentLabel(executionEnvironment: ExecutionEnvironment?): String {
        return uiUtilsImpl.getStringByName2("workout_execution_environment_${executionEnvironment}", "")
    }
}
