/*
 * Resolves the WorkoutsDatabase from the scope and returns its practiceDao(), typed as Any.
 * Parameters go unread.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.database.WorkoutsDatabase

internal object WorkoutsDatabaseEntryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<WorkoutsDatabase>(WorkoutsDatabase::class, null, null).practiceDao()
    }
}
