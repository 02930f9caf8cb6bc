package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by AppSettingsBinding on Dispatchers.IO: SettingsHelper.logout clears the databases and
 * preferences, restarts Koin and opens the splash.
 */
class LogoutCoroutine(
    private val viewModel: AppSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsHelper.logout()
    }
}
