/*
 * On click, passes its stored item to the holder's adapter onItemClick; nothing happens if that
 * callback is null.
 */
package app.play.playform.features.profile.scores.adapter

import android.view.View
import app.play.playform.models.v2.SegmentScoreItem

internal class ScoreItemClickListener(val holder: ScoreAdapter.ScoreViewHolder, val item: SegmentScoreItem
): View.OnClickListener
{
    override fun onClick(v: View?) { holder.adapter.onItemClick?.invoke(item) }
}
