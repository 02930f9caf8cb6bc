/*
 * Stores SegmentDrillList rows in DrillListTable through Room, matched by segment name, with each
 * list of drill numbers kept as one JSON text column. The constructor builds three
 * prepared-statement adapters (insert-or-ignore, delete by segmentName, update by segmentName),
 * and the write methods run them inside transactions. upsert combines insert and update in one
 * outer transaction. findAll reads every row once, and getBySegmentName returns LiveData for one
 * segment that Room requeries whenever the table is written.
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

import app.play.playform.database.SegmentDrillList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DrillListDao2 extends DrillListDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<SegmentDrillList> deleteAdapter;
    public final EntityInsertionAdapter<SegmentDrillList> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<SegmentDrillList> updateAdapter;
    /**
     * Its gson instance serializes drill lists on write, and its toIntegerList parses them on
     * read, so both directions go through this one object.
     */
    public final IntegerListConverter converter = new IntegerListConverter();

    public DrillListDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SegmentDrillList>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SegmentDrillList value) {
                // Parameter 1 is segmentName and parameter 2 is the drills JSON, matching the
                // column order in createQuery.
                if (value.getSegmentName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSegmentName());
                }
                IntegerListConverter listConverter = DrillListDao2.this.converter;
                List<Integer> drills = value.getDrills();
                String fromIntegerList;
                // For example, drills 3, 7 and 12 are stored as the text [3,7,12]; a null list
                // becomes SQL NULL, while an empty list becomes the text [] and stays distinct
                // from NULL.
                if (drills != null) {
                    fromIntegerList = listConverter.gson.toJson(drills);
                } else {
                    fromIntegerList = null;
                }
                if (fromIntegerList == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromIntegerList);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE skips a row that conflicts with a table constraint, and the insert
                // then reports -1, which upsert checks for.
                return "INSERT OR IGNORE INTO `DrillListTable` (`segmentName`,`drills`) VALUES (?,?)";
            }
        };
        // Deletes by segmentName alone, so the drills of the passed object are not compared; a
        // null name binds NULL, and segmentName = NULL matches no row in SQL.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SegmentDrillList>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SegmentDrillList value) {
                if (value.getSegmentName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSegmentName());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `DrillListTable` WHERE `segmentName` = ?";
            }
        };
        // Parameters 1 and 2 set the row, and parameter 3 repeats segmentName for the WHERE
        // clause, so an update rewrites only the drills of the row with that name and cannot
        // rename it.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SegmentDrillList>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SegmentDrillList value) {
                if (value.getSegmentName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSegmentName());
                }
                IntegerListConverter listConverter = DrillListDao2.this.converter;
                List<Integer> drills = value.getDrills();
                String fromIntegerList;
                if (drills != null) {
                    fromIntegerList = listConverter.gson.toJson(drills);
                } else {
                    fromIntegerList = null;
                }
                if (fromIntegerList == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromIntegerList);
                }
                if (value.getSegmentName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSegmentName());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT turns a constraint failure into an exception that the caller's
                // transaction rolls back.
                return "UPDATE OR ABORT `DrillListTable` SET `segmentName` = ?,`drills` = ? WHERE `segmentName` = ?";
            }
        };
    }

    @Override // app.play.playform.database2.DrillListDao
    public void deleteAll(List<? extends SegmentDrillList> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs one DELETE per item and commits them together; an exception before
            // setTransactionSuccessful leaves nothing deleted.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public List<SegmentDrillList> findAll() {
        String str;
        // SQLite resolves this lowercase name to DrillListTable because table names are
        // case-insensitive.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drilllisttable", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "segmentName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "drills");
            ArrayList<SegmentDrillList> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                String string = query2.isNull(columnIndexOrThrow) ? null : query2.getString(columnIndexOrThrow);
                if (query2.isNull(columnIndexOrThrow2)) {
                    str = null;
                } else {
                    str = query2.getString(columnIndexOrThrow2);
                }
                // A NULL drills column reaches toIntegerList as null, and its result for that case
                // decides whether the object gets a null list or an empty one.
                List<Integer> integerList = this.converter.toIntegerList(str);
                arrayList.add(new SegmentDrillList(string, integerList));
            }
            return arrayList;
        } finally {
            query2.close();
            // Returns the pooled query after the cursor has been closed.
            query.release();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public long insert(SegmentDrillList value) {
        SegmentDrillList segmentDrillList = (SegmentDrillList) value;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(segmentDrillList);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public List<Long> insertAll(List<? extends SegmentDrillList> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Gives one entry per input in input order, with -1 for each ignored row.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public void update(SegmentDrillList value) {
        SegmentDrillList segmentDrillList = (SegmentDrillList) value;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If no row has this segment name, nothing changes and no error is raised.
            this.updateAdapter.handle(segmentDrillList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public void updateAll(List<? extends SegmentDrillList> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All updates commit together, or none do if any of them throws.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public void upsert(SegmentDrillList value) {
        SegmentDrillList segmentDrillList = (SegmentDrillList) value;
        // insert and update each open a transaction nested in this one, and if update throws, the
        // whole upsert rolls back. For example, when the name is already stored, insert returns -1
        // and update then replaces that row's drills.
        this.database.beginTransaction();
        try {
            // An ignored insert returns -1; the existing row is then written through the update adapter
            if (insert(segmentDrillList) == -1L) {
                update(segmentDrillList);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.play.playform.database2.DrillListDao
    public LiveData<SegmentDrillList> getBySegmentName(String segmentName) {
        // Has one bind argument; the query stays acquired for the LiveData's lifetime and is
        // released in finalize.
        final RoomSQLiteQuery segmentQuery = RoomSQLiteQuery.acquire("SELECT * FROM drilllisttable WHERE segmentName = ?", 1);
        // A null name binds NULL, and segmentName = NULL is never true in SQL, so the LiveData
        // then always holds null.
        if (segmentName == null) {
            segmentQuery.bindNull(1);
        } else {
            segmentQuery.bindString(1, segmentName);
        }
        // While the LiveData is observed, Room reruns call whenever DrillListTable is written.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"drilllisttable"}, false, new Callable<SegmentDrillList>() {
            @Override
            public void finalize() {
                segmentQuery.release();
            }

            @Override // java.util.concurrent.Callable
            public SegmentDrillList call() {
                String str;
                SegmentDrillList segmentDrillList = null;
                Cursor query = DBUtil.query(DrillListDao2.this.database, segmentQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "segmentName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drills");
                    // Only the first matching row is read; when nothing matches, segmentDrillList
                    // stays null and the LiveData emits null.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow2);
                        }
                        segmentDrillList = new SegmentDrillList(string, DrillListDao2.this.converter.toIntegerList(str));
                    }
                    return segmentDrillList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
