/*
 * Gives out the ScoreFormatter registered with Koin. Each call to invoke looks it up again in the
 * container of the given component.
 */
package app.navigation.workouts

import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class ChallengeUtilLazy(val koin: KoinComponent, qualifier: Qualifier?, parameter: (() -> Any)?) : () -> ScoreFormatter {
    override operator fun invoke(): ScoreFormatter {
        return koin.getKoin().get<ScoreFormatter>()
    }
}
