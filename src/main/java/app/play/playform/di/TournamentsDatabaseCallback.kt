/*
 * Room callback that calls each base method first and then logs a debug line, tagged
 * RepositoriesModule, on create, open and destructive migration.
 */
package app.play.playform.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.helpers.AppLogger

class TournamentsDatabaseCallback: RoomDatabase.Callback(){
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        AppLogger.debug("RepositoriesModule","TournamentsDatabase onOpen")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        AppLogger.debug("RepositoriesModule","TournamentsDatabase onCreate")
    }

    /**
     * On a builder using fallbackToDestructiveMigration, such as PlayerDatabaseFactory's, this
     * fires once the tables have been rebuilt and their earlier rows are gone.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppLogger.debug("RepositoriesModule","TournamentsDatabase onDestructiveMigration")
    }
}
