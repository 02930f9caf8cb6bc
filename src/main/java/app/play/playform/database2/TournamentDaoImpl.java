/*
 * Stores Tournament rows in TournamentsTable through a Room database and reads them back. The
 * constructor builds three statement adapters that turn eighteen columns of a Tournament into
 * bound parameters for insert-or-ignore, delete-by-id and update-by-id. Each query method walks a
 * cursor and rebuilds Tournament objects using the same converter fields the writes use. Write
 * methods run their adapter call inside a transaction that commits only after
 * setTransactionSuccessful; upsert and syncList open an outer transaction that inner work nests
 * in. getById and getAllOrdered return LiveData that re-runs its query whenever a write
 * invalidates the table.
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

import app.play.playform.models.Tournament;
import app.play.playform.models.TournamentOwnerType;
import app.play.playform.models.TournamentStatus;
import app.play.playform.models.v2.AccessLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance holds the database and its adapters for its whole life, so every write and read
 * goes through the same __db and the same converter objects; unchecked warnings are suppressed for
 * the whole class.
 */
@SuppressWarnings("unchecked")
public final class TournamentDaoImpl extends TournamentDao {
  /**
   * The database every adapter, transaction and query here runs against; each adapter receives it
   * in the constructor and compiles its statement against it.
   */
  private final RoomDatabase __db;

  /**
   * Turns stored status text back into TournamentStatus when rows are read; on writes the status
   * is bound from its toString text instead, so both sides must agree on the text form.
   */
  private final TournamentStatusConverter __tournamentStatusConverter = new TournamentStatusConverter();

  /**
   * Converts startsAt and endsAt between Date and Long; whatever Long comes back is bound, and a
   * null result becomes SQL NULL through the checks around each call.
   */
  private final DateConverters __dateConverters = new DateConverters();

  /**
   * Maps AccessLevel to the text kept in the accessLevel column and back; a null result on the
   * write side is stored as SQL NULL.
   */
  private final AccessLevelConverter __accessLevelConverter = new AccessLevelConverter();

  /**
   * Its statement is INSERT OR IGNORE, so a row whose key already exists is skipped rather than
   * replaced, and the insert then reports -1.
   */
  private final EntityInsertionAdapter<Tournament> __insertionAdapterOfTournament;

