/*
 * Maps Practice objects to and from rows of the PracticeTable SQLite table through Room's runtime
 * helpers, with every query, bind and cursor read written out by hand. The constructor builds
 * three statement adapters (insert-or-ignore, delete by id, update-or-abort by id), and all of
 * them share one RoomDatabase and the converter instances held in fields. Write methods wrap an
 * adapter call in a begin, mark-successful, end transaction. Read methods take a pooled
 * RoomSQLiteQuery, resolve column indexes by name, and turn each cursor row into a new Practice,
 * decoding typed and JSON columns through the same converters used when binding. The LiveData
 * variants hand that work to a Callable that Room reruns when the table is invalidated while
 * observed.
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

import app.play.playform.models.v2.AccessLevel;
import app.play.playform.models.v2.CallOut;
import app.play.playform.models.v2.Practice;
import app.play.playform.models.v2.PracticeEquipment;
import app.play.playform.models.v2.PracticeMeasure;
import app.play.playform.models.v2.PracticeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the single-statement operations of PracticeDao directly. For updateSegment and
 * replaceRecommended it runs the inherited logic inside a transaction opened here.
 */
public final class PracticeDao2 extends PracticeDao {

    /**
     * One instance backs every adapter, cursor and transaction in this class. Because of that,
     * transactions begun here and those begun inside adapter calls or inherited logic all belong
     * to the same connection's transaction state.
     */
    public final RoomDatabase database;

    /**
     * Used by insert and insertAll. It prepares the INSERT OR IGNORE text from createQuery and
     * fills it through bind for each Practice.
     */
    public final EntityInsertionAdapter<Practice> insertionAdapter;

    /**
     * Serves both directions. Its gson instance encodes measurements and equipment when binding,
     * and its toPracticeType, toMeasureList and toEquipmentList methods decode the same columns
     * when reading. The encoding and the decoding must stay compatible with rows already stored.
     */
    public final PracticeConverters converters = new PracticeConverters();

    /**
     * Turns AccessLevel into column text on write and back with toAccessLevel on read. Column 12
     * holds whatever text accessLevelToString returns, or NULL when it returns null.
     */
    public final AccessLevelConverter accessLevelConverter = new AccessLevelConverter();

    /**
     * Separate from converters: call-out lists are encoded with this converter's own gson and
     * decoded with its toCallOutList, so the two converters' JSON settings can differ.
     */
    public final CallOutConverter callOutConverter = new CallOutConverter();

    /**
     * Used only by deleteAll. Its statement matches a single id per execution.
     */
    public final EntityDeletionOrUpdateAdapter<Practice> deletionAdapter;

    /**
     * Used by update and updateAll. Its statement rewrites every column of the row matched by id.
     */
    public final EntityDeletionOrUpdateAdapter<Practice> updateAdapter;

