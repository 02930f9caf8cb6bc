package app.settings

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.EventLogger
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.models.v2.Player
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

/**
 * Backs the app settings screen (AppSettingsBinding, AppSettingsFragment). The binding is Java and
 * reads these members as fields, hence @JvmField. Units, wifi-only and logout go through
 * SettingsHelper.
 */
class AppSettingsViewModel(
    @JvmField val analytics: EventLogger,
    @JvmField val playerRepository: PlayerRepository,
    @JvmField val settingsHelper: SettingsHelper,
    @JvmField val sharedpreferencesRepository: SharedpreferencesRepository,
    @JvmField val metaDataRepository: MetaDataRepository,
    @JvmField val uiUtils: UiUtilsImpl
) : ViewModel() {

    @JvmField
    val events = SingleLiveEvent<Event>()

    /** The units choice: the player's stored choice, else the device locale (SettingsHelper). */
    @JvmField
    val meterUnitsSetting: LiveData<Boolean?> = settingsHelper.useImperialUnitsLiveData

    @JvmField
    val unitsLabel: LiveData<String> = meterUnitsSetting.map { imperial ->
        uiUtils.getStringByName2(if (imperial == true) UNITS_IMPERIAL else UNITS_METRIC)
    }

    /** The wifi-only uploads switch; the binding writes it back through SettingsHelper. */
    @JvmField
    val useWifiNetwork: MutableLiveData<Boolean> = settingsHelper.useWifiNetworkLiveData

    /** Nothing in the tree holds an e-mail address for the player (Player has none): no value. */
    @JvmField
    val email: LiveData<String> = MutableLiveData()

    @JvmField
    val notificationsEnabled: LiveData<Boolean> = MutableLiveData(
        NotificationManagerCompat.from(sharedpreferencesRepository.context).areNotificationsEnabled()
    )

    @JvmField
    val appVersion: MutableLiveData<String> = MutableLiveData(
        sharedpreferencesRepository.context.let { context ->
            try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
        }
    )

    /**
     * Read by the upgrade click: a paid player (Player.isPaiedPlayer) manages the subscription,
     * anyone else is sent to Go Pro.
     */
    @JvmField
    var isSubscribed: Boolean = false

    private val playerObserver = Observer<Player?> { player ->
        isSubscribed = player?.isPaiedPlayer == true
    }

    private val playerLiveData = playerRepository.currentPlayerLiveData

    init {
        playerLiveData.observeForever(playerObserver)
    }

    override fun onCleared() {
        playerLiveData.removeObserver(playerObserver)
        super.onCleared()
    }

    fun onUnitsClicked(useImperialUnits: Boolean) {
        settingsHelper.useImperialUnits(useImperialUnits)
    }

    // -------------------------------------------------------------------------------------------
    // data
    // -------------------------------------------------------------------------------------------
    sealed class Event {
        data class Back(val any: Any? = null) : Event()
        data class ManageSubscription(val any: Any? = null) : Event()
        data class Upgrade(val any: Any? = null) : Event()
    }

    companion object {
        private const val UNITS_IMPERIAL = "app_settings_units_imperial"
        private const val UNITS_METRIC = "app_settings_units_metric"
    }
}
