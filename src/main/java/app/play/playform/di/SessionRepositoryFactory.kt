package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database2.DrillListDao
import app.play.playform.database2.DrillSegmentMetricsDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.MetricDetailsDao
import app.play.playform.database2.PracticeDao
import app.play.playform.network.ApiRequestHandler
import app.play.playform.repositories.SegmentsRepository

/**
 * Each call builds a new SegmentsRepository from eight scoped dependencies. Nothing is taken
 * from parameters.
 */
internal object SessionRepositoryFactory : Function2<Scope, ParametersHolder, SegmentsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SegmentsRepository {
        // Arguments are positional. Keep these eight lines in the constructor's order:
        // ApiRequestHandler first, MetricDetailsDao last.
        return SegmentsRepository(
            scope.get(ApiRequestHandler::class, null, null),
            scope.get(PracticeDao::class, null, null),
            scope.get(ExecutableExerciseDao::class, null, null),
            scope.get(DrillListDao::class, null, null),
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(SharedpreferencesRepository::class, null, null),
            scope.get(DrillSegmentMetricsDao::class, null, null),
            scope.get(MetricDetailsDao::class, null, null)
        )
    }
}
