/*
 * Builds a UserChallengeViewModel for one challenge. Its id is a String passed as the first Koin
 * parameter, and its seven collaborators come from the scope by name.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.drill.challenge.UserChallengeViewModel
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.analytics.EventLogger
import app.ui.helpers.ScoreFormatter

object StringLookupFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Unlike the factories with an Int id, this expects a String, so passing a numeric id or
        // no parameter makes the destructuring fail.
        val (id: String) = p2

        // ScoreFormatter is handed to the challengeUtils parameter and PlayerRepository to
        // userRepository, and the named arguments keep each bound correctly.
        return UserChallengeViewModel(
            challengeId = id, // Using destructured value
            resources = p1.get<ResourceProvider>(),
            metaDataRepository = p1.get<MetaDataRepository>(),
            tournamentRepository = p1.get<TournamentRepository>(),
            challengeUtils = p1.get<ScoreFormatter>(),
            userRepository = p1.get<PlayerRepository>(),
            analyticsManager = p1.get<EventLogger>(),
            videoRepository = p1.get<VideoRepository>(),
        )
    }
}
