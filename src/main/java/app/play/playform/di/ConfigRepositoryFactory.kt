/*
 * Creates AssessmentIcons from the UiUtilsImpl resolved in the scope. Parameters are ignored, and
 * resolution throws if UiUtilsImpl is not bound.
 */
package app.play.playform.di

import app.ui.helpers.AssessmentIcons
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, AssessmentIcons> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AssessmentIcons = AssessmentIcons(
        scope.get<UiUtilsImpl>()
    )
}
