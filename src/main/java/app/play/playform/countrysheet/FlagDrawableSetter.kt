/*
 * Callback that puts an already resolved flag drawable into a country row's flag image view.
 */
package app.play.playform.countrysheet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.play.playform.R

class FlagDrawableSetter(private val itemView: View) : (Drawable) -> Unit {
    /**
     * The image view is looked up again on every call, in the row view given at construction.
     */
    override fun invoke(flagDrawable: Drawable) {
        itemView.findViewById<ImageView>(R.id.bottomSheetCountryFlag).setImageDrawable(flagDrawable)
    }
}
