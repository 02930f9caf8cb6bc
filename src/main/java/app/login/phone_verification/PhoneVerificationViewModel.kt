/*
 * Adapts the parent's phone verification flow to this screen through LiveData: an error flag and
 * message, the country list and navigation events. The parent's hooks drive these fields. A phone
 * error shows one of two messages, a verified number emits ShowCodeFragment, and each submit first
 * hides any shown error. The country field that loadCountries fills is inherited from the parent
 * class.
 */
package app.login.phone_verification

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.ResourceProvider
import app.play.playform.models.v2.Country
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

class PhoneVerificationViewModel(
    analyticsManager: EventLogger,
    val uiUtilsImpl: UiUtilsImpl,
    playerRepository: PlayerRepository,
    val metaDataRepository: MetaDataRepository,
    val resourceProvider: ResourceProvider
) : app.login.phone.PhoneVerificationViewModel(playerRepository, analyticsManager) {

    val stateEvents = SingleLiveEvent<PhoneVerificationState>()

    val isErrorVisible = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()

    val countries = MutableLiveData<List<Country>>()

    override fun showPhoneError(showErrorFromApi: Boolean) {
        // Sets the flag before the message, and both are posted, so observers receive them on the
        // main thread.
        isErrorVisible.postValue(true)
        if (showErrorFromApi) errorMessage.postValue(uiUtilsImpl.getString(R.string.error_phone_number_from_api))
        else errorMessage.postValue(uiUtilsImpl.getString(R.string.enter_phone_error_text))
    }

    override fun onPhoneVerified(phoneNumber: String, country: Country) {
        stateEvents.postValue(PhoneVerificationState.ShowCodeFragment(phoneNumber, country))
    }

    override fun submitIfReady() {
        // Clears a previous error before the parent checks the number again, so a valid number
        // leaves no stale error showing.
        isErrorVisible.postValue(false)
        super.submitIfReady()
    }

    sealed class PhoneVerificationState {
        data class ShowCodeFragment(val phoneNumber: String, val country: Country) : PhoneVerificationState()
    }
}
