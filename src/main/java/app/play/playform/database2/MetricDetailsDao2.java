/*
 * Stores and reads MetricDetailsResponse rows in the MetricDetails table, using the integer id as
 * the key for deletes, updates and lookups. History and insight objects are written as JSON text
 * from converter.gson and read back with converter.toMetricHistory and toMetricInsight; drillName
 * and metricName may be NULL. Each write method wraps an adapter call in a transaction that
 * commits only when no exception escapes. upsert combines insert and update inside one outer
 * transaction. findAll reads the table once, while getById returns LiveData that re-runs its
 * single-row query whenever the table changes.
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

import app.play.playform.network.responses.MetricDetailsResponse;
import app.play.playform.network.responses.MetricHistory;
import app.play.playform.network.responses.MetricInsight;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MetricDetailsDao2 extends MetricDetailsDao {
  public final RoomDatabase database;

  /**
   * Writes the JSON for history and insight, and in the readers turns that text back into objects,
   * so both directions go through one converter.
   */
  public final MetricConverter converter = new MetricConverter();

  /**
   * Runs INSERT OR IGNORE, so a conflicting row is skipped and the insert reports -1 instead of
   * throwing.
   */
  public final EntityInsertionAdapter<MetricDetailsResponse> insertionAdapter;

  /**
   * Needs only the id; every other field of the passed object is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<MetricDetailsResponse> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<MetricDetailsResponse> updateAdapter;

  public MetricDetailsDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MetricDetailsResponse>(database) {
      // The five parameters follow the column order in createQuery. The id is always bound, and
      // the other four may be NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, MetricDetailsResponse value) {
        statement.bindLong(1, value.getId());
        if (value.getDrillName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDrillName());
        }
        if (value.getMetricName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMetricName());
        }
        final String _tmp;
        final MetricHistory _tmpHistory = value.getHistory();
        if (_tmpHistory != null) {
          // A null history is stored as NULL. Otherwise it is stored as JSON text from
          // converter.gson, which toMetricHistory must be able to read back.
          _tmp = converter.gson.toJson(_tmpHistory);
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Insight follows the same NULL-or-JSON rule as history and is read back by
        // toMetricInsight.
        final String _tmp_1;
        final MetricInsight _tmpInsight = value.getInsight();
        if (_tmpInsight != null) {
          _tmp_1 = converter.gson.toJson(_tmpInsight);
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MetricDetails` (`id`,`drillName`,`metricName`,`history`,`insight`) VALUES (?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MetricDetailsResponse>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, MetricDetailsResponse value) {
        statement.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `MetricDetails` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MetricDetailsResponse>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, MetricDetailsResponse value) {
        statement.bindLong(1, value.getId());
        if (value.getDrillName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDrillName());
        }
        if (value.getMetricName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMetricName());
        }
        final String _tmp;
        final MetricHistory _tmpHistory = value.getHistory();
        if (_tmpHistory != null) {
          _tmp = converter.gson.toJson(_tmpHistory);
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1;
        final MetricInsight _tmpInsight = value.getInsight();
        if (_tmpInsight != null) {
          _tmp_1 = converter.gson.toJson(_tmpInsight);
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // Parameter 6 is the WHERE key and repeats parameter 1, so the row is rewritten in place.
        // An item with id 7 updates only row 7, and nothing at all if row 7 does not exist.
        statement.bindLong(6, value.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MetricDetails` SET `id` = ?,`drillName` = ?,`metricName` = ?,`history` = ?,`insight` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * All deletes share one transaction, so an exception from any of them rolls back the ones
   * already done in this call.
   */
  @Override
  public void deleteAll(List<? extends MetricDetailsResponse> metricDetails) {
    // Throws when called from inside a suspending transaction, where this blocking transaction API
    // is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(metricDetails);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Reads every row once on the calling thread and returns an empty list for an empty table.
   */
  @Override
  public List<MetricDetailsResponse> findAll() {
    final String _sql = "SELECT * FROM MetricDetails";
    // Takes a pooled statement with no arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrillName = CursorUtil.getColumnIndexOrThrow(_cursor, "drillName");
      final int _cursorIndexOfMetricName = CursorUtil.getColumnIndexOrThrow(_cursor, "metricName");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfInsight = CursorUtil.getColumnIndexOrThrow(_cursor, "insight");
      final List<MetricDetailsResponse> _result = new ArrayList<MetricDetailsResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MetricDetailsResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDrillName;
        if (_cursor.isNull(_cursorIndexOfDrillName)) {
          _tmpDrillName = null;
        } else {
          _tmpDrillName = _cursor.getString(_cursorIndexOfDrillName);
        }
        final String _tmpMetricName;
        if (_cursor.isNull(_cursorIndexOfMetricName)) {
          _tmpMetricName = null;
        } else {
          _tmpMetricName = _cursor.getString(_cursorIndexOfMetricName);
        }
        final MetricHistory _tmpHistory;
        final String _tmp;
        // NULL history text is passed to toMetricHistory as null, so the converter decides what a
        // missing history becomes.
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = converter.toMetricHistory(_tmp);
        final MetricInsight _tmpInsight;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInsight)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInsight);
        }
        _tmpInsight = converter.toMetricInsight(_tmp_1);
        _item = new MetricDetailsResponse(_tmpId,_tmpDrillName,_tmpMetricName,_tmpHistory,_tmpInsight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped a conflicting row; upsert depends on that
   * -1.
   */
  @Override
  public long insert(MetricDetailsResponse item) {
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
   * Returns one id per item in input order, with -1 for each skipped item, all within one
   * transaction.
   */
  @Override
  public List<Long> insertAll(List<? extends MetricDetailsResponse> item) {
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
   * Changes nothing when no row has the item's id. On a constraint conflict, UPDATE OR ABORT
   * throws, and the transaction is rolled back.
   */
  @Override
  public void update(MetricDetailsResponse item) {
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
  public void updateAll(List<? extends MetricDetailsResponse> item) {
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
   * insert and update each open their own transaction nested inside this one, so both steps commit
   * together. For a new id, the insert adds the row; for an existing id, the insert returns -1 and
   * the update rewrites the row.
   */
  @Override
  public void upsert(MetricDetailsResponse data) {
    database.beginTransaction();
    try {
      // The insert is ignored on conflict (-1), so fall back to an update.
      if (insert(data) == -1L) {
        update(data);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The LiveData emits the row with metricId, or null when there is none, and emits again each
   * time the MetricDetails table is invalidated while observed.
   */
  @Override
  public LiveData<MetricDetailsResponse> getById(int metricId) {
    final String _sql = "SELECT * FROM MetricDetails WHERE id == ?";
    // The id is bound once here, so every rerun of call() queries the same id. The statement is
    // released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, metricId);
    return database.getInvalidationTracker().createLiveData(new String[]{"MetricDetails"}, false, new Callable<MetricDetailsResponse>() {
      @Override
      public MetricDetailsResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDrillName = CursorUtil.getColumnIndexOrThrow(_cursor, "drillName");
          final int _cursorIndexOfMetricName = CursorUtil.getColumnIndexOrThrow(_cursor, "metricName");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfInsight = CursorUtil.getColumnIndexOrThrow(_cursor, "insight");
          final MetricDetailsResponse _result;
          // Only the first row is mapped; any further rows are never read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDrillName;
            if (_cursor.isNull(_cursorIndexOfDrillName)) {
              _tmpDrillName = null;
            } else {
              _tmpDrillName = _cursor.getString(_cursorIndexOfDrillName);
            }
            final String _tmpMetricName;
            if (_cursor.isNull(_cursorIndexOfMetricName)) {
              _tmpMetricName = null;
            } else {
              _tmpMetricName = _cursor.getString(_cursorIndexOfMetricName);
            }
            final MetricHistory _tmpHistory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = converter.toMetricHistory(_tmp);
            final MetricInsight _tmpInsight;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsight)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInsight);
            }
            _tmpInsight = converter.toMetricInsight(_tmp_1);
            _result = new MetricDetailsResponse(_tmpId,_tmpDrillName,_tmpMetricName,_tmpHistory,_tmpInsight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because later runs reuse the bound statement.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
