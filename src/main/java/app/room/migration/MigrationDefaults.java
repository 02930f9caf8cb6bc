package app.room.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds the no-op hook an AutoMigrationSpec runs after its migration; it leaves the migrated
 * database as it is.
 */
public final class MigrationDefaults {

    /**
     * Default post-migration hook for an {@link AutoMigrationSpec}.
     *
     * @param spec the spec that was used to perform the migration.
     * @param db   the database with the new schema where the migration took place.
     */
    public static void onPostMigrate(AutoMigrationSpec spec,
                                     SupportSQLiteDatabase db) {
        // Nothing happens in the default case
    }
}
