/*
 * Base view model that seeds phone and country LiveData from the repository's onboarding player
 * and, through submitIfReady, sends them to the backend on the IO dispatcher. Outcomes go to the
 * subclass hooks onPhoneVerified and showPhoneError, while isLoading tracks the request.
 * EnterCodeViewModel supplies empty hooks, and PinCodeTextWatcher reads phone and country from it.
 */
package app.login.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.network.api.PostPhoneNumber
import app.network.api.Result
import app.play.playform.models.v2.Country
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Abstract base for any screen that sends a phone number to the backend
 * for validation and stores it into [PlayerRepository].
 */
abstract class PhoneVerificationViewModel(
    val playerRepository: PlayerRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val country = MutableLiveData<Country?>()
    val phone = MutableLiveData<String?>()

    /**
     * postValue applies the value on the main thread later, so these seeded values are not yet
     * readable right after construction.
     */
    init {
        playerRepository.onBordingPlayer.phoneNumber?.let { phone.postValue(it) }
        playerRepository.onBordingPlayer.country?.let { country.postValue(it) }
    }

    abstract fun showPhoneError(error: Boolean)

    abstract fun onPhoneVerified(phone: String, country: Country)

    /** Sends the current phone number and country to the backend once both are set. */
    open fun submitIfReady() {
        val phone = phone.value
        val country = country.value
        // An empty phone string passes this check, while a null phone or country does nothing, not
        // even an error.
        if (phone != null && country != null) {
            isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                val result = playerRepository.requestHandler.execute(
                    "postPhoneNumber",
                    PostPhoneNumber(playerRepository.requestHandler, phone, country.iso, null)
                )
                when (result) {
                    is Result.Success -> {
                        analyticsManager.logEventWithParamsVarargs("SignUp_Phone_Entered")
                        // The onboarding player is updated before onPhoneVerified, so the hook and
                        // later screens see the accepted values.
                        playerRepository.onBordingPlayer.country = country
                        playerRepository.onBordingPlayer.phoneNumber = phone
                        onPhoneVerified(phone, country)
                    }
                    is Result.Loading -> {
                        isLoading.postValue(false)
                        showPhoneError(true)
                    }
                    else -> {
                        isLoading.postValue(false)
                        analyticsManager.logEventWithParamsVarargs("SignUp_Phone_Invalid")
                        showPhoneError(true)
                    }
                }
                // This runs after every branch, so loading is also cleared on success.
                isLoading.postValue(false)
            }
        }
    }
}
