/*
 * Pushes each emitted value into the fragment's exercises adapter as its new list.
 */
package app.exercises.byCategory

import androidx.lifecycle.Observer
import app.play.playform.features.exercises.byCategory.CategoryExercisesFragment
import app.play.playform.models.ExecutableExercise

class CategoryExercisesListObserver<T>(private val fragment: CategoryExercisesFragment) : Observer<T> {

    override fun onChanged(t: T) {

        // Unchecked cast: a value that is not a list fails here at runtime.
        fragment.exercisesAdapter.submitList((t as List<ExecutableExercise>))
    }
}
