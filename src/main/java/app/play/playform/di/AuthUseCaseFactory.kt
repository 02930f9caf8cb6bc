package app.play.playform.di

import app.play.playform.data2.AwsFileHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthUseCaseFactory : (Scope, DefinitionParameters) -> AwsFileHelper {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AwsFileHelper {
        // The second, unnamed argument is resolved by the type of the constructor parameter at
        // that position.
        return AwsFileHelper(requestHandler = p1.get(), p1.get())
    }
}
