/*
 * Creates a SubscriptionViewModel from the scope's EventLogger, PlayerRepository and UiUtilsImpl,
 * passed positionally in that order; any parameters in p2 are ignored.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.EventLogger
import app.play.playform.repositories.PlayerRepository
import app.settings.SubscriptionViewModel
import app.ui.helpers.UiUtilsImpl

object GameScreenModelFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return SubscriptionViewModel(p1.get<EventLogger>(), p1.get<PlayerRepository>(), p1.get<UiUtilsImpl>())
    }
}
