/*
 * Stores and reads DrillSegmentMetrics rows in the DrillSegmentsMetrics table through the
 * RoomDatabase given to the constructor. Each row keeps the segment as its enum name text, the
 * score, the metric list as JSON text from converter.gson, and the order. Three statement adapters
 * bind an object's fields to fixed SQL for insert, delete and update. Each write method wraps its
 * adapter call in a transaction that commits only if no exception escapes. findAll reads the table
 * once, while getAll returns LiveData that re-runs the same query whenever the table changes; both
 * map rows back through segmentFromString and converter.toDrillSegments.
 */
package app.play.playform.database2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.play.playform.features.segments.DrillSegment;
import app.play.playform.models.v2.DrillSegmentMetric;
import app.play.playform.models.v2.DrillSegmentMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DrillSegmentMetricsDao2 extends DrillSegmentMetricsDao {
  public final RoomDatabase database;

  /**
   * Shared by the insert and update binders and by both readers, so the metrics JSON is written
   * and read back by the same converter.
   */
  public final DrillSegmentConverter converter = new DrillSegmentConverter();

  /**
   * Runs INSERT OR IGNORE, so a row that conflicts with a table constraint is skipped instead of
   * raising an error.
   */
  public final EntityInsertionAdapter<DrillSegmentMetrics> insertionAdapter;

  /**
   * Deletes by drillSegment alone; every other field of the passed object is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<DrillSegmentMetrics> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<DrillSegmentMetrics> updateAdapter;

  public DrillSegmentMetricsDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DrillSegmentMetrics>(database) {
      // Parameters 1 to 4 follow the column list in createQuery. A null segment or null metric
      // list is bound as SQL NULL and never reaches the converters.
      @Override
      public void bind(SupportSQLiteStatement statement, DrillSegmentMetrics value) {
        final String _tmp;
        if (value.getDrillSegment() == null) {
          statement.bindNull(1);
        } else {
          _tmp = segmentToString(value.getDrillSegment());
          statement.bindString(1, _tmp);
        }
        statement.bindDouble(2, value.getScore());
        final String _tmp_1;
        final List<DrillSegmentMetric> _tmpMetrics = value.getMetrics();
        if (_tmpMetrics != null) {
          _tmp_1 = converter.gson.toJson(_tmpMetrics);
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, value.getOrder());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DrillSegmentsMetrics` (`drillSegment`,`score`,`metrics`,`order`) VALUES (?,?,?,?)";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DrillSegmentMetrics>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, DrillSegmentMetrics value) {
        final String _tmp;
        // A null segment binds NULL, and `drillSegment = NULL` is never true in SQL, so such an
        // object deletes nothing.
        if (value.getDrillSegment() == null) {
          statement.bindNull(1);
        } else {
          _tmp = segmentToString(value.getDrillSegment());
          statement.bindString(1, _tmp);
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DrillSegmentsMetrics` WHERE `drillSegment` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DrillSegmentMetrics>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, DrillSegmentMetrics value) {
        final String _tmp;
        if (value.getDrillSegment() == null) {
          statement.bindNull(1);
        } else {
          _tmp = segmentToString(value.getDrillSegment());
          statement.bindString(1, _tmp);
        }
        statement.bindDouble(2, value.getScore());
        final String _tmp_1;
        final List<DrillSegmentMetric> _tmpMetrics = value.getMetrics();
        if (_tmpMetrics != null) {
          _tmp_1 = converter.gson.toJson(_tmpMetrics);
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, value.getOrder());
        // Parameter 5 is the WHERE key and repeats parameter 1, so the matched row keeps its key.
        // For example, PACE is bound to both, and the PACE row gets the new score, metrics and
        // order.
        final String _tmp_2;
        if (value.getDrillSegment() == null) {
          statement.bindNull(5);
        } else {
          _tmp_2 = segmentToString(value.getDrillSegment());
          statement.bindString(5, _tmp_2);
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DrillSegmentsMetrics` SET `drillSegment` = ?,`score` = ?,`metrics` = ?,`order` = ? WHERE `drillSegment` = ?";
      }
    };
  }

  /**
   * All deletes share one transaction. If any of them throws, endTransaction runs without
   * setTransactionSuccessful, and the earlier deletes in this call are rolled back.
   */
  @Override
  public void deleteAll(List<? extends DrillSegmentMetrics> segmentMetrics) {
    // Throws when called from inside a suspending transaction, where this blocking transaction API
    // is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(segmentMetrics);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the query once on the calling thread and returns a new list, which is empty when the
   * table has no rows.
   */
  @Override
  public List<DrillSegmentMetrics> findAll() {
    final String _sql = "SELECT * FROM DrillSegmentsMetrics";
    // Takes a pooled statement with no bind arguments; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name before the loop, so a missing column throws before
      // any row is read.
      final int _cursorIndexOfDrillSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "drillSegment");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfMetrics = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final List<DrillSegmentMetrics> _result = new ArrayList<DrillSegmentMetrics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DrillSegment _tmpDrillSegment;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDrillSegment);
        // An unknown segment name throws IllegalArgumentException and aborts the whole read; the
        // finally block still closes the cursor and releases the statement.
        _tmpDrillSegment = segmentFromString(_tmp);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        final List<DrillSegmentMetric> _tmpMetrics;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMetrics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMetrics);
        }
        _tmpMetrics = converter.toDrillSegments(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final DrillSegmentMetrics _item = new DrillSegmentMetrics(_tmpDrillSegment,_tmpScore,_tmpMetrics,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
   */
  @Override
  public long insert(DrillSegmentMetrics item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts all items in one transaction and returns one id per item in input order, with -1 for
   * each skipped item.
   */
  @Override
  public List<Long> insertAll(List<? extends DrillSegmentMetrics> item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Changes nothing when no row holds the item's segment. On a constraint conflict, UPDATE OR
   * ABORT throws, and the transaction is rolled back.
   */
  @Override
  public void update(DrillSegmentMetrics item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates the items in order within one transaction, so a failure on any item also undoes the
   * earlier ones.
   */
  @Override
  public void updateAll(List<? extends DrillSegmentMetrics> item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the inherited syncList inside one transaction, so its writes through this database commit
   * together or not at all.
   */
  @Override
  public void syncList(final List<? extends DrillSegmentMetrics> data) {
    database.beginTransaction();
    try {
      DrillSegmentMetricsDao2.super.syncList(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The returned LiveData re-runs call() each time the DrillSegmentsMetrics table is invalidated
   * while observed; the row mapping matches findAll.
   */
  @Override
  public LiveData<List<DrillSegmentMetrics>> getAll() {
    final String _sql = "SELECT * FROM DrillSegmentsMetrics";
    // The statement is acquired once and reused by every run of call(), so it is released in
    // finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"DrillSegmentsMetrics"}, false, new Callable<List<DrillSegmentMetrics>>() {
      @Override
      public List<DrillSegmentMetrics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDrillSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "drillSegment");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfMetrics = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<DrillSegmentMetrics> _result = new ArrayList<DrillSegmentMetrics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DrillSegmentMetrics _item;
            final DrillSegment _tmpDrillSegment;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDrillSegment);
            _tmpDrillSegment = segmentFromString(_tmp);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final List<DrillSegmentMetric> _tmpMetrics;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetrics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetrics);
            }
            _tmpMetrics = converter.toDrillSegments(_tmp_1);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item = new DrillSegmentMetrics(_tmpDrillSegment,_tmpScore,_tmpMetrics,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the statement must stay usable for
          // later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each enum constant to its exact name text for storage, and null stays null. A constant
   * without a case here throws, so a new DrillSegment value needs a case here and in
   * segmentFromString.
   */
  private String segmentToString(DrillSegment _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case SHOOTING:
        return "SHOOTING";
        case PACE:
        return "PACE";
        case DRIBBLING:
        return "DRIBBLING";
        case HEADING:
        return "HEADING";
        case PASSING:
        return "PASSING";
        case PHYSICAL:
        return "PHYSICAL";
        case PERSISTENCE:
        return "PERSISTENCE";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reverses segmentToString with exact, case-sensitive matching: "PACE" gives DrillSegment.PACE,
   * while "pace" throws IllegalArgumentException. A null column value yields a null segment.
   */
  private DrillSegment segmentFromString(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "SHOOTING": {
          return DrillSegment.SHOOTING;
        }
        case "PACE": {
          return DrillSegment.PACE;
        }
        case "DRIBBLING": {
          return DrillSegment.DRIBBLING;
        }
        case "HEADING": {
          return DrillSegment.HEADING;
        }
        case "PASSING": {
          return DrillSegment.PASSING;
        }
        case "PHYSICAL": {
          return DrillSegment.PHYSICAL;
        }
        case "PERSISTENCE": {
          return DrillSegment.PERSISTENCE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }
}
