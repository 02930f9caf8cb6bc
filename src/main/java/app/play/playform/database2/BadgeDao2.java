/*
 * Persists Badge rows in the BadgesTable SQLite table through Room, turning each Badge into bound
 * statement parameters and each cursor row back into a Badge. The constructor builds three
 * prepared-statement adapters (insert-or-ignore, delete by badgableId, update by badgableId), and
 * these share one AssessmentConverters instance for the key and status columns. The write methods
 * run those adapters inside a database transaction. findAll reads the table once, while
 * getAllOrdered returns LiveData that Room requeries whenever the table is written.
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

import app.play.playform.models.AssessmentStatus;
import app.play.playform.models.AssessmentType;
import app.play.playform.models.Badge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract BadgeDao; syncList keeps the base class's logic and only wraps it in a
 * transaction.
 */
public final class BadgeDao2 extends BadgeDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<Badge> deleteAdapter;
    public final EntityInsertionAdapter<Badge> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Badge> updateAdapter;
    /**
     * Shared by all three adapters and both readers, so key and status text written by this class
     * is parsed back by the same converter.
     */
    public final AssessmentConverters converter = new AssessmentConverters();

    public BadgeDao2(RoomDatabase database) {
        this.database = database;
        // Parameter positions 1 to 7 follow the column order in createQuery, and each nullable
        // field becomes SQL NULL rather than a placeholder value.
        this.insertAdapter = new EntityInsertionAdapter<Badge>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Badge value) {
                statement.bindLong(1, value.getBadgableId());
                if (value.getBadgableType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBadgableType());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayName());
                }
                // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null
                // becomes NULL; the readers reverse this by treating any nonzero value as true.
                Integer valueOf = value.isCompleted() == null ? null : Integer.valueOf(value.isCompleted().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf.intValue());
                }
                // A null result from the converter is stored as NULL in the key column.
                String typeToString = BadgeDao2.this.converter.typeToString(value.getKey());
                if (typeToString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typeToString);
                }
                if (value.getOrder() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getOrder().intValue());
                }
                String statusToString = BadgeDao2.this.converter.statusToString(value.getStatus());
                if (statusToString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, statusToString);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE makes a row that conflicts with a table constraint be skipped without
                // error, so insertAndReturnId yields -1 for it instead of throwing.
                return "INSERT OR IGNORE INTO `BadgesTable` (`badgableId`,`badgableType`,`displayName`,`isCompleted`,`key`,`order`,`status`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Binds only badgableId, so a delete matches by id alone and the other fields of the
        // passed Badge are never compared.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Badge>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Badge value) {
                statement.bindLong(1, value.getBadgableId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `BadgesTable` WHERE `badgableId` = ?";
            }
        };
        // Binds the same seven values as the insert adapter, then binds badgableId again as
        // parameter 8 for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Badge>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Badge value) {
                statement.bindLong(1, value.getBadgableId());
                if (value.getBadgableType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBadgableType());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayName());
                }
                Integer valueOf = value.isCompleted() == null ? null : Integer.valueOf(value.isCompleted().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf.intValue());
                }
                String typeToString = BadgeDao2.this.converter.typeToString(value.getKey());
                if (typeToString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typeToString);
                }
                if (value.getOrder() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getOrder().intValue());
                }
                String statusToString = BadgeDao2.this.converter.statusToString(value.getStatus());
                if (statusToString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, statusToString);
                }
                // Because SET and WHERE both take the id from this Badge, an update cannot change
                // a row's id: a Badge with id 5 rewrites the row whose id is 5, or touches nothing
                // if there is no such row.
                statement.bindLong(8, value.getBadgableId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT turns a constraint failure into an exception, which skips
                // setTransactionSuccessful in the calling method so its transaction rolls back.
                return "UPDATE OR ABORT `BadgesTable` SET `badgableId` = ?,`badgableType` = ?,`displayName` = ?,`isCompleted` = ?,`key` = ?,`order` = ?,`status` = ? WHERE `badgableId` = ?";
            }
        };
    }

    @Override // app.play.playform.database2.BadgeDao
    public void deleteAll(List<? extends Badge> list) {
        // This is Room's guard that throws if this blocking call is made from inside a suspending
        // coroutine transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs one DELETE per Badge in the list; they commit together, or not at all if any of
            // them throws before setTransactionSuccessful.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public List<Badge> findAll() {
        String string;
        String string2;
        // SQLite table names are case-insensitive, so this lowercase name reaches the same
        // BadgesTable the adapters write to; the 0 means the query has no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM badgestable", 0);
        this.database.assertNotSuspendingTransaction();
        // The cursor is not inside a transaction, and it must be closed in finally before the
        // pooled query is released.
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here instead of reading the wrong data, so a schema change surfaces at this
            // point.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "badgableId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "badgableType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "displayName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "isCompleted");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "key");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "order");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "status");
            // Sized to the row count, so the list does not grow while it is being filled.
            ArrayList<Badge> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                // badgableId is the only column read without a null check.
                int i2 = query2.getInt(columnIndexOrThrow);
                String string3 = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                String string4 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                Integer valueOf = query2.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow4));
                // This reverses the insert encoding: 1 gives true, 0 gives false and NULL gives
                // null; any other nonzero integer, such as 2, also gives true.
                Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                if (query2.isNull(columnIndexOrThrow5)) {
                    string = null;
                } else {
                    string = query2.getString(columnIndexOrThrow5);
                }
                // The key column holds the converter's text for an AssessmentType; a NULL column
                // is passed to the converter as null.
                AssessmentType type = this.converter.toType(string);
                Integer valueOf3 = query2.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow6));
                if (query2.isNull(columnIndexOrThrow7)) {
                    string2 = null;
                } else {
                    string2 = query2.getString(columnIndexOrThrow7);
                }
                AssessmentStatus status = this.converter.toStatus(string2);
                // The constructor arguments follow the table's column order: id, type, display
                // name, completed, key, order, status.
                arrayList.add(new Badge(i2, string3, string4, valueOf2, type, valueOf3, status));
            }
            return arrayList;
        } finally {
            query2.close();
            // Returns the acquired query to Room's pool, after the cursor built from it has been
            // closed.
            query.release();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public long insert(Badge value) {
        Badge badge = (Badge) value;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a constraint
            // conflict.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(badge);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public List<Long> insertAll(List<? extends Badge> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Gives one id per input Badge in input order, with -1 for each one that was ignored;
            // for example, inserting ids 3 and 4 when 3 already exists gives -1 followed by the
            // row id for 4.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public void update(Badge value) {
        Badge badge = (Badge) value;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Updates the row with this Badge's id; if no row has that id, nothing changes and no
            // error is raised.
            this.updateAdapter.handle(badge);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public void updateAll(List<? extends Badge> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each Badge is updated in turn inside one transaction, so a constraint failure on any
            // of them rolls back the earlier updates in the list as well.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public void syncList(List<? extends Badge> list) {
        // Any writes the base syncList makes on this database join this transaction, including the
        // nested transactions opened by this DAO's own methods. An exception skips
        // setTransactionSuccessful, so endTransaction rolls everything back.
        this.database.beginTransaction();
        try {
            super.syncList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.BadgeDao
    public LiveData<List<Badge>> getAllOrdered() {
        // Acquired once and reused on every requery, which is why call does not release it and
        // finalize does. In SQLite's ascending order NULL sorts before all numbers, so orders
        // null, 2 and 1 come out as null, 1, 2.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM badgestable ORDER BY `order` ASC", 0);
        // While the LiveData is observed, Room reruns call off the main thread whenever the listed
        // table is written; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"badgestable"}, false, new Callable<List<Badge>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Badge> call() {
                String string;
                String string2;
                // Each rerun opens a fresh cursor on the same bound query and closes it in
                // finally, while the query itself stays acquired.
                Cursor query2 = DBUtil.query(BadgeDao2.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "badgableId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "badgableType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "displayName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "isCompleted");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "key");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "order");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "status");
                    ArrayList<Badge> arrayList = new ArrayList<>(query2.getCount());
                    while (query2.moveToNext()) {
                        // The row mapping matches findAll, so both readers build equal Badges from
                        // the same row.
                        int i2 = query2.getInt(columnIndexOrThrow);
                        String string3 = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                        String string4 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                        Integer valueOf = query2.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow4));
                        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        if (query2.isNull(columnIndexOrThrow5)) {
                            string = null;
                        } else {
                            string = query2.getString(columnIndexOrThrow5);
                        }
                        AssessmentType type = BadgeDao2.this.converter.toType(string);
                        Integer valueOf3 = query2.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow6));
                        if (query2.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = query2.getString(columnIndexOrThrow7);
                        }
                        AssessmentStatus status = BadgeDao2.this.converter.toStatus(string2);
                        arrayList.add(new Badge(i2, string3, string4, valueOf2, type, valueOf3, status));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            }
        });
    }
}
