/*
 * Creates PracticeStoppedViewModel from two Int definition parameters, followed by
 * MetaDataRepository, WorkoutsRepository and ScoreFormatter resolved from the scope.
 */
package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.play.playform.repositories.MetaDataRepository
import app.practice.args2.PracticeStoppedViewModel
import app.ui.helpers.ScoreFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExerciseRecordFactory : Function2<Scope, ParametersHolder, PracticeStoppedViewModel> {
    /**
     * Callers must pass two Int parameters in order, because component1 reads index 0 and
     * component2 reads index 1.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PracticeStoppedViewModel = PracticeStoppedViewModel(
        params.component1<Int>(), params.component2<Int>(), scope.get<MetaDataRepository>(), scope.get<WorkoutsRepository>(), scope.get<ScoreFormatter>()
    )
}