  /**
   * Matches rows by id alone; every other field of the passed Tournament is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Tournament> __deletionAdapterOfTournament;

  /**
   * Rewrites every column of the row whose id matches the Tournament's id, with OR ABORT so a
   * constraint violation aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Tournament> __updateAdapterOfTournament;

  /**
   * Builds the three adapters once; each is reused for every later call, so the column order in
   * each query string must match the bind indexes in that adapter.
   */
  public TournamentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // One compiled statement is rebound for each entity; bind runs once for every Tournament
    // passed to insertAndReturnId or insertAndReturnIdsList.
    this.__insertionAdapterOfTournament = new EntityInsertionAdapter<Tournament>(__db) {
      @Override
      public String createQuery() {
        // The order column is quoted with backticks because ORDER is an SQL keyword; bind fills
        // the eighteen placeholders in this same column order.
        return "INSERT OR IGNORE INTO `TournamentsTable` (`id`,`title`,`description`,`cover`,`order`,`drillId`,`status`,`startsAt`,`endsAt`,`prizesTitle`,`firstPrizeName`,`firstPrizeThumbnail`,`secondPrizeName`,`secondPrizeThumbnail`,`thirdPrizeName`,`thirdPrizeThumbnail`,`accessLevel`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tournament value) {
        // No null check comes before this bind, so getId must always yield a value; id is never
        // written as NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows the same rule: a null getter result becomes SQL NULL,
        // and any other value is bound as text at its fixed index.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        // order and drillId are nullable numbers; null binds NULL, otherwise the value is bound as
        // a long, e.g. an order of 3 binds 3 at index 5.
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getDrillId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDrillId());
        }
        // Status is written as its toString text, not through __tournamentStatusConverter; a null
        // status binds NULL at index 7.
        final String _tmp;
        final TournamentStatus _status = value.getStatus();
        if (_status != null) {
          _tmp = _status.toString();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The date goes through fromDate before the null check, so a null result, whether from a
        // null date or from the converter, binds NULL at index 8; endsAt follows the same path at
        // index 9.
        final Long _tmp_1;
        _tmp_1 = __dateConverters.fromDate(value.getStartsAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverters.fromDate(value.getEndsAt());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPrizesTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrizesTitle());
        }
        if (value.getFirstPrizeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstPrizeName());
        }
        if (value.getFirstPrizeThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstPrizeThumbnail());
        }
        if (value.getSecondPrizeName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecondPrizeName());
        }
        if (value.getSecondPrizeThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondPrizeThumbnail());
        }
        if (value.getThirdPrizeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThirdPrizeName());
        }
        if (value.getThirdPrizeThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThirdPrizeThumbnail());
        }
        // accessLevel is converted before the null check, so any value the converter maps to null
        // is also stored as NULL.
        final String _tmp_3;
        _tmp_3 = __accessLevelConverter.accessLevelToString(value.getAccessLevel());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // The null check comes before the enum-to-string call; a non-null owner type is stored as
        // "TEAM" or "PLAYER".
        if (value.getOwnerType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, __TournamentOwnerType_enumToString(value.getOwnerType()));
        }
      }
    };
    // Binds only the id; a Tournament whose id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfTournament = new EntityDeletionOrUpdateAdapter<Tournament>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TournamentsTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tournament value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // handle and handleMultiple call bind once per Tournament and execute the statement, returning
    // how many rows changed.
    this.__updateAdapterOfTournament = new EntityDeletionOrUpdateAdapter<Tournament>(__db) {
      @Override
      public String createQuery() {
        // Uses the insert's columns plus a nineteenth placeholder for the WHERE match; index 1
        // rewrites id to the same value it is matched on.
        return "UPDATE OR ABORT `TournamentsTable` SET `id` = ?,`title` = ?,`description` = ?,`cover` = ?,`order` = ?,`drillId` = ?,`status` = ?,`startsAt` = ?,`endsAt` = ?,`prizesTitle` = ?,`firstPrizeName` = ?,`firstPrizeThumbnail` = ?,`secondPrizeName` = ?,`secondPrizeThumbnail` = ?,`thirdPrizeName` = ?,`thirdPrizeThumbnail` = ?,`accessLevel` = ?,`ownerType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tournament value) {
        // Indexes 1 to 18 mirror the insert adapter's bind exactly; a column added to one must be
        // added to both at the same index.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getDrillId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDrillId());
        }
        final String _tmp;
        final TournamentStatus _status = value.getStatus();
        if (_status != null) {
          _tmp = _status.toString();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverters.fromDate(value.getStartsAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverters.fromDate(value.getEndsAt());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPrizesTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrizesTitle());
        }
        if (value.getFirstPrizeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstPrizeName());
        }
        if (value.getFirstPrizeThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstPrizeThumbnail());
        }
        if (value.getSecondPrizeName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecondPrizeName());
        }
        if (value.getSecondPrizeThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondPrizeThumbnail());
        }
        if (value.getThirdPrizeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThirdPrizeName());
        }
        if (value.getThirdPrizeThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThirdPrizeThumbnail());
        }
        final String _tmp_3;
        _tmp_3 = __accessLevelConverter.accessLevelToString(value.getAccessLevel());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getOwnerType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, __TournamentOwnerType_enumToString(value.getOwnerType()));
        }
        // Index 19 feeds WHERE id = ?, so the row changed is the one with the Tournament's own id;
        // with no match the update changes zero rows.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  @Override
  public long insert(final Tournament value) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row's rowid, or -1 when OR IGNORE skips the row; inserting the same id
      // twice gives a rowid the first time and -1 the second.
      long _result = __insertionAdapterOfTournament.insertAndReturnId(value);
      // Marking success before endTransaction is what commits; if the insert throws, the finally
      // block ends the transaction unmarked and the work rolls back.
      __db.setTransactionSuccessful();
      // The return inside try still runs finally, so the transaction ends, and commits, before the
      // caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Tournament> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input in list order, -1 for each row the IGNORE clause skipped, e.g.
      // [new, existing] gives [rowid, -1]; all rows share one transaction, so an exception on any
      // row also undoes the earlier ones.
      List<Long> _result = __insertionAdapterOfTournament.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Tournament> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside the single transaction; the number of rows deleted
      // is not passed back to the caller.
      __deletionAdapterOfTournament.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tournament data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row matching data's id can change; the affected-row count from handle is
      // discarded.
      __updateAdapterOfTournament.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Tournament> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id within one transaction, so a failure partway, such
      // as an OR ABORT constraint error on the third item, also rolls back the first two.
      __updateAdapterOfTournament.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncList(List<? extends Tournament> dbData) {
    // Wraps the base class's syncList in one transaction, so any writes it makes through this
    // database commit together, or not at all if it throws.
    __db.beginTransaction();
    try {
      super.syncList(dbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(Tournament entity) {
    // Outer transaction: insert and update each begin their own, which nest inside this one, so
    // nothing commits until this one ends successfully. For id 7 not yet stored, insert adds it
    // and update is skipped; if id 7 exists, insert returns -1 and update rewrites row 7.
    __db.beginTransaction();
    try {
      // The insert is ignored (-1) when the row already exists, so update it instead
      if (insert(entity) == -1L) {
        update(entity);
      }
      // Reached only if insert and the optional update both returned normally; an exception from
      // either skips it, and the outer endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tournament> findAll() {
    // The table name is lower case here while the writes use TournamentsTable; SQLite matches
    // table names case-insensitively, so both address the same table. Rows come back in no defined
    // order.
    final String _sql = "SELECT * FROM tournamentstable";
    // The second argument is the placeholder count, zero here; the statement is released in the
    // finally block so it goes back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than once per row;
      // getColumnIndexOrThrow throws if the result lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "drillId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
      final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
      final int _cursorIndexOfPrizesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "prizesTitle");
      final int _cursorIndexOfFirstPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeName");
      final int _cursorIndexOfFirstPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeThumbnail");
      final int _cursorIndexOfSecondPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeName");
      final int _cursorIndexOfSecondPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeThumbnail");
      final int _cursorIndexOfThirdPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeName");
      final int _cursorIndexOfThirdPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeThumbnail");
      final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
      // Sized from the cursor's row count so the list never regrows; an empty table yields an
      // empty list, never null.
      final List<Tournament> _result = new ArrayList<Tournament>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops once the rows run out.
      while(_cursor.moveToNext()) {
        final Tournament _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Each nullable column is tested with isNull before it is read, so a NULL cell becomes a
        // Java null rather than a default such as 0.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final Integer _tmpOrder;
        // Integer rather than int keeps NULL distinct from 0 for order and drillId.
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpDrillId;
        if (_cursor.isNull(_cursorIndexOfDrillId)) {
          _tmpDrillId = null;
        } else {
          _tmpDrillId = _cursor.getInt(_cursorIndexOfDrillId);
        }
        // Status, the two dates and accessLevel are first read into a raw temporary and then
        // converted, so a NULL cell reaches the converter as null.
        final TournamentStatus _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __tournamentStatusConverter.toTournamentStatus(_tmp);
        final Date _tmpStartsAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartsAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartsAt);
        }
        _tmpStartsAt = __dateConverters.toDate(_tmp_1);
        final Date _tmpEndsAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndsAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndsAt);
        }
        _tmpEndsAt = __dateConverters.toDate(_tmp_2);
        final String _tmpPrizesTitle;
        if (_cursor.isNull(_cursorIndexOfPrizesTitle)) {
          _tmpPrizesTitle = null;
        } else {
          _tmpPrizesTitle = _cursor.getString(_cursorIndexOfPrizesTitle);
        }
        final String _tmpFirstPrizeName;
        if (_cursor.isNull(_cursorIndexOfFirstPrizeName)) {
          _tmpFirstPrizeName = null;
        } else {
          _tmpFirstPrizeName = _cursor.getString(_cursorIndexOfFirstPrizeName);
        }
        final String _tmpFirstPrizeThumbnail;
        if (_cursor.isNull(_cursorIndexOfFirstPrizeThumbnail)) {
          _tmpFirstPrizeThumbnail = null;
        } else {
          _tmpFirstPrizeThumbnail = _cursor.getString(_cursorIndexOfFirstPrizeThumbnail);
        }
        final String _tmpSecondPrizeName;
        if (_cursor.isNull(_cursorIndexOfSecondPrizeName)) {
          _tmpSecondPrizeName = null;
        } else {
          _tmpSecondPrizeName = _cursor.getString(_cursorIndexOfSecondPrizeName);
        }
        final String _tmpSecondPrizeThumbnail;
        if (_cursor.isNull(_cursorIndexOfSecondPrizeThumbnail)) {
          _tmpSecondPrizeThumbnail = null;
        } else {
          _tmpSecondPrizeThumbnail = _cursor.getString(_cursorIndexOfSecondPrizeThumbnail);
        }
        final String _tmpThirdPrizeName;
        if (_cursor.isNull(_cursorIndexOfThirdPrizeName)) {
          _tmpThirdPrizeName = null;
        } else {
          _tmpThirdPrizeName = _cursor.getString(_cursorIndexOfThirdPrizeName);
        }
        final String _tmpThirdPrizeThumbnail;
        if (_cursor.isNull(_cursorIndexOfThirdPrizeThumbnail)) {
          _tmpThirdPrizeThumbnail = null;
        } else {
          _tmpThirdPrizeThumbnail = _cursor.getString(_cursorIndexOfThirdPrizeThumbnail);
        }
        final AccessLevel _tmpAccessLevel;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAccessLevel);
        }
        _tmpAccessLevel = __accessLevelConverter.toAccessLevel(_tmp_3);
        final TournamentOwnerType _tmpOwnerType;
        // ownerType is read with getString and no isNull test, then mapped by the string-to-enum
        // switch; text other than "TEAM" or "PLAYER" throws IllegalArgumentException and ends the
        // whole read.
        _tmpOwnerType = __TournamentOwnerType_stringToEnum(_cursor.getString(_cursorIndexOfOwnerType));
        // Arguments are passed by position, so reordering Tournament's constructor parameters
        // would silently swap fields of the same type, such as prize names and thumbnails.
        _item = new Tournament(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpOrder,_tmpDrillId,_tmpStatus,_tmpStartsAt,_tmpEndsAt,_tmpPrizesTitle,_tmpFirstPrizeName,_tmpFirstPrizeThumbnail,_tmpSecondPrizeName,_tmpSecondPrizeThumbnail,_tmpThirdPrizeName,_tmpThirdPrizeThumbnail,_tmpAccessLevel,_tmpOwnerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a conversion throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Tournament> getById(final int id) {
    final String _sql = "SELECT * FROM tournamentstable WHERE id = ?";
    // One argument slot, bound once here before the LiveData exists, so every re-run of the query
    // uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Ties the query to tournamentstable: the callable runs when the LiveData becomes active and
    // again after any write invalidates that table; the false flag means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tournamentstable"}, false, new Callable<Tournament>() {
      @Override
      public Tournament call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, once each time the value
        // is recomputed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "drillId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          final int _cursorIndexOfPrizesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "prizesTitle");
          final int _cursorIndexOfFirstPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeName");
          final int _cursorIndexOfFirstPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeThumbnail");
          final int _cursorIndexOfSecondPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeName");
          final int _cursorIndexOfSecondPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeThumbnail");
          final int _cursorIndexOfThirdPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeName");
          final int _cursorIndexOfThirdPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeThumbnail");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
          final Tournament _result;
          // Only the first row is read; if the id matches nothing, moveToFirst fails and the
          // LiveData emits null, e.g. getById(42) for a missing tournament gives null, not an
          // exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpDrillId;
            if (_cursor.isNull(_cursorIndexOfDrillId)) {
              _tmpDrillId = null;
            } else {
              _tmpDrillId = _cursor.getInt(_cursorIndexOfDrillId);
            }
            final TournamentStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __tournamentStatusConverter.toTournamentStatus(_tmp);
            final Date _tmpStartsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartsAt);
            }
            _tmpStartsAt = __dateConverters.toDate(_tmp_1);
            final Date _tmpEndsAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndsAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndsAt);
            }
            _tmpEndsAt = __dateConverters.toDate(_tmp_2);
            final String _tmpPrizesTitle;
            if (_cursor.isNull(_cursorIndexOfPrizesTitle)) {
              _tmpPrizesTitle = null;
            } else {
              _tmpPrizesTitle = _cursor.getString(_cursorIndexOfPrizesTitle);
            }
            final String _tmpFirstPrizeName;
            if (_cursor.isNull(_cursorIndexOfFirstPrizeName)) {
              _tmpFirstPrizeName = null;
            } else {
              _tmpFirstPrizeName = _cursor.getString(_cursorIndexOfFirstPrizeName);
            }
            final String _tmpFirstPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfFirstPrizeThumbnail)) {
              _tmpFirstPrizeThumbnail = null;
            } else {
              _tmpFirstPrizeThumbnail = _cursor.getString(_cursorIndexOfFirstPrizeThumbnail);
            }
            final String _tmpSecondPrizeName;
            if (_cursor.isNull(_cursorIndexOfSecondPrizeName)) {
              _tmpSecondPrizeName = null;
            } else {
              _tmpSecondPrizeName = _cursor.getString(_cursorIndexOfSecondPrizeName);
            }
            final String _tmpSecondPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfSecondPrizeThumbnail)) {
              _tmpSecondPrizeThumbnail = null;
            } else {
              _tmpSecondPrizeThumbnail = _cursor.getString(_cursorIndexOfSecondPrizeThumbnail);
            }
            final String _tmpThirdPrizeName;
            if (_cursor.isNull(_cursorIndexOfThirdPrizeName)) {
              _tmpThirdPrizeName = null;
            } else {
              _tmpThirdPrizeName = _cursor.getString(_cursorIndexOfThirdPrizeName);
            }
            final String _tmpThirdPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfThirdPrizeThumbnail)) {
              _tmpThirdPrizeThumbnail = null;
            } else {
              _tmpThirdPrizeThumbnail = _cursor.getString(_cursorIndexOfThirdPrizeThumbnail);
            }
            final AccessLevel _tmpAccessLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = __accessLevelConverter.toAccessLevel(_tmp_3);
            final TournamentOwnerType _tmpOwnerType;
            // Same ownerType rule as in findAll: unrecognised text throws out of call rather than
            // producing a Tournament.
            _tmpOwnerType = __TournamentOwnerType_stringToEnum(_cursor.getString(_cursorIndexOfOwnerType));
            _result = new Tournament(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpOrder,_tmpDrillId,_tmpStatus,_tmpStartsAt,_tmpEndsAt,_tmpPrizesTitle,_tmpFirstPrizeName,_tmpFirstPrizeThumbnail,_tmpSecondPrizeName,_tmpSecondPrizeThumbnail,_tmpThirdPrizeName,_tmpThirdPrizeThumbnail,_tmpAccessLevel,_tmpOwnerType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement when this callable is garbage-collected, because the
        // statement is reused on every re-run and cannot be released after a single query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Tournament>> getAllOrdered() {
    // ORDER is a keyword, hence the backticks; ascending order in SQLite puts rows with a NULL
    // order first, so orders 2, NULL, 1 come back as NULL, 1, 2, and ties have no defined order.
    final String _sql = "SELECT * FROM tournamentstable ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getById, this re-queries the whole table after each write to tournamentstable and emits
    // a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tournamentstable"}, false, new Callable<List<Tournament>>() {
      @Override
      public List<Tournament> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "drillId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          final int _cursorIndexOfPrizesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "prizesTitle");
          final int _cursorIndexOfFirstPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeName");
          final int _cursorIndexOfFirstPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPrizeThumbnail");
          final int _cursorIndexOfSecondPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeName");
          final int _cursorIndexOfSecondPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPrizeThumbnail");
          final int _cursorIndexOfThirdPrizeName = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeName");
          final int _cursorIndexOfThirdPrizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrizeThumbnail");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
          final List<Tournament> _result = new ArrayList<Tournament>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tournament _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpDrillId;
            if (_cursor.isNull(_cursorIndexOfDrillId)) {
              _tmpDrillId = null;
            } else {
              _tmpDrillId = _cursor.getInt(_cursorIndexOfDrillId);
            }
            final TournamentStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __tournamentStatusConverter.toTournamentStatus(_tmp);
            final Date _tmpStartsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartsAt);
            }
            _tmpStartsAt = __dateConverters.toDate(_tmp_1);
            final Date _tmpEndsAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndsAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndsAt);
            }
            _tmpEndsAt = __dateConverters.toDate(_tmp_2);
            final String _tmpPrizesTitle;
            if (_cursor.isNull(_cursorIndexOfPrizesTitle)) {
              _tmpPrizesTitle = null;
            } else {
              _tmpPrizesTitle = _cursor.getString(_cursorIndexOfPrizesTitle);
            }
            final String _tmpFirstPrizeName;
            if (_cursor.isNull(_cursorIndexOfFirstPrizeName)) {
              _tmpFirstPrizeName = null;
            } else {
              _tmpFirstPrizeName = _cursor.getString(_cursorIndexOfFirstPrizeName);
            }
            final String _tmpFirstPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfFirstPrizeThumbnail)) {
              _tmpFirstPrizeThumbnail = null;
            } else {
              _tmpFirstPrizeThumbnail = _cursor.getString(_cursorIndexOfFirstPrizeThumbnail);
            }
            final String _tmpSecondPrizeName;
            if (_cursor.isNull(_cursorIndexOfSecondPrizeName)) {
              _tmpSecondPrizeName = null;
            } else {
              _tmpSecondPrizeName = _cursor.getString(_cursorIndexOfSecondPrizeName);
            }
            final String _tmpSecondPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfSecondPrizeThumbnail)) {
              _tmpSecondPrizeThumbnail = null;
            } else {
              _tmpSecondPrizeThumbnail = _cursor.getString(_cursorIndexOfSecondPrizeThumbnail);
            }
            final String _tmpThirdPrizeName;
            if (_cursor.isNull(_cursorIndexOfThirdPrizeName)) {
              _tmpThirdPrizeName = null;
            } else {
              _tmpThirdPrizeName = _cursor.getString(_cursorIndexOfThirdPrizeName);
            }
            final String _tmpThirdPrizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfThirdPrizeThumbnail)) {
              _tmpThirdPrizeThumbnail = null;
            } else {
              _tmpThirdPrizeThumbnail = _cursor.getString(_cursorIndexOfThirdPrizeThumbnail);
            }
            final AccessLevel _tmpAccessLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            _tmpAccessLevel = __accessLevelConverter.toAccessLevel(_tmp_3);
            final TournamentOwnerType _tmpOwnerType;
            // An unrecognised ownerType throws here and fails the whole recomputation, not just
            // one row.
            _tmpOwnerType = __TournamentOwnerType_stringToEnum(_cursor.getString(_cursorIndexOfOwnerType));
            _item = new Tournament(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpOrder,_tmpDrillId,_tmpStatus,_tmpStartsAt,_tmpEndsAt,_tmpPrizesTitle,_tmpFirstPrizeName,_tmpFirstPrizeThumbnail,_tmpSecondPrizeName,_tmpSecondPrizeThumbnail,_tmpThirdPrizeName,_tmpThirdPrizeThumbnail,_tmpAccessLevel,_tmpOwnerType);
            _result.add(_item);
          }
          // An empty table emits an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stores the constant's name as fixed text and maps null to null; the default branch throws for
   * any constant not listed in the switch, so a new TournamentOwnerType needs a case here and in
   * the reverse mapping.
   */
  private static String __TournamentOwnerType_enumToString(final TournamentOwnerType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case TEAM: return "TEAM";
      case PLAYER: return "PLAYER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Exact, case-sensitive match on the stored text: "PLAYER" maps to PLAYER, but "player", or
   * "TEAM" with a trailing space, throws IllegalArgumentException up through the read that called
   * it.
   */
  private static TournamentOwnerType __TournamentOwnerType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "TEAM": return TournamentOwnerType.TEAM;
      case "PLAYER": return TournamentOwnerType.PLAYER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
