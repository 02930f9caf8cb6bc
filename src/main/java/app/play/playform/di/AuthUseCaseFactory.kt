/*
 * Builds an AWSFileHelper for Koin, resolving both of its constructor arguments, including the
 * request handler, from the calling scope.
 */
package app.play.playform.di

import app.play.playform.data2.AWSFileHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthUseCaseFactory : (Scope, ParametersHolder) -> AWSFileHelper {
    override fun invoke(p1: Scope, p2: ParametersHolder): AWSFileHelper {
        return AWSFileHelper(apiRequestHandler = p1.get(), p1.get())
    }
}
