/*
 * Creates PracticeStartViewModel from two positional Int parameters and five scope dependencies:
 * the metadata and workouts repositories, ScoreFormatter, UiUtilsImpl and EventLogger.
 */
package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.features.practice.practiceStart2.PracticeStartViewModel
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExerciseSessionFactory : Function2<Scope, ParametersHolder, PracticeStartViewModel> {
    /**
     * The two Ints must come first in the parameters holder, because component1 and component2
     * read indexes 0 and 1. A missing one makes resolution fail.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PracticeStartViewModel = PracticeStartViewModel(
        params.component1<Int>(), params.component2<Int>(), scope.get<MetaDataRepository>(), scope.get<WorkoutsRepository>(), scope.get<ScoreFormatter>(), scope.get<UiUtilsImpl>(), scope.get<EventLogger>()
    )
}
