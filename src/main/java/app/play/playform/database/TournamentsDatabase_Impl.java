/*
 * Opens, checks and empties the single-table SQLite store for tournament rows, and hands out its
 * DAO. createOpenHelper wires a RoomOpenHelper delegate into the platform helper factory. On a
 * fresh file the delegate's createAllTables builds the table and stores the identity hash. On
 * every open, onValidateSchema compares the live table with the expected column list. The
 * invalidation tracker watches TournamentsTable so that observers in the DAO hear about writes.
 * clearAllTables and tournamentDao both need the helper that createOpenHelper returns.
 */
package app.play.playform.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.play.playform.database2.TournamentDao;
import app.play.playform.database2.TournamentDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over TournamentsTable at schema version 4, written by hand in the form of the generated
 * _Impl classes. It builds and validates the open helper, clears all tables on request and hands
 * out one lazily created DAO of each kind.
 */
public final class TournamentsDatabase_Impl extends TournamentsDatabase {
  public volatile TournamentDao _tournamentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the Delegate is the schema version that RoomOpenHelper checks against the
    // file's stored version to choose between create, migrate or plain open. The first hash string
    // given after the delegate must equal the one createAllTables writes into room_master_table,
    // or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column type, NOT NULL flag and primary key here must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentsTable` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `cover` TEXT, `order` INTEGER, `drillId` INTEGER, `status` TEXT, `startsAt` INTEGER, `endsAt` INTEGER, `prizesTitle` TEXT, `firstPrizeName` TEXT, `firstPrizeThumbnail` TEXT, `secondPrizeName` TEXT, `secondPrizeThumbnail` TEXT, `thirdPrizeName` TEXT, `thirdPrizeThumbnail` TEXT, `accessLevel` TEXT, `ownerType` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash. INSERT OR REPLACE keeps exactly one row under
        // the fixed key, so running this again overwrites the hash rather than adding a second
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfe7e8663030a9d2e96cd7d3696b1912')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for destructive migrations. The table and all its rows are removed, and each
        // registered callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `TournamentsTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered on the builder, hence the guard
        // before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker is set up before user callbacks run, so
        // a callback that queries or observes sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations alter tables. RoomOpenHelper
        // calls onPostMigrate afterwards, which does nothing here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity is the column count, 18.
        final HashMap<String, TableInfo.Column> _columnsTournamentsTable = new HashMap<String, TableInfo.Column>(18);
        // Arguments are the name, the type affinity, NOT NULL, the position in the primary key (1
        // for the only key column, 0 elsewhere), the default value (none) and the origin. Only id
        // is NOT NULL.
        _columnsTournamentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ORDER is an SQL keyword, which is why the CREATE statement backquotes every column name.
        // Here it is only a map key.
        _columnsTournamentsTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("drillId", new TableInfo.Column("drillId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("startsAt", new TableInfo.Column("startsAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("endsAt", new TableInfo.Column("endsAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("prizesTitle", new TableInfo.Column("prizesTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("firstPrizeName", new TableInfo.Column("firstPrizeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("firstPrizeThumbnail", new TableInfo.Column("firstPrizeThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("secondPrizeName", new TableInfo.Column("secondPrizeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("secondPrizeThumbnail", new TableInfo.Column("secondPrizeThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("thirdPrizeName", new TableInfo.Column("thirdPrizeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("thirdPrizeThumbnail", new TableInfo.Column("thirdPrizeThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsTable.put("ownerType", new TableInfo.Column("ownerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTournamentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournamentsTable = new TableInfo("TournamentsTable", _columnsTournamentsTable, _foreignKeysTournamentsTable, _indicesTournamentsTable);
        // TableInfo.read reads the file's actual columns, foreign keys and indices. equals
        // compares them field by field with the expected TableInfo, so a changed NOT NULL flag or
        // type in either place fails the check.
        final TableInfo _existingTournamentsTable = TableInfo.read(_db, "TournamentsTable");
        if (! _infoTournamentsTable.equals(_existingTournamentsTable)) {
          // A false result makes RoomOpenHelper fail the open with this text, which lists the
          // expected and found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "TournamentsTable(app.play.playform.models.Tournament).\n"
                  + " Expected:\n" + _infoTournamentsTable + "\n"
                  + " Found:\n" + _existingTournamentsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cfe7e8663030a9d2e96cd7d3696b1912", "6e8f422f293fddbdba7bf3894e2512d8");
    // configuration.name may be null, which gives an in-memory database. The RoomOpenHelper built
    // above is the callback through which every create, upgrade and open passes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty. Only TournamentsTable
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TournamentsTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. The DELETE runs inside Room's transaction, so a
    // failure rolls back and no rows are lost.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TournamentsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even after a rollback. The FULL checkpoint copies the write-ahead
      // log back into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped when clearAllTables itself
      // was called inside an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to an empty list, so no type converter instances must be supplied when
    // the database is built.
    _typeConvertersMap.put(TournamentDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TournamentDao tournamentDao() {
    // Double-checked lazy creation. The unlocked read of the volatile field is the fast path once
    // the DAO exists.
    if (_tournamentDao != null) {
      return _tournamentDao;
    } else {
      // The re-check under the lock stops two threads that both saw null from creating two DAO
      // instances.
      synchronized(this) {
        if(_tournamentDao == null) {
          _tournamentDao = new TournamentDaoImpl(this);
        }
        return _tournamentDao;
      }
    }
  }
}
