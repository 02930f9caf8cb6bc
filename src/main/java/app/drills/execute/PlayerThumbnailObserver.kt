/*
 * Loads the observed player's thumbnail into the drill screen's player image, cropped to a circle
 * with a border, with a placeholder chosen by gender.
 */
package app.drills.execute

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.glide.transform.CropCircleWithBorderTransformation
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Player
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

internal class PlayerThumbnailObserver(private val fragment: DrillExecuteFragment) : Observer<Player?> {

    override fun onChanged(player: Player?) {

        // Only GIRL maps to the female placeholder. A null player, a null gender or any other
        // gender uses the male one.
        val placeholder = player?.gender?.let {

            when(it) {

                Gender.GIRL -> R.drawable.user_thumbnail_female_placeholder
                else -> R.drawable.user_thumbnail_male_placeholder

            }

        } ?: R.drawable.user_thumbnail_male_placeholder

        // The request also runs for a null player, with a null model and the male placeholder. The
        // border width is 2, in the units CropCircleWithBorderTransformation uses, and its colour
        // comes from the fragment's preferences.
        Glide.with(fragment.requireContext())
                .load(player?.thumbnail)
                .placeholder(placeholder)
                .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(2,
                        fragment.preferences.getColorCompat(R.color.player_thumbnail_border_color))))
                .into(fragment.requireView().findViewById<ImageView>(R.id.executeDrillPlayerImage))
    }
}
