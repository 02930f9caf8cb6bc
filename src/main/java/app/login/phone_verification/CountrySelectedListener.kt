/*
 * Forwards a country picked in the sheet to the view model's country LiveData. It uses postValue,
 * so observers receive it on the main thread.
 */
package app.login.phone_verification

import app.play.playform.features.login.phone_verification.PhoneVerificationFragment
import app.play.playform.models.v2.Country
import app.ui.bottomsheet.SheetAdapter

class CountrySelectedListener(private val fragment: PhoneVerificationFragment) : SheetAdapter.SelectionListener<Country> {
    override fun onSelect(item: Country) {
        val country = item
        fragment.viewModel.country.postValue(country)
    }
}
