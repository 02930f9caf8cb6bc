/*
 * Stores and reads PlayerPerformance rows, keyed by drillId, through a RoomDatabase for the
 * abstract methods of PlayerPerformanceDao. The constructor builds three statement adapters that
 * do every write. The insert adapter skips rows that hit a constraint conflict, the delete adapter
 * matches on drillId, and the update adapter rewrites all columns of the row with that drillId.
 * Each write method wraps its adapter call in its own transaction on the shared db. findAll reads
 * once, while getAll returns LiveData that reruns the same SELECT when the playerperformance table
 * is invalidated.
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

import app.play.playform.models.v2.PlayerPerformance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlayerPerformanceDao2 extends PlayerPerformanceDao {
    public final RoomDatabase db;
    /**
     * Binds drillId, bestResult and score to parameters 1 to 3, in the column order of its INSERT,
     * turning a null boxed value into SQL NULL.
     */
    public final EntityInsertionAdapter<PlayerPerformance> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayerPerformance> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayerPerformance> updateAdapter;

    public PlayerPerformanceDao2(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<PlayerPerformance>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, PlayerPerformance value) {
                stmt.bindLong(1, value.getDrillId());
                if (value.getBestResult() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getBestResult());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(3);
                } else {
                    // Score is unboxed to int and then widened to long, because SQLite binds every
                    // integer as a 64-bit value.
                    stmt.bindLong(3, value.getScore().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PlayerPerformance` (`drillId`,`bestResult`,`score`) VALUES (?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlayerPerformance>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, PlayerPerformance value) {
                stmt.bindLong(1, value.getDrillId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `PlayerPerformance` WHERE `drillId` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PlayerPerformance>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, PlayerPerformance value) {
                stmt.bindLong(1, value.getDrillId());
                if (value.getBestResult() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getBestResult());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getScore().intValue());
                }
                // Parameter 4 is the WHERE key and gets the same drillId as parameter 1, so the
                // key is rewritten to itself. For example, drillId 7 gives SET drillId=7 … WHERE
                // drillId=7, and an update never moves a row to another key.
                stmt.bindLong(4, value.getDrillId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR ABORT, a constraint violation throws out of the adapter. That skips
                // setTransactionSuccessful in the caller, and the caller's endTransaction then
                // rolls the change back.
                return "UPDATE OR ABORT `PlayerPerformance` SET `drillId` = ?,`bestResult` = ?,`score` = ? WHERE `drillId` = ?";
            }
        };
    }

    @Override
    public void deleteAll(List<? extends PlayerPerformance> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Runs the DELETE once per element, and an element with no matching drillId changes
            // nothing. An empty list executes no statement but still commits an empty transaction.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            // Reached on success and on exception alike. If setTransactionSuccessful was not
            // reached, ending the transaction discards every deletion made so far in the batch.
            this.db.endTransaction();
        }
    }

    @Override
    public List<PlayerPerformance> findAll() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playerperformance", 0);
        this.db.assertNotSuspendingTransaction();
        // False means the cursor is used as it is and not copied into memory first, and null means
        // the query has no cancellation signal.
        Cursor query = DBUtil.query(this.db, roomQuery, false, null);
        try {
            // Column positions are looked up once before the loop. A missing column throws here
            // instead of producing wrong field values.
            int drillIdColumn = CursorUtil.getColumnIndexOrThrow(query, "drillId");
            int bestResultColumn = CursorUtil.getColumnIndexOrThrow(query, "bestResult");
            int scoreColumn = CursorUtil.getColumnIndexOrThrow(query, "score");
            // Sized from the row count, so an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The isNull checks keep a NULL bestResult or score as null; reading them directly
                // would give 0 or 0.0.
                arrayList.add(new PlayerPerformance(query.getInt(drillIdColumn), query.isNull(bestResultColumn) ? null : Double.valueOf(query.getDouble(bestResultColumn)), query.isNull(scoreColumn) ? null : Integer.valueOf(query.getInt(scoreColumn))));
            }
            query.close();
            roomQuery.release();
            return arrayList;
        } catch (Throwable throwable) {
            query.close();
            roomQuery.release();
            throw throwable;
        }
    }

    @Override
    public long insert(PlayerPerformance playerPerformance) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Android reports -1 instead of a row id when INSERT OR IGNORE skips the row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(playerPerformance);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends PlayerPerformance> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one id per input element, in list order.
            List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(PlayerPerformance playerPerformance) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The count of changed rows is ignored, so updating a drillId that has no row is not
            // an error.
            this.updateAdapter.handle(playerPerformance);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends PlayerPerformance> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void syncList(List<? extends PlayerPerformance> list) {
        // Whatever database calls the superclass makes run inside this one transaction, so they
        // commit together or roll back together.
        this.db.beginTransaction();
        try {
            super.syncList(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PlayerPerformance>> getAll() {
        // Acquired once and reused on every rerun of call below; it is released only in finalize,
        // never after a single run.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playerperformance", 0);
        // False means call runs outside a transaction. The callable is rerun whenever the tracked
        // table changes while the LiveData is active.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"playerperformance"}, false, new Callable<List<PlayerPerformance>>() {
            @Override // java.util.concurrent.Callable
            public List<PlayerPerformance> call() {
                Cursor query = DBUtil.query(PlayerPerformanceDao2.this.db, roomQuery, false, null);
                try {
                    int drillIdColumn = CursorUtil.getColumnIndexOrThrow(query, "drillId");
                    int bestResultColumn = CursorUtil.getColumnIndexOrThrow(query, "bestResult");
                    int scoreColumn = CursorUtil.getColumnIndexOrThrow(query, "score");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PlayerPerformance(query.getInt(drillIdColumn), query.isNull(bestResultColumn) ? null : Double.valueOf(query.getDouble(bestResultColumn)), query.isNull(scoreColumn) ? null : Integer.valueOf(query.getInt(scoreColumn))));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because roomQuery must stay valid for later
                    // reruns.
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
}
