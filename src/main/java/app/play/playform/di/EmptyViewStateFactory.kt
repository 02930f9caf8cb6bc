package app.play.playform.di

import app.upload.jobscheduler.JobSchedulerHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new JobSchedulerHelper with no dependencies. Scope and parameters are unused.
 */
internal object EmptyViewStateFactory : Function2<Scope, DefinitionParameters, JobSchedulerHelper> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): JobSchedulerHelper = JobSchedulerHelper()
}
