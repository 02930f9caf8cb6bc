/*
 * Creates an AssessmentsListViewModel wired to the scope's AssessmentsRepository. Every invoke
 * constructs a new instance, and p2 is ignored.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.assessment.AssessmentsListViewModel
import app.play.playform.repositories.AssessmentsRepository

object ChatViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return AssessmentsListViewModel(p1.get<AssessmentsRepository>())
    }
}
