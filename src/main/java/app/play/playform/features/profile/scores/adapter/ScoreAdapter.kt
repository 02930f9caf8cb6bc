/*
 * Shows one score cell per SegmentScoreItem: the rounded score or "--" as title, the segment's
 * short name as subtitle, and a header view hidden at the last segment's position. Clicks reach
 * onItemClick through a ScoreItemClickListener that reads the callback from the holder's adapter
 * when clicked.
 */
package app.play.playform.features.profile.scores.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.play.playform.R
import app.play.playform.features.segments.DrillSegment
import app.play.playform.models.v2.SegmentScoreItem
import app.play.playform.databinding.ConstraintLayoutBinding
import app.play.playform.utils.getDrillShortNameRes
import app.analytics.EventLogger.AppUtils
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import kotlin.math.round

/**
 * When onItemClick is null, clicks on score cells do nothing.
 */
class ScoreAdapter(val onItemClick: ((SegmentScoreItem) -> Unit)? = null)
    : BindingListAdapter<SegmentScoreItem, ScoreAdapter.ScoreViewHolder>()
{
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int) =
            ScoreViewHolder(ConstraintLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /** shows the score of a segment */
    inner class ScoreViewHolder (binding: ConstraintLayoutBinding)
        : BindingViewHolder<SegmentScoreItem, ConstraintLayoutBinding>(binding)
    {
        // the owning adapter, used by the click listener
        val adapter: ScoreAdapter
            get() = this@ScoreAdapter

        // Each bind sets a new listener that holds this item, so a recycled view never reports the
        // item it showed before.
        override fun bind2(item: SegmentScoreItem)
        {
            (item.score?.toDouble()?.let { round(it) }?.toInt()).run {
                when (this)
                {
                    // A missing score and one that rounds to 0, such as 0.4, both show "--" in
                    // pale dark gray, so the two look the same.
                    null, 0  -> {
                        binding.titleText.text = "--"
                        AppUtils.setTextColorRes(binding.titleText, R.color.paleDarkGray)
                        AppUtils.setTextColorRes(binding.subtitleText, R.color.paleDarkGray)
                    }
                    else -> {
                        // Both texts are recoloured dark blue here, so a recycled view that last
                        // showed "--" does not keep the gray.
                        binding.titleText.text = String.format("%d", this)
                        AppUtils.setTextColorRes(binding.titleText, R.color.canvasDarkBlue)
                        AppUtils.setTextColorRes(binding.subtitleText, R.color.canvasDarkBlue)
                    }
                }
            }

            // A null segment clears scoreName so a recycled view does not keep its previous text.
            item.segment?.run { binding.subtitleText.setText(getDrillShortNameRes()) } ?: binding.subtitleText.setText("")

            // The header is hidden only where the position equals the last DrillSegment index,
            // which assumes the list holds one item per segment in enum order.
            binding.headerView.visibility = if (adapterPosition == DrillSegment.values().lastIndex) View.GONE else View.VISIBLE
            // handle click
            binding.root.setOnClickListener(ScoreItemClickListener(this, item))
        }
    }
}
