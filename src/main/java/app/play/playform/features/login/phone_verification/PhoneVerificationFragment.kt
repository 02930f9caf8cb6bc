/*
 * Builds the phone-verification screen: it inflates a data-bound layout wired to the injected view
 * model and this fragment, picks a default country from the SIM's ISO code, and starts loading the
 * country list on the IO dispatcher. Once the view exists, three observers tied to the view
 * lifecycle react to the country list, view-state events and the selected country.
 */
package app.play.playform.features.login.phone_verification

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui.bottomsheet.SearchSheetFragment
import app.login.phone_verification.CountriesObserver
import app.login.phone_verification.CountryChangedObserver
import app.login.phone_verification.PhoneVerificationViewModel
import app.login.phone_verification.ViewStateObserver
import app.login.phone_verification.loadCountries
import app.play.playform.databinding.PhoneVerificationBinding
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class PhoneVerificationFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var countriesSheet: SearchSheetFragment<Country>? = null

    val viewModel: PhoneVerificationViewModel by viewModel()
    val uiUtils: UiUtilsImpl by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhoneVerificationBinding.inflate(inflater, container, false)

        with(binding) {
            setViewModel(this@PhoneVerificationFragment.viewModel)
            setFragment(this@PhoneVerificationFragment)
            // Using the view's lifecycle lets LiveData-bound expressions in the layout update only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Prefer the SIM's country, falling back to "IL" when it is unknown
        val defaultCountry = if (context != null) {
            val manager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The SIM country code is a two-letter ISO code in lowercase, such as "us", so
            // uppercasing gives "US".
            val code = manager.simCountryIso.uppercase(Locale.ROOT)

            if (code.isNotEmpty()) {
                code
            } else {
                "IL"
            }
        } else {
            "IL"
        }

        // Launching in the view model's scope lets the load outlive a recreated view, and the IO
        // dispatcher keeps it off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCountries(defaultCountry)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With viewLifecycleOwner, these observers are removed when the view is destroyed, so a
        // recreated view registers fresh ones instead of doubling them.
        viewModel.countries.observe(viewLifecycleOwner, CountriesObserver(this))
        viewModel.stateEvents.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.country.observe(viewLifecycleOwner, CountryChangedObserver(this))
    }
}
