/*
 * Maps `Assessment` objects to rows of `AssessmentsTable` and back, as the concrete form of
 * `AssessmentDao` over a Room database. Writes go through three statement adapters, for insert,
 * delete by id and update, each run inside a transaction on the shared `database`. Reads copy
 * every column of each cursor row into a new `Assessment`. The nullable `isCompleted` flag is
 * stored as 1/0. Key, status, access level and player progress pass through the converter fields,
 * which the adapters and the readers share. `getById` and `getAll` return `LiveData` that reruns
 * its query whenever the invalidation tracker reports a change to the table, while `findAll` reads
 * once on the calling thread.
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

import app.play.playform.models.Assessment;
import app.play.playform.models.AssessmentStatus;
import app.play.playform.models.AssessmentType;
import app.play.playform.models.PlayerProgress;
import app.play.playform.models.v2.AccessLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overrides the abstract DAO methods; `syncList` and `upsertAll` run the inherited logic but wrap
 * it in one transaction of their own, so that logic's nested inserts and updates commit or roll
 * back together.
 */
public final class AssessmentDao2 extends AssessmentDao {
  /**
   * Source of all transactions, cursors and invalidation tracking here; the adapters below are
   * built on this same instance.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the INSERT statement; used by `insert` and `insertAll`, and through `insert`
   * by `upsert`.
   */
  public final EntityInsertionAdapter<Assessment> insertionAdapter;

  /**
   * Shared by the write adapters and the read paths, so the key, status and progress text written
   * here is the text that `toType`, `toStatus` and `toProgress` later read back.
   */
  public final AssessmentConverters converters = new AssessmentConverters();

  public final AccessLevelConverter accessLevelConverter = new AccessLevelConverter();

  /**
   * Matches rows by `id` only, so the other fields of the entity passed to `deleteAll` play no
   * part.
   */
  public final EntityDeletionOrUpdateAdapter<Assessment> deletionAdapter;

