/*
 * Kinds of workout list, matched by exact name from navigation arguments.
 */
package app.play.playform.features.workouts.workoutsList

enum class WorkoutsType {
    Recommended, Skills, Category
}
