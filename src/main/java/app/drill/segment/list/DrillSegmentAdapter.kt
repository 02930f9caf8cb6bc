/*
 * Renders one tile per drill segment with a name, an icon and a colour marker, and reports a tap
 * on a tile with its DrillSegment. getItemViewType sorts segments into single-height (1) or
 * double-height (2) types. onCreateViewHolder then sizes the icon from the parent's measured
 * height for that type. The click listener is attached once per holder and looks up the item at
 * tap time, while bind2 only fills in the visuals.
 */
package app.drill.segment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.ItemRowBinding
import app.play.playform.features.segments.DrillSegment
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.analytics.EventLogger.AppUtils

class DrillSegmentAdapter(
    private val context: Context,
    private val onSegmentClick: (segment: DrillSegment) -> Unit,
) : BindingListAdapter<DrillSegmentWrapper, DrillSegmentAdapter.SegmentViewHolder>() {
    inner class SegmentViewHolder(binding: ItemRowBinding)
        : BindingViewHolder<DrillSegmentWrapper, ItemRowBinding>(binding) {

        init {
            // The position is read when the tap happens rather than captured at bind time, so a
            // recycled or moved holder reports the item it shows now; NO_POSITION (item removed or
            // layout pending) is ignored.
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) as DrillSegmentWrapper
                onSegmentClick(item.value)
            }
        }

        override fun bind2(item: DrillSegmentWrapper) = with(binding) {
            name.setText(AppUtils.getNameRes(item.value))
            // Only these six segments have an icon; any other DrillSegment throws here at bind
            // time, so a new segment needs a branch added here as well as in getItemViewType.
            logo.setImageResource(when (item.value) {
                DrillSegment.HEADING -> R.drawable.ic_svg_images_drills
                DrillSegment.DRIBBLING -> R.drawable.ic_search_help
                DrillSegment.SHOOTING -> R.drawable.ic_weighted_free_weight
                DrillSegment.PASSING -> R.drawable.ic_competitive_squat_training
                DrillSegment.PACE -> R.drawable.ic_superman
                DrillSegment.PHYSICAL -> R.drawable.ic_energy_x
                else -> throw IllegalArgumentException("${item.value.name} is not supported")
            })
            rectangleMarker.setBackgroundResource(AppUtils.getMarkerColorRes(item.value))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentViewHolder {
        val binding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Example: parent measured at 1200px with 6 items gives (6/2)*15 = 45dp of divider space;
        // if dpToPx turns that into 90px, heightRatio is (1200-90)/4 = 277, so type 1 gets 277px
        // and type 2 gets 554px.
        val itemHeight = parent.measuredHeight
        // itemCount/2 is integer division, so 5 items reserve the same 30dp as 4.
        val dividerSpaces = formatter.dpToPx(((itemCount / 2) * 15).toFloat())
        val heightRatio = ((itemHeight - dividerSpaces) / 4f).toInt()
        // Height is fixed when the holder is created, which holds up because RecyclerView only
        // reuses a holder for items of the same view type.
        val paddedHeight = if (viewType == 1) heightRatio else heightRatio * 2
        val layoutParams = binding.logo.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = paddedHeight
        binding.logo.layoutParams = layoutParams
        binding.logo.scaleType = ImageView.ScaleType.CENTER_CROP
        return SegmentViewHolder(binding)
    }

    /**
     * Type 1 means a single-height tile and 2 a double-height one. HEADING, SHOOTING and any
     * unlisted segment are double.
     */
    override fun getItemViewType(position: Int): Int {
        val segment = (getItem(position) as DrillSegmentWrapper).value
        return when (segment) {
            DrillSegment.HEADING -> 2
            DrillSegment.DRIBBLING -> 1
            DrillSegment.SHOOTING -> 2
            DrillSegment.PASSING -> 1
            DrillSegment.PACE -> 1
            DrillSegment.PHYSICAL -> 1
            else -> 2
        }
    }

    /**
     * Built from the constructor context on first use, which is the first onCreateViewHolder call.
     */
    private val formatter: UiUtilsImpl by lazy {
        UiUtilsImpl(context)
    }
}
