/*
 * Koin definition that builds the Room UploadVideosDatabase from the scope's Context and attaches
 * the generic logging callback.
 */
package app.play.playform.di

import androidx.room.Room
import app.play.playform.database.UploadVideosDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadVideosDatabaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Destructive fallback means that a missing migration recreates the tables, so any pending
        // upload records are discarded.
        return Room.databaseBuilder(p1.get(), UploadVideosDatabase::class.java, "Playform-DB")
            .addCallback(TournamentsDatabaseCallback2())
            .fallbackToDestructiveMigration()
            .build()
    }
}
