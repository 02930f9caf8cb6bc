/*
 * Turns one insight into the numbers and labels a progress bar needs: range ends, a bar minimum
 * and maximum, the score position, and a formatted score with its unit label. Bar values are
 * multiplied by scale so fractional scores keep two decimal places after conversion to Int.
 */
package app.metric.navigation

import app.analytics.EventLogger.AppUtils.asSentence
import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class InsightItemViewModel(val insightViewModel: MetricInsightViewModel): KoinComponent {
    private val challengeUtil: ScoreFormatter by inject()
    val scale: Int = 100
    val name = insightViewModel.name
    val lowerIsBetter: Boolean = insightViewModel.lowerIsBetter ?: false
    /**
     * A missing range or a value string that is not a whole number gives 0 for that end.
     */
    val rangeHigh: Int = insightViewModel.range?.high?.value?.toIntOrNull() ?: 0
    val rangeLow: Int = insightViewModel.range?.low?.value?.toIntOrNull() ?: 0
    val range = Math.abs(rangeHigh.toInt() - rangeLow.toInt())

    // When lower is better the scale is reversed, so the range labels swap sides
    val lowInfo = when(lowerIsBetter) {
        true -> insightViewModel.range?.high?.displayName
        else -> insightViewModel.range?.low?.displayName
    } ?: ""
    val highInfo = when(lowerIsBetter) {
        true -> insightViewModel.range?.low?.displayName
        else -> insightViewModel.range?.high?.displayName
    } ?: ""

    val minValue = (if(!lowerIsBetter)rangeLow else 0)*scale
    val maxValue = (if (lowerIsBetter) (-1)*rangeHigh + rangeLow else rangeHigh)*scale
    val theScore = insightViewModel.value?.toFloat() ?: 0f
    /**
     * Example with lowerIsBetter false, range 2 to 10 and value 5.5: minValue 200, maxValue 1000,
     * scoreValue 550. When lower is better the score becomes rangeLow minus value, so a smaller
     * value sits higher.
     */
    val scoreValue = ((if(lowerIsBetter) (-1)*theScore+rangeLow else theScore)*scale).toInt()
    val score = challengeUtil.formatScore(insightViewModel.value ?: 0.0, insightViewModel.unit)
    val unit = challengeUtil.getUnitLabel(insightViewModel.unit).asSentence()

    override fun toString(): String {
        return "RecordItemViewModel(insightViewModel=$insightViewModel, name=$name, lowerIsBetter=$lowerIsBetter, " +
                "rangeHigh=$rangeHigh, rangeLow=$rangeLow, range=$range, lowInfo='$lowInfo', highInfo='$highInfo', " +
                "minValue=$minValue, maxValue=$maxValue, theScore=$theScore, scoreValue=$scoreValue, " +
                "score='$score', unit='$unit')"
    }
}
