/*
 * Logs a debug line for three Room lifecycle events of the workouts database. Each override calls
 * super first, then logs. onCreate runs only when the file is first created, while onOpen runs on
 * every open.
 */
package app.play.playform.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.helpers.AppLogger

internal class WorkoutsDatabaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        AppLogger.debug("RepositoriesModule", "WorkoutsDatabase onCreate")
    }

    /**
     * Runs after Room has dropped and recreated the tables because no migration path matched.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppLogger.debug("RepositoriesModule", "WorkoutsDatabase onDestructiveMigration")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        AppLogger.debug("RepositoriesModule", "WorkoutsDatabase onOpen")

    }
}
