/*
 * Produces a fresh DashboardViewModel that has no dependencies; neither the scope nor the
 * parameters are used.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dashboard.nav.DashboardViewModel

object EmptyStateFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return DashboardViewModel()
    }
}
