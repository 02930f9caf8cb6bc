/*
 * Shows ExecutableExercise items as PlainBinding rows and reports each tap to the supplied
 * callback.
 */
package app.nav.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.PlainBinding
import app.play.playform.models.ExecutableExercise
import app.ui.helpers.ResultCallback
import app.ui.recycler.BindingListAdapter

internal class ExerciseAdapter(
    private val onItemClicked: ResultCallback<ExecutableExercise>
) : BindingListAdapter<ExecutableExercise, ExerciseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(PlainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind2(item)
        // The listener is replaced on each bind and captures the item bound at that moment. It
        // passes that item to onResult with false as the second argument.
        holder.itemView.setOnClickListener {
            onItemClicked.onResult(item, false)
        }
    }
}
