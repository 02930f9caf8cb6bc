/*
 * Stores and loads exercise records in the SQLite table `ExecutableExerciseTable` through Room,
 * turning each object's twenty fields into twenty column values and back again. Writes go through
 * three adapters built in the constructor: insert-or-ignore, delete by id, and full-row update by
 * id. Each public write method runs its adapter in its own transaction. Reads either build a plain
 * list on the caller's thread or return LiveData whose query reruns whenever the table changes.
 * Shared converter objects turn enums, lists and access levels into text on the way in and back on
 * the way out, and nullable booleans are stored as 1, 0 or NULL. The combined operations (upsert,
 * syncList, upsertAll, copyRecommendationsAndSegments) open an outer transaction, so the writes
 * they trigger commit together or not at all.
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
import app.play.playform.models.ExecutableExercise;
import app.play.playform.models.ExecutionEnvironment;
import app.play.playform.models.Instruction;
import app.play.playform.models.WorkoutCategory;
import app.play.playform.models.v2.AccessLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO's abstract operations against one RoomDatabase. An instance holds its write
 * adapters for its whole life, so keeping one instance lets their prepared statements be reused
 * across calls instead of being prepared again for each new object.
 */
public final class ExecutableExerciseDaoImpl extends ExecutableExerciseDao {
  /**
   * The owning database. Every method uses it to open and end transactions and to run cursor
   * queries, and the LiveData readers use it to reach the invalidation tracker that triggers their
   * reruns.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole row with INSERT OR IGNORE. When a conflicting row already exists, the insert is
   * skipped instead of failing. Upsert relies on this to decide whether it must fall back to an
   * update.
   */
  public final EntityInsertionAdapter<ExecutableExercise> insertionAdapter;

  /**
   * A single converter instance is shared by the insert and update binders and by all four
   * readers. The text it produces for an environment, category, equipment list or instruction list
   * must be exactly what the matching read method turns back into the same value.
   */
  public final WorkoutConverters converters = new WorkoutConverters();

  /**
   * A separate converter, used only for the accessLevel column, in both the bind direction and the
   * read direction.
   */
  public final AccessLevelConverter accessLevelConverter = new AccessLevelConverter();

  /**
   * Deletes by id alone. Every other field of the passed object is ignored, so an object that
   * carries only the right id removes the whole row.
   */
  public final EntityDeletionOrUpdateAdapter<ExecutableExercise> deletionAdapter;

  /**
   * Overwrites all twenty columns of the row whose id matches. A field left null in the object
   * therefore becomes NULL in the table instead of keeping its old value, so partial objects must
   * not be passed in.
   */
  public final EntityDeletionOrUpdateAdapter<ExecutableExercise> updateAdapter;

