/*
 * Opens, checks and empties an SQLite store with two tables, one for recorded video items and one
 * for per-file upload state, and hands out one DAO for each. createOpenHelper passes a
 * RoomOpenHelper delegate to the platform helper factory. The delegate creates both tables and the
 * identity row on a fresh file, drops them on destructive migration and validates both on every
 * open. Both tables are keyed by the text column file_path. The invalidation tracker watches both
 * tables, and clearAllTables empties both in one transaction. Each DAO is built lazily around this
 * database instance, and the two getters share one lock.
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

import app.play.playform.database2.VideoDao;
import app.play.playform.database2.VideoItemDaoImpl;
import app.upload.database.FileInfoDao;
import app.upload.database.FileInfoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over VideoTable and FileInfoTable at schema version 10, written by hand in the form of the generated
 * _Impl classes. It builds and validates the open helper, clears all tables on request and hands
 * out one lazily created DAO of each kind.
 */
public final class UploadVideosDatabase_Impl extends UploadVideosDatabase {
  /**
   * Holds the video DAO once built. volatile lets the unlocked fast path in videoItemDao see a
   * fully built instance.
   */
  public volatile VideoDao _videoItemDao;

  /**
   * Holds the upload-state DAO. It is built lazily in uploadDao under the same lock as the video
   * DAO.
   */
  public volatile FileInfoDao _uploadDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 is the schema version that RoomOpenHelper compares with the file's stored version to
    // decide whether to create, migrate or just open. The first hash string after the delegate
    // must match the one inserted in createAllTables, or opening an existing file fails the
    // identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column type, NOT NULL flag and primary key here must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoTable` (`file_path` TEXT NOT NULL, `mask_file_path` TEXT, `drill_id` INTEGER NOT NULL, `tournament_id` INTEGER, `create_at` INTEGER NOT NULL, `stadium_type_id` INTEGER NOT NULL, `stadium_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `player_id` INTEGER NOT NULL, `player_height` REAL NOT NULL, `player_first_name` TEXT NOT NULL, `player_last_name` TEXT NOT NULL, `player_age` INTEGER NOT NULL, `player_gender` TEXT NOT NULL, `player_location_lat` REAL, `player_location_lng` REAL, `player_thumbnail` TEXT, `is_selected` INTEGER NOT NULL, `camera_data` TEXT, `score` TEXT, `id` INTEGER, `rejectedByClient` INTEGER, PRIMARY KEY(`file_path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileInfoTable` (`file_path` TEXT NOT NULL, `file_hash` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `upload_attempt_count` INTEGER NOT NULL, `upload_max_attempt_count` INTEGER NOT NULL, `upload_file_server_url` TEXT, `upload_id` TEXT, `upload_link` TEXT, `upload_progress` INTEGER, `upload_status` TEXT NOT NULL, `meta_item_id` INTEGER, PRIMARY KEY(`file_path`))");
        // room_master_table records the identity hash. INSERT OR REPLACE keeps a single row under
        // the fixed key, so re-running creation overwrites the hash rather than duplicating it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8770bcfeadeb36526ef13662357a0be8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The two tables have no foreign keys between them, so the drop order does not matter.
        // Registered callbacks are told about the destructive migration only after both drops
        // succeed.
        _db.execSQL("DROP TABLE IF EXISTS `VideoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FileInfoTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered none, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker is set up before user
        // callbacks run, so a callback can query or observe straight away.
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
        // Removes FTS content-sync triggers before a migration changes tables. onPostMigrate has
        // no follow-up work.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the VideoTable column count, 22.
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(22);
        // Arguments are the name, the type affinity, NOT NULL, the position in the primary key,
        // the default value and the origin. file_path is the sole key column, at position 1.
        _columnsVideoTable.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("mask_file_path", new TableInfo.Column("mask_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("drill_id", new TableInfo.Column("drill_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("stadium_type_id", new TableInfo.Column("stadium_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("stadium_id", new TableInfo.Column("stadium_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity is used for the height and for the two location columns. Only the height
        // is NOT NULL.
        _columnsVideoTable.put("player_height", new TableInfo.Column("player_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_first_name", new TableInfo.Column("player_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_last_name", new TableInfo.Column("player_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_age", new TableInfo.Column("player_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_gender", new TableInfo.Column("player_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_location_lat", new TableInfo.Column("player_location_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_location_lng", new TableInfo.Column("player_location_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("player_thumbnail", new TableInfo.Column("player_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_selected is stored as INTEGER NOT NULL, so the entity must always supply a value.
        _columnsVideoTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("camera_data", new TableInfo.Column("camera_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id here is a plain nullable INTEGER and not the key. Two rows may share an id or leave
        // it empty, since rows are told apart by file_path.
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTable.put("rejectedByClient", new TableInfo.Column("rejectedByClient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("VideoTable", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        // TableInfo.read builds the live column, foreign-key and index sets. equals needs every
        // one of them to match the expected TableInfo exactly.
        final TableInfo _existingVideoTable = TableInfo.read(_db, "VideoTable");
        // A VideoTable mismatch returns at once, so FileInfoTable is only checked when VideoTable
        // passes.
        if (! _infoVideoTable.equals(_existingVideoTable)) {
          // RoomOpenHelper turns this false result into a failed open whose message shows the
          // expected schema next to the found one.
          return new RoomOpenHelper.ValidationResult(false, "VideoTable(app.play.playform.database.models.VideoItemEntity).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        // Capacity 11 matches the FileInfoTable column count.
        final HashMap<String, TableInfo.Column> _columnsFileInfoTable = new HashMap<String, TableInfo.Column>(11);
        _columnsFileInfoTable.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("file_hash", new TableInfo.Column("file_hash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both attempt counters are NOT NULL INTEGER columns, so the entity must always supply
        // values for them.
        _columnsFileInfoTable.put("upload_attempt_count", new TableInfo.Column("upload_attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("upload_max_attempt_count", new TableInfo.Column("upload_max_attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("upload_file_server_url", new TableInfo.Column("upload_file_server_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("upload_id", new TableInfo.Column("upload_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("upload_link", new TableInfo.Column("upload_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("upload_progress", new TableInfo.Column("upload_progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // upload_status is the only NOT NULL text column apart from the key.
        _columnsFileInfoTable.put("upload_status", new TableInfo.Column("upload_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileInfoTable.put("meta_item_id", new TableInfo.Column("meta_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileInfoTable = new TableInfo("FileInfoTable", _columnsFileInfoTable, _foreignKeysFileInfoTable, _indicesFileInfoTable);
        final TableInfo _existingFileInfoTable = TableInfo.read(_db, "FileInfoTable");
        // Same comparison as for VideoTable. Only when both tables match does validation reach the
        // success result below.
        if (! _infoFileInfoTable.equals(_existingFileInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FileInfoTable(app.upload.database.FileInfoEntity).\n"
                  + " Expected:\n" + _infoFileInfoTable + "\n"
                  + " Found:\n" + _existingFileInfoTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8770bcfeadeb36526ef13662357a0be8", "262c69bc0e832a1cc323f0340ba6c8de");
    // A null configuration.name gives an in-memory database. The RoomOpenHelper above receives
    // every create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty. Both real tables are
    // registered, which lets observers of either table be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoTable","FileInfoTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. Both DELETEs share one transaction, so either both
    // tables are emptied or, on failure, neither is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoTable`");
      _db.execSQL("DELETE FROM `FileInfoTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a rollback, because it sits in the finally block. The FULL checkpoint
      // writes the log back into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it runs only when no outer transaction is
      // still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter supplied when the database is built, so each maps to an
    // empty list.
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FileInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VideoDao videoItemDao() {
    // Fast path without locking once the DAO exists. The field is volatile, so the reference read
    // here is fully built.
    if (_videoItemDao != null) {
      return _videoItemDao;
    } else {
      // Locks on the database object, the same lock uploadDao uses. Building one DAO therefore
      // briefly blocks the other getter.
      synchronized(this) {
        // The re-check inside the lock prevents a second instance when two threads both passed the
        // unlocked null check.
        if(_videoItemDao == null) {
          _videoItemDao = new VideoItemDaoImpl(this);
        }
        return _videoItemDao;
      }
    }
  }

  @Override
  public FileInfoDao uploadDao() {
    // Same double-checked pattern as videoItemDao: unlocked read first, then a locked re-check
    // before construction.
    if (_uploadDao != null) {
      return _uploadDao;
    } else {
      synchronized(this) {
        if(_uploadDao == null) {
          _uploadDao = new FileInfoDaoImpl(this);
        }
        return _uploadDao;
      }
    }
  }
}
