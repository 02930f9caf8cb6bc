/*
 * Koin definition that constructs a LanguageManager from the shared-preferences repository, a
 * resource helper and a Context, all resolved from the scope.
 */
package app.play.playform.di

import app.play.playform.data2.LanguageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationRepositoryFactory : (Scope, ParametersHolder) -> Any  {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return LanguageManager(
            sharedpreferencesRepository = p1.get(),
            resourceHelper = p1.get(),
            context = p1.get()
        )
    }
}
