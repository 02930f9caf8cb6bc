/*
 * Gives out the MetaDataRepository registered with Koin. Each call to invoke looks it up again in
 * the container of the component it was given.
 */
package app.navigation.boostskills

import app.play.playform.repositories.MetaDataRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class DrillsSourceLazy(val koin: KoinComponent, qualifier: Qualifier?, parameter: (() -> Any)?) : () -> MetaDataRepository {
    override fun invoke(): MetaDataRepository {
        return koin.getKoin().get<MetaDataRepository>()
    }
}
