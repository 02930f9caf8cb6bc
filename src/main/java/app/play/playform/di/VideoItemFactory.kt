/*
 * Builds a PracticeCompleteUserInfoViewModel from four caller parameters describing the drill and
 * video, plus seven collaborators resolved from the scope.
 */
package app.play.playform.di

import app.practice.navigation2.PracticeCompleteUserInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoItemFactory : (Scope, ParametersHolder) -> PracticeCompleteUserInfoViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): PracticeCompleteUserInfoViewModel {
        // The caller must pass drillId, versionId, isTrainingPlan and videoItemEntity in exactly
        // that order, since they are read by position.
        return PracticeCompleteUserInfoViewModel(
            drillId = p2.component1(),
            versionId = p2.component2(),
            isTrainingPlan = p2.component3(),
            videoItemEntity = p2.component4(),
            metaDataRepository = p1.get(),
            playerRepository = p1.get(),
            uiUtilsImpl = p1.get(),
            challangeUtil = p1.get(),
            settingsHelper = p1.get(),
            videoRepository = p1.get(),
            analyticsManager = p1.get()
        )
    }
}
