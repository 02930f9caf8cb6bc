/*
 * Flips the holder fragment's card when any segment description is clicked, whichever segment it
 * is.
 */
package app.play.playform.features.profile.scores

import app.play.playform.features.profile.scores.adapter.ProfileScoreDescription

internal class SegmentClickHandler(val holder: DescriptionClickHolder) : (ProfileScoreDescription) -> Unit
{
    override operator fun invoke(item: ProfileScoreDescription) { UserSkillsFragment.flipCard(holder.fragment) }
}
