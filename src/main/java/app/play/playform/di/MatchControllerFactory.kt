/*
 * Creates an AssessmentViewModel for one assessment. Its id comes from the Koin parameters, and
 * its four collaborators come from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.EventLogger
import app.assessment.AssessmentViewModel
import app.play.playform.repositories.AssessmentsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

object MatchControllerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Destructuring reads p2's first value as a non-null Int. If the caller passed no
        // parameter, or one of another type, the call fails before the view model is built.
        val (assessmentID: Int) = p2
        return AssessmentViewModel(
            assessmentId = assessmentID, // Using destructured value
            assessmentsRepository = p1.get<AssessmentsRepository>(),
            playerRepository = p1.get<PlayerRepository>(),
            metaDataRepository = p1.get<MetaDataRepository>(),
            analyticsManager = p1.get<EventLogger>()
        )
    }
}
