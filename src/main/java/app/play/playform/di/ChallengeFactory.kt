package app.play.playform.di

import app.play.playform.data2.PreferencesRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.mainfeed.viewmodel.MainFeedActivityViewModel
import app.analytics.EventLogger

internal object ChallengeFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, MainFeedActivityViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): MainFeedActivityViewModel {
        // Six dependencies, all from scope. Holder is never read, so any parameters passed in are
        // ignored.
        return MainFeedActivityViewModel(
            scope.a(PlayerRepository::class, null, null),
            scope.a(MetaDataRepository::class, null, null),
            scope.a(PreferencesRepository::class, null, null),
            scope.a(v.g.a.f.a.a.b::class, null, null),
            scope.a(EventLogger::class, null, null),
            scope.a(TournamentRepository::class, null, null),
        )
    }
}
