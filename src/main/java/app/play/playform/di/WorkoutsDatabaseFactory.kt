/*
 * Builds the Room WorkoutsDatabase, stored under the name "WorkoutsDatabase", from the scope's
 * Context and attaches WorkoutsDatabaseCallback for logging.
 */
package app.play.playform.di

import android.content.Context
import androidx.room.Room
import app.play.playform.database.WorkoutsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkoutsDatabaseFactory : Function2<Scope, ParametersHolder, WorkoutsDatabase> {
    /**
     * With fallbackToDestructiveMigration, a version change with no matching migration wipes and
     * recreates the tables instead of throwing, so stored data is lost.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WorkoutsDatabase = Room
        .databaseBuilder(
            scope.get<Context>(),
            WorkoutsDatabase::class.java,
            "WorkoutsDatabase"
        )
        .addCallback(WorkoutsDatabaseCallback())
        .fallbackToDestructiveMigration()
        .build()
}
