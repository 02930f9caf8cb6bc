/*
 * Builds the Room database GeneralDataBase in a file of the same name and logs its lifecycle
 * through GeneralDatabaseCallback.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import androidx.room.Room
import app.play.playform.database.GeneralDataBase

object GeneralDatabaseFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // A schema version change without a matching Migration recreates the tables and discards
        // their stored rows rather than throwing.
        return Room.databaseBuilder(p1.get<Context>(),
            GeneralDataBase::class.java, "GeneralDataBase")
            .addCallback(GeneralDatabaseCallback())
            .fallbackToDestructiveMigration()
            .build()
    }
}
