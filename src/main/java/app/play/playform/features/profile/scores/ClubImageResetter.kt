/*
 * Sets the holder fragment's userClub2 image back to player_without_club, the placeholder
 * ClubImageLoader uses; needs the fragment's view.
 */
package app.play.playform.features.profile.scores

import android.widget.ImageView
import app.play.playform.R

internal class ClubImageResetter(val holder: UserSkillsFragment.ClubSlotHolder) : () -> Unit
{
    override operator fun invoke() { holder.fragment.requireView().findViewById<ImageView>(R.id.userClub2).setImageResource(R.drawable.player_without_club) }
}
