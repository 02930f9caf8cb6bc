package app.login.enter_code

import a0.a.p0
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.network.api.Result
import app.play.playform.R
import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.features.login.enter_code.EnterCodeFragment
import app.play.playform.models.v2.Player
import app.play.playform.views.custom_views.PinCodeView
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Watches the code input, updates the [PinCodeView] and, once four
 * characters are entered, sends the code to the server. The result is
 * emitted through [EnterCodeViewModel.events] as either
 * [EnterCodeViewModel.EnterCodeEvent.AccountIsActive] or
 * [EnterCodeViewModel.EnterCodeEvent.AccountIsVerified], which
 * [AccountStatusObserver] turns into navigation.
 */
class PinCodeTextWatcher(private val fragment: EnterCodeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        val value = s.toString()
        // The fill count is capped at four, so six typed characters fill four cells.
        val chars = min(value.length, 4)
        (fragment.findCachedViewById(R.id.enterCodeFragPinCode) as PinCodeView?)
            ?.setFilledCells(chars)

        val viewModel = fragment.viewModel
        // Only the first four characters are used, so "123456" becomes "1234".
        val trimmed = if (value.length > 4) value.substring(0, 4) else value
        // Any typed character clears a previous error, but an emptied field leaves the error state
        // as it is.
        if (trimmed.isNotEmpty()) {
            viewModel.errorState.postValue(false)
        }

        // Every edit that leaves four or more characters sends the first four, so each further
        // keystroke starts another request.
        if (trimmed.length == 4) {
            viewModel.analytics.logEventWithParamsVarargs("SignUp_Code_Entered")
            val phoneNumber = viewModel.phone.value
            val country = viewModel.country.value
            // Without both phone and country, nothing is sent and loading is not shown.
            if (phoneNumber != null && country != null &&
                phoneNumber.isNotEmpty() && trimmed.isNotEmpty()
            ) {
                viewModel.isLoading.postValue(true)
                viewModel.viewModelScope.launch(p0.b) {
                    val result = viewModel.repository
                        .sendValidationCode(phoneNumber, country.iso, trimmed)
                    when (result) {
                        is Result.Success -> {
                            // A success without a player is handled like a failed check.
                            val player: Player? = result.value as Player?
                            if (player == null) {
                                viewModel.errorState.postValue(true)
                                viewModel.isLoading.postValue(false)
                                return@launch
                            }
                            viewModel.fcmHelper.fetchFcmToken()
                            // This inner launch uses viewModelScope's default dispatcher, and the
                            // outer coroutine ends without waiting for it.
                            viewModel.viewModelScope.launch {
                                viewModel.sharedPreferences.updateDayOfUse()
                                val d = viewModel.sharedPreferences.getDailyPlanDayNumber()
                                viewModel.analytics.logEventWithParamsVarargs(
                                    "Day_Of_Use",
                                    "day" to d
                                )
                                PreLoadingDataHandler().mainFeedPreLoading(player.isCoach)
                                val accountStatus = player.accountStatus
                                when {
                                    // A null status emits no event, so loading stops and the
                                    // screen stays where it is.
                                    accountStatus == null -> {}
                                    // This relies on enum declaration order: index 1 means active,
                                    // and reordering the enum changes which event is sent.
                                    accountStatus.ordinal == 1 -> {
                                        viewModel.events.postValue(
                                            EnterCodeViewModel
                                                .EnterCodeEvent.AccountIsActive()
                                        )
                                        viewModel.analytics
                                            .logEventWithParamsVarargs("Login_Code_Entered")
                                    }
                                    else -> {
                                        viewModel.events.postValue(
                                            EnterCodeViewModel
                                                .EnterCodeEvent.AccountIsVerified()
                                        )
                                        viewModel.analytics.logEvent2(
                                            "SignUp_Completed",
                                            viewModel.sharedPreferences.getUtmData()
                                        )
                                    }
                                }
                                // Loading is cleared only after the event has been posted.
                                viewModel.isLoading.postValue(false)
                            }
                        }
                        else -> {
                            viewModel.errorState.postValue(true)
                            viewModel.isLoading.postValue(false)
                        }
                    }
                }
            }
        }
    }
}
