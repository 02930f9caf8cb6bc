package app.play.playform.di

import app.analytics.EventLogger
import app.assessment.AssessmentViewModel
import app.play.playform.repositories.AssessmentsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

object MatchControllerFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // The first component of p2 is the assessment id, expected as a non-null Int. The named
        // argument maps it to assessmentId.
        val (assessmentID: Int) = p2
        return AssessmentViewModel(
            assessmentId = assessmentID, // Using destructured value
            assessmentsRepository = p1.get<AssessmentsRepository>(),
            playerRepository = p1.get<PlayerRepository>(),
            resourceProvider = p1.get<MetaDataRepository>(),
            logger = p1.get<EventLogger>()
        )
    }
}
