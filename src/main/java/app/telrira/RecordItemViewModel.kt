/*
 * Computes the labels and slider bounds for one insight record from its value and range. It swaps
 * the two ends when a lower value is better.
 */
package app.telrira

import app.analytics.EventLogger.AppUtils.asSentence
import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs

data class RecordItemViewModel(val insightViewModel: InsightViewModel) : KoinComponent {
    val formatter: ScoreFormatter by inject()
    val name = insightViewModel.insight.displayText?.asSentence()
    val lowerIsBetter: Boolean = insightViewModel.insight.lower_is_better ?: false
    /**
     * A range bound that is missing, or whose text is not a whole number, becomes 0, so high "40"
     * and low "10" give a range of 30.
     */
    val rangeHigh = insightViewModel.range?.high?.value?.toIntOrNull() ?: 0
    val rangeLow = insightViewModel.range?.low?.value?.toIntOrNull() ?: 0
    val range = abs(rangeHigh - rangeLow)
    /**
     * With lowerIsBetter, the high bound's name labels the low end and the low bound's name labels
     * the high end.
     */
    val lowInfo = (if (lowerIsBetter)
        insightViewModel.range?.high
    else
        insightViewModel.range?.low)?.displayName ?: ""
    val highInfo = (if (lowerIsBetter)
        insightViewModel.range?.low
    else
        insightViewModel.range?.high)?.displayName ?: ""
    // When lower is better, values are negated and shifted by rangeLow so the scale runs the other way
    val minValue: Int = if (lowerIsBetter) 0 else rangeLow
    val maxValue: Int = if (lowerIsBetter) -rangeHigh + rangeLow else rangeHigh
    /**
     * toInt truncates toward zero, so 7.9 becomes 7, while score formats the full value.
     */
    val theScore = insightViewModel.insight.value?.toInt() ?: 0
    val scoreValue = if (lowerIsBetter) -theScore + rangeLow else theScore
    /**
     * The formatter is injected lazily, so Koin must be running before score and unit are computed
     * during construction.
     */
    val score = formatter.formatScore(insightViewModel.insight.value ?: 0.0, insightViewModel.insight.unit)
    val unit = formatter.getUnitLabel(insightViewModel.insight.unit).asSentence()

    override fun toString(): String {
        return "RecordItemViewModel(insightViewModel=$insightViewModel, name=$name, " +
                "lowerIsBetter=$lowerIsBetter, rangeHigh=$rangeHigh, rangeLow=$rangeLow, range=$range, " +
                "lowInfo='$lowInfo', highInfo='$highInfo', minValue=$minValue, maxValue=$maxValue, " +
                "theScore=$theScore, scoreValue=$scoreValue, score='$score', unit='$unit')"
    }
}
