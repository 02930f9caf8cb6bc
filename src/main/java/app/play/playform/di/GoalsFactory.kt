/*
 * Supplies an EnterCodeViewModel built from four scoped dependencies: event logging, the player
 * repository, the FCM helper and shared-preferences storage. Parameters are not read.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.SharedpreferencesRepository
import app.messaging.FcmHelper
import app.play.playform.repositories.PlayerRepository
import app.login.enter_code.EnterCodeViewModel
import app.analytics.EventLogger

/**
 * Unlike the internal factories, this object has no visibility modifier, so it is public and
 * reachable from outside the module.
 */
object GoalsFactory : Function2<Scope, ParametersHolder, EnterCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnterCodeViewModel {
        return EnterCodeViewModel(scope.get(EventLogger::class, null, null),
            scope.get(PlayerRepository::class, null, null),
            scope.get(FcmHelper::class, null, null),
            scope.get(SharedpreferencesRepository::class, null, null))
    }
}
