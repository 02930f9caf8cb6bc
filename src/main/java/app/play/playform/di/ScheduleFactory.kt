/*
 * Builds a PhoneVerificationViewModel from five scoped dependencies covering logging, UI helpers,
 * the player and metadata repositories, and string resources. Nothing comes from parameters.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.ResourceProvider
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.login.phone_verification.PhoneVerificationViewModel
import app.analytics.EventLogger

object ScheduleFactory : Function2<Scope, ParametersHolder, PhoneVerificationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneVerificationViewModel {
        // The positional order is EventLogger, UiUtilsImpl, PlayerRepository, MetaDataRepository,
        // ResourceProvider. Each needs an unqualified definition reachable from this scope.
        return PhoneVerificationViewModel(
            scope.get(EventLogger::class, null, null),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(PlayerRepository::class, null, null),
            scope.get(MetaDataRepository::class, null, null),
            scope.get(ResourceProvider::class, null, null))
    }
}
