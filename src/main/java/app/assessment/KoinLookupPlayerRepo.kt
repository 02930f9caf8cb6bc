/*
 * Wraps a Koin lookup as a no-argument function; each call resolves the PlayerRepository from the
 * component's container, passing no qualifier or parameters.
 */
package app.assessment

import app.play.playform.repositories.PlayerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLookupPlayerRepo(private val koinScope: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?)
    : () -> PlayerRepository {
    override fun invoke() = koinScope.getKoin().get<PlayerRepository>(
        PlayerRepository::class, null, null)
}
