package app.play.playform.di

import app.play.playform.data2.PreferencesRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.analytics.EventLogger
import app.practice.done.PracticeDoneViewModel
import app.ui.helpers.ScoreFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PracticeDoneViewModel. It reads four definition parameters by position (Int, Int, String,
 * Boolean), which must be passed in that order. Six more dependencies come from the scope.
 */
internal object ExerciseSetFactory : Function2<Scope, DefinitionParameters, PracticeDoneViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): PracticeDoneViewModel = PracticeDoneViewModel(
        params.component1<Int>(), params.component2<Int>(), params.component3<String>(), params.component4<Boolean>(), scope.get<MetaDataRepository>(), scope.get<WorkoutsRepository>(), scope.get<ScoreFormatter>(), scope.get<PlayerRepository>(), scope.get<EventLogger>(), scope.get<PreferencesRepository>()
    )
}
