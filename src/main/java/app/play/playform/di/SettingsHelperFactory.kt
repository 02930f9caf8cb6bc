/*
 * Builds a SettingsHelper from the Application plus five scope-resolved helpers and repositories.
 * The Application is resolved first and on its own, so that a missing Android context is reported
 * clearly before any other lookup runs.
 */
package app.play.playform.di

import android.app.Application
import app.play.playform.common.SettingsHelper
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsHelperFactory : (Scope, ParametersHolder) -> SettingsHelper {
    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsHelper {
        // Any failure to get the Application becomes a MissingAndroidContextException telling the
        // developer to configure androidContext(), replacing the generic lookup error.
        val application = try {
            p1.get<Application>()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }

        // Reached only once the Application was found; the other five arguments are resolved by
        // type.
        return SettingsHelper(
            application = application,
            playerRepository = p1.get(),
            localeHelper = p1.get(),
            sharedpreferencesRepository = p1.get(),
            fcmHelper = p1.get(),
            metaDataRepository = p1.get()
        )
    }
}
