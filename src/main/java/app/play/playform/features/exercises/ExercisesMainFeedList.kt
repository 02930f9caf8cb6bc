/*
 * Shows ExecutableExercise items in a horizontal RecyclerView inside a custom frame. Init inflates
 * the layout and wires a layout manager, a spacing decoration and the public FeedAdapter. Each
 * FeedViewHolder binds one exercise, loads its instructionalVideo into an image through Glide and
 * reports taps to onExerciseClickListener. Callers fill the list through adapter. A
 * ManualLifecycleOwner follows the view's window attachment.
 */
package app.play.playform.features.exercises

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.ExerciseBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.ui.helpers.AppLogger
import app.ui.helpers.ResultCallback
import app.play.playform.models.ExecutableExercise
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.ManualLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent

class ExercisesMainFeedList(
	context: Context,
	attrs: AttributeSet?
) :
	FrameLayout(context, attrs, 0), KoinComponent {

	val adapter = FeedAdapter()
	private val impressionTracker = ManualLifecycleOwner()
	/**
	 * The gap is 0.8 times space_5xl, cut to an int: a 45.0 px dimension gives 36 px.
	 */
	private val itemDecoration = HorizontalSpacingDecoration(
		(resources.getDimension(R.dimen.space_5xl) * .8).toInt()
	)

	/**
	 * When this is null, taps on items do nothing.
	 */
	var onExerciseClickListener: ResultCallback<ExecutableExercise>? = null

	init {
		val service = LayoutInflater.from(context)
		service.inflate(R.layout.item_feed_list, this, true)
		findViewById<RecyclerView>(R.id.theList).apply {
			layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			addItemDecoration(itemDecoration)
			// The label is needed because inside apply a bare adapter would mean the
			// RecyclerView's own property.
			adapter = this@ExercisesMainFeedList.adapter
		}
	}


	/**
	 * Starts and stops the tracker as the view is attached to and detached from the window.
	 */

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		impressionTracker.start()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		impressionTracker.stop()
	}

	/**
	 * ViewHolder that represents an individual exercise.
	 */
	inner class FeedViewHolder(binder: ExerciseBinding) :
		BindingViewHolder<ExecutableExercise, ExerciseBinding>(binder) {

		/**
		 * Runs every time a holder is bound or rebound, so a recycled holder gets a new image
		 * request and a click listener for its current item.
		 */
		override fun bind2(item: ExecutableExercise) {

			AppLogger.debug("ExecutableExerciseList", "bind() called with: item = $item")
			binding.exercise = item
			// Show the instructional video in the workout image
			Glide.with(context).load(item.instructionalVideo).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(itemView.findViewById<ImageView>(R.id.coachWorkoutImage))

			binding.root.setOnClickListener {
				// The listener is read when the tap happens, so one set after binding still
				// receives it.
				onExerciseClickListener?.onResult(item, false)
			}

		}

	}

	/**
	 * Adapter that fills the list with exercises.
	 */
	inner class FeedAdapter :
		BindingListAdapter<ExecutableExercise, BindingViewHolder<ExecutableExercise, ExerciseBinding>>() {

		/**
		 * Creates a new ViewHolder for binding on RecyclerView creation.
		 */
		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): BindingViewHolder<ExecutableExercise, ExerciseBinding> {
			val binding = ExerciseBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			val layoutParams = binding.root.layoutParams
			// Every item is forced to the width of exercise_width_unit, whatever the inflated
			// layout declares. The params come from inflating against parent, and they take effect
			// once they are set back on root.
			layoutParams.width = context.resources.getDimension(R.dimen.exercise_width_unit).toInt()
			layoutParams.height = layoutParams.height
			binding.root.layoutParams = layoutParams
			return FeedViewHolder(binding)
		}

		/**
		 * The cast holds because onCreateViewHolder only creates FeedViewHolder instances.
		 */
		override fun onBindViewHolder(holder: BindingViewHolder<ExecutableExercise, ExerciseBinding>,
																	position: Int) {
			(holder as FeedViewHolder).bind2(getItem(position))
		}
	}

}
