/*
 * Builds a self-contained horizontal list of every WorkoutCategory, one card per category, for
 * embedding in layouts. The constructor inflates a container holding one RecyclerView and sets it
 * horizontal with fixed-width cards and horizontal spacing. It then submits all categories in enum
 * order. Host screens can restyle it afterwards through the public adapter and decoration fields.
 * They listen for taps through itemClickListener, which code holding a ViewHolder can reach
 * through its outer property.
 */
package app.play.playform.features.workouts.byCategory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.ExerciseInfoBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.ui.helpers.ResultCallback
import app.play.playform.models.WorkoutCategory
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.navigation.workoutscategory.CategoryClickListener
import app.navigation.workoutscategory.WorkoutCategoryItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkoutsByCategoriesList(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {
    private val analyticsManager: EventLogger by inject()

    var itemClickListener: ResultCallback<WorkoutCategory>? = null
    val apdater = Adapter()

    inner class Adapter :
        BindingListAdapter<WorkoutCategoryItem, ViewHolder>() {
        // Checked only when a holder is created; it is false here, but init sets it to true before
        // any rows exist.
        var fixedWidth: Boolean = false

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding =
                ExerciseInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            if (fixedWidth) {
                // Inflating with the parent but without attaching gives the root layout params
                // from that parent, which this block then edits.
                val params = binding.root.layoutParams
                // Cards get the categories_width dimension in pixels, truncated; the height stays
                // whatever the item layout declared.
                params.width = context.resources.getDimension(R.dimen.categories_width).toInt()
                params.height = binding.root.layoutParams.height
                binding.root.layoutParams = params
            }
            return ViewHolder(binding)
        }
    }

    /**
     * Spacing is 80% of main_page_item_margin in pixels, truncated, so a 20 px margin gives 16 px
     * gaps.
     */
    val marginHorizontalItemDecoration = HorizontalSpacingDecoration(
        (resources.getDimension(R.dimen.main_page_item_margin) * 0.8).toInt()
    )
    val marginVerticalItemDecoration = VerticalSpacingDecoration(
        (resources.getDimension(R.dimen.main_page_item_margin) * 0.8).toInt()
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.list_container_layout, this, true)
        findViewById<RecyclerView>(R.id.theList).run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            apdater.fixedWidth = true
            apdater.notifyDataSetChanged()
            addItemDecoration(marginHorizontalItemDecoration)
        }

        with(findViewById<RecyclerView>(R.id.theList)) {
            adapter = this@WorkoutsByCategoriesList.apdater
            val workouts: List<WorkoutCategoryItem> =
                WorkoutCategory.values().map { WorkoutCategoryItem(it) }

            // The content comes only from the enum, wrapped as one item per value.
            apdater.submitList(workouts)
        }
    }

    inner class ViewHolder(binder: ExerciseInfoBinding) : BindingViewHolder<WorkoutCategoryItem, ExerciseInfoBinding>(binder) {
        val outer: WorkoutsByCategoriesList get() = this@WorkoutsByCategoriesList

        override fun bind2(item: WorkoutCategoryItem) {
            val workout = item
            binding.exerciseInfo = workout
            // Logs an event on each bind, so a row that scrolls back into view logs its category
            // again.
            analyticsManager.logEvent(
                "Home_Workout_By_Category",
                "category" to workout.catagory.toString()
            )
            itemView.setOnClickListener(
                CategoryClickListener(
                    this,
                    workout
                )
            )
        }
    }
}