  /**
   * Builds the three write adapters against the given database. Each one holds only a query string
   * and a bind routine here, and its statement is prepared from createQuery when a write first
   * needs it.
   */
  public ExecutableExerciseDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ExecutableExercise>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes below: id is 1, title is 2, and so
        // on up to durationInMin at 20. Adding or moving a column means renumbering every bind
        // call after it, or values land in the wrong columns. `order` is a reserved SQL word,
        // which is why every statement that names it quotes it in backticks.
        return "INSERT OR IGNORE INTO `ExecutableExerciseTable` (`id`,`title`,`instructionalVideo`,`order`,`executionEnvironment`,`isCompleted`,`description`,`coachName`,`equipments`,`instructions`,`openingLine`,`closingLine`,`signature`,`signatureThumbnail`,`category`,`userAccessPermit`,`accessLevel`,`isRecommended`,`segmentName`,`durationInMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, each time with the same reused statement. All twenty placeholders
      // are set on every call, either to a value or to NULL, so nothing from the previous entity
      // can carry over into the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutableExercise value) {
        // The id is a primitive and is always bound explicitly, so a new object must already carry
        // the id it should be stored under. This statement never leaves it to the database to
        // choose one.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getInstructionalVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructionalVideo());
        }
        // order is a nullable integer column, and null binds SQL NULL. This matters later because
        // getRecommended sorts on this column.
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final String _executionEnvironmentValue;
        // The converter's result, not the raw enum, decides between text and NULL. Whatever string
        // it returns is stored, and a null return stores NULL.
        _executionEnvironmentValue = converters.environmentToString(value.getExecutionEnvironment());
        if (_executionEnvironmentValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _executionEnvironmentValue);
        }
        // A nullable Boolean keeps three states in one integer column: null becomes NULL, true
        // becomes 1 and false becomes 0. The readers reverse this, treating any non-zero value as
        // true.
        final Integer _isCompletedValue;
        if (value.isCompleted() == null) {
          _isCompletedValue = null;
        } else {
          _isCompletedValue = value.isCompleted() ? 1 : 0;
        }
        if (_isCompletedValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _isCompletedValue);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoachName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoachName());
        }
        final String _equipmentsValue;
        // The equipment list is stored as one text value produced by the converter. The readers
        // turn it back with toEquipmentList, so both converter methods must agree on the format or
        // stored rows stop reading back.
        _equipmentsValue = converters.equipmentToJson(value.getEquipments());
        if (_equipmentsValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _equipmentsValue);
        }
        final String _instructionsValue;
        // The instruction list follows the same rule: it is stored as one text value and read back
        // by toInstructionList.
        _instructionsValue = converters.instructionsToJson(value.getInstructions());
        if (_instructionsValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _instructionsValue);
        }
        if (value.getOpeningLine() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpeningLine());
        }
        if (value.getClosingLine() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClosingLine());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSignature());
        }
        if (value.getSignatureThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignatureThumbnail());
        }
        final String _categoryValue;
        // The category enum is stored as converter text and read back with toWorkoutCategory.
        _categoryValue = converters.workoutCategoryToString(value.getCategory());
        if (_categoryValue == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _categoryValue);
        }
        final Integer _userAccessPermitValue;
        if (value.getUserAccessPermit() == null) {
          _userAccessPermitValue = null;
        } else {
          // userAccessPermit uses the same 1, 0 or NULL encoding as isCompleted.
          _userAccessPermitValue = value.getUserAccessPermit() ? 1 : 0;
        }
        if (_userAccessPermitValue == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _userAccessPermitValue);
        }
        final String _accessLevelValue;
        // Only this column goes through accessLevelConverter. The readers use its toAccessLevel
        // for the way back.
        _accessLevelValue = accessLevelConverter.accessLevelToString(value.getAccessLevel());
        if (_accessLevelValue == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _accessLevelValue);
        }
        final Integer _isRecommendedValue;
        if (value.isRecommended() == null) {
          _isRecommendedValue = null;
        } else {
          // true is stored as 1, which is exactly what getRecommended filters on. Rows stored as 0
          // (false) and rows stored as NULL (null) are both left out of that query.
          _isRecommendedValue = value.isRecommended() ? 1 : 0;
        }
        if (_isRecommendedValue == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _isRecommendedValue);
        }
        if (value.getSegmentName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSegmentName());
        }
        if (value.getDurationInMin() == null) {
          stmt.bindNull(20);
        } else {
          // durationInMin is a nullable integer column, bound as a long when present.
          stmt.bindLong(20, value.getDurationInMin());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExecutableExercise>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. A missing id matches no row and raises no error.
        return "DELETE FROM `ExecutableExerciseTable` WHERE `id` = ?";
      }

      // Only the single id placeholder is bound, so all the other fields of the object are
      // irrelevant to deletion.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutableExercise value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExecutableExercise>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement and raises an
        // exception. That exception skips setTransactionSuccessful in update or updateAll, so the
        // surrounding transaction rolls back. The SET list repeats the insert's twenty columns in
        // the same order, followed by a twenty-first placeholder for the WHERE id.
        return "UPDATE OR ABORT `ExecutableExerciseTable` SET `id` = ?,`title` = ?,`instructionalVideo` = ?,`order` = ?,`executionEnvironment` = ?,`isCompleted` = ?,`description` = ?,`coachName` = ?,`equipments` = ?,`instructions` = ?,`openingLine` = ?,`closingLine` = ?,`signature` = ?,`signatureThumbnail` = ?,`category` = ?,`userAccessPermit` = ?,`accessLevel` = ?,`isRecommended` = ?,`segmentName` = ?,`durationInMin` = ? WHERE `id` = ?";
      }

      // Binds the same first twenty values with the same encoding rules as the insert binder, then
      // binds one extra value for the WHERE clause. Every placeholder is set on each call.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutableExercise value) {
        // Indexes 1 to 20 must stay aligned with the SET list above. A column added to the table
        // needs a new placeholder here and the WHERE index moved up by one.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getInstructionalVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructionalVideo());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final String _executionEnvironmentValue;
        _executionEnvironmentValue = converters.environmentToString(value.getExecutionEnvironment());
        if (_executionEnvironmentValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _executionEnvironmentValue);
        }
        final Integer _isCompletedValue;
        if (value.isCompleted() == null) {
          _isCompletedValue = null;
        } else {
          _isCompletedValue = value.isCompleted() ? 1 : 0;
        }
        if (_isCompletedValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _isCompletedValue);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoachName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoachName());
        }
        final String _equipmentsValue;
        _equipmentsValue = converters.equipmentToJson(value.getEquipments());
        if (_equipmentsValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _equipmentsValue);
        }
        final String _instructionsValue;
        _instructionsValue = converters.instructionsToJson(value.getInstructions());
        if (_instructionsValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _instructionsValue);
        }
        if (value.getOpeningLine() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpeningLine());
        }
        if (value.getClosingLine() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClosingLine());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSignature());
        }
        if (value.getSignatureThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignatureThumbnail());
        }
        final String _categoryValue;
        _categoryValue = converters.workoutCategoryToString(value.getCategory());
        if (_categoryValue == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _categoryValue);
        }
        final Integer _userAccessPermitValue;
        if (value.getUserAccessPermit() == null) {
          _userAccessPermitValue = null;
        } else {
          _userAccessPermitValue = value.getUserAccessPermit() ? 1 : 0;
        }
        if (_userAccessPermitValue == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _userAccessPermitValue);
        }
        final String _accessLevelValue;
        _accessLevelValue = accessLevelConverter.accessLevelToString(value.getAccessLevel());
        if (_accessLevelValue == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _accessLevelValue);
        }
        final Integer _isRecommendedValue;
        if (value.isRecommended() == null) {
          _isRecommendedValue = null;
        } else {
          _isRecommendedValue = value.isRecommended() ? 1 : 0;
        }
        if (_isRecommendedValue == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _isRecommendedValue);
        }
        if (value.getSegmentName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSegmentName());
        }
        if (value.getDurationInMin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDurationInMin());
        }
        // Placeholder 21 is the WHERE id. Because the same id is also written by SET id, the row
        // keeps its key. An object whose id has no row updates nothing and raises no error.
        stmt.bindLong(21, value.getId());
      }
    };
    // This prepared statement is built but never kept or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ExecutableExerciseTable SET isCompleted = ?, coachName= ?, instructionalVideo= ?, `order`= ?, title= ? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Removes each listed row by id in one transaction, so a failure partway leaves none of them
   * deleted.
   */
  @Override
  public void deleteAll(final List<? extends ExecutableExercise> workouts) {
    // A Room check that throws if this blocking call is made inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally. If a delete throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every delete already done in this batch.
    this.database.beginTransaction();
    try {
      // Runs the delete statement once per element. An empty list deletes nothing and the empty
      // transaction simply commits. Elements whose id has no row are skipped without error.
      this.deletionAdapter.handleMultiple(workouts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Reads the whole table on the calling thread and returns a plain list. Unlike the LiveData
   * readers, the result does not follow later changes to the table.
   */
  @Override
  public List<ExecutableExercise> findAll() {
    final String _sql = "SELECT * FROM ExecutableExerciseTable";
    // Borrows a pooled query object with zero argument slots. It must be released in finally, as
    // below, so that it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The cursor is opened here and must be closed on every path, which the finally block below
    // guarantees.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so the order of SELECT * does not
      // matter. A missing column throws here, before any row is read.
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
      final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
      final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<ExecutableExercise> _result = new ArrayList<ExecutableExercise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExecutableExercise _item;
        final int _tmpId;
        // The id is read as a plain int with no NULL check, unlike every other column.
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
        final String _executionEnvironmentValue;
        if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
          _executionEnvironmentValue = null;
        } else {
          _executionEnvironmentValue = _cursor.getString(_cursorIndexOfExecutionEnvironment);
        }
        // The converter receives null when the column is NULL, so the converter's own null
        // handling decides the resulting field value.
        _tmpExecutionEnvironment = this.converters.toEnvironment(_executionEnvironmentValue);
        final Boolean _tmpIsCompleted;
        final Integer _isCompletedValue;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _isCompletedValue = null;
        } else {
          _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_isCompletedValue == null) {
          _tmpIsCompleted = null;
        } else {
          // Any non-zero stored integer reads as true; for example, a stored 2 becomes true. NULL
          // stays null rather than turning into false.
          _tmpIsCompleted = _isCompletedValue != 0;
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
        final String _equipmentsValue;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _equipmentsValue = null;
        } else {
          _equipmentsValue = _cursor.getString(_cursorIndexOfEquipments);
        }
        // The stored text, or null, is handed to the converter, which builds the equipment list
        // from it.
        _tmpEquipments = this.converters.toEquipmentList(_equipmentsValue);
        final List<Instruction> _tmpInstructions;
        final String _instructionsValue;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _instructionsValue = null;
        } else {
          _instructionsValue = _cursor.getString(_cursorIndexOfInstructions);
        }
        _tmpInstructions = this.converters.toInstructionList(_instructionsValue);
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
        final String _categoryValue;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _categoryValue = null;
        } else {
          _categoryValue = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = this.converters.toWorkoutCategory(_categoryValue);
        final Boolean _tmpUserAccessPermit;
        final Integer _userAccessPermitValue;
        if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
          _userAccessPermitValue = null;
        } else {
          _userAccessPermitValue = _cursor.getInt(_cursorIndexOfUserAccessPermit);
        }
        if (_userAccessPermitValue == null) {
          _tmpUserAccessPermit = null;
        } else {
          _tmpUserAccessPermit = _userAccessPermitValue != 0;
        }
        final AccessLevel _tmpAccessLevel;
        final String _accessLevelValue;
        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
          _accessLevelValue = null;
        } else {
          _accessLevelValue = _cursor.getString(_cursorIndexOfAccessLevel);
        }
        // The access level comes back through the same separate converter that wrote it.
        _tmpAccessLevel = this.accessLevelConverter.toAccessLevel(_accessLevelValue);
        final Boolean _tmpIsRecommended;
        final Integer _isRecommendedValue;
        if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
          _isRecommendedValue = null;
        } else {
          _isRecommendedValue = _cursor.getInt(_cursorIndexOfIsRecommended);
        }
        if (_isRecommendedValue == null) {
          _tmpIsRecommended = null;
        } else {
          _tmpIsRecommended = _isRecommendedValue != 0;
        }
        final String _tmpSegmentName;
        if (_cursor.isNull(_cursorIndexOfSegmentName)) {
          _tmpSegmentName = null;
        } else {
          _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
        }
        final Integer _tmpDurationInMin;
        if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
          _tmpDurationInMin = null;
        } else {
          _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
        }
        // The constructor arguments follow the same field order as the insert's column list.
        // Swapping two arguments of the same type here would compile but mix up the fields.
        _item = new ExecutableExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpAccessLevel,_tmpIsRecommended,_tmpSegmentName,_tmpDurationInMin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup steps run even if the mapping throws: the cursor is closed and the pooled
      // query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one object in its own transaction. It returns the new row id, or -1 when INSERT OR
   * IGNORE skipped the row. When upsert calls it, this transaction nests inside upsert's, and its
   * change is kept only if the outer transaction also succeeds.
   */
  @Override
  public long insert(final ExecutableExercise workout) {
    long _result;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The id is read back before the transaction ends, and it is returned even though the commit
      // happens afterwards in finally.
      _result = this.insertionAdapter.insertAndReturnId(workout);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * Inserts each element in list order and returns their row ids in the same order, with -1 for
   * each element skipped by a conflict. For example, three items where the second clashes give
   * [r1, -1, r3]. An empty list returns an empty list.
   */
  @Override
  public List<Long> insertAll(final List<? extends ExecutableExercise> workouts) {
    List<Long> _result;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Every insert shares this one transaction, so an exception on any element rolls back the
      // inserts already made for earlier ones.
      _result = this.insertionAdapter.insertAndReturnIdsList(workouts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * Overwrites the row with the object's id. The count of changed rows is dropped, so a caller
   * cannot tell a missing id from a successful update.
   */
  @Override
  public void update(final ExecutableExercise workout) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // This runs in its own transaction. Inside upsert it becomes a nested transaction, and a
      // failure here also fails upsert's outer transaction.
      this.updateAdapter.handle(workout);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Updates each element in turn inside one transaction. A constraint failure on any element rolls
   * back the updates already applied to earlier ones.
   */
  @Override
  public void updateAll(final List<? extends ExecutableExercise> workouts) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handleMultiple(workouts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs the inherited syncList inside one transaction. Everything it writes commits only if it
   * returns normally, and any exception it throws undoes all of it before reaching the caller.
   */
  @Override
  public void syncList(final List<? extends ExecutableExercise> workouts) {
    this.database.beginTransaction();
    try {
      super.syncList(workouts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Tries the insert first and falls back to a full-row update of the same id. Both calls open
   * transactions nested in this one. On Android, a nested transaction that ends without being
   * marked successful makes the whole outer transaction roll back, so a failure in either step
   * leaves the table as it was.
   */
  @Override
  public void upsert(final ExecutableExercise workout) {
    this.database.beginTransaction();
    try {
      // The insert ignores conflicts and returns -1 when the row already exists.
      if (insert(workout) == -1L) {
        // For example, with id 7: if no row 7 exists, the insert returns its row id and this
        // update is skipped. If row 7 exists, the insert returns -1 and this update overwrites all
        // twenty columns with the object's values.
        update(workout);
      }
      // Marked successful only after both steps have returned, so the outer commit covers the
      // insert, or the update, as one unit.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Wraps the inherited upsertAll in one transaction so the whole list is applied atomically,
   * committing only if it returns normally.
   */
  @Override
  public void upsertAll(final List<? extends ExecutableExercise> user) {
    this.database.beginTransaction();
    try {
      super.upsertAll(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns LiveData for one row. The query is bound once here and rerun each time
   * ExecutableExerciseTable is reported changed while the LiveData is observed. Each run emits the
   * fresh object, or null when no row has this id.
   */
  @Override
  public LiveData<ExecutableExercise> getById(final int id) {
    final String _sql = "SELECT * FROM ExecutableExerciseTable WHERE id = ?";
    // The pooled query gets one argument slot and is bound now. Every rerun shares it, so it is
    // released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells the invalidation tracker which writes trigger a rerun; a query that
    // joined another table would have to list that table too. The false argument means the query
    // is not wrapped in a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"ExecutableExerciseTable"}, false, new Callable<ExecutableExercise>() {
      @Override
      public ExecutableExercise call() {
        // Runs on the thread where LiveData computes its value, not on the caller's thread. Only
        // the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up again on each rerun, so a schema change between runs is
          // picked up or throws here.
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
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          final ExecutableExercise _result;
          // Only the first row is used. If the id has no row, the result is null, and observers
          // receive null as the LiveData value.
          if(_cursor.moveToFirst()) {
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
            final String _executionEnvironmentValue;
            if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
              _executionEnvironmentValue = null;
            } else {
              _executionEnvironmentValue = _cursor.getString(_cursorIndexOfExecutionEnvironment);
            }
            _tmpExecutionEnvironment = converters.toEnvironment(_executionEnvironmentValue);
            final Boolean _tmpIsCompleted;
            final Integer _isCompletedValue;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _isCompletedValue = null;
            } else {
              _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_isCompletedValue == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _isCompletedValue != 0;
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
            final String _equipmentsValue;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _equipmentsValue = null;
            } else {
              _equipmentsValue = _cursor.getString(_cursorIndexOfEquipments);
            }
            _tmpEquipments = converters.toEquipmentList(_equipmentsValue);
            final List<Instruction> _tmpInstructions;
            final String _instructionsValue;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _instructionsValue = null;
            } else {
              _instructionsValue = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toInstructionList(_instructionsValue);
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
            final String _categoryValue;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _categoryValue = null;
            } else {
              _categoryValue = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = converters.toWorkoutCategory(_categoryValue);
            final Boolean _tmpUserAccessPermit;
            final Integer _userAccessPermitValue;
            if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
              _userAccessPermitValue = null;
            } else {
              _userAccessPermitValue = _cursor.getInt(_cursorIndexOfUserAccessPermit);
            }
            if (_userAccessPermitValue == null) {
              _tmpUserAccessPermit = null;
            } else {
              _tmpUserAccessPermit = _userAccessPermitValue != 0;
            }
            final AccessLevel _tmpAccessLevel;
            final String _accessLevelValue;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _accessLevelValue = null;
            } else {
              _accessLevelValue = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = accessLevelConverter.toAccessLevel(_accessLevelValue);
            final Boolean _tmpIsRecommended;
            final Integer _isRecommendedValue;
            if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
              _isRecommendedValue = null;
            } else {
              _isRecommendedValue = _cursor.getInt(_cursorIndexOfIsRecommended);
            }
            if (_isRecommendedValue == null) {
              _tmpIsRecommended = null;
            } else {
              _tmpIsRecommended = _isRecommendedValue != 0;
            }
            final String _tmpSegmentName;
            if (_cursor.isNull(_cursorIndexOfSegmentName)) {
              _tmpSegmentName = null;
            } else {
              _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            // Mapped with the same field order and encoding rules as the list readers.
            _result = new ExecutableExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpAccessLevel,_tmpIsRecommended,_tmpSegmentName,_tmpDurationInMin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after every run keeps reruns from leaking cursors. The query itself
          // stays bound for the next run.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool when the callable is garbage collected, since no
      // per-run step releases it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Behaves like getById but yields every row whose segmentName equals the argument exactly, as a
   * list that is empty rather than null when nothing matches. A NULL column never equals a
   * parameter in SQL, so rows without a segment name are never returned here.
   */
  @Override
  public LiveData<List<ExecutableExercise>> getBySegmentName(final String segmentName) {
    final String _sql = "SELECT * FROM ExecutableExerciseTable WHERE segmentName = ?";
    // One argument slot holds the segment name. The query keeps that binding for every rerun, so a
    // different name needs a new call and a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, segmentName);
    // The same table name is watched, so any write to the table reruns this query, even one that
    // touches an unrelated segment.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"ExecutableExerciseTable"}, false, new Callable<List<ExecutableExercise>>() {
      @Override
      public List<ExecutableExercise> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          // The list is sized to the row count. Rows come back in no defined order because this
          // query has no ORDER BY.
          final List<ExecutableExercise> _result = new ArrayList<ExecutableExercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExecutableExercise _item;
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
            final String _executionEnvironmentValue;
            if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
              _executionEnvironmentValue = null;
            } else {
              _executionEnvironmentValue = _cursor.getString(_cursorIndexOfExecutionEnvironment);
            }
            _tmpExecutionEnvironment = converters.toEnvironment(_executionEnvironmentValue);
            final Boolean _tmpIsCompleted;
            final Integer _isCompletedValue;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _isCompletedValue = null;
            } else {
              _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_isCompletedValue == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _isCompletedValue != 0;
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
            final String _equipmentsValue;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _equipmentsValue = null;
            } else {
              _equipmentsValue = _cursor.getString(_cursorIndexOfEquipments);
            }
            _tmpEquipments = converters.toEquipmentList(_equipmentsValue);
            final List<Instruction> _tmpInstructions;
            final String _instructionsValue;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _instructionsValue = null;
            } else {
              _instructionsValue = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toInstructionList(_instructionsValue);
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
            final String _categoryValue;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _categoryValue = null;
            } else {
              _categoryValue = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = converters.toWorkoutCategory(_categoryValue);
            final Boolean _tmpUserAccessPermit;
            final Integer _userAccessPermitValue;
            if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
              _userAccessPermitValue = null;
            } else {
              _userAccessPermitValue = _cursor.getInt(_cursorIndexOfUserAccessPermit);
            }
            if (_userAccessPermitValue == null) {
              _tmpUserAccessPermit = null;
            } else {
              _tmpUserAccessPermit = _userAccessPermitValue != 0;
            }
            final AccessLevel _tmpAccessLevel;
            final String _accessLevelValue;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _accessLevelValue = null;
            } else {
              _accessLevelValue = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = accessLevelConverter.toAccessLevel(_accessLevelValue);
            final Boolean _tmpIsRecommended;
            final Integer _isRecommendedValue;
            if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
              _isRecommendedValue = null;
            } else {
              _isRecommendedValue = _cursor.getInt(_cursorIndexOfIsRecommended);
            }
            if (_isRecommendedValue == null) {
              _tmpIsRecommended = null;
            } else {
              _tmpIsRecommended = _isRecommendedValue != 0;
            }
            final String _tmpSegmentName;
            if (_cursor.isNull(_cursorIndexOfSegmentName)) {
              _tmpSegmentName = null;
            } else {
              _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            _item = new ExecutableExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpAccessLevel,_tmpIsRecommended,_tmpSegmentName,_tmpDurationInMin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query once the callable is collected, as in getById.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of rows whose isRecommended is stored as 1, sorted by order ascending.
   * SQLite sorts NULL before any number, so rows with no order come first; for example, orders
   * NULL, 3, 1 come back as NULL, 1, 3. Rows stored as 0 or NULL in isRecommended are excluded.
   */
  @Override
  public LiveData<List<ExecutableExercise>> getRecommended() {
    final String _sql = "SELECT * FROM ExecutableExerciseTable WHERE isRecommended = 1 ORDER BY `order` ASC";
    // There are no parameters, so zero argument slots. The statement is still held for every rerun
    // and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[]{"ExecutableExerciseTable"}, false, new Callable<List<ExecutableExercise>>() {
      @Override
      public List<ExecutableExercise> call() {
        // Uses the same mapping as findAll, but runs off the caller's thread on each table change.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          final List<ExecutableExercise> _result = new ArrayList<ExecutableExercise>(_cursor.getCount());
          // Rows are appended in cursor order, which keeps the sorting from ORDER BY in the
          // returned list.
          while(_cursor.moveToNext()) {
            final ExecutableExercise _item;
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
            final String _executionEnvironmentValue;
            if (_cursor.isNull(_cursorIndexOfExecutionEnvironment)) {
              _executionEnvironmentValue = null;
            } else {
              _executionEnvironmentValue = _cursor.getString(_cursorIndexOfExecutionEnvironment);
            }
            _tmpExecutionEnvironment = converters.toEnvironment(_executionEnvironmentValue);
            final Boolean _tmpIsCompleted;
            final Integer _isCompletedValue;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _isCompletedValue = null;
            } else {
              _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_isCompletedValue == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _isCompletedValue != 0;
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
            final String _equipmentsValue;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _equipmentsValue = null;
            } else {
              _equipmentsValue = _cursor.getString(_cursorIndexOfEquipments);
            }
            _tmpEquipments = converters.toEquipmentList(_equipmentsValue);
            final List<Instruction> _tmpInstructions;
            final String _instructionsValue;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _instructionsValue = null;
            } else {
              _instructionsValue = _cursor.getString(_cursorIndexOfInstructions);
            }
            _tmpInstructions = converters.toInstructionList(_instructionsValue);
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
            final String _categoryValue;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _categoryValue = null;
            } else {
              _categoryValue = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = converters.toWorkoutCategory(_categoryValue);
            final Boolean _tmpUserAccessPermit;
            final Integer _userAccessPermitValue;
            if (_cursor.isNull(_cursorIndexOfUserAccessPermit)) {
              _userAccessPermitValue = null;
            } else {
              _userAccessPermitValue = _cursor.getInt(_cursorIndexOfUserAccessPermit);
            }
            if (_userAccessPermitValue == null) {
              _tmpUserAccessPermit = null;
            } else {
              _tmpUserAccessPermit = _userAccessPermitValue != 0;
            }
            final AccessLevel _tmpAccessLevel;
            final String _accessLevelValue;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _accessLevelValue = null;
            } else {
              _accessLevelValue = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = accessLevelConverter.toAccessLevel(_accessLevelValue);
            final Boolean _tmpIsRecommended;
            final Integer _isRecommendedValue;
            if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
              _isRecommendedValue = null;
            } else {
              _isRecommendedValue = _cursor.getInt(_cursorIndexOfIsRecommended);
            }
            if (_isRecommendedValue == null) {
              _tmpIsRecommended = null;
            } else {
              _tmpIsRecommended = _isRecommendedValue != 0;
            }
            final String _tmpSegmentName;
            if (_cursor.isNull(_cursorIndexOfSegmentName)) {
              _tmpSegmentName = null;
            } else {
              _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            _item = new ExecutableExercise(_tmpId,_tmpTitle,_tmpInstructionalVideo,_tmpOrder,_tmpExecutionEnvironment,_tmpIsCompleted,_tmpDescription,_tmpCoachName,_tmpEquipments,_tmpInstructions,_tmpOpeningLine,_tmpClosingLine,_tmpSignature,_tmpSignatureThumbnail,_tmpCategory,_tmpUserAccessPermit,_tmpAccessLevel,_tmpIsRecommended,_tmpSegmentName,_tmpDurationInMin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool once the callable is collected, since each run closes only
      // its cursor.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the inherited method inside one transaction so everything it writes commits together. An
   * exception from it rolls everything back and propagates to the caller.
   */
  @Override
  public void copyRecommendationsAndSegments(final List<ExecutableExercise> list) {
    this.database.beginTransaction();
    try {
      super.copyRecommendationsAndSegments(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
