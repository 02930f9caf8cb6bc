/*
 * Passes a possibly null list of segment scores to a ScoreAdapter, so the adapter works as a
 * function.
 */
package app.play.playform.features.profile.scores

import app.play.playform.features.profile.scores.adapter.ScoreAdapter
import app.play.playform.models.v2.SegmentScoreItem

class ScoreListSubmitter(val adapter: ScoreAdapter): (List<SegmentScoreItem>?) -> Unit
{
    override operator fun invoke(list: List<SegmentScoreItem>?) {
        adapter.submitList(list)
    }
}
