/*
 * Sets up the SQLite storage for four player tables (PlayerTable, PlayerPerformance,
 * PlayerRecords, PlayerVideos) on top of Room at schema version 13. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates those tables and hands each opened
 * connection to the base class and its registered callbacks. createInvalidationTracker lists the
 * same four tables so observers hear about writes to them, and clearAllTables empties them in one
 * transaction. Each of the four DAO accessors builds its DAO lazily, once per database object, and
 * then returns that shared instance.
 */
package app.play.playform.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.play.playform.database2.PlayerDao;
import app.play.playform.database2.PlayerDao2;
import app.play.playform.database2.PlayerPerformanceDao;
import app.play.playform.database2.PlayerPerformanceDao2;
import app.play.playform.database2.PlayerRecordsDao;
import app.play.playform.database2.PlayerRecordsDao2;
import app.play.playform.database2.PlayerVideoDaoImpl;
import app.play.playform.database2.VideoInfoDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayerDatabase_Impl extends PlayerDatabase {
  /**
   * Cached DAO instances, one per accessor below, null until that accessor first runs. They are
   * volatile so a thread that reads a non-null value without taking the lock also sees a fully
   * constructed object.
   */
  public volatile PlayerDao2 _playerDao;

  public volatile PlayerPerformanceDao _playerPerformanceDao;

  public volatile PlayerRecordsDao _playerRecordsDao;

  public volatile VideoInfoDao _videoInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 13 is what RoomOpenHelper compares with the version stored on disk. That comparison
    // decides whether it calls createAllTables, runs migrations, or uses dropAllTables under a
    // destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file has no schema yet, and IF NOT EXISTS keeps a repeated run from
        // failing. dbKey, not id, is the primary key, and id carries no unique index, so two rows
        // may hold the same id as long as their dbKey values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerTable` (`dbKey` INTEGER NOT NULL, `id` INTEGER NOT NULL, `accountStatus` TEXT, `ageGroupId` INTEGER, `birthdate` INTEGER, `club` TEXT, `country` TEXT, `dominantFoot` TEXT, `firstName` TEXT, `gender` TEXT, `height` REAL, `isAnonymous` INTEGER, `lastName` TEXT, `locale` TEXT, `score` INTEGER, `thumbnail` TEXT, `unseenNotificationsCount` INTEGER, `unreadResultsCount` INTEGER, `playerType` TEXT, `playerPosition` TEXT, `team` TEXT, `accessLevel` TEXT, `externalAccessLevel` TEXT, `uniqueIdentifier` TEXT, `useImperialUnits` INTEGER, PRIMARY KEY(`dbKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerPerformance` (`drillId` INTEGER NOT NULL, `bestResult` REAL, `score` INTEGER, PRIMARY KEY(`drillId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerRecords` (`tournamentId` INTEGER NOT NULL, `tournamentTitle` TEXT, `ranksByAgeGroup` TEXT, `tournamentEndsAt` INTEGER, PRIMARY KEY(`tournamentId`))");
        // drillId is NOT NULL with no default, so every insert into PlayerVideos must supply it.
        // This clause has to stay in step with the drillId entry in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerVideos` (`id` INTEGER NOT NULL, `drillId` INTEGER NOT NULL, `playerId` INTEGER, `cover` TEXT, `createdAt` INTEGER, `deletedAt` INTEGER, `result` REAL, `score` REAL, `source` TEXT, `stadiumTypeId` INTEGER, `status` TEXT, `statusUpdatedAt` TEXT, `tournamentId` INTEGER, `uuid` TEXT, `videoCaption` TEXT, `videoReject` TEXT, `lat` REAL, `lng` REAL, `insights` TEXT, PRIMARY KEY(`id`))");
        // The master table holds a single row with the schema's identity hash. RoomOpenHelper
        // reads that row on later opens and compares it with the first hash passed to its
        // constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one fixed-id row, so the table never gains a second
        // hash row. This string must equal the identity hash given after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38a52cfa0577246055b58824dd6da4cf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys link these tables, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `PlayerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerPerformance`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerVideos`");
        // Callbacks are told only after the tables are gone. mCallbacks is null when none were
        // registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised so the tracker and
        // the base class work against this open connection. User callbacks run last, once tracking
        // is ready.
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
        // Removes the triggers Room uses to keep FTS tables in sync before any migration runs. No
        // FTS tables are declared in this schema, and onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of PlayerTable. Each Column gives the name, type affinity,
        // not-null flag, primary key position (1 for the sole key column, 0 otherwise) and a null
        // default. The capacity of 25 matches the 25 columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlayerTable = new HashMap<String, TableInfo.Column>(25);
        _columnsPlayerTable.put("dbKey", new TableInfo.Column("dbKey", "INTEGER", true, 1, null, 1));
        // id is not-null but has key position 0, matching "INTEGER NOT NULL" without a PRIMARY KEY
        // clause.
        _columnsPlayerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsPlayerTable.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("ageGroupId", new TableInfo.Column("ageGroupId", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("club", new TableInfo.Column("club", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("dominantFoot", new TableInfo.Column("dominantFoot", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
        _columnsPlayerTable.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("unseenNotificationsCount", new TableInfo.Column("unseenNotificationsCount", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("unreadResultsCount", new TableInfo.Column("unreadResultsCount", "INTEGER", false, 0, null, 1));
        _columnsPlayerTable.put("playerType", new TableInfo.Column("playerType", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("playerPosition", new TableInfo.Column("playerPosition", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("team", new TableInfo.Column("team", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("externalAccessLevel", new TableInfo.Column("externalAccessLevel", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("uniqueIdentifier", new TableInfo.Column("uniqueIdentifier", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("useImperialUnits", new TableInfo.Column("useImperialUnits", "INTEGER", false, 0, null, 1));
        // The empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerTable = new TableInfo("PlayerTable", _columnsPlayerTable, _foreignKeysPlayerTable, _indicesPlayerTable);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices. An equality
        // mismatch on any column's name, type, nullability or key position fails the check.
        final TableInfo _existingPlayerTable = TableInfo.read(_db, "PlayerTable");
        if (! _infoPlayerTable.equals(_existingPlayerTable)) {
          // Validation stops at the first table that differs. Room turns this false result into an
          // exception that carries the expected-versus-found text, so the database is not used
          // with a differing schema.
          return new RoomOpenHelper.ValidationResult(false, "PlayerTable(app.play.playform.models.v2.Player).\n"
                  + " Expected:\n" + _infoPlayerTable + "\n"
                  + " Found:\n" + _existingPlayerTable);
        }
        // Same check for PlayerPerformance: three columns, with drillId as the only key.
        final HashMap<String, TableInfo.Column> _columnsPlayerPerformance = new HashMap<String, TableInfo.Column>(3);
        _columnsPlayerPerformance.put("drillId", new TableInfo.Column("drillId", "INTEGER", true, 1, null, 1));
        _columnsPlayerPerformance.put("bestResult", new TableInfo.Column("bestResult", "REAL", false, 0, null, 1));
        _columnsPlayerPerformance.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerPerformance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerPerformance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerPerformance = new TableInfo("PlayerPerformance", _columnsPlayerPerformance, _foreignKeysPlayerPerformance, _indicesPlayerPerformance);
        final TableInfo _existingPlayerPerformance = TableInfo.read(_db, "PlayerPerformance");
        if (! _infoPlayerPerformance.equals(_existingPlayerPerformance)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerPerformance(app.play.playform.models.v2.PlayerPerformance).\n"
                  + " Expected:\n" + _infoPlayerPerformance + "\n"
                  + " Found:\n" + _existingPlayerPerformance);
        }
        // PlayerRecords is keyed by tournamentId. The other three columns are nullable and must
        // stay so, to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlayerRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayerRecords.put("tournamentId", new TableInfo.Column("tournamentId", "INTEGER", true, 1, null, 1));
        _columnsPlayerRecords.put("tournamentTitle", new TableInfo.Column("tournamentTitle", "TEXT", false, 0, null, 1));
        _columnsPlayerRecords.put("ranksByAgeGroup", new TableInfo.Column("ranksByAgeGroup", "TEXT", false, 0, null, 1));
        _columnsPlayerRecords.put("tournamentEndsAt", new TableInfo.Column("tournamentEndsAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerRecords = new TableInfo("PlayerRecords", _columnsPlayerRecords, _foreignKeysPlayerRecords, _indicesPlayerRecords);
        final TableInfo _existingPlayerRecords = TableInfo.read(_db, "PlayerRecords");
        if (! _infoPlayerRecords.equals(_existingPlayerRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerRecords(app.play.playform.models.v2.PlayerRecords).\n"
                  + " Expected:\n" + _infoPlayerRecords + "\n"
                  + " Found:\n" + _existingPlayerRecords);
        }
        // PlayerVideos has 19 columns. id is the key, and drillId is the one other not-null
        // column.
        final HashMap<String, TableInfo.Column> _columnsPlayerVideos = new HashMap<String, TableInfo.Column>(19);
        _columnsPlayerVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // drillId is marked not-null here and in the CREATE statement. Changing one without the
        // other makes every open fail validation.
        _columnsPlayerVideos.put("drillId", new TableInfo.Column("drillId", "INTEGER", true, 0, null, 1));
        _columnsPlayerVideos.put("playerId", new TableInfo.Column("playerId", "INTEGER", false, 0, null, 1));
        _columnsPlayerVideos.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsPlayerVideos.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1));
        _columnsPlayerVideos.put("result", new TableInfo.Column("result", "REAL", false, 0, null, 1));
        _columnsPlayerVideos.put("score", new TableInfo.Column("score", "REAL", false, 0, null, 1));
        _columnsPlayerVideos.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("stadiumTypeId", new TableInfo.Column("stadiumTypeId", "INTEGER", false, 0, null, 1));
        _columnsPlayerVideos.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("statusUpdatedAt", new TableInfo.Column("statusUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("tournamentId", new TableInfo.Column("tournamentId", "INTEGER", false, 0, null, 1));
        _columnsPlayerVideos.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("videoCaption", new TableInfo.Column("videoCaption", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("videoReject", new TableInfo.Column("videoReject", "TEXT", false, 0, null, 1));
        _columnsPlayerVideos.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsPlayerVideos.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsPlayerVideos.put("insights", new TableInfo.Column("insights", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerVideos = new TableInfo("PlayerVideos", _columnsPlayerVideos, _foreignKeysPlayerVideos, _indicesPlayerVideos);
        final TableInfo _existingPlayerVideos = TableInfo.read(_db, "PlayerVideos");
        if (! _infoPlayerVideos.equals(_existingPlayerVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerVideos(app.play.playform.models.v2.VideoInfo).\n"
                  + " Expected:\n" + _infoPlayerVideos + "\n"
                  + " Found:\n" + _existingPlayerVideos);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38a52cfa0577246055b58824dd6da4cf", "a770338746de99ad020fe85ad87d7ef7");
    // Uses the configuration's context and name. In SupportSQLiteOpenHelper, a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite backend is chosen by whoever built
    // that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these four named tables trigger invalidation. A new table must be added to
    // this list for observers to hear about it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlayerTable","PlayerPerformance","PlayerRecords","PlayerVideos");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the deletes back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlayerTable`");
      _db.execSQL("DELETE FROM `PlayerPerformance`");
      _db.execSQL("DELETE FROM `PlayerRecords`");
      _db.execSQL("DELETE FROM `PlayerVideos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failure: it forces a full WAL checkpoint so deleted pages
      // reach the main file, then closes the cursor the query returned.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction, the
      // file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so this returns an empty list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlayerPerformanceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayerRecordsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VideoInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayerDao2.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlayerDao2 playerDao() {
    // Fast path: once the DAO exists, it is returned without locking.
    if (_playerDao != null) {
      return _playerDao;
    } else {
      // The lock is on this database object. The second null check stops two threads that both saw
      // null from each building a DAO.
      synchronized(this) {
        if(_playerDao == null) {
          // The declared return and field type is PlayerDao2, while the object built is a
          // PlayerDao, so callers reach it only through PlayerDao2.
          _playerDao = new PlayerDao(this);
        }
        return _playerDao;
      }
    }
  }

  @Override
  public PlayerPerformanceDao playerPerformanceDao() {
    // Same double-checked pattern. The object built is a PlayerPerformanceDao2, held under the
    // PlayerPerformanceDao type.
    if (_playerPerformanceDao != null) {
      return _playerPerformanceDao;
    } else {
      synchronized(this) {
        if(_playerPerformanceDao == null) {
          _playerPerformanceDao = new PlayerPerformanceDao2(this);
        }
        return _playerPerformanceDao;
      }
    }
  }

  @Override
  public PlayerRecordsDao playerRecordsDao() {
    // Same pattern. Builds a PlayerRecordsDao2 and caches it in _playerRecordsDao.
    if (_playerRecordsDao != null) {
      return _playerRecordsDao;
    } else {
      synchronized(this) {
        if(_playerRecordsDao == null) {
          _playerRecordsDao = new PlayerRecordsDao2(this);
        }
        return _playerRecordsDao;
      }
    }
  }

  @Override
  public VideoInfoDao videoInfoDao() {
    // Same pattern. Builds a PlayerVideoDaoImpl behind the VideoInfoDao type and caches it for the
    // life of this database object.
    if (_videoInfoDao != null) {
      return _videoInfoDao;
    } else {
      synchronized(this) {
        if(_videoInfoDao == null) {
          _videoInfoDao = new PlayerVideoDaoImpl(this);
        }
        return _videoInfoDao;
      }
    }
  }
}
