package app.play.playform.di

import app.play.billing.SubscriptionManager
import app.play.playform.data2.TournamentRepository
import app.play.playform.repositories.PlayerRepository
import app.main.tabs.MainViewModel

object ReminderFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, MainViewModel> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): MainViewModel {
        // Builds a new MainViewModel per call. All three dependencies come from scope, none from
        // parameters.
        return MainViewModel(scope.a(PlayerRepository::class, null, null), scope.a(TournamentRepository::class, null, null), scope.a(SubscriptionManager::class, null, null))
    }
}
