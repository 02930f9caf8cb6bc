/*
 * Creates PracticeModeViewModel from two positional Int parameters, plus MetaDataRepository,
 * WorkoutsRepository, EventLogger and UiUtilsImpl from the scope.
 */
package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.repositories.MetaDataRepository
import app.practice.args.PracticeModeViewModel
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkoutSessionFactory : Function2<Scope, ParametersHolder, PracticeModeViewModel> {
    /**
     * Callers must pass both Ints first, because component1 and component2 read indexes 0 and 1. A
     * missing one makes resolution fail.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PracticeModeViewModel = PracticeModeViewModel(
        params.component1<Int>(), params.component2<Int>(), scope.get<MetaDataRepository>(), scope.get<WorkoutsRepository>(), scope.get<EventLogger>(), scope.get<UiUtilsImpl>()
    )
}
