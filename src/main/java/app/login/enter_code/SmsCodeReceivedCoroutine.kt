/*
 * Logs the sign-up code-received analytics event in a coroutine launched on the view model's
 * scope.
 */
package app.login.enter_code

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun EnterCodeViewModel.sendSmsCodeRecieved() {
    viewModelScope.launch {
        try {
            analytics.logEventWithParamsVarargs("SignUp_Code_Recieved")
        } catch (e: Exception) {
            // a failed analytics call is ignored
        }
    }
}
