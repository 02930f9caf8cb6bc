/*
 * Binds DrillSegmentItem rows showing a name, a coloured header, a duration, an optional type
 * label, a Glide-loaded image and a lock or completed badge. Whether a row is locked comes from
 * comparing the item's access level with userLevel, which the owner sets on the adapter. Each bind
 * installs a SegmentClickListener carrying that lock state, and it calls onItemClick through the
 * holder's adapter accessor. formatter is resolved through Koin.
 */
package app.drill.segment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drill.navargs.DrillSegmentItem
import app.play.playform.features.segments.segmentlist.SegmentType
import app.play.playform.R
import app.play.playform.databinding.StatsBinding
import app.play.playform.models.v2.AccessLevel
import app.ui.helpers.ResultCallback
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.analytics.EventLogger.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.ceil

class DrillSegmentListAdapter(
    val onItemClick: ResultCallback<DrillSegmentItem>
) : BindingListAdapter<DrillSegmentItem, DrillSegmentListAdapter.ListViewHolder>(), KoinComponent {
    inner class ListViewHolder(binding: StatsBinding) : BindingViewHolder<DrillSegmentItem, StatsBinding>(
        binding
    ) {
        override fun bind2(item: DrillSegmentItem): Unit = with(binding) {
            val segment = item
            name.text = segment.name
            header.setBackgroundResource(AppUtils.getMarkerColorRes(segment.drillSegment))
            // A missing access level counts as level 0. Example: an item at level 2 with userLevel
            // 1 is locked, and one at level 1 is open.
            val isUnlocked = (segment.accessLevel?.level ?: 0) <= userLevel
            // Lock wins over completion: a locked, completed item shows the lock icon, and an
            // open, uncompleted one hides the badge.
            val showBadge = !isUnlocked || segment.completed
            badge.visibility = if (showBadge) View.VISIBLE else View.GONE
            val drawable = if (!isUnlocked) {
                formatter.getDrawable(R.drawable.ic_noun_lock)
            } else if (segment.completed) {
                formatter.getDrawable(R.drawable.ic_noun_completed)
            } else {
                null
            }
            binding.badge.setImageDrawable(drawable)
            // The lock flag is captured here, so changing userLevel only affects rows bound
            // afterwards.
            root.setOnClickListener(
                SegmentClickListener(this@ListViewHolder, segment, locked = !isUnlocked)
            )
            // Below 60 the raw value is shown; otherwise it is divided by 60 and rounded up, e.g.
            // 61 gives 2 and 120 gives 2.
            value.text = if (segment.duration < 60) {
                formatter.getStringWithArgs(R.string.oneDurationFormat, segment.duration)
            } else {
                formatter.getStringWithArgs(
                    R.string.someDurationFormat, ceil(segment.duration / 60f).toInt()
                )
            }
            // Reset first because holders are recycled; otherwise a row without a type would keep
            // the previous row's label.
            label.visibility = View.GONE
            segment.getLabelTextRes()?.let {
                label.visibility = View.VISIBLE
                label.setText(it)
            }
            segment.getLabelImageRes()?.let { label.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk.
            Glide.with(image.context)
                .load(segment.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image)
        }

        /**
         * Only assessment and metrics segments get a label; every other type returns null and the
         * label stays hidden.
         */
        private fun DrillSegmentItem.getLabelTextRes(): Int? {
            return when (segmentType) {
                SegmentType.assessment -> R.string.assessmentSegment
                SegmentType.metrics -> R.string.metricSegment
                else -> null
            }
        }

        private fun DrillSegmentItem.getLabelImageRes(): Int? {
            return when (segmentType) {
                SegmentType.assessment -> R.drawable.ic_credit_card_check
                SegmentType.metrics -> R.drawable.ic_timed_task
                else -> null
            }
        }

        /**
         * Lets SegmentClickListener reach the outer adapter's onItemClick.
         */
        internal val adapter: DrillSegmentListAdapter
            get() = this@DrillSegmentListAdapter
    }

    private val formatter: UiUtilsImpl by inject()

    /**
     * Every row is compared against FREE until the owner assigns a level.
     */
    var userLevel: Int = AccessLevel.FREE.level

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(StatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
