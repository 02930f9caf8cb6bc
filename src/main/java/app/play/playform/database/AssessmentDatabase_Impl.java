/*
 * Room database keeping assessments and badges in two SQLite tables, AssessmentsTable keyed by id
 * and BadgesTable keyed by badgableId. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops, opens and validates both tables and stamps the schema's identity hash.
 * createInvalidationTracker watches the same two tables. clearAllTables empties both in one
 * transaction off the main thread, and assessmentDao and badgeDao each build their DAO on first
 * use and return that instance afterwards.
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

import app.play.playform.database2.AssessmentDao;
import app.play.playform.database2.AssessmentDao2;
import app.play.playform.database2.BadgeDao;
import app.play.playform.database2.BadgeDao2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over AssessmentsTable and BadgesTable at schema version 2, written by hand in the form of the generated
 * _Impl classes. It builds and validates the open helper, clears all tables on request and hands
 * out one lazily created DAO of each kind.
 */
public final class AssessmentDatabase_Impl extends AssessmentDatabase {
  /**
   * Volatile so that a DAO built under the lock in assessmentDao is seen whole by threads that
   * read it without the lock.
   */
  public volatile AssessmentDao _assessmentDao;

  /**
   * Filled and read by badgeDao in the same double-checked way.
   */
  public volatile BadgeDao _badgeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate serves schema version 2, so an older stored file is migrated or, where Room
    // allows it, dropped and rebuilt through dropAllTables and createAllTables; the two strings
    // after the delegate are the identity hash and a legacy hash Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column type, NOT NULL flag and primary key here must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentsTable` (`id` INTEGER NOT NULL, `benefitA` TEXT, `benefitB` TEXT, `benefitC` TEXT, `description` TEXT, `isCompleted` INTEGER, `key` TEXT, `order` INTEGER, `playerProgress` TEXT, `playersCompletedCount` INTEGER, `status` TEXT, `title` TEXT, `accessLevel` TEXT, PRIMARY KEY(`id`))");
        // Only badgableId, the primary key, is NOT NULL; every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgesTable` (`badgableId` INTEGER NOT NULL, `badgableType` TEXT, `displayName` TEXT, `isCompleted` INTEGER, `key` TEXT, `order` INTEGER, `status` TEXT, PRIMARY KEY(`badgableId`))");
        // The master table holds one row, id 42, whose hash Room compares with the identity hash
        // given to RoomOpenHelper when the file is opened again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90b1a45dfae7ed61088ee28bbd5b4391')");
      }

      // Runs on a destructive migration: both tables go first, then each registered callback hears
      // of it with the same database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AssessmentsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgesTable`");
        // The callback list may be null when none were registered, hence the guard before each
        // loop.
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
        // The database is stored and the invalidation tracker started before the callbacks run, so
        // they see a ready instance.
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
        // Removes Room's FTS sync triggers ahead of migration statements, so those statements run
        // without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity, 13, equals the number of columns createAllTables declares.
        final HashMap<String, TableInfo.Column> _columnsAssessmentsTable = new HashMap<String, TableInfo.Column>(13);
        // Arguments are name, affinity, NOT NULL, position in the primary key (1 for the first key
        // column, 0 for none), default value and origin; id is the sole key column.
        _columnsAssessmentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("benefitA", new TableInfo.Column("benefitA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("benefitB", new TableInfo.Column("benefitB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("benefitC", new TableInfo.Column("benefitC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("playerProgress", new TableInfo.Column("playerProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("playersCompletedCount", new TableInfo.Column("playersCompletedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentsTable.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessmentsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessmentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessmentsTable = new TableInfo("AssessmentsTable", _columnsAssessmentsTable, _foreignKeysAssessmentsTable, _indicesAssessmentsTable);
        // TableInfo.read takes the live schema from SQLite, so a table with a missing or retyped
        // column differs here.
        final TableInfo _existingAssessmentsTable = TableInfo.read(_db, "AssessmentsTable");
        // Equality covers columns, foreign keys and indices; one mismatch returns before
        // BadgesTable is read.
        if (! _infoAssessmentsTable.equals(_existingAssessmentsTable)) {
          // The text names the table and entity class and prints both schemas; Room puts it in the
          // error raised when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "AssessmentsTable(app.play.playform.models.Assessment).\n"
                  + " Expected:\n" + _infoAssessmentsTable + "\n"
                  + " Found:\n" + _existingAssessmentsTable);
        }
        // Same check for BadgesTable, with its 7 columns and badgableId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsBadgesTable = new HashMap<String, TableInfo.Column>(7);
        _columnsBadgesTable.put("badgableId", new TableInfo.Column("badgableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("badgableType", new TableInfo.Column("badgableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgesTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgesTable = new TableInfo("BadgesTable", _columnsBadgesTable, _foreignKeysBadgesTable, _indicesBadgesTable);
        final TableInfo _existingBadgesTable = TableInfo.read(_db, "BadgesTable");
        if (! _infoBadgesTable.equals(_existingBadgesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgesTable(app.play.playform.models.Badge).\n"
                  + " Expected:\n" + _infoBadgesTable + "\n"
                  + " Found:\n" + _existingBadgesTable);
        }
        // Reached only when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90b1a45dfae7ed61088ee28bbd5b4391", "a1afd031ac102fb0053a94016f82861f");
    // The file name comes from the configuration; a null name keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and only the two named tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AssessmentsTable","BadgesTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: the tables clear together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AssessmentsTable`");
      _db.execSQL("DELETE FROM `BadgesTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, so even a failed clear checkpoints the
      // write-ahead log; the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so the spec map goes unused.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssessmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BadgeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves later calls, and the second null test under
   * the lock stops two threads from each building a DAO.
   */
  @Override
  public AssessmentDao assessmentDao() {
    if (_assessmentDao != null) {
      return _assessmentDao;
    } else {
      synchronized(this) {
        if(_assessmentDao == null) {
          _assessmentDao = new AssessmentDao2(this);
        }
        return _assessmentDao;
      }
    }
  }

  @Override
  public BadgeDao badgeDao() {
    // Same pattern as assessmentDao, under the same lock on this database.
    if (_badgeDao != null) {
      return _badgeDao;
    } else {
      synchronized(this) {
        if(_badgeDao == null) {
          _badgeDao = new BadgeDao2(this);
        }
        return _badgeDao;
      }
    }
  }
}
