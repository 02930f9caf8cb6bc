/*
 * Stores and reads VideoItemEntity rows in the SQLite table VideoTable through Room, as the
 * implementation of VideoDao. The constructor builds one insertion adapter and a set of reusable
 * prepared statements, all tied to the same RoomDatabase. Each write method acquires its
 * statement, binds arguments by 1-based position, runs it inside a transaction and releases the
 * statement in finally. Reads rebuild entities column by column from a Cursor, turning 0/1
 * integers back into booleans and camera_data text back into CameraData through the shared
 * converter. Most methods block the calling thread, while deleteById runs as a coroutine call
 * through CoroutinesRoom and getPendingUploadingErrors returns LiveData that queries again
 * whenever VideoTable changes.
 */
package app.play.playform.database2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.play.playform.database.models.VideoItemEntity;
import app.play.playform.models.CameraData;
import app.upload.database.MetaData2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One database handle and one converter are shared by every query, and the prepared statements are
 * built once and reused across calls, so each method that acquires a statement must release it
 * before returning, on success or failure.
 */
@SuppressWarnings("unchecked")
public final class VideoItemDaoImpl implements VideoDao {
  /**
   * Database that every statement compiles against and whose beginTransaction/endTransaction pair
   * wraps each write.
   */
  public final RoomDatabase __db;

  /**
   * Writes a full entity with INSERT OR REPLACE, so a row that clashes with an existing unique key
   * is replaced instead of failing the insert.
   */
  public final EntityInsertionAdapter<VideoItemEntity> __insertionAdapterOfVideoItemEntity;

  /**
   * Reusable statement that sets id on the row whose file_path matches; updateMetaItemId acquires
   * and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMetaItemId;

  /**
   * Reusable statement that sets status on the row whose file_path matches; updateStatusByFilePath
   * uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusByFilePath;

  /**
   * Reusable statement used by deleteById to remove rows whose id matches.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement used by deleteByFilePath to remove rows whose file_path matches.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilePath;

  /**
   * Reusable statement used by deleteByStatus to remove every row whose status matches.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  /**
   * Converts CameraData to and from the text kept in camera_data; the insert binding and both
   * cursor readers go through this one instance.
   */
  public final CameraDataConverter __cameraDataConverter = new CameraDataConverter();

