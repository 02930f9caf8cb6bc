/*
 * Holds the practice start screen's state for one drill. On creation it loads the drill's practice
 * on a background dispatcher, then the drill version named by that practice or, failing that, the
 * constructor's drillVersionId, posting both to LiveData. Every display value, from the title,
 * button labels and duration to the equipment and measurement icons, is a map over those two
 * sources, so it updates whenever they are posted. events carries the events that
 * NavigationObserver turns into finishing the activity or navigating.
 */
package app.play.playform.features.practice.practiceStart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.PracticeEquipment
import app.play.playform.models.v2.PracticeMeasure
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.DrawableModel
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PracticeStartViewModel constructor(
    val drillId: Int,
    val drillVersionId: Int,
    private val metaDataRepository: MetaDataRepository,
    private val workoutsRepository: WorkoutsRepository,
    val challangeUtil: ScoreFormatter,
    val uiUtilsImpl: UiUtilsImpl,
    val analyticsManager: EventLogger
) : ViewModel() {


    val events = SingleLiveEvent<PracticeStartEvent>()
    val drillVersion = MutableLiveData<DrillVersion>()
    /**
     * Holds null when the repository finds no practice for the drill, which hasPractice reads as
     * false.
     */
    val practice = MutableLiveData<Practice?>()

    init {
        // Runs on Dispatchers.Default, so results are posted rather than set; the version is
        // looked up only after the practice because its id depends on it.
        viewModelScope.launch(Dispatchers.Default) {
            val practice = workoutsRepository.getPractice(drillId)
            this@PracticeStartViewModel.practice.postValue(practice)
            // A practice with versionId 7 loads version 7; with no practice, drillVersionId is
            // used.
            val versionId = practice?.versionId ?: drillVersionId
            val version = metaDataRepository.findDrillVersionById(versionId)
            drillVersion.postValue(version)
        }
    }

    val drillTitle: LiveData<String> =
        drillVersion.map { challangeUtil.getDrillNameForVersion(it) }
    /**
     * Drives both button labels: a practice gives skip_practice and play, none gives
     * start_practice and next_caps.
     */
    val hasPractice = practice.map { it != null }


    val practiceButtonText = hasPractice.map {
        if (it) {
            uiUtilsImpl.getString(R.string.skip_practice)
        } else {
            uiUtilsImpl.getString(R.string.start_practice)
        }
    }

    val practiceDurationText = practice.map {
        val practiceTotalTime = it?.practiceTotalTime ?: 0
        // practiceTotalTime is read as seconds: 45 gives the seconds string with 45, 60 gives 1
        // minute, 90 gives 1.5 rounded up to 2, and a missing practice gives 0 seconds.
        if (practiceTotalTime < 60) {
            uiUtilsImpl.getStringWithArgs(R.string.practice_duration_seconds, practiceTotalTime)
        } else {
            val duration = ceil((practiceTotalTime / 60.0f)).toInt()
            uiUtilsImpl.getStringWithArgs(R.string.practice_duration_min, duration)
        }
    }

    /**
     * A null version maps to a null icon.
     */
    val instructionIcon = this.drillVersion.map {
        it?.let {
            challangeUtil.getDrillInstructionIcon2(it)
        }
    }

    val instructionImage = this.drillVersion.map {
        it?.run {
            // Takes the first non-null image among the shooting instructions; null when there are
            // none or the list is null.
            shootingInstructions?.map { it.image }?.filterNotNull()?.firstOrNull()
        }
    }

    /**
     * One icon per equipment entry in list order, so a repeated entry shows its icon twice.
     */
    val equipmentIcons: LiveData<List<DrawableModel>?> = practice.map { practice ->
        practice?.equipment?.map {
            AppLogger.debug("StartPractice", "equipment: $it")
            // A value with no icon of its own shows the default one. A null equipment list maps to null.
            when (it) {
                PracticeEquipment.BALL -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_ball))
                PracticeEquipment.CONES -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_cone))
                PracticeEquipment.GOAL -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_football_goal)
                )
                PracticeEquipment.LADDER -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_ladder))
                PracticeEquipment.LADDER_BIG -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_ladder_big))
                PracticeEquipment.CHAIR -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_chair))
                PracticeEquipment.TARGET_BOARD -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_target_board)
                )

                PracticeEquipment.NET_BOARD -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_net_board))
                PracticeEquipment.HURDLE -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_hurdle))
                PracticeEquipment.CLOCK -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_clock))
                PracticeEquipment.SPEED_TIMING_SCREEN -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_timing_screen)
                )
                else -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.pw_black_24))
            }
        }
    }
    /**
     * Built like equipmentIcons, from the practice's measurements.
     */
    val measurementIcons: LiveData<List<DrawableModel>?> = practice.map { practice ->
        practice?.measurements?.map {
            AppLogger.debug("StartPractice", "equipment: $it")
            // Same rule for PracticeMeasure.
            when (it) {
                PracticeMeasure.TIMER_APP -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_timer_app))
                PracticeMeasure.RULER -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_ruler))
                PracticeMeasure.MEASURE_TAPE -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_measure_tape))
                PracticeMeasure.METER_TAPE -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_meter_tape))
                PracticeMeasure.OPTICAL_SHEET -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_meter_tape))
                PracticeMeasure.APP_CAMERA -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_measure_app))
                PracticeMeasure.APP_ALGO_DPA -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.ic_algo_dpa))
                else -> DrawableModel(uiUtilsImpl.getDrawable(R.drawable.pw_black_24))
            }
        }
    }
    val practiceCtaText = hasPractice.map {
        if (it) {
            uiUtilsImpl.getString(R.string.play)
        } else {
            uiUtilsImpl.getString(R.string.next_caps)
        }
    }


    /**
     * Each event carries an optional payload defaulting to null; NavigationObserver checks only
     * the event type.
     */
    sealed class PracticeStartEvent {
        data class OnSkip(val any: Any? = null) : PracticeStartEvent()
        data class OnStart(val any: Any? = null) : PracticeStartEvent()

        data class OnClosePage(val any: Any? = null) : PracticeStartEvent()
    }
}