  /**
   * Rewrites every column of the row whose `id` equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<Assessment> updateAdapter;

  /**
   * The adapters only wrap the database here; the anonymous classes read `converters` and
   * `accessLevelConverter` when they bind, and field initialisers run before this body, so both
   * are already set.
   */
  public AssessmentDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Assessment>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting row a silent no-op rather than an error, and the insert
        // then reports -1. `upsert` depends on that to detect an existing row.
        return "INSERT OR IGNORE INTO `AssessmentsTable` (`id`,`benefitA`,`benefitB`,`benefitC`,`description`,`isCompleted`,`key`,`order`,`playerProgress`,`playersCompletedCount`,`status`,`title`,`accessLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assessment entity) {
        // Placeholder indexes start at 1 and follow the column list of the SQL above: 1 = id, 2 to
        // 4 = benefits, 5 = description, and so on up to 13 = accessLevel. Reordering either side
        // without the other puts values into the wrong columns.
        stmt.bindLong(1, entity.getId());
        if (entity.getBenefitA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getBenefitA());
        }
        if (entity.getBenefitB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getBenefitB());
        }
        if (entity.getBenefitC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getBenefitC());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDescription());
        }
        // SQLite has no boolean type, so the tri-state flag becomes true → 1, false → 0 and null →
        // NULL.
        final Integer _tmp;
        if (entity.isCompleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCompleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Any converter result that is null is written as SQL NULL rather than passed to
        // `bindString`.
        final String _tmp_1 = converters.typeToString(entity.getKey());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (entity.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getOrder());
        }
        // Progress is stored as a JSON string produced by the converter's Gson instance, and a
        // null object is written as NULL instead of being serialised.
        final PlayerProgress playerProgress = entity.getPlayerProgress();
        final String _tmp_2;
        if (playerProgress == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = converters.gson.toJson(playerProgress);
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (entity.getPlayersCompletedCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPlayersCompletedCount());
        }
        final String _tmp_3 = converters.statusToString(entity.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTitle());
        }
        // The access level goes through its own converter, separate from `converters`.
        final String _tmp_4 = accessLevelConverter.accessLevelToString(entity.getAccessLevel());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Assessment>(database) {
      @Override
      public String createQuery() {
        // One statement serves every entity; `handleMultiple` rebinds it for each item.
        return "DELETE FROM `AssessmentsTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assessment entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Assessment>(database) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict, and the exception propagates out
        // of `update` or `updateAll` before `setTransactionSuccessful`.
        return "UPDATE OR ABORT `AssessmentsTable` SET `id` = ?,`benefitA` = ?,`benefitB` = ?,`benefitC` = ?,`description` = ?,`isCompleted` = ?,`key` = ?,`order` = ?,`playerProgress` = ?,`playersCompletedCount` = ?,`status` = ?,`title` = ?,`accessLevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assessment entity) {
        // Placeholders 1 to 13 repeat the insert binding exactly, so the two column lists must
        // change in step.
        stmt.bindLong(1, entity.getId());
        if (entity.getBenefitA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getBenefitA());
        }
        if (entity.getBenefitB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getBenefitB());
        }
        if (entity.getBenefitC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getBenefitC());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDescription());
        }
        final Integer _tmp;
        if (entity.isCompleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCompleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = converters.typeToString(entity.getKey());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (entity.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getOrder());
        }
        final PlayerProgress playerProgress = entity.getPlayerProgress();
        final String _tmp_2;
        if (playerProgress == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = converters.gson.toJson(playerProgress);
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (entity.getPlayersCompletedCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getPlayersCompletedCount());
        }
        final String _tmp_3 = converters.statusToString(entity.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTitle());
        }
        final String _tmp_4 = accessLevelConverter.accessLevelToString(entity.getAccessLevel());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // The 14th placeholder is the WHERE key. It gets the same id as the SET clause, so an
        // update never changes a row's id and can only reach a row that already has that id.
        stmt.bindLong(14, entity.getId());
      }
    };
  }

  @Override
  public void deleteAll(final List<? extends Assessment> entities) {
    // Room check that this blocking call is not being made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes one row per entity with the rebound statement. Entities whose id has no row change
      // nothing, and the affected-row count is discarded.
      deletionAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      // If any step threw before `setTransactionSuccessful`, ending the transaction here rolls
      // back every delete in the batch.
      database.endTransaction();
    }
  }

  @Override
  public List<Assessment> findAll() {
    // A one-shot, blocking read of every row in table order, with no filtering or sorting.
    final String _sql = "SELECT * FROM assessmentstable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The query runs synchronously on the caller's thread, without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once per cursor rather than per row. A missing column fails
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBenefitA = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitA");
      final int _cursorIndexOfBenefitB = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitB");
      final int _cursorIndexOfBenefitC = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitC");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPlayerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "playerProgress");
      final int _cursorIndexOfPlayersCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playersCompletedCount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
      // Presized to the row count, so an empty table yields an empty list rather than null.
      final List<Assessment> _result = new ArrayList<Assessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assessment _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBenefitA;
        if (_cursor.isNull(_cursorIndexOfBenefitA)) {
          _tmpBenefitA = null;
        } else {
          _tmpBenefitA = _cursor.getString(_cursorIndexOfBenefitA);
        }
        final String _tmpBenefitB;
        if (_cursor.isNull(_cursorIndexOfBenefitB)) {
          _tmpBenefitB = null;
        } else {
          _tmpBenefitB = _cursor.getString(_cursorIndexOfBenefitB);
        }
        final String _tmpBenefitC;
        if (_cursor.isNull(_cursorIndexOfBenefitC)) {
          _tmpBenefitC = null;
        } else {
          _tmpBenefitC = _cursor.getString(_cursorIndexOfBenefitC);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsCompleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        // Any nonzero stored value reads back as true (for example 1 or 2 → true), 0 as false, and
        // NULL as null.
        _tmpIsCompleted = _tmp == null ? null : _tmp != 0;
        final AssessmentType _tmpKey;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKey);
        }
        // The converters receive null for NULL columns, so each converter decides what a missing
        // key, status or progress becomes.
        _tmpKey = converters.toType(_tmp_1);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final PlayerProgress _tmpPlayerProgress;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPlayerProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPlayerProgress);
        }
        // Reading uses `converters.toProgress`, while writing serialises with `converters.gson`
        // directly, so both must agree on the JSON shape.
        _tmpPlayerProgress = converters.toProgress(_tmp_2);
        final Integer _tmpPlayersCompletedCount;
        if (_cursor.isNull(_cursorIndexOfPlayersCompletedCount)) {
          _tmpPlayersCompletedCount = null;
        } else {
          _tmpPlayersCompletedCount = _cursor.getInt(_cursorIndexOfPlayersCompletedCount);
        }
        final AssessmentStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = converters.toStatus(_tmp_3);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final AccessLevel _tmpAccessLevel;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
        }
        _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
        // The constructor arguments follow the table's column order, id first and accessLevel
        // last.
        _item = new Assessment(_tmpId,_tmpBenefitA,_tmpBenefitB,_tmpBenefitC,_tmpDescription,_tmpIsCompleted,_tmpKey,_tmpOrder,_tmpPlayerProgress,_tmpPlayersCompletedCount,_tmpStatus,_tmpTitle,_tmpAccessLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned in the `finally` block, so both
      // happen even when a converter throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Assessment entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Assessment> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Yields one id per entity in input order, with -1 for each row skipped. For example, three
      // entities where only the second already exists give [id, -1, id].
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Assessment entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows that do not match the entity's id are left alone, and no error is raised when nothing
      // matches.
      updateAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Assessment> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows in the batch update in one transaction, so one aborting conflict rolls back the
      // rows already updated.
      updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void syncList(final List<? extends Assessment> entities) {
    // The outer transaction makes the inherited work atomic. Any inner transaction that ends
    // without being marked successful causes the whole outer one to roll back.
    database.beginTransaction();
    try {
      super.syncList(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void upsert(final Assessment entity) {
    // `insert` and `update` open their own transactions, which nest inside this one, so the insert
    // attempt and the fallback update commit as a unit.
    database.beginTransaction();
    try {
      // The insert ignores conflicts and returns -1 then, so update the existing row instead
      if (insert(entity) == -1L) {
        update(entity);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<? extends Assessment> entities) {
    database.beginTransaction();
    try {
      // The inherited batch logic runs inside one transaction, so a failure partway leaves none of
      // the list applied.
      super.upsertAll(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<Assessment> getById(final int id) {
    // Looks up one row by primary key and returns it as observable data rather than a direct
    // value.
    final String _sql = "SELECT * FROM assessmentstable WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, when the LiveData is created, and every later re-query reuses that
    // binding.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs when the LiveData becomes active and again each time the tracker reports a
    // write to the named table. It runs off the calling thread, and because the flag is false it
    // runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"assessmentstable"}, false, new Callable<Assessment>() {
      @Override
      public Assessment call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBenefitA = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitA");
          final int _cursorIndexOfBenefitB = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitB");
          final int _cursorIndexOfBenefitC = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitC");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfPlayerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "playerProgress");
          final int _cursorIndexOfPlayersCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playersCompletedCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final Assessment _result;
          // Only the first row is read; since `id` is matched exactly, there is at most one row to
          // find.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBenefitA;
            if (_cursor.isNull(_cursorIndexOfBenefitA)) {
              _tmpBenefitA = null;
            } else {
              _tmpBenefitA = _cursor.getString(_cursorIndexOfBenefitA);
            }
            final String _tmpBenefitB;
            if (_cursor.isNull(_cursorIndexOfBenefitB)) {
              _tmpBenefitB = null;
            } else {
              _tmpBenefitB = _cursor.getString(_cursorIndexOfBenefitB);
            }
            final String _tmpBenefitC;
            if (_cursor.isNull(_cursorIndexOfBenefitC)) {
              _tmpBenefitC = null;
            } else {
              _tmpBenefitC = _cursor.getString(_cursorIndexOfBenefitC);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsCompleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            _tmpIsCompleted = _tmp == null ? null : _tmp != 0;
            final AssessmentType _tmpKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfKey);
            }
            _tmpKey = converters.toType(_tmp_1);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final PlayerProgress _tmpPlayerProgress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlayerProgress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlayerProgress);
            }
            _tmpPlayerProgress = converters.toProgress(_tmp_2);
            final Integer _tmpPlayersCompletedCount;
            if (_cursor.isNull(_cursorIndexOfPlayersCompletedCount)) {
              _tmpPlayersCompletedCount = null;
            } else {
              _tmpPlayersCompletedCount = _cursor.getInt(_cursorIndexOfPlayersCompletedCount);
            }
            final AssessmentStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = converters.toStatus(_tmp_3);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final AccessLevel _tmpAccessLevel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
            _result = new Assessment(_tmpId,_tmpBenefitA,_tmpBenefitB,_tmpBenefitC,_tmpDescription,_tmpIsCompleted,_tmpKey,_tmpOrder,_tmpPlayerProgress,_tmpPlayersCompletedCount,_tmpStatus,_tmpTitle,_tmpAccessLevel);
          } else {
            // A missing id emits null rather than throwing, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement must stay alive across re-queries, so it is released only when the
        // callable itself is finalised, never after a single run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Assessment>> getAll() {
    // Same query as `findAll`, but observed: each emission is a fresh list built from a new
    // cursor.
    final String _sql = "SELECT * FROM assessmentstable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers interest in the same table as `getById`, so any insert, update or delete through
    // this DAO triggers a reload of the full list.
    return database.getInvalidationTracker().createLiveData(new String[]{"assessmentstable"}, false, new Callable<List<Assessment>>() {
      @Override
      public List<Assessment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBenefitA = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitA");
          final int _cursorIndexOfBenefitB = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitB");
          final int _cursorIndexOfBenefitC = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitC");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfPlayerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "playerProgress");
          final int _cursorIndexOfPlayersCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "playersCompletedCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          // Presized from the current cursor, so an empty table emits an empty list.
          final List<Assessment> _result = new ArrayList<Assessment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assessment _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBenefitA;
            if (_cursor.isNull(_cursorIndexOfBenefitA)) {
              _tmpBenefitA = null;
            } else {
              _tmpBenefitA = _cursor.getString(_cursorIndexOfBenefitA);
            }
            final String _tmpBenefitB;
            if (_cursor.isNull(_cursorIndexOfBenefitB)) {
              _tmpBenefitB = null;
            } else {
              _tmpBenefitB = _cursor.getString(_cursorIndexOfBenefitB);
            }
            final String _tmpBenefitC;
            if (_cursor.isNull(_cursorIndexOfBenefitC)) {
              _tmpBenefitC = null;
            } else {
              _tmpBenefitC = _cursor.getString(_cursorIndexOfBenefitC);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsCompleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            _tmpIsCompleted = _tmp == null ? null : _tmp != 0;
            final AssessmentType _tmpKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfKey);
            }
            _tmpKey = converters.toType(_tmp_1);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final PlayerProgress _tmpPlayerProgress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlayerProgress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlayerProgress);
            }
            _tmpPlayerProgress = converters.toProgress(_tmp_2);
            final Integer _tmpPlayersCompletedCount;
            if (_cursor.isNull(_cursorIndexOfPlayersCompletedCount)) {
              _tmpPlayersCompletedCount = null;
            } else {
              _tmpPlayersCompletedCount = _cursor.getInt(_cursorIndexOfPlayersCompletedCount);
            }
            final AssessmentStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = converters.toStatus(_tmp_3);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final AccessLevel _tmpAccessLevel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
            _item = new Assessment(_tmpId,_tmpBenefitA,_tmpBenefitB,_tmpBenefitC,_tmpDescription,_tmpIsCompleted,_tmpKey,_tmpOrder,_tmpPlayerProgress,_tmpPlayersCompletedCount,_tmpStatus,_tmpTitle,_tmpAccessLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is reused by the next invalidation
          // and released in `finalize` below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to Room's query pool once this LiveData's callable is no longer
        // reachable.
        _statement.release();
      }
    });
  }
}
