/*
 * Lists segment names with their descriptions, one TwoLineBinding row per ProfileScoreDescription.
 * Unlike ScoreAdapter, the click listener is set once per holder and finds the item from the
 * adapter position when clicked, so it reports whatever the row currently shows.
 */
package app.play.playform.features.profile.scores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger.AppUtils
import app.play.playform.R
import app.play.playform.features.segments.DrillSegment
import app.play.playform.databinding.TwoLineBinding
import app.play.playform.utils.getDrillShortNameRes
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder

class ScoreDescriptionAdapter(val onItemClick: ((ProfileScoreDescription) -> Unit)? = null)
    : BindingListAdapter<ProfileScoreDescription, ScoreDescriptionAdapter.DescriptionViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DescriptionViewHolder(TwoLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /** shows the name and the description of a segment */
    inner class DescriptionViewHolder(binding: TwoLineBinding):
        BindingViewHolder<ProfileScoreDescription, TwoLineBinding>(binding)
    {
        // Set once when the holder is created, so rebinding never replaces it; the item is looked
        // up only on click.
        init
        {
            // handle click
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder is no longer bound to a position, such as after
                // removal while a layout is pending; such clicks are dropped so getItem is not
                // called with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                // With no onItemClick given, the click ends here without effect.
                onItemClick?.invoke(item)
            }
        }

        override fun bind2(item: ProfileScoreDescription)
        {
            binding.apply {
                // The name uses getDrillShortNameRes, the same short name ScoreAdapter shows as
                // subtitle.
                scoreName.setText(item.segment.getDrillShortNameRes())
                // A segment with no description of its own shows its name.
                scoreDescription.setText(when (item.segment)
                {
                    // Seven segments have their own description string, and PACE maps to the
                    // linear speed text; any other segment falls through to AppUtils.getNameRes.
                    DrillSegment.BallControl -> R.string.description_ball_control
                    DrillSegment.ChangeOfDirection -> R.string.description_change_of_direction
                    DrillSegment.BallSpeed -> R.string.description_ball_speed
                    DrillSegment.PACE -> R.string.description_linear_speed
                    DrillSegment.Juggling -> R.string.description_juggling
                    DrillSegment.PassingAccuracyLeft -> R.string.description_passing_accuracy_left
                    DrillSegment.PassingAccuracyRight -> R.string.description_passing_accuracy_right
                    else -> AppUtils.getNameRes(item.segment)
                })
            }
        }
    }
}
