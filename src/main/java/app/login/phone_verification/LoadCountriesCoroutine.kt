/*
 * Loads the country list and publishes both the list and a selected country. The list comes from
 * cached metadata first, then from the bundled countries JSON.
 */
package app.login.phone_verification

import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.play.playform.data.PlayformException
import app.play.playform.models.v2.Country
import com.google.gson.Gson
import kotlinx.coroutines.launch

fun PhoneVerificationViewModel.loadCountries(countryIso: String?) {
    viewModelScope.launch {
        var countryList = metaDataRepository.metaData?.countries
        if (countryList == null) {
            try {
                val jsonStr = resourceProvider.readRawResource(R.raw.countries)
                countryList = Gson().fromJson<List<Country>>(jsonStr, CountryListTypeToken().type)
            } catch (e: PlayformException) {
                // the list stays null and the default country below is used
            }
        }
        // May post null when both sources fail, and CountriesObserver ignores a null list.
        countries.postValue(countryList)
        // Picks the entry whose iso equals countryIso, or else the first entry. For example,
        // countryIso "US" with list [IL, FR] selects IL. A null or empty list selects the built-in
        // default country instead.
        country.postValue(countryList?.takeIf { it.isNotEmpty() }?.let { list ->
            list.firstOrNull { it.iso == countryIso } ?: list[0]
        } ?: Country("+972", null, -1, "IL", "Israel"))
    }
}
