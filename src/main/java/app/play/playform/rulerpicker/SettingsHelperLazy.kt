/*
 * Each call resolves a SettingsHelper from the held Koin scope, with no qualifier or parameters.
 */
package app.play.playform.rulerpicker

import app.play.playform.common.SettingsHelper
import org.koin.core.scope.Scope

internal class SettingsHelperLazy(private val settingsHelper: Scope) : (() -> SettingsHelper) {
    override fun invoke(): SettingsHelper {
        return settingsHelper.get(SettingsHelper::class, null, null)
    }
}
