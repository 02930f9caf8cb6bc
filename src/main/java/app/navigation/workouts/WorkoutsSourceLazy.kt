/*
 * Gives out the PlayerRepository registered with Koin. Each call to invoke looks it up again in
 * the container of the KoinComponent passed to the constructor.
 */
package app.navigation.workouts

import app.play.playform.repositories.PlayerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class WorkoutsSourceLazy(val koin: KoinComponent,
                         qualifier: Qualifier?,
                         parameter: (() -> Any)?
) : () -> PlayerRepository {
    override operator fun invoke(): PlayerRepository {
        return koin.getKoin().get<PlayerRepository>()
    }
}
