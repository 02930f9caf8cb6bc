/*
 * Supplies the PlayerRepository as a plain function: each invoke looks it up by type in the
 * component's Koin container, passing no qualifier or parameters to the lookup.
 */
package app.play.playform.tournaments.tournamentlist

import app.play.playform.repositories.PlayerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerRepositoryLazy(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : () -> PlayerRepository {
    override fun invoke(): PlayerRepository = component.getKoin().get(PlayerRepository::class, null, null)
}
