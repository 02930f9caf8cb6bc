/*
 * Binds one exercise row by logging the item and giving the binding a newly built
 * ExerciseItemViewModel.
 */
package app.nav.workout

import app.play.playform.databinding.PlainBinding
import app.play.playform.models.ExecutableExercise
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingViewHolder

internal class ExerciseViewHolder(binder: PlainBinding) :
    BindingViewHolder<ExecutableExercise, PlainBinding>(binder) {

    override fun bind2(item: ExecutableExercise) {
        AppLogger.debug("RecomendedExercisesFrag", "bind() called with: item = $item")
        // A new view model is built on each bind, so no fields carry over between recycled rows.
        binding.viewModel = ExerciseItemViewModel(item)
    }
}
