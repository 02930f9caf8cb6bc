/*
 * Exposes LiveData for the drill instructions screen, derived from the shared DrillViewModel.
 * Title and version pass straight through. Shooting time, cover URLs, equipment and measure icons
 * and the instruction icon are mapped from the drill or drill version streams. Each derived value
 * is recomputed when its source changes, and only while it has active observers. Screen actions
 * travel the other way as InstructionsEvent values, the type DrillInstructionsObserver handles.
 */
package app.drill.directions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.DrawableModel
import app.play.playform.R
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.PracticeEquipment
import app.play.playform.models.v2.PracticeMeasure

class DrillInstructionsViewModel(
    val drillViewModel: DrillViewModel,
    val analyticsManager: EventLogger,
    private val uiUtils: UiUtilsImpl,
    private val challengeUtil: ScoreFormatter
) : ViewModel() {

    init {
        MutableLiveData(false)
    }

    val title: LiveData<String?> = drillViewModel.drillNameData

    val version: LiveData<DrillVersion?> = drillViewModel.drillVersionData

    /**
     * Screen actions are emitted here as InstructionsEvent values.
     */
    val events = SingleLiveEvent<InstructionsEvent>()

    /**
     * Through ShootingTimeMapper, falls back to 20 when the version or its maxShootingTime is
     * null.
     */
    val shootingTime: LiveData<Int> =
        Transformations.map(drillViewModel.drillVersionData, ShootingTimeMapper.instance)

    val videoCover: LiveData<String?> =
        Transformations.map(drillViewModel.drillVersionData, CoverUrlMapper.videoCover)

    /**
     * Drill equipments pass through EquipmentNamesMapper, which keeps named and distinct entries,
     * and each one becomes a DrawableModel. Unlisted equipment gets the pw_black_24 drawable.
     * Example: equipments named WHITE_CONES, WHITE_CONES and null give one DrawableModel with
     * ic_practice_cones_white.
     */
    val equipmentIcons: LiveData<List<DrawableModel>> =
        Transformations.map(drillViewModel.drillData, EquipmentNamesMapper())
            .map { list ->
                list.filterNotNull().map {
                    AppLogger.debug("StartPractice", "equipment: $it")
                    DrawableModel(
                        drawable = uiUtils.getDrawable(
                            when (it) {
                                PracticeEquipment.AHG -> R.drawable.ic_practice_ahg
                                PracticeEquipment.COLORED_CONES -> R.drawable.ic_practice_cones_colored
                                PracticeEquipment.BEANCH -> R.drawable.ic_practice_benches
                                PracticeEquipment.BARRIERS -> R.drawable.ic_practice_barriers
                                PracticeEquipment.COLORED_DUMMIES -> R.drawable.ic_practice_dummys_colored
                                PracticeEquipment.GLOVES -> R.drawable.ic_practice_goalkeeper_gloves
                                PracticeEquipment.HURDLES -> R.drawable.ic_practice_hurde
                                PracticeEquipment.TRICK_LADDER -> R.drawable.ic_practice_ladder_rektekneglen
                                PracticeEquipment.WHITE_DUMMIES -> R.drawable.ic_practice_dummys
                                PracticeEquipment.ELASTIC_BAND -> R.drawable.ic_practice_elastiseband
                                PracticeEquipment.WHITE_CONES -> R.drawable.ic_practice_cones_white
                                else -> R.drawable.pw_black_24
                            }
                        )
                    )
                }
            }

    /**
     * Same pipeline as equipmentIcons, run over the drill metrics through MeasureNamesMapper, with
     * PracticeMeasure icons and the same fallback drawable.
     */
    val measureIcons: LiveData<List<DrawableModel>> =
        Transformations.map(drillViewModel.drillData, MeasureNamesMapper())
            .map { list ->
                list.filterNotNull().map {
                    AppLogger.debug("StartPractice", "equipment: $it")
                    DrawableModel(
                        drawable = uiUtils.getDrawable(
                            when (it) {
                                PracticeMeasure.GOALS_SHOT -> R.drawable.ic_measures_goals_shot
                                PracticeMeasure.PASSES_CORRECT -> R.drawable.ic_measures_passes_correct
                                PracticeMeasure.TURNS -> R.drawable.ic_measures_turns
                                PracticeMeasure.SPEED -> R.drawable.ic_measured_speed
                                PracticeMeasure.FALLS -> R.drawable.ic_measures_falls
                                PracticeMeasure.TIME -> R.drawable.ic_measured_time
                                PracticeMeasure.LEG -> R.drawable.ic_measures_legs
                                else -> R.drawable.pw_black_24
                            }
                        )
                    )

                }
            }

    /**
     * A null version maps to a null icon without calling ScoreFormatter.
     */
    val instructionIcon = drillViewModel.drillVersionData.map {

        it?.let {
            challengeUtil.getDrillInstructionIcon2(it)
        }

    }

    /**
     * The first non-null shooting instruction image, or null.
     */
    val coverImage: LiveData<String?> =
        Transformations.map(drillViewModel.drillVersionData, CoverUrlMapper.instructionImage)

    /**
     * Actions for the instructions screen. DrillInstructionsObserver never reads the any fields.
     */
    sealed class InstructionsEvent {

        data class OnBackClicked(val any: Any? = null) : InstructionsEvent()

        // url may be null and is passed unchanged to PlayVideoActivity.start.
        data class OpenInstractionVideo(val url: String? = null) : InstructionsEvent()

        data class OnNext(val any: Any? = null) : InstructionsEvent()
    }

}
