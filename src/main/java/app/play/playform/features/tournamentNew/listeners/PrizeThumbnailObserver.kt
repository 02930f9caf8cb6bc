/*
 * Loads the first, second and third prize thumbnails of each emitted tournament into the three
 * prize icons with Glide, one request per icon. A null tournament changes nothing, so the earlier
 * images remain.
 */
package app.play.playform.features.tournamentNew.listeners

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.models.Tournament
import com.bumptech.glide.Glide

class PrizeThumbnailObserver(private val fragment: TournamentFragment) :Observer<Tournament?> {
    override fun onChanged(tournament: Tournament?) {
        tournament?.let {
            // The non-null assertion throws if the fragment cannot find the icon view, so this
            // must only run while the layout holding all three icons exists.
            Glide.with(fragment.requireContext()).load(tournament.firstPrizeThumbnail)
                .into(fragment.findViewCached<ImageView>(R.id.prize1Icon)!!)

            Glide.with(fragment.requireContext()).load(tournament.secondPrizeThumbnail)
                .into(fragment.findViewCached<ImageView>(R.id.prize2Icon)!!)

            Glide.with(fragment.requireContext()).load(tournament.thirdPrizeThumbnail)
                .into(fragment.findViewCached<ImageView>(R.id.prize3Icon)!!)
        }

    }
}
