/*
 * Resolves the AssessmentDatabase from the scope and returns its assessmentDao(), typed only as
 * Any. The parameters holder is not read.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.database.AssessmentDatabase

internal object AssessmentDatabaseCountFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<AssessmentDatabase>(AssessmentDatabase::class, null, null).assessmentDao()
    }
}
