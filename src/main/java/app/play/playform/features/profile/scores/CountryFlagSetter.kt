/*
 * Puts a found flag drawable into playerCountryImage of the fragment its CountryFlagObserver
 * refers to; the observer hands it to ifNotNull.
 */
package app.play.playform.features.profile.scores

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.play.playform.R

internal class CountryFlagSetter(val observer: CountryFlagObserver<*>): (Drawable) -> Unit
{
    override operator fun invoke(drawable: Drawable) {
                observer.fragment.requireView().findViewById<ImageView>(R.id.playerCountryImage).setImageDrawable(drawable)
    }
}
