/*
 * Creates a MainFeedActivityViewModel from six dependencies resolved from the scope, among them
 * the Play Core AppUpdateManager. Nothing is read from the parameters holder.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.android.play.core.appupdate.AppUpdateManager
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.mainfeed.viewmodel.MainFeedActivityViewModel
import app.analytics.EventLogger

internal object ChallengeFactory : Function2<Scope, ParametersHolder, MainFeedActivityViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): MainFeedActivityViewModel {
        // The order matches the constructor: PlayerRepository first, TournamentRepository last.
        // Each lookup uses a null qualifier and passes no parameters, so every type needs an
        // unqualified definition reachable from this scope or Koin cannot complete the resolution.
        return MainFeedActivityViewModel(
            scope.get(PlayerRepository::class, null, null),
            scope.get(MetaDataRepository::class, null, null),
            scope.get(SharedpreferencesRepository::class, null, null),
            scope.get(AppUpdateManager::class, null, null),
            scope.get(EventLogger::class, null, null),
            scope.get(TournamentRepository::class, null, null),
        )
    }
}
