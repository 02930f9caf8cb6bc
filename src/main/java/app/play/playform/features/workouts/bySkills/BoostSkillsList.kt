/*
 * Builds a self-contained horizontal list of drills from MetaDataRepository, one card each, for
 * embedding in layouts. The constructor inflates a container with one RecyclerView and sets it
 * horizontal with horizontal spacing. It then copies, sorts and submits the repository's drills.
 * Each holder binds a drill together with the injected ScoreFormatter and its uiHelper, and hands
 * itself to a DrillClickListener. Host screens restyle the list through the public adapter and
 * decoration fields and receive taps through itemClickListener.
 */
package app.play.playform.features.workouts.bySkills

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.DrillDetailBinding2
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.ui.helpers.ResultCallback
import app.ui.helpers.ScoreFormatter
import app.play.playform.models.v2.Drill
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.navigation.boostskills.DrillClickListener
import app.navigation.boostskills.DrillOrderComparator
import app.play.playform.repositories.MetaDataRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BoostSkillsList(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {
    private val metaDataRepository: MetaDataRepository by inject()
    val analyticsManager: EventLogger by inject()
    private val challangeUtil: ScoreFormatter by inject()

    var itemClickListener: ResultCallback<Drill>? = null
    val adapter = Adapter()

    inner class Adapter :
        BindingListAdapter<Drill, ViewHolder>() {
        // Starts true, so cards built for the horizontal strip use the fixed category width; it is
        // read only in onCreateViewHolder.
        var fixedWidth: Boolean = true

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding =
                DrillDetailBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            if (fixedWidth) {
                val params = binding.root.layoutParams
                // Sets the card to categories_width pixels, truncated, while keeping the height
                // from the item layout.
                params.width = context.resources.getDimension(R.dimen.categories_width).toInt()
                params.height = binding.root.layoutParams.height
                binding.root.layoutParams = params
            }
            return ViewHolder(binding)
        }
    }

    /**
     * Both spacings use 80% of main_page_item_margin, truncated, so a 20 px margin gives 16 px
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
            addItemDecoration(marginHorizontalItemDecoration)
        }

        with(findViewById<RecyclerView>(R.id.theList)) {
            adapter = this@BoostSkillsList.adapter
            // toMutableList copies the repository list, so sorting cannot reorder what the
            // repository returned. A null result leaves the adapter empty.
            val items: MutableList<Drill>? = metaDataRepository.getDrills()?.toMutableList()
            items?.let {
                // Lists of zero or one drill are already in order, so only longer ones go through
                // DrillOrderComparator.
                if (it.size > 1) {
                    it.sortWith(DrillOrderComparator())
                }
                this@BoostSkillsList.adapter.submitList(it)
            }

        }
    }

    inner class ViewHolder(binder: DrillDetailBinding2) : BindingViewHolder<Drill, DrillDetailBinding2>(binder) {
        /**
         * Lets code given only this holder reach the enclosing list and its itemClickListener.
         */
        val outer: BoostSkillsList get() = this@BoostSkillsList

        override fun bind2(item: Drill) {
            // Binds the drill, the injected ScoreFormatter as state and its uiHelper as settings.
            // It then makes the whole card clickable through a DrillClickListener built from this
            // holder.
            val drill = item as Drill
            (binding as DrillDetailBinding2).drill = drill
            (binding as DrillDetailBinding2).state = challangeUtil
            (binding as DrillDetailBinding2).settings = challangeUtil.uiHelper
            (binding as DrillDetailBinding2).root.setOnClickListener(
                DrillClickListener(
                    this,
                    drill
                )
            )
        }
    }
}
