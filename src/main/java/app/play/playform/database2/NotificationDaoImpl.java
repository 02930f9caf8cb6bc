/*
 * Maps Notification objects to and from rows of the NotificationsTable SQLite table through Room.
 * The constructor builds three statement adapters that hold the insert, delete and update SQL and
 * copy a Notification's fields into numbered parameters. The write methods wrap each adapter call
 * in a transaction of their own. The read methods run SELECT queries and rebuild each Notification
 * column by column. Both directions share the two converter fields, so a date, delivery status or
 * notification type is turned into column text or a number on write and parsed back on read by the
 * same instances.
 */
package app.play.playform.database2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.play.playform.models.v2.DeliveryStatusType;
import app.play.playform.models.v2.Linkable;
import app.play.playform.models.v2.Notification;
import app.play.playform.models.v2.NotificationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * insert, insertAll, update, updateAll and deleteAll follow one order:
 * assertNotSuspendingTransaction, beginTransaction, the adapter call, setTransactionSuccessful,
 * then endTransaction in finally. If the adapter throws, setTransactionSuccessful is skipped and
 * endTransaction rolls the work back, so a failed call leaves the table as it was.
 */
public final class NotificationDaoImpl extends NotificationDao  {
    /**
     * The single database that every adapter and query here is bound to; transactions opened on it
     * cover the adapters' statements.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Notification> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Notification> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Notification> updateAdapter;
    /**
     * Turns createdAt into a Long column value on write and back into a Date on read; a null Long
     * is stored as NULL.
     */
    public final DateConverters dateConverter = new DateConverters();
    /**
     * Its gson field serializes NotificationInfo to JSON text on write, and its
     * toDeliveryStatusType and toNotificationInfo methods parse the stored text on read.
     */
    public final NotificationConverter typeConverter = new NotificationConverter();

    public NotificationDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Parameters 1 to 7 in bind follow the column order in the INSERT text, so a new column
        // needs a matching placeholder and bind call at the same position.
        this.insertionAdapter = new EntityInsertionAdapter<Notification>(database) {

            @NonNull
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a constraint (for example, an id already
                // present) is skipped without an error, and insertAndReturnId then gives -1
                // instead of a row id.
                return "INSERT OR IGNORE INTO `NotificationsTable` (`id`,`body`,`title`,`createdAt`,`deliveryStatus`,`notificationType`,`LinkableID`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Notification value) {
                // id has no NULL branch; it is always bound as a number.
                statement.bindLong(1, value.getId());
                if (value.getBody() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBody());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }

                final Long _tmp;
                // A null Date, or a null result from the converter, makes the column NULL.
                _tmp = dateConverter.fromDate(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }

                final String _tmp_1;
                final DeliveryStatusType _tmpDeliveryStatus = value.getDeliveryStatus();
                // The delivery status is stored as its toString text and read back through
                // typeConverter.toDeliveryStatusType, so the two must agree or a stored status
                // will not round-trip.
                _tmp_1 = _tmpDeliveryStatus == null ? null : _tmpDeliveryStatus.toString();
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }

