package app.play.playform.di

import app.play.playform.data2.LanguageManager
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database2.CoachExerciseDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.PracticeDao
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.data2.PreferencesRepository
import app.network.api.RequestHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds WorkoutsRepository from seven scope dependencies: metadata, RequestHandler, three DAOs,
 * preferences and LanguageManager. It reads no parameters, and any unbound dependency makes
 * resolution throw.
 */
internal object WorkoutRepositoryFactory : Function2<Scope, DefinitionParameters, WorkoutsRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): WorkoutsRepository = WorkoutsRepository(
        scope.get<MetaDataRepository>(), scope.get<RequestHandler>(), scope.get<CoachExerciseDao>(), scope.get<ExecutableExerciseDao>(), scope.get<PracticeDao>(), scope.get<PreferencesRepository>(), scope.get<LanguageManager>()
    )
}
