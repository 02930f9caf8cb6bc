/*
 * Room database for notifications, kept in one SQLite table, NotificationsTable, keyed by id. Its
 * open-helper delegate creates, drops, opens and validates that table and writes the schema's
 * identity hash into room_master_table. The invalidation tracker watches the same table,
 * clearAllTables empties it off the main thread, and notificationDao builds its DAO once and
 * shares it.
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

import app.play.playform.database2.NotificationDao;
import app.play.playform.database2.NotificationDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over NotificationsTable at schema version 2, written by hand in the form of the generated
 * _Impl classes. It builds and validates the open helper, clears all tables on request and hands
 * out one lazily created DAO of each kind.
 */
public final class GeneralDataBase_Impl extends GeneralDataBase {
  /**
   * Volatile so the DAO that notificationDao publishes under the lock is visible whole to readers
   * that skip the lock.
   */
  public volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 2; the identity hash passed after it must equal the one
    // createAllTables writes, or opening an existing file fails Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column type, NOT NULL flag and primary key here must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsTable` (`id` INTEGER NOT NULL, `body` TEXT, `title` TEXT, `createdAt` INTEGER, `deliveryStatus` TEXT, `notificationType` TEXT, `LinkableID` INTEGER, PRIMARY KEY(`id`))");
        // One row under id 42 carries this schema's identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '262c3c8739410cc6d27af56bc2988f04')");
      }

      // Only the notifications table is dropped before callbacks hear of the destructive
      // migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NotificationsTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks hear of the first creation only after createAllTables has built the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the database and starting the tracker come before the callbacks, so they observe
        // a ready instance.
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
        // Clears FTS sync triggers before any migration statement runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Seven entries, one per column in createAllTables; id alone is NOT NULL, at key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsNotificationsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsNotificationsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTable.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTable.put("deliveryStatus", new TableInfo.Column("deliveryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTable.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name keeps the capital letters of the CREATE statement; the map keys are
        // case-sensitive, so a case difference would make equals fail.
        _columnsNotificationsTable.put("LinkableID", new TableInfo.Column("LinkableID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsTable = new TableInfo("NotificationsTable", _columnsNotificationsTable, _foreignKeysNotificationsTable, _indicesNotificationsTable);
        // Reads the columns, foreign keys and indices SQLite actually holds for the table.
        final TableInfo _existingNotificationsTable = TableInfo.read(_db, "NotificationsTable");
        // On mismatch the text lists expected and found schemas under the entity class name, and
        // the open fails.
        if (! _infoNotificationsTable.equals(_existingNotificationsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsTable(app.play.playform.models.v2.Notification).\n"
                  + " Expected:\n" + _infoNotificationsTable + "\n"
                  + " Found:\n" + _existingNotificationsTable);
        }
        // Returned only when the stored table matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "262c3c8739410cc6d27af56bc2988f04", "294b2298db32df5a166b8961b30d4bb6");
    // Name and factory come from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only NotificationsTable is tracked; the empty maps mean no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationsTable");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete is committed only if setTransactionSuccessful is reached before endTransaction.
      _db.execSQL("DELETE FROM `NotificationsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run after the transaction closes even
      // when the delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // Skipped while an outer transaction is open, since SQLite refuses VACUUM inside one.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public NotificationDao notificationDao() {
    // Lock-free path once the DAO exists; the re-check under the lock keeps two racing first calls
    // from building two.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }
}
