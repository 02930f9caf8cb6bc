/*
 * Maps VideoInfo objects to and from rows of the PlayerVideos table. Every write binds its columns
 * through bindVideoInfo, and every read builds objects through readVideoInfos, so these two
 * methods fix the column order and null handling for the whole class. Blocking writes each open
 * their own transaction around a Room adapter. findAll reads once, while getById and getActive
 * return LiveData that re-run their query whenever Room reports a change to the table. deleteById
 * runs as a suspending call through CoroutinesRoom. The adapters and the shared delete statement
 * are created once in the constructor and reused on every call.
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

import app.play.playform.models.v2.VideoInfo;
import app.play.playform.models.v2.VideoInsight;
import app.play.playform.models.v2.VideoStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the PlayerVideos table, keyed by id. The dates, the status and the insight list pass
 * through the converters below on every write and every read, so both directions must stay
 * matched.
 */
public final class PlayerVideoDaoImpl extends VideoInfoDao {
    /**
     * All adapters, queries and transactions in this DAO go through this one database, so they
     * share its connection and transaction state.
     */
    public final RoomDatabase db;
    public final DateConverters __dateConverters = new DateConverters();
    public final VideoStatusConverter __videoStatusConverter = new VideoStatusConverter();
    public final VideoInsightConverter __videoInsightConverter = new VideoInsightConverter();
    /**
     * The three adapters each keep a compiled statement that is reused across calls rather than
     * recompiled every time.
     */
    public final EntityInsertionAdapter<VideoInfo> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<VideoInfo> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<VideoInfo> updateAdapter;
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    /**
     * Only builds the adapters and the shared statement. Their SQL is compiled later, on first
     * use.
     */
    public PlayerVideoDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<VideoInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE leaves an existing id's row untouched and insertAndReturnId gives -1
                // for it, which upsert and syncList rely on.
                return "INSERT OR IGNORE INTO `PlayerVideos` (`id`,`drillId`,`playerId`,`cover`,`createdAt`,`deletedAt`,`result`,`score`,`source`,`stadiumTypeId`,`status`,`statusUpdatedAt`,`tournamentId`,`uuid`,`videoCaption`,`videoReject`,`lat`,`lng`,`insights`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Insert and update share bindVideoInfo, so both statements fill parameters 1 to 19
            // the same way and stay in step with the column lists.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
                bindVideoInfo(stmt, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoInfo>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
                // Deletion matches on id alone; all other fields are ignored.
                stmt.bindLong(1, value.getId());
            }

