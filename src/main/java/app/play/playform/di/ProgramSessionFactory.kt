package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.data2.PreferencesRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.practice.navigation.PracticeRecordViewModel
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PracticeRecordViewModel. It expects three definition parameters by position, two Int then
 * one Boolean, and they must be passed in that order. The remaining eight arguments come from the
 * scope.
 */
internal object ProgramSessionFactory : Function2<Scope, DefinitionParameters, PracticeRecordViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): PracticeRecordViewModel = PracticeRecordViewModel(
        params.component1<Int>(), params.component2<Int>(), params.component3<Boolean>(), scope.get<MetaDataRepository>(), scope.get<WorkoutsRepository>(), scope.get<PlayerRepository>(), scope.get<VideoRepository>(), scope.get<PreferencesRepository>(), scope.get<EventLogger>(), scope.get<UiUtilsImpl>(), scope.get<ScoreFormatter>()
    )
}
