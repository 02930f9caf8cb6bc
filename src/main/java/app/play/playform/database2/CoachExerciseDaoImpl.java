/*
 * Stores CoachExercise objects as rows of CoachExerciseTable and reads them back, on top of a Room
 * database. Writes go through Room adapters whose bind methods copy 17 fields into numbered
 * statement slots, with enums and lists turned into strings by one shared WorkoutConverters
 * instance. Each write method runs inside its own transaction, so a failure partway leaves nothing
 * committed. Reads find columns by name, rebuild each CoachExercise with the same converters in
 * reverse, and either return a list at once or wrap the query in LiveData that runs it again when
 * the table changes. upsert and syncExercises build on the other methods inside an outer
 * transaction.
 */
package app.play.playform.database2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.play.playform.models.Equipment;
import app.play.playform.models.ExecutionEnvironment;
import app.play.playform.models.Instruction;
import app.play.playform.models.WorkoutCategory;
import app.play.playform.models.v2.CoachExercise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CoachExerciseDaoImpl extends CoachExerciseDao {
  /**
   * The database that every adapter, statement and query here is bound to; each transaction starts
   * and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes a full row with INSERT OR IGNORE: a row that would break a constraint is skipped
   * instead of raising, and its id comes back as -1.
   */
  public final EntityInsertionAdapter<CoachExercise> __insertionAdapterOfCoachExercise;

  /**
   * Deletes rows by id alone; other fields of the passed object play no part in which row is
   * removed.
   */
  public final EntityDeletionOrUpdateAdapter<CoachExercise> __deletionAdapterOfCoachExercise;

  /**
   * Overwrites every column of the row whose id matches the object's id, with UPDATE OR ABORT, so
   * a constraint violation throws instead of being skipped.
   */
  public final EntityDeletionOrUpdateAdapter<CoachExercise> __updateAdapterOfCoachExercise;

  /**
   * One reusable compiled UPDATE that changes six columns by id; callers must acquire it before
   * binding and release it afterwards.
   */
  public final SharedSQLiteStatement __updateStatement;

  /**
   * Shared by the bind and read paths, so the string form written for environments, categories,
   * equipment and instructions is the same form parsed when rows are read back.
   */
  public final WorkoutConverters __workoutConverters;

  public CoachExerciseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__workoutConverters = new WorkoutConverters();
    // The placeholder order in createQuery is the contract for bind: slot 1 is id, slot 17 is
    // durationInMin. Adding a column means changing both, or values land in the wrong columns.
    this.__insertionAdapterOfCoachExercise = new EntityInsertionAdapter<CoachExercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CoachExerciseTable` (`id`,`title`,`instructionalVideo`,`order`,`executionEnvironment`,`isCompleted`,`description`,`coachName`,`equipments`,`instructions`,`openingLine`,`closingLine`,`signature`,`signatureThumbnail`,`category`,`userAccessPermit`,`durationInMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoachExercise value) {
        // id is bound as a number with no null check, so it is the one field that can never be
        // written as NULL.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getInstructionalVideo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getInstructionalVideo());
        }
        if (value.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getOrder());
        }
        // The converter's result decides the slot: a null return is stored as NULL, any other
        // string is stored as-is.
        final String _tmp = __workoutConverters.environmentToString(value.getExecutionEnvironment());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Nullable Booleans map onto three states in the column: true becomes 1, false becomes 0,
        // null stays NULL. Readers turn any nonzero value back into true.
        final Integer _tmp_1;
        if(value.isCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDescription());
        }
        if (value.getCoachName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCoachName());
        }
        // Equipment and instructions lists are stored as single strings made by the converters; a
        // null string from the converter is stored as NULL.
        final String _tmp_2 = __workoutConverters.equipmentToJson(value.getEquipments());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __workoutConverters.instructionsToJson(value.getInstructions());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (value.getOpeningLine() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getOpeningLine());
        }
        if (value.getClosingLine() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getClosingLine());
        }
        if (value.getSignature() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSignature());
        }
        if (value.getSignatureThumbnail() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSignatureThumbnail());
        }
        // The category is stored as a string from the converter and read back by
        // toWorkoutCategory, so both directions must agree on the form.
        final String _tmp_4 = __workoutConverters.workoutCategoryToString(value.getCategory());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        // Encoded like isCompleted: true to 1, false to 0, null to NULL.
        final Integer _tmp_5;
        if(value.getUserAccessPermit() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUserAccessPermit() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_5);
        }
        if (value.getDurationInMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getDurationInMin());
        }
      }
    };
    // Built on the same database as the insert adapter, so deletes share its transactions and
    // connection.
    this.__deletionAdapterOfCoachExercise = new EntityDeletionOrUpdateAdapter<CoachExercise>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CoachExerciseTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoachExercise value) {
        // Only id is bound; an object with any other field values still deletes the row with that
        // id.
        statement.bindLong(1, value.getId());
      }
    };
    // Slots 1 to 17 set every column from the object and slot 18 picks the row; because both slot
    // 1 and slot 18 take getId(), the row keeps its id and only its other columns change.
    this.__updateAdapterOfCoachExercise = new EntityDeletionOrUpdateAdapter<CoachExercise>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CoachExerciseTable` SET `id` = ?,`title` = ?,`instructionalVideo` = ?,`order` = ?,`executionEnvironment` = ?,`isCompleted` = ?,`description` = ?,`coachName` = ?,`equipments` = ?,`instructions` = ?,`openingLine` = ?,`closingLine` = ?,`signature` = ?,`signatureThumbnail` = ?,`category` = ?,`userAccessPermit` = ?,`durationInMin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoachExercise value) {
        // Slots 1 to 17 follow the same order and null handling as the insert adapter's bind, so
        // any column change must be made in both places.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getInstructionalVideo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getInstructionalVideo());
        }
        if (value.getOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getOrder());
        }
        final String _tmp = __workoutConverters.environmentToString(value.getExecutionEnvironment());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final Integer _tmp_1;
        if(value.isCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDescription());
        }
        if (value.getCoachName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCoachName());
        }
        final String _tmp_2 = __workoutConverters.equipmentToJson(value.getEquipments());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __workoutConverters.instructionsToJson(value.getInstructions());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (value.getOpeningLine() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getOpeningLine());
        }
        if (value.getClosingLine() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getClosingLine());
        }
        if (value.getSignature() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSignature());
        }
        if (value.getSignatureThumbnail() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSignatureThumbnail());
        }
        final String _tmp_4 = __workoutConverters.workoutCategoryToString(value.getCategory());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final Integer _tmp_5;
        if(value.getUserAccessPermit() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUserAccessPermit() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_5);
        }
        if (value.getDurationInMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getDurationInMin());
        }
        // The WHERE id value. A row with no matching id is left alone and nothing is thrown.
        statement.bindLong(18, value.getId());
      }
    };
    // The statement is compiled once and handed out by acquire, which avoids compiling it again on
    // every updateExercise call.
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the slots updateExercise binds: 1 isCompleted, 2 coachName, 3
        // instructionalVideo, 4 order, 5 title, 6 userAccessPermit, 7 id. The word order is quoted
        // because it is an SQL keyword.
        final String _query = "UPDATE coachexercisetable SET isCompleted = ?, coachName= ?, instructionalVideo= ?, `order`= ?, title= ?, userAccessPermit = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CoachExercise exercise) {
    // Blocking call: it checks that it is not running inside a coroutine-managed transaction, then
    // wraps the single insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when INSERT OR IGNORE skipped the row; upsert depends on that
      // -1.
      long _result = __insertionAdapterOfCoachExercise.insertAndReturnId(exercise);
      // Only marking the transaction successful before endTransaction lets it commit; if the
      // insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CoachExercise> exercises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCoachExercise.insertAndReturnIdsList(exercises);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends CoachExercise> exercises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoachExercise.handleMultiple(exercises);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoachExercise exercise) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoachExercise.handle(exercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends CoachExercise> exercises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoachExercise.handleMultiple(exercises);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CoachExercise exercise) {
    __db.beginTransaction();
    try {
      // Insert is ignored on conflict (-1), so fall back to an update
      if (insert(exercise) == -1L) {
        update(exercise);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExercise(final int id, final Boolean isCompleted, final String coachName,
      final String instructionalVideo, final Integer order, final String title,
      final Boolean userAccessPermit) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins; the acquired statement must reach release in
    // the finally block or the next caller cannot reuse the shared statement.
    final SupportSQLiteStatement _stmt = __updateStatement.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same three-state encoding as the adapters: true to 1, false to 0, null to NULL.
    if(isCompleted == null) {
      _tmp = null;
    } else {
      _tmp = isCompleted ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (coachName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, coachName);
    }
    _argIndex = 3;
    if (instructionalVideo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instructionalVideo);
    }
    _argIndex = 4;
    if (order == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, order);
    }
    _argIndex = 5;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 6;
    final Integer _tmp_1;
    if(userAccessPermit == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = userAccessPermit ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 7;
    // id is last because the WHERE clause comes after the six SET placeholders.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an id with no row finishes quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction closes, even when the update threw, so the shared statement is
      // always handed back.
      __updateStatement.release(_stmt);
    }
  }

  @Override
  public List<CoachExercise> findAll() {
    final String _sql = "SELECT * FROM coachexercisetable";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so a change in table column order does not
      // break reading, but a missing or renamed column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfInstructionalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionalVideo");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfExecutionEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEnvironment");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
      final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfOpeningLine = CursorUtil.getColumnIndexOrThrow(_cursor, "openingLine");
      final int _cursorIndexOfClosingLine = CursorUtil.getColumnIndexOrThrow(_cursor, "closingLine");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSignatureThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureThumbnail");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUserAccessPermit = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessPermit");
      final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
      // getCount sizes the list up front so adding rows does not need to grow it.
      final List<CoachExercise> _result = new ArrayList<CoachExercise>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoachExercise _item;
        final int _tmpId;
        // id is read with getInt and no null check, matching the write side, which always binds
        // it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpInstructionalVideo;
        if (_cursor.isNull(_cursorIndexOfInstructionalVideo)) {
          _tmpInstructionalVideo = null;
        } else {
          _tmpInstructionalVideo = _cursor.getString(_cursorIndexOfInstructionalVideo);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final ExecutionEnvironment _tmpExecutionEnvironment;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExecutionEnvironment);
        }
        // The converter receives the raw string, or null for a NULL column, and its result goes
        // straight into the object.
        _tmpExecutionEnvironment = __workoutConverters.toEnvironment(_tmp);
        final Boolean _tmpIsCompleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if(_tmp_1 == null) {
          _tmpIsCompleted = null;
        } else {
          // Any nonzero value reads as true, so a stored 1 or 2 both become true, 0 becomes false
          // and NULL becomes null.
          _tmpIsCompleted = _tmp_1 != 0;
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCoachName;
        if (_cursor.isNull(_cursorIndexOfCoachName)) {
          _tmpCoachName = null;
        } else {
          _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
        }
        final List<Equipment> _tmpEquipments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEquipments);
        }
        // Lists are rebuilt from their stored string by the same converter instance that wrote
        // them.
        _tmpEquipments = __workoutConverters.toEquipmentList(_tmp_2);
        final List<Instruction> _tmpInstructions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInstructions);
        }
        _tmpInstructions = __workoutConverters.toInstructionList(_tmp_3);
        final String _tmpOpeningLine;
        if (_cursor.isNull(_cursorIndexOfOpeningLine)) {
          _tmpOpeningLine = null;
        } else {
          _tmpOpeningLine = _cursor.getString(_cursorIndexOfOpeningLine);
        }
        final String _tmpClosingLine;
        if (_cursor.isNull(_cursorIndexOfClosingLine)) {
          _tmpClosingLine = null;
        } else {
          _tmpClosingLine = _cursor.getString(_cursorIndexOfClosingLine);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpSignatureThumbnail;
        if (_cursor.isNull(_cursorIndexOfSignatureThumbnail)) {
          _tmpSignatureThumbnail = null;
        } else {
          _tmpSignatureThumbnail = _cursor.getString(_cursorIndexOfSignatureThumbnail);
        }
        final WorkoutCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        // Category is rebuilt from its stored string the same way it was written.
        _tmpCategory = __workoutConverters.toWorkoutCategory(_tmp_4);
        final Boolean _tmpUserAccessPermit;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUserAccessPermit);
        }
        if(_tmp_5 == null) {
          _tmpUserAccessPermit = null;
        } else {
          _tmpUserAccessPermit = _tmp_5 != 0;
        }
        final Integer _tmpDurationInMin;
        if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
          _tmpDurationInMin = null;
        } else {
          _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
        }
        // Constructor arguments follow the column order of the insert statement; a mix-up here
        // compiles wherever neighbouring types match and silently swaps values.
        _item = new CoachExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpDurationInMin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CoachExercise> getById(final int exerciseId) {
    final String _sql = "SELECT * FROM coachexercisetable WHERE id = ?";
    // The query holds one bound argument, the id, for as long as the LiveData lives; the Callable
    // reuses this same bound statement on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    // The table name list tells the invalidation tracker which writes start a new query run; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coachexercisetable"}, false, new Callable<CoachExercise>() {
      @Override
      public CoachExercise call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfInstructionalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionalVideo");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfExecutionEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEnvironment");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfOpeningLine = CursorUtil.getColumnIndexOrThrow(_cursor, "openingLine");
          final int _cursorIndexOfClosingLine = CursorUtil.getColumnIndexOrThrow(_cursor, "closingLine");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSignatureThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureThumbnail");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUserAccessPermit = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessPermit");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          final CoachExercise _result;
          // Only the first row is read; id is matched with equality, so at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpInstructionalVideo;
            if (_cursor.isNull(_cursorIndexOfInstructionalVideo)) {
              _tmpInstructionalVideo = null;
            } else {
              _tmpInstructionalVideo = _cursor.getString(_cursorIndexOfInstructionalVideo);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final ExecutionEnvironment _tmpExecutionEnvironment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExecutionEnvironment);
            }
            _tmpExecutionEnvironment = __workoutConverters.toEnvironment(_tmp);
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if(_tmp_1 == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _tmp_1 != 0;
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final List<Equipment> _tmpEquipments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEquipments);
            }
            _tmpEquipments = __workoutConverters.toEquipmentList(_tmp_2);
            final List<Instruction> _tmpInstructions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = __workoutConverters.toInstructionList(_tmp_3);
            final String _tmpOpeningLine;
            if (_cursor.isNull(_cursorIndexOfOpeningLine)) {
              _tmpOpeningLine = null;
            } else {
              _tmpOpeningLine = _cursor.getString(_cursorIndexOfOpeningLine);
            }
            final String _tmpClosingLine;
            if (_cursor.isNull(_cursorIndexOfClosingLine)) {
              _tmpClosingLine = null;
            } else {
              _tmpClosingLine = _cursor.getString(_cursorIndexOfClosingLine);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpSignatureThumbnail;
            if (_cursor.isNull(_cursorIndexOfSignatureThumbnail)) {
              _tmpSignatureThumbnail = null;
            } else {
              _tmpSignatureThumbnail = _cursor.getString(_cursorIndexOfSignatureThumbnail);
            }
            final WorkoutCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __workoutConverters.toWorkoutCategory(_tmp_4);
            final Boolean _tmpUserAccessPermit;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserAccessPermit);
            }
            if(_tmp_5 == null) {
              _tmpUserAccessPermit = null;
            } else {
              _tmpUserAccessPermit = _tmp_5 != 0;
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            _result = new CoachExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpDurationInMin);
          } else {
            // With no matching row, the LiveData delivers null, so observers must handle a missing
            // exercise.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for later runs and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when the Callable is garbage-collected, since each run
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CoachExercise>> getAllOrdered() {
    // ORDER BY ASC puts NULL order values first, as SQLite sorts NULL below any number.
    final String _sql = "SELECT * FROM coachexercisetable ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"coachexercisetable"}, false, new Callable<List<CoachExercise>>() {
      @Override
      public List<CoachExercise> call() throws Exception {
        // Each table change leads to a full new list built from a fresh cursor, not an edit of the
        // previous list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfInstructionalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionalVideo");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfExecutionEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEnvironment");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfOpeningLine = CursorUtil.getColumnIndexOrThrow(_cursor, "openingLine");
          final int _cursorIndexOfClosingLine = CursorUtil.getColumnIndexOrThrow(_cursor, "closingLine");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSignatureThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureThumbnail");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUserAccessPermit = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessPermit");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          // An empty table gives an empty list rather than null.
          final List<CoachExercise> _result = new ArrayList<CoachExercise>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoachExercise _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpInstructionalVideo;
            if (_cursor.isNull(_cursorIndexOfInstructionalVideo)) {
              _tmpInstructionalVideo = null;
            } else {
              _tmpInstructionalVideo = _cursor.getString(_cursorIndexOfInstructionalVideo);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final ExecutionEnvironment _tmpExecutionEnvironment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExecutionEnvironment);
            }
            // The same converters as the write path turn the stored strings back into an
            // environment, lists and a category.
            _tmpExecutionEnvironment = __workoutConverters.toEnvironment(_tmp);
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if(_tmp_1 == null) {
              _tmpIsCompleted = null;
            } else {
              // Same rule as in findAll: nonzero is true, 0 is false, NULL stays null.
              _tmpIsCompleted = _tmp_1 != 0;
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final List<Equipment> _tmpEquipments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEquipments);
            }
            _tmpEquipments = __workoutConverters.toEquipmentList(_tmp_2);
            final List<Instruction> _tmpInstructions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = __workoutConverters.toInstructionList(_tmp_3);
            final String _tmpOpeningLine;
            if (_cursor.isNull(_cursorIndexOfOpeningLine)) {
              _tmpOpeningLine = null;
            } else {
              _tmpOpeningLine = _cursor.getString(_cursorIndexOfOpeningLine);
            }
            final String _tmpClosingLine;
            if (_cursor.isNull(_cursorIndexOfClosingLine)) {
              _tmpClosingLine = null;
            } else {
              _tmpClosingLine = _cursor.getString(_cursorIndexOfClosingLine);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpSignatureThumbnail;
            if (_cursor.isNull(_cursorIndexOfSignatureThumbnail)) {
              _tmpSignatureThumbnail = null;
            } else {
              _tmpSignatureThumbnail = _cursor.getString(_cursorIndexOfSignatureThumbnail);
            }
            final WorkoutCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __workoutConverters.toWorkoutCategory(_tmp_4);
            final Boolean _tmpUserAccessPermit;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserAccessPermit);
            }
            if(_tmp_5 == null) {
              _tmpUserAccessPermit = null;
            } else {
              _tmpUserAccessPermit = _tmp_5 != 0;
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            // Rows go into the list in cursor order, which keeps the ascending sort.
            _item = new CoachExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpDurationInMin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the statement lives until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the Callable is garbage-collected, because every run shares this query
        // object.
        _statement.release();
      }
    });
  }

  @Override
  public void syncExercises(final List<CoachExercise> exercises) {
    // Whatever the inherited syncExercises writes through this database runs in a single
    // transaction. If it throws, none of those writes are committed.
    __db.beginTransaction();
    try {
      // Writes made by the inherited method through this class's insert, update or delete methods
      // open nested transactions and so join this one.
      super.syncExercises(exercises);
      // Reached only if the inherited method returns normally; an exception skips it and
      // endTransaction rolls back everything done inside.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
