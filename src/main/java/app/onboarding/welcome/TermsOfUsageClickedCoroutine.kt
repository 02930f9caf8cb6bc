/*
 * Logs the terms click, fetches the terms URL and opens it in the browser. A null URL opens
 * nothing, and any exception is printed and swallowed.
 */
package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope

class TermsOfUsageClickedCoroutine(private val scope: CoroutineScope, private val viewModel: WelcomeFragmentViewModel) {
    suspend fun run() {
        try {
            viewModel.analyticsManager.logEvent("SignUp_Privacy_Clicked")
            val termsUrlString = viewModel.metaDataRepository.getTermsUrl()
            termsUrlString?.let {
                viewModel.settingsHelper.openBrowser(it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
