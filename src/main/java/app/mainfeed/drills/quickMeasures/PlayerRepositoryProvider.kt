/*
 * Acts as a function that returns the PlayerRepository. On each call it asks the given Koin
 * component's container for it, and it does not keep the result between calls.
 */
package app.mainfeed.drills.quickMeasures

import app.play.playform.repositories.PlayerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerRepositoryProvider(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) :
    () -> PlayerRepository {
    override fun invoke(): PlayerRepository {
        return component.getKoin().get<PlayerRepository>()
    }
}
