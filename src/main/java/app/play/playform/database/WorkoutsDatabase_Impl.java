/*
 * Builds and checks the SQLite schema for six Room tables, and hands out one shared instance of
 * each data access object (DAO) bound to this database. createOpenHelper wires a RoomOpenHelper
 * delegate into the platform open helper. That delegate creates or drops the tables, forwards
 * lifecycle events to registered callbacks, and compares the live schema with the expected column
 * layout on open. createInvalidationTracker lists the same six tables so observers get change
 * notices, and clearAllTables empties them in a single transaction. Each DAO accessor creates its
 * instance lazily under a lock on this object and caches it in a volatile field.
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

import app.play.playform.database2.CoachExerciseDao;
import app.play.playform.database2.CoachExerciseDaoImpl;
import app.play.playform.database2.PracticeDao;
import app.play.playform.database2.PracticeDao2;
import app.play.playform.database2.DrillListDao;
import app.play.playform.database2.DrillSegmentMetricsDao;
import app.play.playform.database2.DrillListDao2;
import app.play.playform.database2.DrillSegmentMetricsDao2;
import app.play.playform.database2.ExecutableExerciseDao;
import app.play.playform.database2.ExecutableExerciseDaoImpl;
import app.play.playform.database2.MetricDetailsDao;
import app.play.playform.database2.MetricDetailsDao2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract WorkoutsDatabase and implements its DAO accessors; the six volatile fields
 * below start null and are filled on first use by the matching accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutsDatabase_Impl extends WorkoutsDatabase {
  // Cache for the object returned by coachExerciseDao(); volatile so a thread reading it outside
  // the lock sees a fully built instance.
  public volatile CoachExerciseDao coachExerciseDao;

  // Holds the ExecutableExerciseDaoImpl created by executableExerciseDao(); null until that method
  // first runs.
  public volatile ExecutableExerciseDao practiceDao;

  // Holds the PracticeDao2 created by practiceDao().
  public volatile PracticeDao drillListDao;

  // Holds the DrillListDao2 created by segmentDrillListDao().
  public volatile DrillListDao metricDetailsDao;

  // Holds the DrillSegmentMetricsDao2 created by drillSegmentMetricsDao().
  public volatile DrillSegmentMetricsDao executableExerciseDao;

  // Holds the MetricDetailsDao2 created by metricDetailsDao().
  public volatile MetricDetailsDao drillSegmentsMetricsDao;

  // Room calls this once while building the database; the returned helper opens the file lazily,
  // and on that first open the delegate's hooks below run.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 18 is the schema version; RoomOpenHelper compares it with the version stored in the file to
    // choose between create, migrate and plain open. The two strings passed after the delegate are
    // the identity hash and the legacy hash, and the first must equal the value written into
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a fresh database or after dropAllTables. `order` is back-quoted because
        // ORDER is an SQL keyword; only id is NOT NULL, which the validation map for this table
        // must mirror.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoachExerciseTable` (`id` INTEGER NOT NULL, `title` TEXT, `instructionalVideo` TEXT, `order` INTEGER, `executionEnvironment` TEXT, `isCompleted` INTEGER, `description` TEXT, `coachName` TEXT, `equipments` TEXT, `instructions` TEXT, `openingLine` TEXT, `closingLine` TEXT, `signature` TEXT, `signatureThumbnail` TEXT, `category` TEXT, `userAccessPermit` INTEGER, `durationInMin` INTEGER, PRIMARY KEY(`id`))");
        // Same columns as CoachExerciseTable plus accessLevel, isRecommended and segmentName;
        // column names and nullability here must match the map built in onValidateSchema, or the
        // next open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExecutableExerciseTable` (`id` INTEGER NOT NULL, `title` TEXT, `instructionalVideo` TEXT, `order` INTEGER, `executionEnvironment` TEXT, `isCompleted` INTEGER, `description` TEXT, `coachName` TEXT, `equipments` TEXT, `instructions` TEXT, `openingLine` TEXT, `closingLine` TEXT, `signature` TEXT, `signatureThumbnail` TEXT, `category` TEXT, `userAccessPermit` INTEGER, `accessLevel` TEXT, `isRecommended` INTEGER, `segmentName` TEXT, `durationInMin` INTEGER, PRIMARY KEY(`id`))");
        // isComplete is the one NOT NULL column besides id, so inserts must always supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeTable` (`id` INTEGER NOT NULL, `order` INTEGER, `versionId` INTEGER, `practiceTime` INTEGER, `displayName` TEXT, `cover` TEXT, `videoUrl` TEXT, `practiceType` TEXT, `measurements` TEXT, `equipment` TEXT, `isComplete` INTEGER NOT NULL, `accessLevel` TEXT, `callOuts` TEXT, `practiceTotalTime` INTEGER, `segmentName` TEXT, `isRecommended` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by the text segmentName, so the table holds at most one drills value per segment
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrillListTable` (`segmentName` TEXT NOT NULL, `drills` TEXT, PRIMARY KEY(`segmentName`))");
        // Every column is NOT NULL, and score is stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrillSegmentsMetrics` (`drillSegment` TEXT NOT NULL, `score` REAL NOT NULL, `metrics` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`drillSegment`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MetricDetails` (`id` INTEGER NOT NULL, `drillName` TEXT, `metricName` TEXT, `history` TEXT, `insight` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that Room reads on each open to compare the stored identity hash with
        // the one this class was built with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning this after a
        // destructive reset overwrites the hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6989a1438f192629c1ea9e459188f68')");
      }

      // Used for destructive migration: every table is dropped and Room then calls
      // createAllTables, so all stored rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CoachExerciseTable`");
        db.execSQL("DROP TABLE IF EXISTS `ExecutableExerciseTable`");
        db.execSQL("DROP TABLE IF EXISTS `PracticeTable`");
        db.execSQL("DROP TABLE IF EXISTS `DrillListTable`");
        db.execSQL("DROP TABLE IF EXISTS `DrillSegmentsMetrics`");
        db.execSQL("DROP TABLE IF EXISTS `MetricDetails`");
        // mCallbacks stays null when the builder registered no callbacks, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a brand-new file; it only forwards the event so callbacks
      // can seed data into the new tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, because the tracker installs its own
        // bookkeeping on this connection and the rest of Room reads mDatabase to reach it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run; this schema declares no
      // FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild after migration, since there are no FTS tables or views to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the file, and
      // returns a failed result at the first mismatch. Room reports that failure as an error that
      // stops the open. Tables are checked in creation order, and a success result is returned
      // only after all six compare equal.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary-key position (1-based, 0 if not in
        // the key) and default value. For example id is (INTEGER, notNull true, position 1) and
        // title is (TEXT, false, 0), matching the CREATE statement above. The capacity 17 equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsCoachExerciseTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCoachExerciseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("instructionalVideo", new TableInfo.Column("instructionalVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("executionEnvironment", new TableInfo.Column("executionEnvironment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("openingLine", new TableInfo.Column("openingLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("closingLine", new TableInfo.Column("closingLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("signatureThumbnail", new TableInfo.Column("signatureThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("userAccessPermit", new TableInfo.Column("userAccessPermit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachExerciseTable.put("durationInMin", new TableInfo.Column("durationInMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that this table expects no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachExerciseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachExerciseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachExerciseTable = new TableInfo("CoachExerciseTable", _columnsCoachExerciseTable, _foreignKeysCoachExerciseTable, _indicesCoachExerciseTable);
        // Reads the table's actual columns, keys and indices from the open database for
        // comparison.
        final TableInfo _existingCoachExerciseTable = TableInfo.read(db, "CoachExerciseTable");
        if (!_infoCoachExerciseTable.equals(_existingCoachExerciseTable)) {
          // The message names the table and its entity class and prints both layouts, so a log
          // shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "CoachExerciseTable(app.play.playform.models.v2.CoachExercise).\n"
                  + " Expected:\n" + _infoCoachExerciseTable + "\n"
                  + " Found:\n" + _existingCoachExerciseTable);
        }
        // Twenty columns, matching the second CREATE statement field for field.
        final HashMap<String, TableInfo.Column> _columnsExecutableExerciseTable = new HashMap<String, TableInfo.Column>(20);
        _columnsExecutableExerciseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("instructionalVideo", new TableInfo.Column("instructionalVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("executionEnvironment", new TableInfo.Column("executionEnvironment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("openingLine", new TableInfo.Column("openingLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("closingLine", new TableInfo.Column("closingLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("signatureThumbnail", new TableInfo.Column("signatureThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("userAccessPermit", new TableInfo.Column("userAccessPermit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("segmentName", new TableInfo.Column("segmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableExerciseTable.put("durationInMin", new TableInfo.Column("durationInMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecutableExerciseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecutableExerciseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecutableExerciseTable = new TableInfo("ExecutableExerciseTable", _columnsExecutableExerciseTable, _foreignKeysExecutableExerciseTable, _indicesExecutableExerciseTable);
        final TableInfo _existingExecutableExerciseTable = TableInfo.read(db, "ExecutableExerciseTable");
        if (!_infoExecutableExerciseTable.equals(_existingExecutableExerciseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ExecutableExerciseTable(app.play.playform.models.ExecutableExercise).\n"
                  + " Expected:\n" + _infoExecutableExerciseTable + "\n"
                  + " Found:\n" + _existingExecutableExerciseTable);
        }
        // Sixteen columns for PracticeTable.
        final HashMap<String, TableInfo.Column> _columnsPracticeTable = new HashMap<String, TableInfo.Column>(16);
        _columnsPracticeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("versionId", new TableInfo.Column("versionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("practiceTime", new TableInfo.Column("practiceTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("practiceType", new TableInfo.Column("practiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("measurements", new TableInfo.Column("measurements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here to match `isComplete` INTEGER NOT NULL; changing one side without
        // the other makes every open fail validation.
        _columnsPracticeTable.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("accessLevel", new TableInfo.Column("accessLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("callOuts", new TableInfo.Column("callOuts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("practiceTotalTime", new TableInfo.Column("practiceTotalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("segmentName", new TableInfo.Column("segmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTable.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeTable = new TableInfo("PracticeTable", _columnsPracticeTable, _foreignKeysPracticeTable, _indicesPracticeTable);
        final TableInfo _existingPracticeTable = TableInfo.read(db, "PracticeTable");
        if (!_infoPracticeTable.equals(_existingPracticeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeTable(app.play.playform.models.v2.Practice).\n"
                  + " Expected:\n" + _infoPracticeTable + "\n"
                  + " Found:\n" + _existingPracticeTable);
        }
        // One primary-key column (segmentName, position 1) plus a nullable drills column.
        final HashMap<String, TableInfo.Column> _columnsDrillListTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDrillListTable.put("segmentName", new TableInfo.Column("segmentName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrillListTable.put("drills", new TableInfo.Column("drills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrillListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrillListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrillListTable = new TableInfo("DrillListTable", _columnsDrillListTable, _foreignKeysDrillListTable, _indicesDrillListTable);
        final TableInfo _existingDrillListTable = TableInfo.read(db, "DrillListTable");
        if (!_infoDrillListTable.equals(_existingDrillListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DrillListTable(app.play.playform.database.SegmentDrillList).\n"
                  + " Expected:\n" + _infoDrillListTable + "\n"
                  + " Found:\n" + _existingDrillListTable);
        }
        // All four flags are true because every column of DrillSegmentsMetrics was declared NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsDrillSegmentsMetrics = new HashMap<String, TableInfo.Column>(4);
        _columnsDrillSegmentsMetrics.put("drillSegment", new TableInfo.Column("drillSegment", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrillSegmentsMetrics.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrillSegmentsMetrics.put("metrics", new TableInfo.Column("metrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrillSegmentsMetrics.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrillSegmentsMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrillSegmentsMetrics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrillSegmentsMetrics = new TableInfo("DrillSegmentsMetrics", _columnsDrillSegmentsMetrics, _foreignKeysDrillSegmentsMetrics, _indicesDrillSegmentsMetrics);
        final TableInfo _existingDrillSegmentsMetrics = TableInfo.read(db, "DrillSegmentsMetrics");
        if (!_infoDrillSegmentsMetrics.equals(_existingDrillSegmentsMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "DrillSegmentsMetrics(app.play.playform.models.v2.DrillSegmentMetrics).\n"
                  + " Expected:\n" + _infoDrillSegmentsMetrics + "\n"
                  + " Found:\n" + _existingDrillSegmentsMetrics);
        }
        // MetricDetails is keyed by an integer id, and its other four columns are nullable text.
        final HashMap<String, TableInfo.Column> _columnsMetricDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsMetricDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricDetails.put("drillName", new TableInfo.Column("drillName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricDetails.put("metricName", new TableInfo.Column("metricName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricDetails.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricDetails.put("insight", new TableInfo.Column("insight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetricDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetricDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetricDetails = new TableInfo("MetricDetails", _columnsMetricDetails, _foreignKeysMetricDetails, _indicesMetricDetails);
        final TableInfo _existingMetricDetails = TableInfo.read(db, "MetricDetails");
        if (!_infoMetricDetails.equals(_existingMetricDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "MetricDetails(app.play.playform.network.responses.MetricDetailsResponse).\n"
                  + " Expected:\n" + _infoMetricDetails + "\n"
                  + " Found:\n" + _existingMetricDetails);
        }
        // Reached only when all six tables matched; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6989a1438f192629c1ea9e459188f68", "05ee62ef4a1a72976716db8ce753bda7");
    // The database file name comes from the Room configuration; a null name gives an in-memory
    // database in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one chosen on the Room builder, so the concrete SQLite binding is decided
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the six table names with Room's change tracker so that observable queries rerun when
  // any of these tables is written. The names must match the CREATE statements exactly.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CoachExerciseTable","ExecutableExerciseTable","PracticeTable","DrillListTable","DrillSegmentsMetrics","MetricDetails");
  }

  // Deletes every row from all six tables in one transaction while keeping the schema. It then
  // reclaims space on disk.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so Room's
      // own transaction handling also covers these deletes.
      super.beginTransaction();
      // No foreign keys join these tables, so the delete order does not matter.
      _db.execSQL("DELETE FROM `CoachExerciseTable`");
      _db.execSQL("DELETE FROM `ExecutableExerciseTable`");
      _db.execSQL("DELETE FROM `PracticeTable`");
      _db.execSQL("DELETE FROM `DrillListTable`");
      _db.execSQL("DELETE FROM `DrillSegmentsMetrics`");
      _db.execSQL("DELETE FROM `MetricDetails`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back, leaving every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure; a FULL checkpoint copies the write-ahead log back into the main
      // file, and the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller wrapped clearAllTables in its own outer transaction, the connection is still
      // in one here, and SQLite refuses VACUUM inside a transaction, so the step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO maps to an empty list, so Room requires no builder-provided type converters for any
  // of them.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CoachExerciseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExecutableExerciseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PracticeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DrillListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DrillSegmentMetricsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MetricDetailsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Empty set: no auto-migration needs a spec class supplied on the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fixed-size empty list, so moving to a newer schema version depends on migrations or
  // destructive fallback configured on the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked volatile read serves the common case, and the second null
  // check inside the lock stops two racing threads from each building an instance.
  @Override
  public CoachExerciseDao coachExerciseDao() {
    if (coachExerciseDao != null) {
      return coachExerciseDao;
    } else {
      synchronized(this) {
        if(coachExerciseDao == null) {
          coachExerciseDao = new CoachExerciseDaoImpl(this);
        }
        return coachExerciseDao;
      }
    }
  }

  // Same lazy pattern; the ExecutableExerciseDaoImpl is cached in the field named practiceDao. All
  // six accessors lock on this same database object, so a first-time creation briefly blocks the
  // others.
  @Override
  public ExecutableExerciseDao executableExerciseDao() {
    if (practiceDao != null) {
      return practiceDao;
    } else {
      synchronized(this) {
        if(practiceDao == null) {
          practiceDao = new ExecutableExerciseDaoImpl(this);
        }
        return practiceDao;
      }
    }
  }

  // Builds a PracticeDao2 on first call and caches it in the field named drillListDao.
  @Override
  public PracticeDao practiceDao() {
    if (drillListDao != null) {
      return drillListDao;
    } else {
      synchronized(this) {
        if(drillListDao == null) {
          drillListDao = new PracticeDao2(this);
        }
        return drillListDao;
      }
    }
  }

  // Builds a DrillListDao2 on first call and caches it in the field named metricDetailsDao.
  @Override
  public DrillListDao segmentDrillListDao() {
    if (metricDetailsDao != null) {
      return metricDetailsDao;
    } else {
      synchronized(this) {
        if(metricDetailsDao == null) {
          metricDetailsDao = new DrillListDao2(this);
        }
        return metricDetailsDao;
      }
    }
  }

  // Builds a DrillSegmentMetricsDao2 on first call and caches it in the field named
  // executableExerciseDao.
  @Override
  public DrillSegmentMetricsDao drillSegmentMetricsDao() {
    if (executableExerciseDao != null) {
      return executableExerciseDao;
    } else {
      synchronized(this) {
        if(executableExerciseDao == null) {
          executableExerciseDao = new DrillSegmentMetricsDao2(this);
        }
        return executableExerciseDao;
      }
    }
  }

  // Builds a MetricDetailsDao2 on first call and caches it in the field named
  // drillSegmentsMetricsDao; later calls return that same instance.
  @Override
  public MetricDetailsDao metricDetailsDao() {
    if (drillSegmentsMetricsDao != null) {
      return drillSegmentsMetricsDao;
    } else {
      synchronized(this) {
        if(drillSegmentsMetricsDao == null) {
          drillSegmentsMetricsDao = new MetricDetailsDao2(this);
        }
        return drillSegmentsMetricsDao;
      }
    }
  }
}
