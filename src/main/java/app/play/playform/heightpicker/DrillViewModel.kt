/*
 * Holds the selected drill and derives what a drill view shows from it: a color state list, two
 * color values, a localized name, a result info text and a unit. Every derived LiveData is a
 * Transformations.map over selectedDrill, so setting that one value refreshes them all. Lookups go
 * through a UiUtilsImpl and a ScoreFormatter injected lazily by Koin, so they are resolved on
 * first use rather than at construction. The nested mapper classes pick their lookup by index and
 * reach those injected objects through the view model reference they are given. drillKeyData and
 * resultInfoKey are plain holders that no mapping here reads.
 */
package app.play.playform.heightpicker

import android.content.res.ColorStateList
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.play.playform.R
import app.play.playform.models.v2.Drill
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillViewModel : ViewModel(), KoinComponent {

    private val repository: UiUtilsImpl by inject()

    val drillKeyData = MutableLiveData<String?>()
    val selectedDrill = MutableLiveData<Drill?>()
    val resultInfoKey = MutableLiveData<String?>()

    private val catalog: ScoreFormatter by inject()

    // Index 0 resolves the drill's resource, index 1 the drill's "done" resource.
    class DrillKeyMapper(
        private val index: Int,
        private val viewModel: DrillViewModel
    ) : Function<Drill?, Int?> {
        override fun apply(input: Drill?): Int? {
            return when (index) {
                // The resource name comes from the drill name, so a drill named "sprint" gives
                // "drill_sprint"; a null drill yields "drill_null" through the string template.
                0 -> DrillViewModel.getRepository(viewModel)
                    .getColorByNameOrDefault("drill_${input?.name}")
                1 -> DrillViewModel.getRepository(viewModel)
                    .getColorByNameOrDefault("drill_done_${input?.name}")
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * A null drill makes let return null, so the color is null; otherwise the named color list is
     * tried first and colorSecondaryVariant is used when that lookup returns null.
     */
    var drillColor: LiveData<ColorStateList?> = Transformations.map(selectedDrill) {
        it?.let {
            val name = "drill_${it.name}"
            AppLogger.debug(TAG, "trying to get color for $name")
            getRepository(this)
                .getColorStateListByName(name)
                ?: getRepository(this)
                    .getColorStateList(R.color.colorSecondaryVariant)
        }
    }

    /**
     * Index 0 maps to the drill's color and index 1 to its done color, matching the when branches
     * in DrillKeyMapper.
     */
    val drillKey = Transformations.map(selectedDrill, DrillKeyMapper(0, this))
    val drillDoneKey = Transformations.map(selectedDrill, DrillKeyMapper(1, this))

    // Index 0 gives the localized name, 1 the result info text, 2 the localized unit.
    class DrillTextMapper(
        private val index: Int,
        private val viewModel: DrillViewModel
    ) : Function<Drill?, String?> {
        override fun apply(input: Drill?): String? {
            return when (index) {
                0 -> viewModel.catalog.drillNameResolver.getDrillDisplayName(input)
                1 -> {
                    // A missing drill or metric name passes an empty string as the second argument
                    // of the lookup.
                    val pmdn = input?.primaryMetricDisplayName ?: ""
                    DrillViewModel.getRepository(viewModel)
                        .getStringByName2("drill_result_info_" + (input?.name), pmdn)
                }
                2 -> viewModel.catalog.getUnitForDrill(input)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Indexes 0, 1 and 2 pick the name, result info and unit branches of DrillTextMapper.
     */
    val localizedName = Transformations.map(selectedDrill, DrillTextMapper(0, this))
    val resultInfo = Transformations.map(selectedDrill, DrillTextMapper(1, this))
    val localizedUnit = Transformations.map(selectedDrill, DrillTextMapper(2, this))

    companion object {

        private const val TAG = "DrillScoreView"
        // Returns the view model's injected repository; the key and text mappers and drillColor
        // all reach it through this function.
        fun getRepository(viewModel: DrillViewModel): UiUtilsImpl {
            return viewModel.repository
        }
    }
}
