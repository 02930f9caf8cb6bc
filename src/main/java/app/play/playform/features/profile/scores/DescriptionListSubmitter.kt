/*
 * Passes a list of segment descriptions to a ScoreDescriptionAdapter, so the adapter can be handed
 * on as a plain function of that list.
 */
package app.play.playform.features.profile.scores

import app.play.playform.features.profile.scores.adapter.ProfileScoreDescription
import app.play.playform.features.profile.scores.adapter.ScoreDescriptionAdapter

internal class DescriptionListSubmitter(val adapter: ScoreDescriptionAdapter):
    (List<ProfileScoreDescription>) -> Unit
{
    override operator fun invoke(list: List<ProfileScoreDescription>) {
        adapter.submitList(list)
    }
}
