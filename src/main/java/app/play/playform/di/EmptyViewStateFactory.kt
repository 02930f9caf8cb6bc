/*
 * Creates a JobSchedulerHelper through its no-argument constructor. It uses neither the scope nor
 * the parameters, so it needs no other binding.
 */
package app.play.playform.di

import app.upload.jobscheduler.JobSchedulerHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyViewStateFactory : Function2<Scope, ParametersHolder, JobSchedulerHelper> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): JobSchedulerHelper = JobSchedulerHelper()
}
