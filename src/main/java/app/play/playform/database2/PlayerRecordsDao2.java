/*
 * Stores and reads PlayerRecords rows, keyed by tournamentId, through a RoomDatabase for the
 * abstract methods of PlayerRecordsDao. Two converter instances shared by all paths map the fields
 * SQLite cannot hold directly. The ranks-by-age-group list goes to and from JSON text, and the end
 * date goes to and from a Long. The constructor builds insert, delete and update adapters, and
 * each write method runs its adapter inside its own transaction. findAll and getAll rebuild
 * entities from the same SELECT, getAll as LiveData that reruns when the playerrecords table is
 * invalidated. syncList runs the superclass logic as one transaction.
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

import app.play.playform.models.v2.PlayerRecords;
import app.play.playform.models.v2.PlayerRecordsRanksByGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class PlayerRecordsDao2 extends PlayerRecordsDao {
    /**
     * Converts the ranks list to JSON through its gson field when binding, and back through
     * toRanksList when reading. Both adapters and both read paths use this one instance.
     */
    public final PlayerRecordsRanksConverter __playerRecordsRanksConverter = new PlayerRecordsRanksConverter();
    /**
     * Used on both sides: fromDate before binding tournamentEndsAt, and toDate when rebuilding it
     * from the stored Long.
     */
    public final DateConverters __dateConverters = new DateConverters();
    public final RoomDatabase db;
    public final EntityInsertionAdapter<PlayerRecords> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayerRecords> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayerRecords> updateAdapter;

    public PlayerRecordsDao2(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Binds tournamentId, tournamentTitle, the ranks JSON and the converted end date to
        // parameters 1 to 4. Any null becomes SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<PlayerRecords>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlayerRecords playerRecords) {
                String str;
                supportSQLiteStatement.bindLong(1, playerRecords.getTournamentId());
                if (playerRecords.getTournamentTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, playerRecords.getTournamentTitle());
                }
                PlayerRecordsRanksConverter playerRecordsRanksConverter = PlayerRecordsDao2.this.__playerRecordsRanksConverter;
                List<PlayerRecordsRanksByGroup> ranksByAgeGroup = playerRecords.getRanksByAgeGroup();
                Objects.requireNonNull(playerRecordsRanksConverter);
                // A null list is kept as SQL NULL rather than handed to Gson, which would write
                // the text "null". An empty list still serializes, as "[]".
                if (ranksByAgeGroup == null) {
                    str = null;
                } else {
                    str = playerRecordsRanksConverter.gson.toJson(ranksByAgeGroup);
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                // When the converter returns null, the column is stored as NULL instead of being
                // unboxed, which would throw.
                Long l = PlayerRecordsDao2.this.__dateConverters.fromDate(playerRecords.getTournamentEndsAt());
                if (l == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, l.longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PlayerRecords` (`tournamentId`,`tournamentTitle`,`ranksByAgeGroup`,`tournamentEndsAt`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlayerRecords>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, PlayerRecords value) {
                stmt.bindLong(1, value.getTournamentId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `PlayerRecords` WHERE `tournamentId` = ?";
            }
        };
        // Binds the same four values as the insert adapter, plus the key again as parameter 5.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PlayerRecords>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlayerRecords playerRecords) {
                String str;
                supportSQLiteStatement.bindLong(1, playerRecords.getTournamentId());
                if (playerRecords.getTournamentTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, playerRecords.getTournamentTitle());
                }
                PlayerRecordsRanksConverter playerRecordsRanksConverter = PlayerRecordsDao2.this.__playerRecordsRanksConverter;
                List<PlayerRecordsRanksByGroup> ranksByAgeGroup = playerRecords.getRanksByAgeGroup();
                Objects.requireNonNull(playerRecordsRanksConverter);
                if (ranksByAgeGroup == null) {
                    str = null;
                } else {
                    str = playerRecordsRanksConverter.gson.toJson(ranksByAgeGroup);
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str);
                }
                Long l = PlayerRecordsDao2.this.__dateConverters.fromDate(playerRecords.getTournamentEndsAt());
                if (l == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, l.longValue());
                }
                // The WHERE key repeats parameter 1, so tournamentId is rewritten to its own
                // value. For example, id 12 gives SET tournamentId=12 … WHERE tournamentId=12.
                supportSQLiteStatement.bindLong(5, playerRecords.getTournamentId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // On a constraint violation, OR ABORT throws out of the adapter. The calling
                // method then skips setTransactionSuccessful, and its endTransaction rolls the
                // change back.
                return "UPDATE OR ABORT `PlayerRecords` SET `tournamentId` = ?,`tournamentTitle` = ?,`ranksByAgeGroup` = ?,`tournamentEndsAt` = ? WHERE `tournamentId` = ?";
            }
        };
    }

    @Override
    public void deleteAll(List<? extends PlayerRecords> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes by tournamentId only, one statement per element. The other fields of each
            // element are not looked at.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<PlayerRecords> findAll() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playerrecords", 0);
        this.db.assertNotSuspendingTransaction();
        // The query is read directly rather than copied, and it has no cancellation signal.
        Cursor query = DBUtil.query(this.db, roomQuery, false, null);
        try {
            int tournamentIdColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentId");
            int tournamentTitleColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentTitle");
            int ranksByAgeGroupColumn = CursorUtil.getColumnIndexOrThrow(query, "ranksByAgeGroup");
            int tournamentEndsAtColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentEndsAt");
            // Sized from the row count, so an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each row is rebuilt through the converters: the ranks text, or null for a NULL
                // column, goes to toRanksList, and the end value, or null, goes to toDate. That
                // reverses the binding done by the adapters.
                arrayList.add(new PlayerRecords(query.getInt(tournamentIdColumn), query.isNull(tournamentTitleColumn) ? null : query.getString(tournamentTitleColumn), this.__playerRecordsRanksConverter.toRanksList(query.isNull(ranksByAgeGroupColumn) ? null : query.getString(ranksByAgeGroupColumn)), this.__dateConverters.toDate(query.isNull(tournamentEndsAtColumn) ? null : Long.valueOf(query.getLong(tournamentEndsAtColumn)))));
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
    public long insert(PlayerRecords playerRecords) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The id comes back as -1 when INSERT OR IGNORE skips a conflicting row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(playerRecords);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends PlayerRecords> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Gives one id per element, in the order of the input list.
            List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(PlayerRecords playerRecords) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A tournamentId with no stored row updates nothing and raises no error.
            this.updateAdapter.handle(playerRecords);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends PlayerRecords> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All updates share the transaction, so one aborted statement rolls back the whole
            // batch.
            this.updateAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void syncList(List<? extends PlayerRecords> list) {
        // Groups every database call made by the superclass's syncList into a single commit or
        // rollback.
        this.db.beginTransaction();
        try {
            super.syncList(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PlayerRecords>> getAll() {
        // Held for the life of the LiveData and reused on each rerun, then released in finalize.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM playerrecords", 0);
        // The LiveData watches only playerrecords, so changes to other tables do not rerun call.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"playerrecords"}, false, new Callable<List<PlayerRecords>>() {
            @Override // java.util.concurrent.Callable
            public List<PlayerRecords> call() {
                Cursor query = DBUtil.query(PlayerRecordsDao2.this.db, roomQuery, false, null);
                try {
                    int tournamentIdColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentId");
                    int tournamentTitleColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentTitle");
                    int ranksByAgeGroupColumn = CursorUtil.getColumnIndexOrThrow(query, "ranksByAgeGroup");
                    int tournamentEndsAtColumn = CursorUtil.getColumnIndexOrThrow(query, "tournamentEndsAt");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PlayerRecords(query.getInt(tournamentIdColumn), query.isNull(tournamentTitleColumn) ? null : query.getString(tournamentTitleColumn), PlayerRecordsDao2.this.__playerRecordsRanksConverter.toRanksList(query.isNull(ranksByAgeGroupColumn) ? null : query.getString(ranksByAgeGroupColumn)), PlayerRecordsDao2.this.__dateConverters.toDate(query.isNull(tournamentEndsAtColumn) ? null : Long.valueOf(query.getLong(tournamentEndsAtColumn)))));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; roomQuery has to stay open for the next
                    // invalidation.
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
