/*
 * Holds user settings and account actions: the imperial-units choice, a Wi-Fi flag, logout and
 * opening links. The units choice is read from the current player, with the device locale as the
 * fallback, and is written both to the local player row and to the server. Logout wipes Room
 * databases, preferences, cached metadata, the FCM token and web storage, stops Koin, and then
 * restarts the app at the splash screen.
 */
package app.play.playform.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.WebStorage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.room.RoomDatabase
import app.play.playform.PlayformApplication
import app.play.playform.data2.LanguageManager
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.features.splash.SplashActivity
import app.ui.helpers.AppLogger
import app.messaging.FcmHelper
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class SettingsHelper(
    val application: Application,
    private val playerRepository: PlayerRepository,
    private val localeHelper: LanguageManager,
    val sharedpreferencesRepository: SharedpreferencesRepository,
    private val fcmHelper: FcmHelper,
    private val metaDataRepository: MetaDataRepository
) {
    /**
     * A null player or a null flag falls back to whether the locale is US. Because this is a
     * Transformations.map result, it only holds a value while something observes it, which is why
     * isUsingImperialUnits keeps its own fallback.
     */
    val useImperialUnitsLiveData: LiveData<Boolean?> = Transformations.map(playerRepository.currentPlayerLiveData) {
        it?.useImperialUnits ?: localeHelper.isUsLocale()
    }

    /**
     * Read once from preferences when the helper is built, with false as the default. Later
     * preference writes don't reach it unless its value is set.
     */
    val useWifiNetworkLiveData = MutableLiveData(sharedpreferencesRepository.preferences.getBoolean("use_wifi_network", false))

    /**
     * Uses the same precedence as useImperialUnitsLiveData: first the mapped value, then the
     * player's own flag, then the US-locale check. For example, with no player loaded on a US
     * device it returns true.
     */
    fun isUsingImperialUnits(): Boolean {
            val result = useImperialUnitsLiveData.value

            if (result != null)
                return result
            else {
                val currentPlayer = playerRepository.currentPlayerLiveData.value
                currentPlayer?.let {
                    it.useImperialUnits?.let { result ->
                        return result
                    }
                }
                return localeHelper.isUsLocale()
            }
        }

    /**
     * Room's clearAllTables refuses to run on the main thread, so logout has to be called from a
     * background thread.
     */
    fun logout() {
        // Every RoomDatabase registered in Koin is wiped
        val nukeDbs =
            application.getKoin().getAll<RoomDatabase>()
        nukeDbs.forEach {
            it.clearAllTables()
        }

        val playerPreferences: SharedPreferences =
            sharedpreferencesRepository.context.getSharedPreferences("Player", Context.MODE_PRIVATE)
        // apply clears the in-memory preferences at once and writes to disk asynchronously.
        playerPreferences.edit().clear().apply()
        sharedpreferencesRepository.preferences.edit().clear().apply()

        metaDataRepository.metaData = null

        // Only exceptions thrown synchronously are caught here; deleteToken returns a Task, and
        // its later failure is not observed.
        try {
            AppLogger.debug(TAG2, "onLogout(), before Deleteing FCM ")
            FirebaseMessaging.getInstance().deleteToken()
            AppLogger.debug(TAG2, "onLogout(), after Deleteing FCM ")
        } catch (e: Exception) {
            AppLogger.errorWithException(TAG2, "onLogout(), failed to delete instanceId", e)
        }

        // Koin is stopped only after getAll above has used it. The safe cast skips stopKoin when
        // the application is some other class.
        WebStorage.getInstance().deleteAllData()
        (application as? PlayformApplication)?.stopKoin()

        Intent(application, SplashActivity::class.java).apply {
            // The two flags are separate bits, so adding them gives the same result as or-ing
            // them. NEW_TASK is required when starting from the application context, and
            // CLEAR_TASK drops every existing activity so the splash screen starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
            application.startActivity(this)
        }
    }

    /**
     * Any exception, such as no app handling the URI, is logged instead of thrown. NEW_TASK is
     * needed because the application context is not an activity.
     */
    fun openBrowser(filePath: String) {
        try {

            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(filePath))
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(viewIntent)
        } catch (ex: Exception) {

            AppLogger.errorWithException(TAG, "openBrowser(), failed", ex)
        }
    }

    /**
     * Runs detached on the default dispatcher and returns at once. The local player row is
     * upserted first, so the stored flag changes before the server call. With no current player,
     * only the server update is sent.
     */
    fun useImperialUnits(useImperialUnits: Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            val updatedPlayerRequest = UpdatePlayerRequest(useImperialUnits = useImperialUnits)

            playerRepository.getCurrentPlayer()?.let {
                playerRepository.playerDao.upsert(
                    it.copy(useImperialUnits = updatedPlayerRequest.useImperialUnits)
                )
            }

            playerRepository.updatePlayer(updatedPlayerRequest)

        }
    }

    /**
     * Each constant carries an explicit id. The empty companion object lets companion extension
     * functions be declared on the type.
     */
    enum class DistanceUnitType constructor(val id: Int) {
        CM(0), FT(1);

        companion object
    }

    enum class SpeedUnitType constructor(val id: Int) {
        KMH(0), MPH(1);

        companion object
    }

    companion object {
        private const val TAG = "SettingsHelper"
        private const val TAG2 = "FCMHelper"
    }

}
