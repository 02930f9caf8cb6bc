package app.play.playform.di

import android.content.Context
import androidx.room.Room
import app.play.playform.database.PlayerDatabase

object PlayerDatabaseFactory: Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Version changes without a migration drop all tables. Renaming "PlayerDatabase" opens a
        // new empty file.
        return Room.databaseBuilder(p1.get<Context>(),
            PlayerDatabase::class.java, "PlayerDatabase")
            .addCallback(TournamentsDatabaseCallback())
            .fallbackToDestructiveMigration()
            .build()
    }
}
