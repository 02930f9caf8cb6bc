/*
 * Collects the birthdate and height a drill needs before it can finish. Player data from
 * PlayerRepository drives the subtitle and the missing-field flags and presets selectedHeight.
 * birthdate and selectedHeight, set through the pickers, drive the display texts and canContinue,
 * and events is the channel CompleteUserInfoObserver handles.
 */
package app.drills.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.repositories.PlayerRepository
import app.play.playform.views.custom_views.AsFeet
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.CombinedLiveData
import app.ui.common.DateUtils2
import java.util.Date

class CompleteUserInfoViewModel(
    val drillViewModel: DrillViewModel,
    val playerRepository: PlayerRepository,
    private val uiUtils: UiUtilsImpl,
    private val settingsHelper: SettingsHelper,
    val realTimeSdkHelper: RealTimeSdkHelper,
    val analyticsManager : EventLogger
) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val birthdate = MutableLiveData<Date?>(null)
    val selectedHeight = MutableLiveData<Int?>(null)

    val title = drillViewModel.drillNameData
    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    val subtitle: LiveData<String> = map(playerRepository.currentPlayerLiveData) { player ->
        var missing = 0
        if (player?.height == null) missing++
        if (player?.birthdate == null) missing++

        return@map if (missing == 1)
            uiUtils.getString(R.string.drill_userinfo_one_missing)
        else
            uiUtils.getString(R.string.drill_userinfo_more_missing)

    }

    val isBirthdateMissing = map(playerRepository.currentPlayerLiveData, PlayerBirthdateMissingFunction)
    val isHeightMissing = map(playerRepository.currentPlayerLiveData) { player ->
        selectedHeight.postValue(player?.height?.toInt())
        return@map player?.height == null
    }


    /**
     * Becomes true only once birthdate and selectedHeight are both non-null, so a preset height
     * alone keeps it false.
     */
    val canContinue = map(CombinedLiveData(birthdate, selectedHeight), DoubleValueNonNullFunction)

    val birthdateText: LiveData<String> = map(birthdate) {
        val formattedDate = DateUtils2.DateFormatter.formatDate(it)

        // If the formatter returns null or empty text, the pick-a-date prompt shows instead.
        return@map if (formattedDate.isNullOrEmpty()) {
            uiUtils.getString(R.string.common_pick_a_date)
        } else formattedDate
    }

    val heightText: LiveData<String?> = map(selectedHeight) {
        if (it == null) {
            null
        } else {
            // The units setting is read only when selectedHeight changes, so switching units does
            // not refresh this text on its own.
            if (settingsHelper.isUsingImperialUnits())
                AsFeet.formatHeight(it)
            else
                uiUtils.getStringWithArgs(R.string.common_height_value_metric, it)
        }
    }

    sealed class Event {
        data class ShowDrillCompleteRealTime(val any: Any? = null) : Event()
        data class ShowDrillComplete(val any: Any? = null) : Event()
        data class CloseDrill(val any: Any? = null) : Event()
        data class OnBack(val any: Any? = null) : Event()
        data class OpenDatePicker(val any: Any? = null) : Event()
        data class OpenHeightPicker(val any: Any? = null) : Event()
        data class ShowError(val any: Any? = null) : Event()
    }
}