                final String _tmp_2;
                final NotificationInfo _tmpNotificationType = value.getNotificationType();
                // NotificationInfo is written as JSON by the converter's gson and parsed by
                // toNotificationInfo on read; a null value stays NULL rather than becoming the
                // text "null".
                _tmp_2 = _tmpNotificationType == null ? null : typeConverter.gson.toJson(_tmpNotificationType);
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }

                // Only the Linkable's id is stored. Example: a Linkable with id 42 puts 42 in
                // column 7, while a null Linkable and a Linkable with a null id both store NULL;
                // on read, NULL yields a null Linkable, so the second case comes back as null.
                Linkable _tmpLinkable = value.getLinkable();
                if (_tmpLinkable != null) {
                    if (_tmpLinkable.getId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmpLinkable.getId());
                    }
                } else {
                    statement.bindNull(7);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Only the id picks the row. Other fields of the passed Notification play no part,
                // and an id that matches no row deletes nothing without an error.
                return "DELETE FROM `NotificationsTable` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Notification value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts the statement and throws, and the
                // transaction in update or updateAll then rolls back. The SET list rewrites every
                // column, including id, from the passed object.
                return "UPDATE OR ABORT `NotificationsTable` SET `id` = ?,`body` = ?,`title` = ?,`createdAt` = ?,`deliveryStatus` = ?,`notificationType` = ?,`LinkableID` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Notification value) {
                // Parameters 1 to 7 are bound exactly as in the insertion adapter; a column change
                // must be made in both bind methods.
                statement.bindLong(1, value.getId());
                if (value.getBody() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBody());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }

                final Long _tmp;
                _tmp = dateConverter.fromDate(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }

                final String _tmp_1;
                final DeliveryStatusType _tmpDeliveryStatus = value.getDeliveryStatus();
                _tmp_1 = _tmpDeliveryStatus == null ? null : _tmpDeliveryStatus.toString();
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }

                final String _tmp_2;
                final NotificationInfo _tmpNotificationType = value.getNotificationType();
                _tmp_2 = _tmpNotificationType == null ? null : typeConverter.gson.toJson(_tmpNotificationType);
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }

                Linkable _tmpLinkable = value.getLinkable();
                if (_tmpLinkable != null) {
                    if (_tmpLinkable.getId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmpLinkable.getId());
                    }
                } else {
                    statement.bindNull(7);
                }
                // Parameter 8 feeds WHERE id = ? from the same getId as parameter 1, so an update
                // never moves a row to a new id. Example: a Notification with id 5 rewrites row 5
                // only, and if there is no row 5, nothing changes and nothing throws.
                statement.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public long insert(Notification notification) {
        // Returns the new row id, or -1 when OR IGNORE skipped the row.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long result;

        try {
            // result is assigned only if the insert succeeds; if it throws, the exception passes
            // through the finally block, which rolls the transaction back.
            result = this.insertionAdapter.insertAndReturnId(notification);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return result;
    }

    @Override
    public List<Long> insertAll(List<? extends Notification> notifications) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        List<Long> value;

        try {
            // Returns one id per input in list order, with -1 for each skipped row. All rows share
            // one transaction, so an exception on a later row undoes the earlier inserts too. An
            // empty input gives an empty list.
            value = this.insertionAdapter.insertAndReturnIdsList(notifications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return value;
    }

    @Override
    public void update(Notification notification) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handle reports how many rows changed, but the count is dropped here, so an update
            // that matches no row is silent.
            this.updateAdapter.handle(notification);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends Notification> subscribers) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handleMultiple runs the UPDATE once per element inside this single transaction; an
            // exception on any element rolls back the whole list.
            this.updateAdapter.handleMultiple(subscribers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<? extends Notification> channels) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Deletes each passed notification by its id in one transaction; elements whose id
            // matches no row are passed over without error.
            this.deletionAdapter.handleMultiple(channels);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends Notification> notifications) {
        // The parent's upsertAll runs inside this transaction, so every statement it issues
        // commits together or not at all.
        this.database.beginTransaction();

        try {
            super.upsertAll(notifications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Notification getById(int id) {
        // SQLite table names are case-insensitive, so notificationstable names the same table the
        // adapters write as NotificationsTable.
        final String _sql = "SELECT * FROM notificationstable WHERE id = ?";
        // The statement has one argument slot for the id. It is released in finally, after the
        // cursor closes, on both the normal and the error path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLinkableID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkableID");
            final Notification _result;

            // Only the first row is read. With no row for the id, the method returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Date _tmpCreatedAt;
                final Long _tmp;

                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // toDate receives null when createdAt is NULL, so a missing date comes back as
                // whatever the converter gives for null.
                _tmpCreatedAt = dateConverter.toDate(_tmp);
                final DeliveryStatusType _tmpDeliveryStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryStatus);
                }
                // A NULL deliveryStatus column reaches the converter as null.
                _tmpDeliveryStatus = typeConverter.toDeliveryStatusType(_tmp_1);
                final NotificationInfo _tmpNotificationType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _tmpNotificationType = typeConverter.toNotificationInfo(_tmp_2);
                final Linkable _tmpLinkable;
                // A NULL LinkableID gives a null Linkable; otherwise a Linkable is rebuilt holding
                // only the stored id.
                if (!_cursor.isNull(_cursorIndexOfLinkableID)) {
                    final Integer _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfLinkableID)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfLinkableID);
                    }
                    _tmpLinkable = new Linkable(_tmpId_1);
                } else {
                    _tmpLinkable = null;
                }
                // The constructor takes linkable before notificationType, the reverse of the
                // column order, so the arguments must not be reordered to match the table.
                _result = new Notification(
                        _tmpId,
                        _tmpBody,
                        _tmpTitle,
                        _tmpCreatedAt,
                        _tmpDeliveryStatus,
                        _tmpLinkable,
                        _tmpNotificationType
                );
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes before the statement is released; both happen in finally, so an
            // exception while mapping does not leak either.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Notification>> getAll() {
        final String _sql = "SELECT * FROM notificationstable";
        // This one statement is reused by every run of the callable below, so it is not released
        // after each query but only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches notificationstable and reruns call each time the invalidation
        // tracker reports that table changed. false is the inTransaction argument, so the query is
        // not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"notificationstable"}, false, new Callable<List<Notification>>() {
            @Override
            public List<Notification> call() {

                // Each run opens a fresh cursor on the shared statement and closes it in finally,
                // so repeated invalidations do not pile up open cursors.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
                    final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
                    final int _cursorIndexOfLinkableID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkableID");

                    // The list is sized to the row count so it does not regrow; an empty table
                    // yields an empty list, never null.
                    final List<Notification> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Date _tmpCreatedAt;
                        final Long _tmp;

                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }

                        _tmpCreatedAt = dateConverter.toDate(_tmp);
                        final DeliveryStatusType _tmpDeliveryStatus;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryStatus);
                        }
                        _tmpDeliveryStatus = typeConverter.toDeliveryStatusType(_tmp_1);
                        final NotificationInfo _tmpNotificationType;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNotificationType);
                        }
                        _tmpNotificationType = typeConverter.toNotificationInfo(_tmp_2);
                        final Linkable _tmpLinkable;
                        // Same mapping as getById: NULL LinkableID gives a null Linkable,
                        // otherwise one holding only the id.
                        if (!_cursor.isNull(_cursorIndexOfLinkableID)) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfLinkableID)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfLinkableID);
                            }
                            _tmpLinkable = new Linkable(_tmpId_1);
                        } else {
                            _tmpLinkable = null;
                        }
                        // Rows are added in cursor order; the SELECT has no ORDER BY, so the order
                        // is whatever SQLite returns.
                        _result.add(
                                new Notification(
                                        _tmpId,
                                        _tmpBody,
                                        _tmpTitle,
                                        _tmpCreatedAt,
                                        _tmpDeliveryStatus,
                                        _tmpLinkable,
                                        _tmpNotificationType)
                        );
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared statement once the callable is garbage-collected, when no
                // further rerun can use it.
                _statement.release();
            }
        });
    }

    @Override
    public List<Notification> findAll() {
        // One synchronous read on the caller's thread. It returns a snapshot that, unlike getAll,
        // does not update when the table changes.
        final String _sql = "SELECT * FROM notificationstable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the callable in getAll, this runs directly on the calling thread, so it checks
        // for a suspending transaction first, as the write methods do.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLinkableID = CursorUtil.getColumnIndexOrThrow(_cursor, "LinkableID");
            // Sized to the row count; an empty table gives an empty list.
            final List<Notification> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final Notification _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }

                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Date _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = dateConverter.toDate(_tmp);
                final DeliveryStatusType _tmpDeliveryStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryStatus);
                }
                _tmpDeliveryStatus = typeConverter.toDeliveryStatusType(_tmp_1);
                final NotificationInfo _tmpNotificationType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _tmpNotificationType = typeConverter.toNotificationInfo(_tmp_2);
                final Linkable _tmpLinkable;
                // Mapping matches getById and getAll, with the branches in the opposite order:
                // NULL gives a null Linkable, otherwise one holding only the stored id.
                if (_cursor.isNull(_cursorIndexOfLinkableID)) {
                    _tmpLinkable = null;
                } else {
                    final Integer _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfLinkableID)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfLinkableID);
                    }
                    _tmpLinkable = new Linkable(_tmpId_1);
                }
                // Arguments follow the same constructor order as getById, with linkable before
                // notificationType.
                _item = new Notification(_tmpId, _tmpBody, _tmpTitle, _tmpCreatedAt, _tmpDeliveryStatus, _tmpLinkable, _tmpNotificationType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Unlike getAll, the statement is used once, so it is released here together with the
            // cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
