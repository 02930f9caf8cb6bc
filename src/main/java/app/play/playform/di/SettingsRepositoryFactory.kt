/*
 * Creates ScoreFormatter from UiUtilsImpl, MetaDataRepository and SettingsHelper resolved from the
 * scope. Because several view model factories here resolve ScoreFormatter, any of them also needs
 * these three bound.
 */
package app.play.playform.di

import app.play.playform.common.SettingsHelper
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : Function2<Scope, ParametersHolder, ScoreFormatter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ScoreFormatter = ScoreFormatter(
        scope.get<UiUtilsImpl>(), scope.get<MetaDataRepository>(), scope.get<SettingsHelper>()
    )
}
