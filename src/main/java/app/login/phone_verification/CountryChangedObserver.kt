package app.login.phone_verification

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.ifNotNull
import app.play.playform.R
import app.play.playform.features.login.phone_verification.PhoneVerificationFragment
import app.play.playform.models.v2.Country
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shows the flag of the chosen country in the flag view, which must already be inflated.
 */
class CountryChangedObserver(private val fragment: PhoneVerificationFragment) : Observer<Country?> {
    override fun onChanged(value: Country?) {
        val country = value!!
        // For iso "IL" the name looked up is "flag_il".
        val fetchedFlag = fragment.uiUtils.getDrawableByName(("flag_" + country.iso).lowercase(java.util.Locale.getDefault()), null)
        // a bundled flag drawable is used when there is one, otherwise the flag is loaded remotely
        if (!fetchedFlag.ifNotNull {
            fragment.requireView().findViewById<ImageView>(R.id.flag).setImageDrawable(it)
        }) {
            // DiskCacheStrategy.ALL keeps the downloaded flag on disk so it is not fetched again.
            Glide.with(fragment).load(country.flag)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(fragment.requireView().findViewById<ImageView>(R.id.flag))
        }
    }
}
