/*
 * Collects a player's birthdate and height, deriving prompts, missing flags and display texts from
 * the current player and from the editable values birthdate and selectedHeight. The date picker
 * writes into birthdate through BirthdateSelectedListener, and heightMissing seeds selectedHeight
 * from the stored player, so birthdateText and heightText follow either change. The drill's
 * localized name is loaded once on Dispatchers.IO and posted to drillName. events carries
 * navigation and dialog requests to PracticeCompleteUserInfoObserver.
 */
package app.practice.navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.data2.VideoRepository
import app.ui.common.CombinedLiveData
import app.ui.common.DateUtils2
import app.play.playform.views.custom_views.AsFeet
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class PracticeCompleteUserInfoViewModel(
    val drillId: Int,
    val versionId: Int,
    val isTrainingPlan: Boolean,
    val videoItemEntity: VideoItemEntity,
    private val metaDataRepository: MetaDataRepository,
    val playerRepository: PlayerRepository,
    private val uiUtilsImpl: UiUtilsImpl,
    private val challangeUtil: ScoreFormatter,
    private val settingsHelper: SettingsHelper,
    val videoRepository: VideoRepository,
    private val analyticsManager: app.analytics.EventLogger,
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val birthdate: MutableLiveData<Date?> = MutableLiveData(null)
    val selectedHeight: MutableLiveData<Int?> = MutableLiveData(null)

    val drillName: MutableLiveData<String?> = MutableLiveData()
    /**
     * This is read once from videoItemEntity at construction and is later passed to the
     * practice-done navigation action.
     */
    val filePath = videoItemEntity.filePath

    val events: SingleLiveEvent<PracticeCompleteEvent> = SingleLiveEvent()

    // Exactly one missing value (height or birthdate) selects the first prompt, otherwise the second
    val heightPrompt: LiveData<String?> =
        Transformations.map(playerRepository.currentPlayerLiveData) { player ->
            var missingCount = if (player?.height == null) 1 else 0
            // A player with a height but no birthdate counts 1 and gets the first prompt, while a
            // player missing both counts 2 and gets the second, as does a player missing neither.
            if (player?.birthdate == null) missingCount++
            if (missingCount == 1) uiUtilsImpl.getString(2131951800) else uiUtilsImpl.getString(2131951801)
        }

    val birthdateMissing: LiveData<Boolean> =
        Transformations.map(playerRepository.currentPlayerLiveData, BirthdateMissingMapper.instance)

    // Also seeds the selected height from the player's stored height
    val heightMissing: LiveData<Boolean> =
        Transformations.map(playerRepository.currentPlayerLiveData) { player ->
            selectedHeight.postValue(player?.height?.toInt())
            // Transformations.map only pulls from its source while the result has an active
            // observer, so the seeding happens only once heightMissing is observed. A player
            // without a height posts null, which clears any selected height.
            player?.height == null
        }

    /**
     * When formatDate yields null or an empty string, the label falls back to the R.string.select
     * text.
     */
    val birthdateText: LiveData<String?> = Transformations.map(birthdate) { date ->
        DateUtils2.DateFormatter.formatDate(date)?.takeUnless { it.isEmpty() } ?: uiUtilsImpl.getString(R.string.select)
    }

    val heightText: LiveData<String?> = Transformations.map(selectedHeight) { cm ->
        when {
            cm == null -> null
            // With no height selected the text is null; otherwise imperial settings format through
            // AsFeet, and metric shows the centimetre value, for example 180, inside
            // R.string.value_cm.
            settingsHelper.isUsingImperialUnits() -> AsFeet.formatHeight(cm)
            else -> uiUtilsImpl.getStringWithArgs(R.string.value_cm, cm)
        }
    }

    init {
        Transformations.map(CombinedLiveData(birthdate, selectedHeight), BothDatesSetFilter.instance)

        // The repository lookup runs on Dispatchers.IO, so the name is published with postValue
        // instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            metaDataRepository.findDrillVersionById(versionId)
            val drill = metaDataRepository.findDrillVersionById(versionId)
            val localizedDrillName = challangeUtil.getDrillNameForVersion(drill)
            drillName.postValue(localizedDrillName)
        }
    }

    /**
     * Each event is a data class with a default null field, so two events of the same type made
     * without arguments compare equal.
     */
    sealed class PracticeCompleteEvent {
        data class ShowDrillComplete(val any: Any? = null) : PracticeCompleteEvent()
        data class CloseDrill(val any: Any? = null) : PracticeCompleteEvent()
        data class OnBack(val any: Any? = null) : PracticeCompleteEvent()
        data class OpenDatePicker(val any: Any? = null) : PracticeCompleteEvent()
        data class OpenHeightPicker(val any: Any? = null) : PracticeCompleteEvent()
        data class ShowError(val any: Any? = null) : PracticeCompleteEvent()
    }
}
