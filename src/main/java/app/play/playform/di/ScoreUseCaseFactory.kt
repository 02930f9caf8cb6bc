/*
 * Koin definition that builds a NotificationViewModel from an Int parameter plus three
 * collaborators resolved from the scope.
 */
package app.play.playform.di

import app.notification.fragment.args.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScoreUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The Int read first from the parameters becomes the first constructor argument.
        val (number: Int) = p2
        return NotificationViewModel(number, p1.get(), p1.get(), p1.get())
    }
}
