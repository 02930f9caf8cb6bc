/*
 * Applies each observed value as the background tint of the fireworks image in a DrillScoreView; a
 * null value clears the tint.
 */
package app.play.playform.heightpicker

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.views.custom_views.DrillScoreView

class FireworksTintObserver<T>(private val scoreView: DrillScoreView) : Observer<T> {

    override fun onChanged(color: T) {
        scoreView.findViewById<ImageView>(R.id.fireworks).backgroundTintList = color as ColorStateList?
    }
}
