/*
 * Rebuilds the fragment's country search sheet each time the country list changes. The new sheet
 * gets the list, a hint text and a CountryAdapter, whose selection listener posts the chosen
 * country to the view model. A null list leaves the current sheet unchanged.
 */
package app.login.phone_verification

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.countrysheet.CountryAdapter
import app.play.playform.features.login.phone_verification.PhoneVerificationFragment
import app.play.playform.models.v2.Country
import app.ui.bottomsheet.SearchSheetFragment

class CountriesObserver(private val fragment: PhoneVerificationFragment) : Observer<List<Country>> {
    override fun onChanged(list: List<Country>?) {
        list?.let {
            fragment.countriesSheet = SearchSheetFragment(it).apply {
                hintText = fragment.getString(R.string.country_text_hint)
                adapter = CountryAdapter()
                adapter.addListener(CountrySelectedListener(fragment))
            }
        }
    }
}
