/*
 * Wraps a Koin lookup as a no-argument function; each call resolves AssessmentIcons from the
 * component's container, passing no qualifier or parameters.
 */
package app.assessment

import app.ui.helpers.AssessmentIcons
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLookupSecond(private val koinScope: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?)
    : () -> AssessmentIcons {
    override fun invoke() = koinScope.getKoin().get<AssessmentIcons>(
        AssessmentIcons::class, null, null)
}
