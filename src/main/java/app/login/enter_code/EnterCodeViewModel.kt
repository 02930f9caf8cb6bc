package app.login.enter_code

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.login.phone.PhoneVerificationViewModel
import app.messaging.FcmHelper
import app.play.playform.data2.SharedpreferencesRepository as PreferencesRepository
import app.play.playform.models.v2.Country
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent

/**
 * Backs [EnterCodeFragment]. [PinCodeTextWatcher] checks the typed code
 * with [PlayerRepository.sendValidationCode]; once the backend returns a
 * player it runs [app.play.playform.data2.PreLoadingDataHandler.mainFeedPreLoading]
 * and emits an [EnterCodeEvent] for the account's status:
 * - [EnterCodeEvent.AccountIsActive] when the account is active;
 * - [EnterCodeEvent.AccountIsVerified] for any other status.
 */
class EnterCodeViewModel(
    analyticsManager: AnalyticsManager,
    playerRepository: PlayerRepository,
    val fcmHelper: FcmHelper,
    val sharedPreferences: PreferencesRepository
) : PhoneVerificationViewModel(playerRepository, analyticsManager) {

    val errorState = MutableLiveData(false)
    val phoneNumber = MutableLiveData<String?>("")
    val analytics: AnalyticsManager = analyticsManager
    val repository: PlayerRepository = playerRepository
    /**
     * SingleLiveEvent is used so each navigation event is handled once, not replayed to an
     * observer that attaches again.
     */
    val events = SingleLiveEvent<EnterCodeEvent>()

    /**
     * These overrides are empty because this screen reports results through events and errorState,
     * not through the base callbacks.
     */
    override fun onPhoneVerified(phone: String, country: Country) {}

    override fun showPhoneError(error: Boolean) {}

    /** One-shot event emitted once the code check completes. */
    sealed class EnterCodeEvent {
        /** Emitted when the account is active. */
        data class AccountIsActive(val any: Any? = null) : EnterCodeEvent()

        /** Emitted for any other account status. */
        data class AccountIsVerified(val any: Any? = null) : EnterCodeEvent()
    }
}
