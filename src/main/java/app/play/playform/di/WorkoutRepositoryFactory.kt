package app.play.playform.di

import app.play.playform.data2.LanguageManager
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database2.CoachExerciseDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.PracticeDao
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.network.ApiRequestHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds WorkoutsRepository from seven scope dependencies: metadata, ApiRequestHandler, three DAOs,
 * preferences and LanguageManager. It reads no parameters, and any unbound dependency makes
 * resolution throw.
 */
internal object WorkoutRepositoryFactory : Function2<Scope, ParametersHolder, WorkoutsRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WorkoutsRepository = WorkoutsRepository(
        scope.get<MetaDataRepository>(), scope.get<ApiRequestHandler>(), scope.get<CoachExerciseDao>(), scope.get<ExecutableExerciseDao>(), scope.get<PracticeDao>(), scope.get<SharedpreferencesRepository>(), scope.get<LanguageManager>()
    )
}
