/*
 * A function object that returns a ScoreFormatter, looked up afresh through the given Koin
 * component on every invoke call.
 */
package app.mainfeed.drills.quickMeasures

import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConfigProvider(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) :
    () -> ScoreFormatter {
    override fun invoke(): ScoreFormatter {
        return component.getKoin().get<ScoreFormatter>()
    }
}
