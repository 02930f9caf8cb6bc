/*
 * Room callback that only logs, under the RepositoriesModule tag, when the assessment database is
 * created, opened, or wiped by a destructive migration; AssessmentDatabaseFactory attaches it.
 */
package app.play.playform.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.helpers.AppLogger

class AssessmentDatabaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // The base hook runs first so Room's default handling completes before the log line is
        // written.
        super.onCreate(db)
        AppLogger.debug("RepositoriesModule", "AssessmentDatabase onCreate")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppLogger.debug("RepositoriesModule", "AssessmentDatabase onDestructiveMigration")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        AppLogger.debug("RepositoriesModule", "AssessmentDatabase onOpen")
    }
}
