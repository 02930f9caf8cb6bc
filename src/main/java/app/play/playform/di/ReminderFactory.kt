/*
 * Creates a MainViewModel from the player and tournament repositories and the billing
 * SubscriptionManager, all resolved from the scope in constructor order. The parameters holder
 * goes unused.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.billing.SubscriptionManager
import app.play.playform.data2.TournamentRepository
import app.play.playform.repositories.PlayerRepository
import app.main.tabs.MainViewModel

object ReminderFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get(PlayerRepository::class, null, null), scope.get(TournamentRepository::class, null, null), scope.get(SubscriptionManager::class, null, null))
    }
}
