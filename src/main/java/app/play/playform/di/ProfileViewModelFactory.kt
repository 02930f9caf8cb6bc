package app.play.playform.di

import app.play.playform.data2.TournamentRepository
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel

/**
 * Builds a TournamentChallengesViewModel from the TournamentRepository. p2 is unused.
 */
object ProfileViewModelFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        return TournamentChallengesViewModel(p1.get<TournamentRepository>())
    }
}
