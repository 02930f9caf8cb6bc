/*
 * Koin definition that builds the Room AssessmentDatabase, taking the Context it needs from the
 * scope.
 */
package app.play.playform.di

import androidx.room.Room
import app.play.playform.database.AssessmentDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AssessmentDatabaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // With destructive fallback, a schema version that has no migration path makes Room drop
        // and recreate the tables, so stored data is lost.
        return Room.databaseBuilder(p1.get(), AssessmentDatabase::class.java, "AssessmentDatabase")
            .addCallback(AssessmentDatabaseCallback())
            .fallbackToDestructiveMigration()
            .build()
    }
}
