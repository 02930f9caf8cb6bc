/*
 * Updates the fragment's playerCountryImage whenever the observed Country changes, preferring a
 * drawable that scoreUtil finds by name and hands to CountryFlagSetter, and otherwise loading the
 * country's flag URL with Glide.
 */
package app.play.playform.features.profile.scores

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.models.v2.Country
import app.analytics.EventLogger.AppUtils.ifNotNull
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

internal class CountryFlagObserver<in T>(val fragment: UserSkillsFragment) : Observer<Country?> {
    /**
     * A null country changes nothing, so the image already shown stays.
     */
    override fun onChanged(it: Country?) {
        // The drawable name is "flag_" plus the ISO code lowercased with Locale.ROOT, so iso "BR"
        // gives "flag_br" whatever the device locale.
        it?.let {country ->
            // set country image
            val flagUrl = country.flag
            // a bundled flag drawable is used when there is one, else the remote flag is loaded
            if (!fragment.scoreUtil
                    .getDrawableByName(("flag_" + country.iso).lowercase(Locale.ROOT), null)
                    .ifNotNull(CountryFlagSetter(this@CountryFlagObserver))) {
                // Reached only when ifNotNull reports false; requireContext and requireView throw
                // if the fragment is detached or has no view.
                Glide.with(fragment.requireContext()).load(flagUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(fragment.requireView().findViewById<ImageView>(R.id.playerCountryImage))
            }
        }
    }
}
