/*
 * Loads the observed player's thumbnail into the traineeImage view, cropped to a circle with a
 * border, and shows a placeholder based on gender while it loads.
 */
package app.drill.donecoach

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.glide.transform.CropCircleWithBorderTransformation
import app.play.playform.R
import app.play.playform.features.drills.drillDoneCoach.DrillDoneCoachFragment
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Player
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class TraineeImageObserver<T>(private val fragment: DrillDoneCoachFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value must be a Player or null; any other type throws ClassCastException
        // here.
        val it = t as Player?
        val resId = if (it?.gender == Gender.GIRL) {
            R.drawable.icon_player_female_placeholder
        } else {
            R.drawable.icon_player_male_placeholder
        }
        // Nothing is loaded when the fragment has no context, for example once it is detached.
        fragment.context?.let { context ->
            val color = fragment.repository.getColorCompat(2131100010)
            Glide.with(context).load(it?.thumbnail).placeholder(resId)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            2,
                            color
                        )
                    )
                )
                .into(fragment.requireView().findViewById<ImageView>(R.id.traineeImage))
        }
    }
}
