package app.play.playform.di

import app.play.playform.data2.PreferencesRepository
import app.messaging.FcmHelper
import app.play.playform.repositories.PlayerRepository
import app.login.enter_code.EnterCodeViewModel
import app.analytics.EventLogger

object GoalsFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, EnterCodeViewModel> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): EnterCodeViewModel {
        // Four scoped dependencies, EventLogger first. Parameters is never read, so each call
        // depends only on the scope.
        return EnterCodeViewModel(scope.a(EventLogger::class, null, null),
            scope.a(PlayerRepository::class, null, null),
            scope.a(FcmHelper::class, null, null),
            scope.a(PreferencesRepository::class, null, null))
    }
}
