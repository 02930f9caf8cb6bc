/*
 * Returns a new LocationManager with no constructor arguments, using neither the scope nor the
 * parameters.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.LocationManager

object RouterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return LocationManager()
    }
}
