/*
 * Koin definition that builds a NotificationDrillResultViewModel for one session, taking the
 * session id from the caller's parameters and resolving seven collaborators from the scope.
 */
package app.play.playform.di

import app.notification.drillresult.args.NotificationDrillResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExerciseSessionFactory3 : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Callers must pass the session id as the first parameter, an Int; it becomes the view
        // model's sessionId.
        val (number: Int) = p2
        return NotificationDrillResultViewModel(
            sessionId = number,
            uiUtils = p1.get(),
            analyticsManager = p1.get(),
            notificationRepository = p1.get(),
            challengeUtil = p1.get(),
            metaDataRepository = p1.get(),
            videoRepository = p1.get(),
            playerRepository = p1.get()
        )
    }
}
