/*
 * Koin definition that builds a NotificationsViewModel, filling both constructor arguments by type
 * from the scope and ignoring any parameters.
 */
package app.play.playform.di

import app.notification.directions.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return NotificationsViewModel(p1.get(), p1.get())
    }
}
