package app.settings

import android.content.Intent
import app.ui.helpers.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by AppSettingsBinding on Dispatchers.IO: offers the app's store link to the share
 * sheet. Started from the application context, so the chooser needs FLAG_ACTIVITY_NEW_TASK.
 */
class InviteClickedCoroutine(
    private val viewModel: AppSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure to share (no app to handle it) is logged, not thrown.
        try {
            val context = viewModel.sharedpreferencesRepository.context
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, STORE_LINK + context.packageName)
            val chooser = Intent.createChooser(send, null)
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        } catch (ex: Exception) {
            AppLogger.errorWithException(TAG, "invite(), failed", ex)
        }
    }

    companion object {
        private const val TAG = "InviteClickedCoroutine"
        private const val STORE_LINK = "https://play.google.com/store/apps/details?id="
    }
}