  /**
   * Builds every adapter and statement against the given database; the SQL in each is only
   * compiled when a statement is first acquired, not here.
   */
  public VideoItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoItemEntity = new EntityInsertionAdapter<VideoItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The 22 column names and the 22 placeholders line up one to one with the bind indexes
        // below, so adding or moving a column means changing the name list, the placeholders and
        // every index in bind together.
        return "INSERT OR REPLACE INTO `VideoTable` (`file_path`,`mask_file_path`,`drill_id`,`tournament_id`,`create_at`,`stadium_type_id`,`stadium_id`,`status`,`player_id`,`player_height`,`player_first_name`,`player_last_name`,`player_age`,`player_gender`,`player_location_lat`,`player_location_lng`,`player_thumbnail`,`is_selected`,`camera_data`,`score`,`id`,`rejectedByClient`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoItemEntity value) {
        // Nullable reference fields get an explicit bindNull, since binding a null string directly
        // is not allowed; the column then stores SQL NULL.
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        if (value.getMaskFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMaskFilePath());
        }
        // Primitive fields such as drillId can never be null, so they are bound directly without a
        // null branch.
        statement.bindLong(3, value.getDrillId());
        if (value.getTournamentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTournamentId());
        }
        statement.bindLong(5, value.getCreatedAt());
        statement.bindLong(6, value.getStadiumTypeId());
        statement.bindLong(7, value.getStadiumId());
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        statement.bindLong(9, value.getPlayerId());
        // Height is a primitive double and is bound as a REAL value with no null case.
        statement.bindDouble(10, value.getPlayerHeight());
        if (value.getPlayerFirstName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPlayerFirstName());
        }
        if (value.getPlayerLastName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPlayerLastName());
        }
        statement.bindLong(13, value.getPlayerAge());
        if (value.getPlayerGender() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPlayerGender());
        }
        // Latitude and longitude are boxed Doubles, so a missing location is stored as NULL rather
        // than as 0.0.
        if (value.getPlayerLocationLat() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getPlayerLocationLat());
        }
        if (value.getPlayerLocationLng() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, value.getPlayerLocationLng());
        }
        if (value.getPlayerThumbnail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getPlayerThumbnail());
        }
        final int _tmp;
        // The boolean is stored as an integer, e.g. true becomes 1 and false becomes 0.
        _tmp = value.isSelectedToUpload() ? 1 : 0;
        statement.bindLong(18, _tmp);
        // Unlike the other text columns there is no null branch here, so toJson must return a
        // non-null string for whatever CameraData the entity holds.
        final String _tmp_1 = __cameraDataConverter.toJson(value.getCameraData());
        statement.bindString(19, _tmp_1);
        if (value.getScore() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getScore());
        }
        // id is a boxed Integer; a null id is written as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getId());
        }
        // rejectedByClient has three states that map to the column as follows: null becomes NULL,
        // true becomes 1, false becomes 0.
        final Integer _tmp_2;
        if (value.getRejectedByClient() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRejectedByClient() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_2);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<VideoItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by file_path, which is why the path is bound a second time as argument
        // 23 after the 22 SET values; OR ABORT cancels the statement on a constraint clash.
        return "UPDATE OR ABORT `VideoTable` SET `file_path` = ?,`mask_file_path` = ?,`drill_id` = ?,`tournament_id` = ?,`create_at` = ?,`stadium_type_id` = ?,`stadium_id` = ?,`status` = ?,`player_id` = ?,`player_height` = ?,`player_first_name` = ?,`player_last_name` = ?,`player_age` = ?,`player_gender` = ?,`player_location_lat` = ?,`player_location_lng` = ?,`player_thumbnail` = ?,`is_selected` = ?,`camera_data` = ?,`score` = ?,`id` = ?,`rejectedByClient` = ? WHERE `file_path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoItemEntity value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        if (value.getMaskFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMaskFilePath());
        }
        statement.bindLong(3, value.getDrillId());
        if (value.getTournamentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTournamentId());
        }
        statement.bindLong(5, value.getCreatedAt());
        statement.bindLong(6, value.getStadiumTypeId());
        statement.bindLong(7, value.getStadiumId());
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        statement.bindLong(9, value.getPlayerId());
        statement.bindDouble(10, value.getPlayerHeight());
        if (value.getPlayerFirstName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPlayerFirstName());
        }
        if (value.getPlayerLastName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPlayerLastName());
        }
        statement.bindLong(13, value.getPlayerAge());
        if (value.getPlayerGender() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPlayerGender());
        }
        if (value.getPlayerLocationLat() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getPlayerLocationLat());
        }
        if (value.getPlayerLocationLng() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, value.getPlayerLocationLng());
        }
        if (value.getPlayerThumbnail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getPlayerThumbnail());
        }
        final int _tmp;
        _tmp = value.isSelectedToUpload() ? 1 : 0;
        statement.bindLong(18, _tmp);
        final String _tmp_1 = __cameraDataConverter.toJson(value.getCameraData());
        statement.bindString(19, _tmp_1);
        if (value.getScore() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getScore());
        }
        if (value.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getId());
        }
        final Integer _tmp_2;
        if (value.getRejectedByClient() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRejectedByClient() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_2);
        }
        // Argument 23 feeds the WHERE clause; a null path binds NULL, and file_path = NULL matches
        // no row in SQL.
        if (value.getFilePath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getFilePath());
        }
      }
    };
    this.__preparedStmtOfUpdateMetaItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoTable SET id = ? WHERE file_path = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoTable SET is_selected = ? WHERE file_path = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoTable SET is_selected =? WHERE drill_id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes status only on rows that match all three conditions at once: the drill, the
        // current status and the selection flag.
        final String _query = "UPDATE VideoTable SET status =? WHERE (drill_id=? AND status =? AND is_selected=?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoTable SET status =? WHERE file_path=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoTable WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoTable WHERE file_path=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoTable WHERE  status=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoTable WHERE drill_id =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoTable";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity in its own transaction.
   */
  @Override
  public void insert(final VideoItemEntity record) {
    // Fails fast when called from inside a transaction opened by a coroutine, since a blocking
    // call cannot join that transaction from this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoItemEntity.insert(record);
      // Reached only if the insert did not throw; when it did throw, endTransaction in finally
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a MetaData2 through the same entity adapter; the record must be a VideoItemEntity at
   * runtime, because it is cast before the insert and any other subtype throws ClassCastException.
   */
  public void insertRecord(final MetaData2 record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoItemEntity.insert((VideoItemEntity)record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up the row for one file path and returns it as an entity, or null when no row matches.
   */
  @Override
  public VideoItemEntity getMetaData(final String filePath) {
    final String _sql = "SELECT * FROM VideoTable WHERE file_path =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // filePath is bound without a null branch, so callers must pass a non-null path.
    _statement.bindString(_argIndex, filePath);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and reads the cursor directly, without copying it and
    // without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so the order of columns that SELECT * returns does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfMaskFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_file_path");
      final int _cursorIndexOfDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "drill_id");
      final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfStadiumTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium_type_id");
      final int _cursorIndexOfStadiumId = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfPlayerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "player_height");
      final int _cursorIndexOfPlayerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_first_name");
      final int _cursorIndexOfPlayerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_last_name");
      final int _cursorIndexOfPlayerAge = CursorUtil.getColumnIndexOrThrow(_cursor, "player_age");
      final int _cursorIndexOfPlayerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "player_gender");
      final int _cursorIndexOfPlayerLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "player_location_lat");
      final int _cursorIndexOfPlayerLocationLng = CursorUtil.getColumnIndexOrThrow(_cursor, "player_location_lng");
      final int _cursorIndexOfPlayerThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "player_thumbnail");
      final int _cursorIndexOfSelectedToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfCameraData = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_data");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRejectedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectedByClient");
      final VideoItemEntity _result;
      // Only the first matching row is turned into an entity; any further rows with the same path
      // are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpMaskFilePath;
        if (_cursor.isNull(_cursorIndexOfMaskFilePath)) {
          _tmpMaskFilePath = null;
        } else {
          _tmpMaskFilePath = _cursor.getString(_cursorIndexOfMaskFilePath);
        }
        final int _tmpDrillId;
        _tmpDrillId = _cursor.getInt(_cursorIndexOfDrillId);
        final Integer _tmpTournamentId;
        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
          _tmpTournamentId = null;
        } else {
          _tmpTournamentId = _cursor.getInt(_cursorIndexOfTournamentId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpStadiumTypeId;
        _tmpStadiumTypeId = _cursor.getInt(_cursorIndexOfStadiumTypeId);
        final int _tmpStadiumId;
        _tmpStadiumId = _cursor.getInt(_cursorIndexOfStadiumId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final double _tmpPlayerHeight;
        _tmpPlayerHeight = _cursor.getDouble(_cursorIndexOfPlayerHeight);
        final String _tmpPlayerFirstName;
        if (_cursor.isNull(_cursorIndexOfPlayerFirstName)) {
          _tmpPlayerFirstName = null;
        } else {
          _tmpPlayerFirstName = _cursor.getString(_cursorIndexOfPlayerFirstName);
        }
        final String _tmpPlayerLastName;
        if (_cursor.isNull(_cursorIndexOfPlayerLastName)) {
          _tmpPlayerLastName = null;
        } else {
          _tmpPlayerLastName = _cursor.getString(_cursorIndexOfPlayerLastName);
        }
        final int _tmpPlayerAge;
        _tmpPlayerAge = _cursor.getInt(_cursorIndexOfPlayerAge);
        final String _tmpPlayerGender;
        if (_cursor.isNull(_cursorIndexOfPlayerGender)) {
          _tmpPlayerGender = null;
        } else {
          _tmpPlayerGender = _cursor.getString(_cursorIndexOfPlayerGender);
        }
        final Double _tmpPlayerLocationLat;
        if (_cursor.isNull(_cursorIndexOfPlayerLocationLat)) {
          _tmpPlayerLocationLat = null;
        } else {
          _tmpPlayerLocationLat = _cursor.getDouble(_cursorIndexOfPlayerLocationLat);
        }
        final Double _tmpPlayerLocationLng;
        if (_cursor.isNull(_cursorIndexOfPlayerLocationLng)) {
          _tmpPlayerLocationLng = null;
        } else {
          _tmpPlayerLocationLng = _cursor.getDouble(_cursorIndexOfPlayerLocationLng);
        }
        final String _tmpPlayerThumbnail;
        if (_cursor.isNull(_cursorIndexOfPlayerThumbnail)) {
          _tmpPlayerThumbnail = null;
        } else {
          _tmpPlayerThumbnail = _cursor.getString(_cursorIndexOfPlayerThumbnail);
        }
        final boolean _tmpSelectedToUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelectedToUpload);
        // Any nonzero value counts as selected, e.g. 1 or 2 both give true and only 0 gives false.
        _tmpSelectedToUpload = _tmp != 0;
        final CameraData _tmpCameraData;
        final String _tmp_1;
        // A NULL camera_data is passed on as null text, so fromJson decides what a missing value
        // becomes.
        if (_cursor.isNull(_cursorIndexOfCameraData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCameraData);
        }
        _tmpCameraData = __cameraDataConverter.fromJson(_tmp_1);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Boolean _tmpRejectedByClient;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRejectedByClient)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfRejectedByClient);
        }
        // Restores the three states written on insert: NULL gives null, 0 gives false and any
        // other integer gives true.
        _tmpRejectedByClient = _tmp_2 == null ? null : _tmp_2 != 0;
        // Argument order must match the entity constructor exactly, because several neighbouring
        // parameters share a type and a swap would still compile.
        _result = new VideoItemEntity(_tmpFilePath,_tmpMaskFilePath,_tmpDrillId,_tmpTournamentId,_tmpCreatedAt,_tmpStadiumTypeId,_tmpStadiumId,_tmpStatus,_tmpPlayerId,_tmpPlayerHeight,_tmpPlayerFirstName,_tmpPlayerLastName,_tmpPlayerAge,_tmpPlayerGender,_tmpPlayerLocationLat,_tmpPlayerLocationLng,_tmpPlayerThumbnail,_tmpSelectedToUpload,_tmpCameraData,_tmpScore,_tmpId,_tmpRejectedByClient);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even when reading
      // throws, so neither stays held after the call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the id on the row with the given file path; argument 1 is the new id and argument 2 the
   * path, matching the order of the placeholders.
   */
  @Override
  public void updateMetaItemId(final String filePath, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMetaItemId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null path binds NULL, and because file_path = NULL is never true in SQL, such a call
    // changes no row.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a path with no matching row ends silently with
      // nothing updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared holder only after the transaction ends, so another
      // caller can acquire it next.
      __preparedStmtOfUpdateMetaItemId.release(_stmt);
    }
  }

  /**
   * Sets status on the row for a file path; status fills the SET placeholder first and the path
   * fills the WHERE placeholder second.
   */
  @Override
  public void updateStatusByFilePath(final String filePath, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByFilePath.acquire();
    int _argIndex = 1;
    // A null status writes SQL NULL into the status column of the matching row.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusByFilePath.release(_stmt);
    }
  }

  /**
   * Suspending delete: CoroutinesRoom.execute runs the callable inside a transaction off the
   * caller's thread and resumes $completion with Unit when it finishes, or with the exception it
   * throws.
   */
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No assertNotSuspendingTransaction here, because this body runs inside Room's own
        // coroutine execution rather than on a blocking caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning Unit inside try still runs finally first, so the transaction is ended and
          // the statement released before the coroutine resumes.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row or rows with the given file path in a single transaction; a null path binds
   * NULL and removes nothing, since file_path = NULL never matches.
   */
  @Override
  public void deleteByFilePath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilePath.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFilePath.release(_stmt);
    }
  }

  /**
   * Deletes every row with the given status in one statement; a null status matches nothing, so
   * rows whose status is NULL stay in the table.
   */
  @Override
  public void deleteByStatus(final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  /**
   * Returns observable rows whose status equals any of the three given values; the query is bound
   * once here and the same bound query is re-run on each refresh.
   */
  @Override
  public LiveData<List<VideoItemEntity>> getPendingUploadingErrors(final String status,
      final String pending, final String error) {
    final String _sql = "SELECT * FROM VideoTable WHERE (status=? OR status =? OR status =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // parameters are bound in reverse order
    int _argIndex = 1;
    // Since the three conditions are joined by OR, the binding order does not change which rows
    // match; e.g. values A, B, C select the same rows whichever placeholder each fills.
    if (error == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, error);
    }
    _argIndex = 2;
    if (pending == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pending);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Room re-runs the callable on a background executor while the LiveData is active and
    // VideoTable is reported changed; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoTable"}, false, new Callable<List<VideoItemEntity>>() {
      @Override
      public List<VideoItemEntity> call() throws Exception {
        // Each refresh opens a new cursor over the same bound query and closes it in finally,
        // leaving the query itself open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfMaskFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_file_path");
          final int _cursorIndexOfDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "drill_id");
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfStadiumTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium_type_id");
          final int _cursorIndexOfStadiumId = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
          final int _cursorIndexOfPlayerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "player_height");
          final int _cursorIndexOfPlayerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_first_name");
          final int _cursorIndexOfPlayerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "player_last_name");
          final int _cursorIndexOfPlayerAge = CursorUtil.getColumnIndexOrThrow(_cursor, "player_age");
          final int _cursorIndexOfPlayerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "player_gender");
          final int _cursorIndexOfPlayerLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "player_location_lat");
          final int _cursorIndexOfPlayerLocationLng = CursorUtil.getColumnIndexOrThrow(_cursor, "player_location_lng");
          final int _cursorIndexOfPlayerThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "player_thumbnail");
          final int _cursorIndexOfSelectedToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfCameraData = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_data");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRejectedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectedByClient");
          // The list is sized to the row count up front; when nothing matches, observers get an
          // empty list rather than null.
          final List<VideoItemEntity> _result = new ArrayList<VideoItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final VideoItemEntity _item;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpMaskFilePath;
            if (_cursor.isNull(_cursorIndexOfMaskFilePath)) {
              _tmpMaskFilePath = null;
            } else {
              _tmpMaskFilePath = _cursor.getString(_cursorIndexOfMaskFilePath);
            }
            final int _tmpDrillId;
            _tmpDrillId = _cursor.getInt(_cursorIndexOfDrillId);
            final Integer _tmpTournamentId;
            if (_cursor.isNull(_cursorIndexOfTournamentId)) {
              _tmpTournamentId = null;
            } else {
              _tmpTournamentId = _cursor.getInt(_cursorIndexOfTournamentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpStadiumTypeId;
            _tmpStadiumTypeId = _cursor.getInt(_cursorIndexOfStadiumTypeId);
            final int _tmpStadiumId;
            _tmpStadiumId = _cursor.getInt(_cursorIndexOfStadiumId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpPlayerId;
            _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
            final double _tmpPlayerHeight;
            _tmpPlayerHeight = _cursor.getDouble(_cursorIndexOfPlayerHeight);
            final String _tmpPlayerFirstName;
            if (_cursor.isNull(_cursorIndexOfPlayerFirstName)) {
              _tmpPlayerFirstName = null;
            } else {
              _tmpPlayerFirstName = _cursor.getString(_cursorIndexOfPlayerFirstName);
            }
            final String _tmpPlayerLastName;
            if (_cursor.isNull(_cursorIndexOfPlayerLastName)) {
              _tmpPlayerLastName = null;
            } else {
              _tmpPlayerLastName = _cursor.getString(_cursorIndexOfPlayerLastName);
            }
            final int _tmpPlayerAge;
            _tmpPlayerAge = _cursor.getInt(_cursorIndexOfPlayerAge);
            final String _tmpPlayerGender;
            if (_cursor.isNull(_cursorIndexOfPlayerGender)) {
              _tmpPlayerGender = null;
            } else {
              _tmpPlayerGender = _cursor.getString(_cursorIndexOfPlayerGender);
            }
            final Double _tmpPlayerLocationLat;
            if (_cursor.isNull(_cursorIndexOfPlayerLocationLat)) {
              _tmpPlayerLocationLat = null;
            } else {
              _tmpPlayerLocationLat = _cursor.getDouble(_cursorIndexOfPlayerLocationLat);
            }
            final Double _tmpPlayerLocationLng;
            if (_cursor.isNull(_cursorIndexOfPlayerLocationLng)) {
              _tmpPlayerLocationLng = null;
            } else {
              _tmpPlayerLocationLng = _cursor.getDouble(_cursorIndexOfPlayerLocationLng);
            }
            final String _tmpPlayerThumbnail;
            if (_cursor.isNull(_cursorIndexOfPlayerThumbnail)) {
              _tmpPlayerThumbnail = null;
            } else {
              _tmpPlayerThumbnail = _cursor.getString(_cursorIndexOfPlayerThumbnail);
            }
            final boolean _tmpSelectedToUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelectedToUpload);
            _tmpSelectedToUpload = _tmp != 0;
            final CameraData _tmpCameraData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCameraData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCameraData);
            }
            _tmpCameraData = __cameraDataConverter.fromJson(_tmp_1);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpRejectedByClient;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejectedByClient)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRejectedByClient);
            }
            // Same three-state mapping as in getMetaData: NULL gives null, 0 gives false, any
            // other value gives true.
            _tmpRejectedByClient = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new VideoItemEntity(_tmpFilePath,_tmpMaskFilePath,_tmpDrillId,_tmpTournamentId,_tmpCreatedAt,_tmpStadiumTypeId,_tmpStadiumId,_tmpStatus,_tmpPlayerId,_tmpPlayerHeight,_tmpPlayerFirstName,_tmpPlayerLastName,_tmpPlayerAge,_tmpPlayerGender,_tmpPlayerLocationLat,_tmpPlayerLocationLng,_tmpPlayerThumbnail,_tmpSelectedToUpload,_tmpCameraData,_tmpScore,_tmpId,_tmpRejectedByClient);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is shared by every refresh, so it is only returned to Room's pool when
      // this callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
