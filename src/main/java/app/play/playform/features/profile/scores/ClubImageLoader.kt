/*
 * Loads a club logo from a possibly null URL into the userClub2 image of the holder's fragment,
 * using player_without_club as placeholder; the fragment's view must exist when invoked.
 */
package app.play.playform.features.profile.scores

import android.content.Context
import android.widget.ImageView
import app.play.playform.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class ClubImageLoader(val holder: UserSkillsFragment.ClubSlotHolder, val clubLogoUrl: String?): (Context) -> Unit
{
    override operator fun invoke(cont: Context) {

        Glide.with(cont)
            .load(clubLogoUrl)
            .placeholder(R.drawable.player_without_club)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.fragment.requireView().findViewById<ImageView>(R.id.userClub2))
    }
}