    /**
     * Builds the statement adapters and runs no SQL itself. The adapters hold the SQL text from
     * createQuery and prepare it against this database when they are first used.
     */
    public PracticeDao2(RoomDatabase database) {

        this.database = database;

        // The column list fixes the bind positions: 1 is id, 2 order, 3 versionId, 4 practiceTime,
        // 5 displayName, 6 cover, 7 videoUrl, 8 practiceType, 9 measurements, 10 equipment, 11
        // isComplete, 12 accessLevel, 13 callOuts, 14 practiceTotalTime, 15 segmentName and 16
        // isRecommended. With OR IGNORE, a row that breaks a uniqueness constraint is skipped
        // without error, and the existing row keeps its old values.
        insertionAdapter = new EntityInsertionAdapter<Practice>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PracticeTable` (`id`,`order`"
                        + ",`versionId`,`practiceTime`,`displayName`,`cover`,`videoUrl`"
                        + ",`practiceType`,`measurements`,`equipment`,`isComplete`,`accessLevel`"
                        + ",`callOuts`,`practiceTotalTime`,`segmentName`,`isRecommended`)"
                        + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once for each Practice before the statement executes. The position numbers
            // must match the column order in createQuery, or values land in the wrong columns
            // without any error.
            @Override
            public void bind(SupportSQLiteStatement stmt, Practice value) {
                // id is bound with no null branch. The delete and update statements match rows on
                // this same value.
                stmt.bindLong(1, value.getId());
                // order, versionId, practiceTime and practiceTotalTime are nullable. A null is
                // written as SQL NULL rather than 0, so the read side can restore null. A non-null
                // value is widened to long, so an order of 3 is bound as 3L.
                if (value.getOrder() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getOrder());
                }
                if (value.getVersionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getVersionId());
                }
                if (value.getPracticeTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPracticeTime());
                }
                // Text columns follow the same rule: a null string is stored as NULL, and an empty
                // string is stored as an empty string. The two stay distinct when read back.
                if (value.getDisplayName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDisplayName());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCover());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoUrl());
                }

                // The practice type is stored as its toString() text. Reading passes that text to
                // converters.toPracticeType, so the spelling produced here must be one that the
                // parser accepts.
                final PracticeType _practiceType = value.getPracticeType();
                String _tmp;
                _tmp = _practiceType != null ? _practiceType.toString() : null;
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }

                // A list is stored as one JSON text cell. An empty list becomes the text [] and a
                // null list becomes SQL NULL, so the read side can tell an empty list from a
                // missing one.
                final List<PracticeMeasure> _measurements = value.getMeasurements();
                String _tmp_1;
                _tmp_1 = _measurements != null ? converters.gson.toJson(_measurements) : null;
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }

                // Equipment goes through the same gson instance as measurements. Any adapter
                // registered on it applies to both columns.
                final List<PracticeEquipment> _equipment = value.getEquipment();
                String _tmp_2;
                _tmp_2 = _equipment != null ? converters.gson.toJson(_equipment) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }

                // Column 11 always receives 1 or 0 and never NULL. True is written as 1 and false
                // as 0.
                final int _tmp_3;
                _tmp_3 = value.isComplete() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);

                // The converter decides the text for an access level. A null result is written as
                // NULL rather than as an empty string.
                String _tmp_4;
                _tmp_4 = accessLevelConverter.accessLevelToString(value.getAccessLevel());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                // Call-outs are the only list encoded with callOutConverter.gson instead of
                // converters.gson. Swapping the two would write JSON that the matching read
                // converter may not parse.
                final List<CallOut> _callOuts = value.getCallOuts();
                String _tmp_5;
                _tmp_5 = _callOuts != null ? callOutConverter.gson.toJson(_callOuts) : null;
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_5);
                }
                if (value.getPracticeTotalTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getPracticeTotalTime());
                }
                if (value.getSegmentName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSegmentName());
                }
                // isRecommended has three states: null stays NULL, true becomes 1 and false
                // becomes 0. This matters to the queries below, because isRecommended = 1 matches
                // neither 0 rows nor NULL rows.
                final Integer _tmp_6;
                if (value.isRecommended() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isRecommended() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_6);
                }
            }
        };

        // Deletes by id alone, and every other field of the passed Practice is ignored. A stale
        // copy with the right id still removes the row, and an id with no row deletes nothing and
        // raises no error.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<Practice>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PracticeTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Practice value) {
                stmt.bindLong(1, value.getId());
            }
        };

        // Rewrites all sixteen columns of the row whose id matches, with no partial update. A
        // field left null on the passed object overwrites the stored value with NULL. With OR
        // ABORT, a constraint violation fails the statement with an exception, which rolls back
        // the surrounding transaction in update and updateAll.
        updateAdapter = new EntityDeletionOrUpdateAdapter<Practice>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `PracticeTable` SET `id` = ?"
                        + ",`order` = ?,`versionId` = ?,`practiceTime` = ?,`displayName` = ?"
                        + ",`cover` = ?,`videoUrl` = ?,`practiceType` = ?,`measurements` = ?"
                        + ",`equipment` = ?,`isComplete` = ?,`accessLevel` = ?,`callOuts` = ?"
                        + ",`practiceTotalTime` = ?,`segmentName` = ?,`isRecommended` = ?"
                        + " WHERE `id` = ?";
            }

            // Positions 1 to 16 mirror the insertion adapter's bind, so every SET target gets the
            // same encoding as on insert. Position 17 feeds the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, Practice value) {
                stmt.bindLong(1, value.getId());
                if (value.getOrder() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getOrder());
                }
                if (value.getVersionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getVersionId());
                }
                if (value.getPracticeTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPracticeTime());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDisplayName());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCover());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVideoUrl());
                }

                // Same encoding as the insert path. If one path changes without the other, updated
                // rows read back differently from inserted ones.
                final PracticeType _practiceType = value.getPracticeType();
                String _tmp;
                _tmp = _practiceType != null ? _practiceType.toString() : null;
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }

                final List<PracticeMeasure> _measurements = value.getMeasurements();
                String _tmp_1;
                _tmp_1 = _measurements != null ? converters.gson.toJson(_measurements) : null;
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }

                final List<PracticeEquipment> _equipment = value.getEquipment();
                String _tmp_2;
                _tmp_2 = _equipment != null ? converters.gson.toJson(_equipment) : null;
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }

                // As on insert, column 11 always ends up 1 or 0, so an update can never clear
                // isComplete to NULL.
                final int _tmp_3;
                _tmp_3 = value.isComplete() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);

                String _tmp_4;
                _tmp_4 = accessLevelConverter.accessLevelToString(value.getAccessLevel());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                final List<CallOut> _callOuts = value.getCallOuts();
                String _tmp_5;
                _tmp_5 = _callOuts != null ? callOutConverter.gson.toJson(_callOuts) : null;
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_5);
                }
                if (value.getPracticeTotalTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getPracticeTotalTime());
                }
                if (value.getSegmentName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSegmentName());
                }
                // The three-state mapping is repeated here. Updating a row to a Practice with a
                // null isRecommended drops it out of both recommended queries.
                final Integer _tmp_6;
                if (value.isRecommended() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isRecommended() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_6);
                }
                // The same id is bound to SET `id` and to WHERE `id`, so the key never changes. A
                // Practice whose id matches no row updates zero rows and is not inserted.
                stmt.bindLong(17, value.getId());
            }
        };

        // These shared statements are created but never kept or used.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM practicetable WHERE id = ? AND isRecommended = 0";
            }
        };

        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM practicetable WHERE isRecommended = 1";
            }
        };
    }


    /**
     * All deletions share one transaction. If any delete throws, setTransactionSuccessful is
     * skipped and endTransaction in the finally block rolls back every deletion from this call. An
     * empty list commits a transaction that changed nothing.
     */
    @Override
    public void deleteAll(final List<? extends Practice> practices) {
        // Room's guard against running this blocking call from inside a suspending Room
        // transaction. It runs before beginTransaction, so a misuse fails before any transaction
        // is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(practices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking read of every row on the calling thread. There is no ORDER BY, so the list order is
     * whatever SQLite yields. The lowercase practicetable names the same table as `PracticeTable`
     * because SQLite table names are case-insensitive.
     */
    @Override
    public List<Practice> findAll() {
        final String _sql = "SELECT * FROM practicetable";
        // Declares zero arguments because the SQL has no placeholders. The query object comes from
        // Room's pool and must go back through release() exactly once, which the finally block
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // maybeCopy is false and no cancellation signal is passed, so this returns the live
        // cursor, and the finally block must close it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each column's index is looked up by name once, before the loop, so the mapping does
            // not depend on where the column sits in SELECT *. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
            final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
            final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfCallOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
            final int _cursorIndexOfPracticeTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
            final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
            final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
            // Sizing the list from getCount() avoids growth while rows are added. An empty table
            // gives a count of 0 and an empty list, never null.
            final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Practice _item;
                final int _tmpId;
                // id is read with no isNull check, matching the write side, which never binds NULL
                // for it.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpOrder;
                // Nullable integers are tested with isNull first because getInt cannot return
                // null. Without the test, an unset order would come back as a number and the
                // Practice would lose its null state.
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final Integer _tmpPracticeTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                    _tmpPracticeTime = null;
                } else {
                    _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                // The raw text, or null for a NULL cell, goes to the converter unchanged. What a
                // null or unrecognised string becomes is decided by toPracticeType.
                final PracticeType _tmpPracticeType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                }
                _tmpPracticeType = converters.toPracticeType(_tmp);
                // JSON cells go to the converters as text, or as null for NULL. Whether a null
                // cell becomes null or an empty list is up to toMeasureList and toEquipmentList.
                final List<PracticeMeasure> _tmpMeasurements;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                }
                _tmpMeasurements = converters.toMeasureList(_tmp_1);
                final List<PracticeEquipment> _tmpEquipment;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEquipment)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                }
                _tmpEquipment = converters.toEquipmentList(_tmp_2);
                // Any nonzero integer reads as true and only 0 reads as false. So a stored 1, or a
                // stored 2 written by other code, both give true.
                final boolean _tmpIsComplete;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp_3 != 0;
                final AccessLevel _tmpAccessLevel;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                final List<CallOut> _tmpCallOuts;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                }
                _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                final Integer _tmpPracticeTotalTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                    _tmpPracticeTotalTime = null;
                } else {
                    _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                }
                final String _tmpSegmentName;
                if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                    _tmpSegmentName = null;
                } else {
                    _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                }
                // Reverses the three-state encoding: NULL gives null, 0 gives false, and any other
                // integer gives true. For example, a stored 1 reads back as Boolean.TRUE.
                final Boolean _tmpIsRecommended;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                }
                if (_tmp_6 == null) {
                    _tmpIsRecommended = null;
                } else {
                    _tmpIsRecommended = _tmp_6 != 0;
                }
                // Values are passed positionally in the constructor's order. Adding a column means
                // changing this call, the index lookups, both SQL strings and both bind methods
                // together, and the same again in every other read method here.
                _item =
                        new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover, _tmpVideoUrl,
                                _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel, _tmpCallOuts, _tmpPracticeTotalTime,
                                _tmpSegmentName, _tmpIsRecommended);
                _result.add(_item);
            }
            // The cursor is closed and the pooled query released even if mapping a row throws, so
            // a failing converter leaks neither.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the SQLite row id of the new row, or -1 when OR IGNORE skipped it because of a
     * conflict. The transaction still commits in the skipped case, because nothing threw.
     */
    @Override
    public long insert(final Practice practice) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(practice);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction and returns one id per element in input order,
     * with -1 for each element that was ignored. For example, inserting ids 5 and 6 when 5 already
     * exists gives [-1, rowid of 6]. An exception part-way through rolls back the rows already
     * inserted in this call.
     */
    @Override
    public List<Long> insertAll(final List<? extends Practice> practices) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> _result = insertionAdapter.insertAndReturnIdsList(practices);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the update adapter in its own transaction. The affected-row count that handle returns
     * is discarded, so updating a missing id completes silently with nothing changed.
     */
    @Override
    public void update(final Practice practice) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(practice);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Each element runs as its own UPDATE within one transaction, and a failure on a later element
     * also rolls back the earlier ones. Duplicate ids are applied in list order, so the last copy
     * wins.
     */
    @Override
    public void updateAll(final List<? extends Practice> practices) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(practices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns at once without querying. The Callable runs later on Room's query executor, first
     * when the LiveData becomes active and again each time Room reports practicetable as changed
     * while it is observed.
     */
    @Override
    public LiveData<List<Practice>> getAllLive() {
        final String _sql = "SELECT * FROM practicetable";
        // The statement is acquired once and reused by every rerun of call(). For that reason it
        // is not released in call()'s finally block: releasing it there would return a pooled
        // object that later reruns still use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array drives invalidation, so a write to practicetable from any DAO
        // method triggers a rerun. inTransaction is false, so each rerun executes as a plain
        // query.
        return database.getInvalidationTracker().createLiveData(new String[]{"practicetable"}, false, new Callable<List<Practice>>() {
            @Override
            public List<Practice> call() {
                // Each run opens a fresh cursor from the shared statement, and the finally block
                // closes only that cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfVersionId =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
                    final int _cursorIndexOfPracticeTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
                    final int _cursorIndexOfDisplayName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfVideoUrl =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfPracticeType =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
                    final int _cursorIndexOfMeasurements =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
                    final int _cursorIndexOfEquipment =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
                    final int _cursorIndexOfIsComplete =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
                    final int _cursorIndexOfAccessLevel =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
                    final int _cursorIndexOfCallOuts =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
                    final int _cursorIndexOfPracticeTotalTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
                    final int _cursorIndexOfSegmentName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
                    final int _cursorIndexOfIsRecommended =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
                    // Each emission is a new list built from scratch. Observers receive a
                    // different list object on every rerun, even when the rows are unchanged.
                    final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Practice _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpVersionId;
                        if (_cursor.isNull(_cursorIndexOfVersionId)) {
                            _tmpVersionId = null;
                        } else {
                            _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                        }
                        final Integer _tmpPracticeTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                            _tmpPracticeTime = null;
                        } else {
                            _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final PracticeType _tmpPracticeType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                        }
                        // Decoding uses the same converter fields as the blocking reads, so a
                        // Practice built here matches the one findAll would return for the same
                        // row.
                        _tmpPracticeType = converters.toPracticeType(_tmp);
                        final List<PracticeMeasure> _tmpMeasurements;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                        }
                        _tmpMeasurements = converters.toMeasureList(_tmp_1);
                        final List<PracticeEquipment> _tmpEquipment;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEquipment)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                        }
                        _tmpEquipment = converters.toEquipmentList(_tmp_2);
                        final boolean _tmpIsComplete;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                        _tmpIsComplete = _tmp_3 != 0;
                        final AccessLevel _tmpAccessLevel;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                        }
                        _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                        final List<CallOut> _tmpCallOuts;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                        }
                        _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                        final Integer _tmpPracticeTotalTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                            _tmpPracticeTotalTime = null;
                        } else {
                            _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                        }
                        final String _tmpSegmentName;
                        if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                            _tmpSegmentName = null;
                        } else {
                            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                        }
                        final Boolean _tmpIsRecommended;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsRecommended = null;
                        } else {
                            // Reverses the three-state encoding exactly as in findAll.
                            _tmpIsRecommended = _tmp_6 != 0;
                        }
                        _item =
                                new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover,
                                        _tmpVideoUrl, _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel,
                                        _tmpCallOuts, _tmpPracticeTotalTime, _tmpSegmentName, _tmpIsRecommended);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the garbage collector reclaims the Callable after the LiveData is no
            // longer referenced. This is the only place the shared statement goes back to the
            // pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the first row with this id, or null when there is none, so callers must handle a
     * missing practice. It runs on the calling thread.
     */
    @Override
    public Practice getById(final int id) {
        final String _sql = "SELECT * FROM practicetable WHERE id = ?";
        // One argument slot for the single placeholder. The slot count given to acquire must equal
        // the number of question marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder positions start at 1. The int id is widened to long for binding.
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
            final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
            final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfCallOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
            final int _cursorIndexOfPracticeTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
            final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
            final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
            final Practice _result;
            // moveToFirst returns false on an empty result, which leads to the null branch. Any
            // further rows with the same id are never read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final Integer _tmpPracticeTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                    _tmpPracticeTime = null;
                } else {
                    _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final PracticeType _tmpPracticeType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                }
                _tmpPracticeType = converters.toPracticeType(_tmp);
                final List<PracticeMeasure> _tmpMeasurements;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                }
                _tmpMeasurements = converters.toMeasureList(_tmp_1);
                final List<PracticeEquipment> _tmpEquipment;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEquipment)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                }
                _tmpEquipment = converters.toEquipmentList(_tmp_2);
                final boolean _tmpIsComplete;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                // As in the list reads, a nonzero isComplete gives true.
                _tmpIsComplete = _tmp_3 != 0;
                final AccessLevel _tmpAccessLevel;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                final List<CallOut> _tmpCallOuts;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                }
                _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                final Integer _tmpPracticeTotalTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                    _tmpPracticeTotalTime = null;
                } else {
                    _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                }
                final String _tmpSegmentName;
                if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                    _tmpSegmentName = null;
                } else {
                    _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                }
                final Boolean _tmpIsRecommended;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                }
                if (_tmp_6 == null) {
                    _tmpIsRecommended = null;
                } else {
                    _tmpIsRecommended = _tmp_6 != 0;
                }
                // Built only inside the moveToFirst branch, so _result is either a fully mapped
                // Practice or null, never half-filled.
                _result =
                        new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover, _tmpVideoUrl,
                                _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel, _tmpCallOuts, _tmpPracticeTotalTime,
                                _tmpSegmentName, _tmpIsRecommended);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on both the found and the not-found path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits only rows storing exactly 1 in isRecommended, so rows with 0 or NULL are excluded.
     * Sorting by `order` ascending puts rows with a NULL order first, because SQLite ranks NULL
     * below every value. The backticks are needed because ORDER is an SQL keyword.
     */
    @Override
    public LiveData<List<Practice>> getRecommendedLive() {
        final String _sql = "SELECT * FROM practicetable WHERE isRecommended = 1 ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Invalidation is tracked for the whole table, not just the recommended rows. A write to a
        // non-recommended row still reruns this query.
        return database.getInvalidationTracker().createLiveData(new String[]{"practicetable"}, false, new Callable<List<Practice>>() {
            @Override
            public List<Practice> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfVersionId =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
                    final int _cursorIndexOfPracticeTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
                    final int _cursorIndexOfDisplayName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfVideoUrl =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfPracticeType =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
                    final int _cursorIndexOfMeasurements =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
                    final int _cursorIndexOfEquipment =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
                    final int _cursorIndexOfIsComplete =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
                    final int _cursorIndexOfAccessLevel =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
                    final int _cursorIndexOfCallOuts =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
                    final int _cursorIndexOfPracticeTotalTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
                    final int _cursorIndexOfSegmentName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
                    final int _cursorIndexOfIsRecommended =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
                    // With no recommended rows, the LiveData emits an empty list rather than null.
                    final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Practice _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpVersionId;
                        if (_cursor.isNull(_cursorIndexOfVersionId)) {
                            _tmpVersionId = null;
                        } else {
                            _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                        }
                        final Integer _tmpPracticeTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                            _tmpPracticeTime = null;
                        } else {
                            _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final PracticeType _tmpPracticeType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                        }
                        _tmpPracticeType = converters.toPracticeType(_tmp);
                        final List<PracticeMeasure> _tmpMeasurements;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                        }
                        _tmpMeasurements = converters.toMeasureList(_tmp_1);
                        final List<PracticeEquipment> _tmpEquipment;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEquipment)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                        }
                        _tmpEquipment = converters.toEquipmentList(_tmp_2);
                        final boolean _tmpIsComplete;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                        _tmpIsComplete = _tmp_3 != 0;
                        final AccessLevel _tmpAccessLevel;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                        }
                        _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                        final List<CallOut> _tmpCallOuts;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                        }
                        _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                        final Integer _tmpPracticeTotalTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                            _tmpPracticeTotalTime = null;
                        } else {
                            _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                        }
                        final String _tmpSegmentName;
                        if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                            _tmpSegmentName = null;
                        } else {
                            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                        }
                        final Boolean _tmpIsRecommended;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsRecommended = null;
                        } else {
                            _tmpIsRecommended = _tmp_6 != 0;
                        }
                        _item =
                                new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover,
                                        _tmpVideoUrl, _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel,
                                        _tmpCallOuts, _tmpPracticeTotalTime, _tmpSegmentName, _tmpIsRecommended);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes this run's cursor only; the statement stays acquired for the next
                    // rerun until finalize.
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
     * segmentName is bound once, when the LiveData is built, and stays fixed for its whole
     * lifetime. Following another segment needs a new call and a new LiveData.
     */
    @Override
    public LiveData<List<Practice>> getBySegmentLive(final String segmentName) {
        final String _sql = "SELECT * FROM practicetable WHERE segmentName = ? ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The binding lives in the shared statement, so every rerun of call() filters on the same
        // segment.
        _statement.bindString(_argIndex, segmentName);
        return database.getInvalidationTracker().createLiveData(new String[]{"practicetable"}, false, new Callable<List<Practice>>() {
            @Override
            public List<Practice> call() {
                // Rows are sorted by `order` ascending, with NULL orders first, just as in
                // getBySegmentOrdered.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfVersionId =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
                    final int _cursorIndexOfPracticeTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
                    final int _cursorIndexOfDisplayName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfVideoUrl =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfPracticeType =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
                    final int _cursorIndexOfMeasurements =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
                    final int _cursorIndexOfEquipment =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
                    final int _cursorIndexOfIsComplete =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
                    final int _cursorIndexOfAccessLevel =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
                    final int _cursorIndexOfCallOuts =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
                    final int _cursorIndexOfPracticeTotalTime =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
                    final int _cursorIndexOfSegmentName =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
                    final int _cursorIndexOfIsRecommended =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
                    // An unknown segment gives an empty list on each emission, not null.
                    final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Practice _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpVersionId;
                        if (_cursor.isNull(_cursorIndexOfVersionId)) {
                            _tmpVersionId = null;
                        } else {
                            _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                        }
                        final Integer _tmpPracticeTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                            _tmpPracticeTime = null;
                        } else {
                            _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final PracticeType _tmpPracticeType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                        }
                        _tmpPracticeType = converters.toPracticeType(_tmp);
                        final List<PracticeMeasure> _tmpMeasurements;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                        }
                        _tmpMeasurements = converters.toMeasureList(_tmp_1);
                        final List<PracticeEquipment> _tmpEquipment;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEquipment)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                        }
                        _tmpEquipment = converters.toEquipmentList(_tmp_2);
                        final boolean _tmpIsComplete;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                        _tmpIsComplete = _tmp_3 != 0;
                        final AccessLevel _tmpAccessLevel;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                        }
                        _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                        final List<CallOut> _tmpCallOuts;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                        }
                        _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                        final Integer _tmpPracticeTotalTime;
                        if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                            _tmpPracticeTotalTime = null;
                        } else {
                            _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                        }
                        final String _tmpSegmentName;
                        if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                            _tmpSegmentName = null;
                        } else {
                            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                        }
                        final Boolean _tmpIsRecommended;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsRecommended = null;
                        } else {
                            _tmpIsRecommended = _tmp_6 != 0;
                        }
                        _item =
                                new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover,
                                        _tmpVideoUrl, _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel,
                                        _tmpCallOuts, _tmpPracticeTotalTime, _tmpSegmentName, _tmpIsRecommended);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing also drops the bound segment name with the pooled statement.
                _statement.release();
            }
        });
    }

    /**
     * Unordered variant: rows come back in whatever order SQLite yields, unlike
     * getBySegmentOrdered and getBySegmentLive, which sort by `order`.
     */
    @Override
    public List<Practice> getBySegment(final String segmentName) {
        final String _sql = "SELECT * FROM practicetable WHERE segmentName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the segment name as text at position 1 before the query runs on the calling
        // thread.
        _statement.bindString(_argIndex, segmentName);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
            final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
            final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfCallOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
            final int _cursorIndexOfPracticeTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
            final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
            final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
            // Rows whose segmentName differs only in letter case are not matched, because SQLite's
            // = compares text exactly under its default collation.
            final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Practice _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final Integer _tmpPracticeTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                    _tmpPracticeTime = null;
                } else {
                    _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final PracticeType _tmpPracticeType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                }
                _tmpPracticeType = converters.toPracticeType(_tmp);
                final List<PracticeMeasure> _tmpMeasurements;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                }
                _tmpMeasurements = converters.toMeasureList(_tmp_1);
                final List<PracticeEquipment> _tmpEquipment;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEquipment)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                }
                _tmpEquipment = converters.toEquipmentList(_tmp_2);
                final boolean _tmpIsComplete;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp_3 != 0;
                final AccessLevel _tmpAccessLevel;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                final List<CallOut> _tmpCallOuts;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                }
                _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                final Integer _tmpPracticeTotalTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                    _tmpPracticeTotalTime = null;
                } else {
                    _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                }
                final String _tmpSegmentName;
                if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                    _tmpSegmentName = null;
                } else {
                    _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                }
                final Boolean _tmpIsRecommended;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                }
                if (_tmp_6 == null) {
                    _tmpIsRecommended = null;
                } else {
                    _tmpIsRecommended = _tmp_6 != 0;
                }
                _item =
                        new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover, _tmpVideoUrl,
                                _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel, _tmpCallOuts, _tmpPracticeTotalTime,
                                _tmpSegmentName, _tmpIsRecommended);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking read of one segment sorted by `order`. A null segmentName is bound as SQL NULL, and
     * since segmentName = NULL is never true in SQL, the result is an empty list, not the rows
     * whose segmentName is NULL.
     */
    @Override
    public List<Practice> getBySegmentOrdered(final String segmentName) {
        final String _sql = "SELECT * FROM practicetable WHERE segmentName = ? ORDER BY `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (segmentName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, segmentName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
            final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
            final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfCallOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
            final int _cursorIndexOfPracticeTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
            final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
            final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
            // The rows are already in ascending `order` from SQLite, so the list keeps cursor
            // order and is not sorted again.
            final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Practice _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final Integer _tmpPracticeTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                    _tmpPracticeTime = null;
                } else {
                    _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final PracticeType _tmpPracticeType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                }
                _tmpPracticeType = converters.toPracticeType(_tmp);
                final List<PracticeMeasure> _tmpMeasurements;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                }
                _tmpMeasurements = converters.toMeasureList(_tmp_1);
                final List<PracticeEquipment> _tmpEquipment;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEquipment)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                }
                _tmpEquipment = converters.toEquipmentList(_tmp_2);
                final boolean _tmpIsComplete;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp_3 != 0;
                final AccessLevel _tmpAccessLevel;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                final List<CallOut> _tmpCallOuts;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                }
                _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                final Integer _tmpPracticeTotalTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                    _tmpPracticeTotalTime = null;
                } else {
                    _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                }
                final String _tmpSegmentName;
                if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                    _tmpSegmentName = null;
                } else {
                    _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                }
                final Boolean _tmpIsRecommended;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                }
                if (_tmp_6 == null) {
                    _tmpIsRecommended = null;
                } else {
                    _tmpIsRecommended = _tmp_6 != 0;
                }
                _item =
                        new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover, _tmpVideoUrl,
                                _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel, _tmpCallOuts, _tmpPracticeTotalTime,
                                _tmpSegmentName, _tmpIsRecommended);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing after close returns the statement, with its binding, to Room's pool.
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of getRecommendedLive, without the ORDER BY, so recommended rows arrive
     * unsorted. Rows with isRecommended 0 or NULL are excluded.
     */
    @Override
    public List<Practice> getRecommended() {
        final String _sql = "SELECT * FROM practicetable WHERE isRecommended = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTime");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
            final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
            final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfCallOuts = CursorUtil.getColumnIndexOrThrow(_cursor, "callOuts");
            final int _cursorIndexOfPracticeTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTotalTime");
            final int _cursorIndexOfSegmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
            final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
            // An empty result gives an empty list.
            final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Practice _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final Integer _tmpPracticeTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
                    _tmpPracticeTime = null;
                } else {
                    _tmpPracticeTime = _cursor.getInt(_cursorIndexOfPracticeTime);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final PracticeType _tmpPracticeType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPracticeType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPracticeType);
                }
                _tmpPracticeType = converters.toPracticeType(_tmp);
                final List<PracticeMeasure> _tmpMeasurements;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMeasurements)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeasurements);
                }
                _tmpMeasurements = converters.toMeasureList(_tmp_1);
                final List<PracticeEquipment> _tmpEquipment;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEquipment)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEquipment);
                }
                _tmpEquipment = converters.toEquipmentList(_tmp_2);
                final boolean _tmpIsComplete;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp_3 != 0;
                final AccessLevel _tmpAccessLevel;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_4);
                final List<CallOut> _tmpCallOuts;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCallOuts)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCallOuts);
                }
                _tmpCallOuts = callOutConverter.toCallOutList(_tmp_5);
                final Integer _tmpPracticeTotalTime;
                if (_cursor.isNull(_cursorIndexOfPracticeTotalTime)) {
                    _tmpPracticeTotalTime = null;
                } else {
                    _tmpPracticeTotalTime = _cursor.getInt(_cursorIndexOfPracticeTotalTime);
                }
                final String _tmpSegmentName;
                if (_cursor.isNull(_cursorIndexOfSegmentName)) {
                    _tmpSegmentName = null;
                } else {
                    _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
                }
                final Boolean _tmpIsRecommended;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRecommended)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
                }
                if (_tmp_6 == null) {
                    _tmpIsRecommended = null;
                } else {
                    _tmpIsRecommended = _tmp_6 != 0;
                }
                _item =
                        new Practice(_tmpId, _tmpOrder, _tmpVersionId, _tmpPracticeTime, _tmpDisplayName, _tmpCover, _tmpVideoUrl,
                                _tmpPracticeType, _tmpMeasurements, _tmpEquipment, _tmpIsComplete, _tmpAccessLevel, _tmpCallOuts, _tmpPracticeTotalTime,
                                _tmpSegmentName, _tmpIsRecommended);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited implementation inside one transaction opened here. Its database work is
     * committed together or not at all. An exception from super skips setTransactionSuccessful,
     * and the finally block then rolls back every change made during the call. DAO methods called
     * from super open their own transactions, which nest inside this one.
     */
    @Override
    public void updateSegment(final String segmentName, final List<Practice> practices) {
        // There is no assertNotSuspendingTransaction before beginTransaction here. Any check comes
        // only from the DAO methods that super calls.
        database.beginTransaction();
        try {
            super.updateSegment(segmentName, practices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Makes the inherited replacement of recommended rows atomic. Other readers see either the old
     * set or the new set, never a state in between. A failure anywhere in super leaves the table
     * as it was before the call.
     */
    @Override
    public void replaceRecommended(final List<Practice> practices) {
        database.beginTransaction();
        try {
            // The transaction is marked successful only after super returns normally. An exception
            // goes straight to endTransaction, which then rolls back.
            super.replaceRecommended(practices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
