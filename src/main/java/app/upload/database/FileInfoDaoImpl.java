/*
 * Stores upload bookkeeping for local files in the SQLite table FileInfoTable through Room, with
 * updates matching rows by file_path. The constructor builds reusable statement holders on the
 * given RoomDatabase. insert and update pass a whole entity to those adapters, while
 * updateUploadId binds two strings into a shared prepared statement. Each write runs in its own
 * transaction, which commits only if the statement finishes without throwing. The two finders run
 * a pooled query, map each cursor row column by column into a FileInfoEntity, and close the cursor
 * and release the query in a finally block.
 */
package app.upload.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileInfoDaoImpl implements FileInfoDao {
  // Every statement and transaction below runs against this database, and the adapters compile
  // their SQL on it.
  public final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. If an insert clashes with an existing row on a
  // unique or primary key, it replaces that row instead of failing.
  public final EntityInsertionAdapter<FileInfoEntity> __insertionAdapterOfFileInfoEntity;

  // Writes a whole entity over the row whose file_path equals the entity's own filePath.
  public final EntityDeletionOrUpdateAdapter<FileInfoEntity> __updateAdapterOfFileInfoEntity;

  // Holds the compiled statement that updateUploadId uses. Each acquire must be paired with a
  // release so the cached statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUploadId;

  public FileInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileInfoEntity = new EntityInsertionAdapter<FileInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FileInfoTable` (`file_path`,`file_hash`,`last_modified`,`upload_attempt_count`,`upload_max_attempt_count`,`upload_file_server_url`,`upload_id`,`upload_link`,`upload_progress`,`upload_status`,`meta_item_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfoEntity value) {
        if (value.filePath == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.filePath);
        }
        stmt.bindLong(2, value.fileHash);
        stmt.bindLong(3, value.lastModified);
        stmt.bindLong(4, value.uploadAttemptCount);
        stmt.bindLong(5, value.uploadMaxAttemptCount);
        if (value.uploadServerUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadServerUrl);
        }
        if (value.uploadId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadId);
        }
        if (value.uploadLink == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uploadLink);
        }
        if (value.uploadProgress == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.uploadProgress);
        }
        if (value.uploadStatus == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uploadStatus);
        }
        if (value.metaItemId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.metaItemId);
        }
      }
    };
    this.__updateAdapterOfFileInfoEntity = new EntityDeletionOrUpdateAdapter<FileInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including file_path, and the WHERE also matches on
        // file_path. So the update can change every field except the path itself, and an entity
        // whose path has no row changes nothing and raises no error. OR ABORT makes a constraint
        // clash throw.
        return "UPDATE OR ABORT `FileInfoTable` SET `file_path` = ?,`file_hash` = ?,`last_modified` = ?,`upload_attempt_count` = ?,`upload_max_attempt_count` = ?,`upload_file_server_url` = ?,`upload_id` = ?,`upload_link` = ?,`upload_progress` = ?,`upload_status` = ?,`meta_item_id` = ? WHERE `file_path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfoEntity value) {
        if (value.filePath == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.filePath);
        }
        stmt.bindLong(2, value.fileHash);
        stmt.bindLong(3, value.lastModified);
        stmt.bindLong(4, value.uploadAttemptCount);
        stmt.bindLong(5, value.uploadMaxAttemptCount);
        if (value.uploadServerUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadServerUrl);
        }
        if (value.uploadId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadId);
        }
        if (value.uploadLink == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uploadLink);
        }
        if (value.uploadProgress == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.uploadProgress);
        }
        if (value.uploadStatus == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uploadStatus);
        }
        if (value.metaItemId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.metaItemId);
        }
        // Position 12 is the WHERE argument, which is the same filePath bound again. For filePath
        // "/a/b.jpg", the statement sets file_path to "/a/b.jpg" on the row where file_path is
        // "/a/b.jpg".
        if (value.filePath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.filePath);
        }
      }
    };
    this.__preparedStmtOfUpdateUploadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new upload id and parameter 2 is the path, which is the reverse of
        // updateUploadId's argument order.
        final String _query = "UPDATE FileInfoTable SET upload_id = ? WHERE file_path = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FileInfoTable SET upload_progress =?, upload_attempt_count =?, upload_status=?  WHERE upload_id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FileInfoTable WHERE file_path =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FileInfoTable";
        return _query;
      }
    };
  }

  @Override
  public List<FileInfoEntity> findFilesByStatus(String status) {
    final String _sql = "SELECT * FROM FileInfoTable WHERE upload_status = ?";
    // Takes a query object from Room's pool, sized for one argument. The finally block must
    // release it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Room's guard that throws if this blocking read is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order SELECT * returns. A missing column throws.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "file_hash");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfUploadAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempt_count");
      final int _cursorIndexOfUploadMaxAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_max_attempt_count");
      final int _cursorIndexOfUploadServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_file_server_url");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfUploadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_link");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfMetaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_item_id");
      // getCount sizes the list up front, so adding every row needs no regrowth.
      final List<FileInfoEntity> _result = new ArrayList<FileInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoEntity _item;
        final String _tmpFilePath;
        // Nullable text and Integer columns are checked with isNull first, because getString and
        // getInt cannot express NULL as an Integer. The primitive fields are read directly.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpFileHash;
        _tmpFileHash = _cursor.getInt(_cursorIndexOfFileHash);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final int _tmpUploadAttemptCount;
        _tmpUploadAttemptCount = _cursor.getInt(_cursorIndexOfUploadAttemptCount);
        final int _tmpUploadMaxAttemptCount;
        _tmpUploadMaxAttemptCount = _cursor.getInt(_cursorIndexOfUploadMaxAttemptCount);
        final String _tmpUploadServerUrl;
        if (_cursor.isNull(_cursorIndexOfUploadServerUrl)) {
          _tmpUploadServerUrl = null;
        } else {
          _tmpUploadServerUrl = _cursor.getString(_cursorIndexOfUploadServerUrl);
        }
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        final String _tmpUploadLink;
        if (_cursor.isNull(_cursorIndexOfUploadLink)) {
          _tmpUploadLink = null;
        } else {
          _tmpUploadLink = _cursor.getString(_cursorIndexOfUploadLink);
        }
        final Integer _tmpUploadProgress;
        if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
          _tmpUploadProgress = null;
        } else {
          _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        }
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        final Integer _tmpMetaItemId;
        if (_cursor.isNull(_cursorIndexOfMetaItemId)) {
          _tmpMetaItemId = null;
        } else {
          _tmpMetaItemId = _cursor.getInt(_cursorIndexOfMetaItemId);
        }
        // Arguments are passed in the entity constructor's parameter order, which matches the
        // table's column order here.
        _item = new FileInfoEntity(_tmpFilePath,_tmpFileHash,_tmpLastModified,_tmpUploadAttemptCount,_tmpUploadMaxAttemptCount,_tmpUploadServerUrl,_tmpUploadId,_tmpUploadLink,_tmpUploadProgress,_tmpUploadStatus,_tmpMetaItemId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and on any exception, so the cursor is closed and the pooled query
      // goes back even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(FileInfoEntity fileInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileInfoEntity.insert(fileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FileInfoEntity fileInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFileInfoEntity.handle(fileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadId(String filePath, String uploadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uploadId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, filePath);
    // Values are bound before the transaction opens, and only the executeUpdateDelete call sits
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so the shared
      // statement is free for the next call.
      __preparedStmtOfUpdateUploadId.release(_stmt);
    }
  }

  @Override
  public FileInfoEntity findByUploadId(String uploadId) {
    final String _sql = "SELECT * FROM FileInfoTable WHERE upload_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uploadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "file_hash");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfUploadAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempt_count");
      final int _cursorIndexOfUploadMaxAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_max_attempt_count");
      final int _cursorIndexOfUploadServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_file_server_url");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfUploadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_link");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfMetaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_item_id");
      final FileInfoEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpFileHash;
        _tmpFileHash = _cursor.getInt(_cursorIndexOfFileHash);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final int _tmpUploadAttemptCount;
        _tmpUploadAttemptCount = _cursor.getInt(_cursorIndexOfUploadAttemptCount);
        final int _tmpUploadMaxAttemptCount;
        _tmpUploadMaxAttemptCount = _cursor.getInt(_cursorIndexOfUploadMaxAttemptCount);
        final String _tmpUploadServerUrl;
        if (_cursor.isNull(_cursorIndexOfUploadServerUrl)) {
          _tmpUploadServerUrl = null;
        } else {
          _tmpUploadServerUrl = _cursor.getString(_cursorIndexOfUploadServerUrl);
        }
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        final String _tmpUploadLink;
        if (_cursor.isNull(_cursorIndexOfUploadLink)) {
          _tmpUploadLink = null;
        } else {
          _tmpUploadLink = _cursor.getString(_cursorIndexOfUploadLink);
        }
        final Integer _tmpUploadProgress;
        if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
          _tmpUploadProgress = null;
        } else {
          _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        }
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        final Integer _tmpMetaItemId;
        if (_cursor.isNull(_cursorIndexOfMetaItemId)) {
          _tmpMetaItemId = null;
        } else {
          _tmpMetaItemId = _cursor.getInt(_cursorIndexOfMetaItemId);
        }
        _result = new FileInfoEntity(_tmpFilePath,_tmpFileHash,_tmpLastModified,_tmpUploadAttemptCount,_tmpUploadMaxAttemptCount,_tmpUploadServerUrl,_tmpUploadId,_tmpUploadLink,_tmpUploadProgress,_tmpUploadStatus,_tmpMetaItemId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


}
