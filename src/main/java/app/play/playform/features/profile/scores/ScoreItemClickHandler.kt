/*
 * Flips the card of the holder's fragment on any score click; the clicked item is ignored.
 */
package app.play.playform.features.profile.scores

import app.play.playform.models.v2.SegmentScoreItem

internal class ScoreItemClickHandler(val holder: ScoreClickHolder): (SegmentScoreItem) -> Unit
{
    override operator fun invoke(item: SegmentScoreItem) { UserSkillsFragment.flipCard(holder.fragment) }
}
