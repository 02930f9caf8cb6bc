/*
 * Room callback that only logs, under the RepositoriesModule tag with a TournamentsDatabase label,
 * when a database is created, opened, or recreated by destructive migration.
 */
package app.play.playform.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.helpers.AppLogger

class TournamentsDatabaseCallbackLegacy : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Each override calls the base implementation first, so Room's default behaviour is kept
        // and only a debug line is added.
        super.onCreate(db)
        AppLogger.debug("RepositoriesModule", "TournamentsDatabase onCreate")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppLogger.debug("RepositoriesModule", "TournamentsDatabase onDestructiveMigration")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        AppLogger.debug("RepositoriesModule", "TournamentsDatabase onOpen")
    }
}
