/*
 * Wraps a Koin lookup as a no-argument function; each call resolves ScoreFormatter from the
 * component's container, passing no qualifier or parameters.
 */
package app.assessment

import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLookupThird(private val koinScope: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?)
    : () -> ScoreFormatter {
    override fun invoke() = koinScope.getKoin().get<ScoreFormatter>(
        ScoreFormatter::class, null, null)
}
