/*
 * Backs the screen shown after a real-time drill ends, deriving LiveData for the view from the
 * drill, version and player held by a shared DrillViewModel. Construction reads drillData
 * synchronously, then starts two IO coroutines: one refreshes drill insights from the server, the
 * other runs CalculateDrillCoroutine with this view model. Values posted to currentResult, score
 * and rank drive the formatted result, best result and messages, while version insights supply the
 * best, team and general averages. SDK failures come through onSdkError, which ends processing and
 * publishes the error.
 */
package app.drills.drillDoneRealTime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.drills.DrillViewModel
import app.onboarding.name.NameFormatter
import app.play.playform.analytics.Coralogix
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.VersionInsightKey
import app.play.playform.repositories.MetaDataRepository
import app.analytics.EventLogger
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.CombinedLiveData
import app.ui.common.TripleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrillDoneRealTimeViewModel(
    val drillViewModel: DrillViewModel,
    val uiUtilsImpl: UiUtilsImpl,
    val analyticsManager: EventLogger,
    private val challangeUtil: ScoreFormatter,
    val realTimeSdkHelper: RealTimeSdkHelper,
    private val metaDataRepository: MetaDataRepository,
    val coralogix: Coralogix
) : ViewModel() {

    /**
     * One-off UI actions sent through events; the any parameters default to null and carry no data
     * here.
     */
    sealed class Event{
        data class OnCloseClicked(val any: Any? = null):Event()
        data class OnBackClicked(val any: Any? = null):Event()
        data class ShareResult(val any: Any? = null):Event()
        data class OpenVideo(val url: String?):Event()
    }

    val drillId = drillViewModel.drillId
    val drill: LiveData<Drill> = drillViewModel.drillData
    val drillName = drillViewModel.drillNameData
    var backgroundColor: Int
    val events = SingleLiveEvent<Event>()
    val isProcessing = MutableLiveData<Boolean>(false)
    val isFinished = MutableLiveData<Boolean>(false)
    val currentResult = MutableLiveData<Double>()
    val score = MutableLiveData<Int>()
    val rank = MutableLiveData<Int>()
    /**
     * Pairs an error code with its message; 0 with an empty message is the starting value until
     * onSdkError posts one.
     */
    val errorInfo = MutableLiveData(0 to "")

    val resultText =
        currentResult.map { challangeUtil.formatScoreForType(it, drillViewModel.drillId) }


    val drillTitle: LiveData<Int> = drillViewModel.drillData.map {
        uiUtilsImpl.getColorByNameOrDefault(
            "drill_" + it.name
        )
    }

    val drillDoneTitle: LiveData<Int> = drillViewModel.drillData.map {
        uiUtilsImpl.getColorByNameOrDefault(
            "drill_done_" + it.name
        )
    }

    val insights = drillViewModel.drillVersionData.map {
        metaDataRepository.findVersionInsights(it?.id)
    }

    /**
     * Keeps whichever of the current result and the PLAYER_BEST insight is better, honouring
     * lower_is_better. With result 12.5 and server best 11.0, lower_is_better true gives 11.0 and
     * false gives 12.5. A missing result counts as 0.0, and with no server best the result is
     * shown as is.
     */
    val bestResultText = CombinedLiveData(currentResult, insights).map { (result, insights) ->
        val bestResult = insights?.firstOrNull { it.key == VersionInsightKey.PLAYER_BEST }
        var r = result ?: 0.0
        AppLogger.debug("DrillDoneRealTimeViewMo", "mybestResult, currentresult: " + r.toString() + ", from server: " + bestResult?.value.toString())
        bestResult?.value?.let { serverValue ->
            r = if (bestResult.lower_is_better == true) {
                r.takeIf { r < serverValue } ?: serverValue
            } else {
                r.takeIf { r > serverValue } ?: serverValue
            }
        }
        challangeUtil.formatScoreForType(r, drillViewModel.drillId)
    }

    val teamAvgInsight =
        insights.map { it?.firstOrNull { it.key == VersionInsightKey.TEAM_AVG } }
    val generalAvgInsight =
        insights.map { it?.firstOrNull { it.key == VersionInsightKey.GENERAL_AVG } }

    /**
     * Becomes true only after a value is set on currentResult, because map runs only when its
     * source emits.
     */
    val hasResult = currentResult.map { true }
    val hasTeamAvg = teamAvgInsight.map { it != null }
    val hasGeneralAvg = generalAvgInsight.map { it != null }
    /**
     * True if any of the three flags is true; a flag that is still null counts as false.
     */
    val hasAnyData = TripleLiveData(hasResult, hasTeamAvg, hasGeneralAvg)
        .map { listOf(it.first, it.second, it.third).any { it == true } }

    val primaryMetricLabel: LiveData<String> = drillViewModel.drillData.map {
       // Looks up a string keyed by the drill name, falling back to primaryMetricDisplayName or an
       // empty string.
       uiUtilsImpl.getStringByName2(key="drill_result_info_"+it.name, defualt = it.primaryMetricDisplayName?:"")
    }
    val localizedUnit: LiveData<String> = drillViewModel.drillData.map {
        challangeUtil.getUnitForDrill(drill = it)
    }

    /**
     * Scores in 0–70, 71–80, 81–90 and 91–100 each pick a string resource; scores outside 0–100
     * reuse the 71–80 one.
     */
    val scoreMessage = score.map {
        // string resource ids
        val r = when (it) {
            in 0..70 -> 2131951870
            in 71..80 -> 2131951874
            in 81..90 -> 2131951869
            in 91..100 -> 2131951861
            else -> 2131951874
        }
        uiUtilsImpl.getString(r)
    }

    val playerName = drillViewModel.playerData.map {
        NameFormatter.fullName(it, "")
    }

    /**
     * Ranks 0–10 and 11–50 have their own strings; every other rank, negatives included, gets the
     * third.
     */
    val rankMessage = rank.map {
        // string resource ids
        val r = when (it) {
            in 0..10 -> 2131951862
            in 11..50 -> 2131951863
            else -> 2131951864
        }
        uiUtilsImpl.getString(r)
    }

    init {
        // The !! throws if the drill is not yet loaded when this view model is built.
        backgroundColor = uiUtilsImpl.getColorByNameOrDefault("drill_" + drillViewModel.drillData.value!!.name)
        viewModelScope.launch(Dispatchers.IO){
            metaDataRepository.updateDrillsInsightsFromServer()
        }
        // Processing is flagged and rank set to 0 before the calculation coroutine starts.
        isProcessing.postValue(true)
        rank.postValue(0)
        viewModelScope.launch(Dispatchers.IO) {
            CalculateDrillCoroutine(this, this@DrillDoneRealTimeViewModel).calculateDrill()
        }
    }

    /**
     * Marks the current video as rejected by the client yet still uploads it, logs player, drill
     * and error details, then clears isProcessing and posts the error with an empty message when
     * none is given.
     */
    fun onSdkError(errorCode: Int, errorMessage: String?) {
        val video = drillViewModel.videoItem
        video?.rejectedByClient = true
        drillViewModel.uploadVideo()
        coralogix.log("RealTime", "calculateDrill - onSdkRrror - failed once",
            Coralogix.CLogLevel.Debug,
            "{\"playerId\": \"${drillViewModel.playerData.value?.uniqueIdentifier}\" ," +
                "\"drill\": \"${drillViewModel.drillData.value?.name}\" ," +
                "\"errorCode\": \"$errorCode\" ," +
                "\"errorMessage\": \"$errorMessage\" ," +
                "}")
        isProcessing.postValue(false)
        errorInfo.postValue(errorCode to (errorMessage ?: ""))

    }
}
