package app.play.playform.di

import app.play.playform.data2.PreferencesRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database2.DrillListDao
import app.play.playform.database2.DrillSegmentMetricsDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.MetricDetailsDao
import app.play.playform.database2.PracticeDao
import app.network.api.RequestHandler
import app.play.playform.repositories.SessionsRepositoryImpl2

/**
 * Each call builds a new SessionsRepositoryImpl2 from eight scoped dependencies. Nothing is taken
 * from parameters.
 */
internal object SessionRepositoryFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, SessionsRepositoryImpl2> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): SessionsRepositoryImpl2 {
        // Arguments are positional. Keep these eight lines in the constructor's order:
        // RequestHandler first, PracticeDao last.
        return SessionsRepositoryImpl2(
            scope.a(RequestHandler::class, null, null),
            scope.a(DrillListDao::class, null, null),
            scope.a(DrillSegmentMetricsDao::class, null, null),
            scope.a(ExecutableExerciseDao::class, null, null),
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(PreferencesRepository::class, null, null),
            scope.a(MetricDetailsDao::class, null, null),
            scope.a(PracticeDao::class, null, null)
        )
    }
}
