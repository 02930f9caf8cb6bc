/*
 * Provides a horizontally scrolling strip of coach exercise cards. On construction it inflates its
 * own layout into itself, then gives the list a horizontal LinearLayoutManager, a spacing
 * decoration and the inner ExerciseAdapter. Owners fill the public adapter and receive taps
 * through onCoachExerciseClickListener, which each holder reads at click time. A
 * ManualLifecycleOwner is started when the view attaches to a window and stopped when it detaches.
 */
package app.play.playform.features.workouts.coachWorkouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.databinding.CoachExerciseBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.ui.helpers.AppLogger
import app.ui.helpers.ResultCallback
import app.play.playform.models.v2.CoachExercise
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.item_main_coach_workout.view.*
import kotlinx.android.synthetic.main.workouts_coach_workouts_list_layout.view.*
import org.koin.core.component.KoinComponent

/**
 * Takes the context and attribute set, the pair used when the view is inflated from XML.
 */
class CoachExerciseList @JvmOverloads constructor(context: Context, attrs: AttributeSet? ) :
    FrameLayout(context, attrs, 0) , KoinComponent {


    /**
     * Read at tap time, so it can be set or replaced after binding; while null, taps do nothing.
     */
    var onCoachExerciseClickListener: ResultCallback<CoachExercise>? = null

    val adapter = ExerciseAdapter()

    /**
     * The gap is 80% of space_size_med, truncated to whole pixels: a 20px dimension gives 16, a
     * 15px one gives 12.
     */
    private val spacingDecoration= HorizontalSpacingDecoration( (context.resources.getDimension(R.dimen.space_size_med) * .8).toInt())

    private val snapHelper = ManualLifecycleOwner()
    init {
        // Attaching to root puts the layout's children inside this FrameLayout, and it must come
        // first because the theList lookups below need them.
        LayoutInflater.from(context).inflate(R.layout.workouts_coach_workouts_list_layout, this, true)
        theList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        theList.addItemDecoration(spacingDecoration)
        theList.adapter = adapter
    }
    /**
     * Inner, so its holders can reach the outer listener and context.
     */
    inner class ExerciseAdapter(): BindingListAdapter<CoachExercise, ExerciseViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ExerciseViewHolder {
            return ExerciseViewHolder(
                CoachExerciseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
            (holder as ExerciseViewHolder).bind2(getItem(position))
        }
    }

    inner class ExerciseViewHolder(binder: CoachExerciseBinding): BindingViewHolder<CoachExercise, CoachExerciseBinding>(binder){
        override fun bind2(item: CoachExercise) {
            AppLogger.debug(TAG, "bind() called with: item = $item")
            binding.coachExercise = item
            // Glide loads the instructionalVideo value into the card image, centre-cropped, and
            // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on
            // disk.
            Glide.with(context).load(item.instructionalVideo).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.coachWorkoutImage)
            // The click listener is set again on every bind, so a recycled holder reports the item
            // it shows now.
            binding.root.setOnClickListener {onCoachExerciseClickListener?.onResult(item, false) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Started and stopped in pairs with window attachment.
        snapHelper.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapHelper.stop()
    }

    companion object{
        val TAG = CoachExerciseList::class.java.simpleName
    }
}
