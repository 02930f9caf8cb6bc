/*
 * Room callback that only logs, under the RepositoriesModule tag with a generic database label, on
 * creation, opening and destructive migration; UploadVideosDatabaseFactory attaches it.
 */
package app.play.playform.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.helpers.AppLogger

class TournamentsDatabaseCallback2 : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // The base hook is called before logging so Room's default handling still runs.
        super.onCreate(db)
        AppLogger.debug("RepositoriesModule", "Database onCreate")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppLogger.debug("RepositoriesModule", "Database onDestructiveMigration")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        AppLogger.debug("RepositoriesModule", "Database onOpen")
    }
}