            // Deleting an id that has no row changes nothing and raises no error.
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `PlayerVideos` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoInfo>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
                bindVideoInfo(stmt, value);
                // Parameter 20 is the WHERE key and repeats id, so an update never moves a row.
                stmt.bindLong(20, value.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT means a constraint violation rolls back this statement and throws.
                // update and updateAll then skip setTransactionSuccessful, so the whole batch
                // rolls back.
                return "UPDATE OR ABORT `PlayerVideos` SET `id` = ?,`drillId` = ?,`playerId` = ?,`cover` = ?,`createdAt` = ?,`deletedAt` = ?,`result` = ?,`score` = ?,`source` = ?,`stadiumTypeId` = ?,`status` = ?,`statusUpdatedAt` = ?,`tournamentId` = ?,`uuid` = ?,`videoCaption` = ?,`videoReject` = ?,`lat` = ?,`lng` = ?,`insights` = ? WHERE `id` = ?";
            }
        };
        // SQLite table names ignore case, so the lower-case name here refers to the same
        // PlayerVideos table as the adapters.
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM playervideos WHERE id = ?";
            }
        };
    }

    /**
     * Binds parameters 1 to 19 in the column order of the insert and update statements.
     */
    private void bindVideoInfo(SupportSQLiteStatement stmt, VideoInfo value) {
        // id and drillId are bound without a null check, and readVideoInfos reads them with
        // getInt, so both are treated as always present.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDrillId());
        if (value.getPlayerId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getPlayerId());
        }
        if (value.getCover() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCover());
        }
        // A null Date is written as SQL NULL only if fromDate returns null for it. Otherwise the
        // converter's Long is stored in createdAt.
        Long createdAt = __dateConverters.fromDate(value.getCreatedAt());
        if (createdAt == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, createdAt);
        }
        Long deletedAt = __dateConverters.fromDate(value.getDeletedAt());
        if (deletedAt == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, deletedAt);
        }
        // result and score are stored with bindDouble, so they come back as Double through
        // getDouble, or null for NULL.
        if (value.getResult() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindDouble(7, value.getResult());
        }
        if (value.getScore() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindDouble(8, value.getScore());
        }
        if (value.getSource() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getSource());
        }
        if (value.getStadiumTypeId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getStadiumTypeId());
        }
        // The status is stored by constant name; VideoStatus.fromString reads it back ignoring
        // case.
        VideoStatus status = value.getStatus();
        if (status == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, status.name());
        }
        // statusUpdatedAt is stored as plain text. No date converter is applied, unlike createdAt
        // and deletedAt.
        if (value.getStatusUpdatedAt() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getStatusUpdatedAt());
        }
        if (value.getTournamentId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getTournamentId());
        }
        if (value.getUuid() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getUuid());
        }
        if (value.getVideoCaption() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getVideoCaption());
        }
        if (value.getVideoReject() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getVideoReject());
        }
        if (value.getLat() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindDouble(17, value.getLat());
        }
        if (value.getLng() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindDouble(18, value.getLng());
        }
        // The insight list is stored as JSON through the converter's gson and read back with
        // toVideoInsights.
        List<VideoInsight> insights = value.getInsights();
        // A null list skips gson and binds SQL NULL instead of JSON text.
        String insightsJson = insights == null ? null : __videoInsightConverter.gson.toJson(insights);
        if (insightsJson == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, insightsJson);
        }
    }

    /**
     * Reads every row of the cursor, looking the columns up by name.
     */
    private List<VideoInfo> readVideoInfos(Cursor cursor) {
        // Indices are looked up once by name before the loop. getColumnIndexOrThrow throws if a
        // column is absent, so any query passed in must select all 19 columns, as SELECT * does.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int drillIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "drillId");
        int playerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playerId");
        int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
        int resultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result");
        int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
        int stadiumTypeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stadiumTypeId");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int statusUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statusUpdatedAt");
        int tournamentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tournamentId");
        int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        int videoCaptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoCaption");
        int videoRejectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoReject");
        int latColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
        int lngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
        int insightsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insights");
        // getCount sizes the list up front. The cursor starts before the first row, so moveToNext
        // reaches each row in turn and stops after the last. An empty result gives an empty list.
        ArrayList<VideoInfo> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Date createdAt = __dateConverters.toDate(cursor.isNull(createdAtColumn) ? null : cursor.getLong(createdAtColumn));
            Date deletedAt = __dateConverters.toDate(cursor.isNull(deletedAtColumn) ? null : cursor.getLong(deletedAtColumn));
            // A NULL status stays null without calling the converter, which takes non-null text.
            VideoStatus status = cursor.isNull(statusColumn) ? null : __videoStatusConverter.toVideoStatus(cursor.getString(statusColumn));
            // Unlike status, the insights converter is called even for a NULL column and receives
            // null.
            List<VideoInsight> insights = __videoInsightConverter.toVideoInsights(cursor.isNull(insightsColumn) ? null : cursor.getString(insightsColumn));
            // Arguments follow the VideoInfo constructor order. Nullable columns are checked with
            // isNull first, because getInt or getDouble would turn NULL into 0.
            arrayList.add(new VideoInfo(
                    cursor.getInt(idColumn),
                    cursor.getInt(drillIdColumn),
                    cursor.isNull(playerIdColumn) ? null : cursor.getInt(playerIdColumn),
                    cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn),
                    createdAt,
                    deletedAt,
                    cursor.isNull(resultColumn) ? null : cursor.getDouble(resultColumn),
                    cursor.isNull(scoreColumn) ? null : cursor.getDouble(scoreColumn),
                    cursor.isNull(sourceColumn) ? null : cursor.getString(sourceColumn),
                    cursor.isNull(stadiumTypeIdColumn) ? null : cursor.getInt(stadiumTypeIdColumn),
                    status,
                    cursor.isNull(statusUpdatedAtColumn) ? null : cursor.getString(statusUpdatedAtColumn),
                    cursor.isNull(tournamentIdColumn) ? null : cursor.getInt(tournamentIdColumn),
                    cursor.isNull(uuidColumn) ? null : cursor.getString(uuidColumn),
                    cursor.isNull(videoCaptionColumn) ? null : cursor.getString(videoCaptionColumn),
                    cursor.isNull(videoRejectColumn) ? null : cursor.getString(videoRejectColumn),
                    cursor.isNull(latColumn) ? null : cursor.getDouble(latColumn),
                    cursor.isNull(lngColumn) ? null : cursor.getDouble(lngColumn),
                    insights));
        }
        // The cursor stays open. Each caller closes it in its own finally block.
        return arrayList;
    }

    @Override
    public List<Long> insertAll(List<? extends VideoInfo> list) {
        // Throws if called from inside a suspending Room transaction, where a blocking call could
        // deadlock.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one row id per element in input order. All rows are written in one
            // transaction, so an exception part way through leaves none of them stored.
            List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends VideoInfo> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each element is matched on its id. Elements whose id has no row change nothing, and
            // the others are still updated.
            this.updateAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public long insert(VideoInfo videoInfo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the new row id, or the value the OR IGNORE statement yields when the id
            // already exists.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(videoInfo);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(VideoInfo videoInfo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The update both sets id and matches on it. A VideoInfo whose id is not stored
            // therefore updates no row and does not throw.
            this.updateAdapter.handle(videoInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<? extends VideoInfo> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Only ids are used. Elements whose ids are absent are skipped silently within the
            // same transaction.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<VideoInfo> findAll() {
        // No parameters are bound, so the argument count is 0.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playervideos", 0);
        this.db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first. Rows are read straight from
        // the live cursor.
        Cursor query = DBUtil.query(this.db, roomQuery, false, null);
        try {
            return readVideoInfos(query);
        } finally {
            // The cursor is closed before the query is released back to Room's pool, and both
            // happen even when reading throws.
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public void syncList(List<? extends VideoInfo> list) {
        // The base class's sync logic runs inside this single transaction.
        this.db.beginTransaction();
        try {
            // Room transactions nest, so any DAO writes made by the base method join this outer
            // transaction. If the base method throws, setTransactionSuccessful is skipped and all
            // its changes roll back together.
            super.syncList(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<VideoInfo> getById(final Integer videoId) {
        // The query is acquired and bound once, then reused on every re-run of the LiveData, so it
        // is not released after each call.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playervideos WHERE id = ?", 1);
        // A null id binds NULL, which matches no row, so the LiveData holds null.
        if (videoId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindLong(1, videoId);
        }
        // The LiveData re-runs the Callable on a background thread each time the playervideos
        // table is invalidated. false means the Callable does not run inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"playervideos"}, false, new Callable<VideoInfo>() {
            @Override // java.util.concurrent.Callable
            public VideoInfo call() {
                Cursor query = DBUtil.query(PlayerVideoDaoImpl.this.db, roomQuery, false, null);
                try {
                    List<VideoInfo> rows = readVideoInfos(query);
                    // id is the table key, so at most one row matches. An empty result gives null
                    // rather than throwing.
                    return rows.isEmpty() ? null : rows.get(0);
                } finally {
                    query.close();
                }
            }

            // the query is released once the LiveData source is collected
            @Override // java.lang.Object
            public void finalize() {
                roomQuery.release();
            }
        });
    }

    @Override
    public LiveData<List<VideoInfo>> getActive() {
        // Only rows whose deletedAt is NULL are returned, meaning VideoInfo objects written with a
        // null deletedAt.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playervideos WHERE deletedAt IS NULL", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"playervideos"}, false, new Callable<List<VideoInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<VideoInfo> call() {
                // Runs again after every change to playervideos, so observers receive a new full
                // list each time.
                Cursor query = DBUtil.query(PlayerVideoDaoImpl.this.db, roomQuery, false, null);
                try {
                    return readVideoInfos(query);
                } finally {
                    query.close();
                }
            }

            // the query is released once the LiveData source is collected
            @Override // java.lang.Object
            public void finalize() {
                roomQuery.release();
            }
        });
    }

    @Override
    public Object deleteById(final int videoId, final Continuation<? super Unit> $completion) {
        // true runs the Callable on Room's transaction executor. The coroutine resumes with Unit
        // once the delete has finished.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken out of its holder here and must be handed back
                // through release in the finally block, so the next call can reuse it.
                final SupportSQLiteStatement stmt = preparedStmtOfDeleteById.acquire();
                stmt.bindLong(1, videoId);
                db.beginTransaction();
                try {
                    // The number of rows deleted is ignored. An id with no row still completes
                    // normally.
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteById.release(stmt);
                }
            }
        }, $completion);
    }
}
