/*
 * Maps Player objects to rows of the PlayerTable SQLite table and back, using Room's statement
 * adapters and cursor helpers over the RoomDatabase passed to the constructor. All writes go
 * through three adapters built once in the constructor: an insert that skips conflicting rows, an
 * update that rewrites every column of the row matched by dbKey, and a delete matched by dbKey.
 * Each public write method wraps its adapter call in a transaction. The reads run SELECT * queries
 * and rebuild each Player column by column, turning NULL into null and passing stored text and
 * numbers back through the same converter objects the writers used. upsert chains insert and
 * update, and getPlayer and getPlayerLiveData both read only the row whose dbKey is 0.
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

import app.play.playform.models.v2.AccessLevel;
import app.play.playform.models.v2.AccountStatus;
import app.play.playform.models.v2.Club;
import app.play.playform.models.v2.Country;
import app.play.playform.models.v2.DominantFoot;
import app.play.playform.models.v2.Gender;
import app.play.playform.models.v2.Player;
import app.play.playform.models.v2.PlayerPosition;
import app.play.playform.models.v2.PlayerType;
import app.play.playform.models.v2.Team;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the operations declared by PlayerDao2 for the Player entity. Every field is final and
 * set during construction, so the database handle, the converters and the adapters never change
 * over the life of an instance.
 */
public final class PlayerDao extends PlayerDao2 {

    /**
     * Every adapter, query and transaction here runs against this one database. The adapters
     * capture it in the constructor, so it is the same instance whose transactions the public
     * methods begin and end, and the same one the LiveData invalidation tracker watches.
     */
    public final RoomDatabase database;
    /**
     * Supplies two things: the gson instance used to write Club, Country and Team as JSON text,
     * and the to... methods the read paths use to turn stored text back into enums and those
     * objects. Writers and readers depend on the formats agreeing, so a change on one side has to
     * be matched on the other.
     */
    public final ProfileConverters converters = new ProfileConverters();
    /**
     * Turns the birthdate Date into a Long with fromDate on write and back with toDate on read. A
     * null Long from fromDate is stored as SQL NULL, and toDate receives null when the column is
     * NULL.
     */
    public final DateConverters dateConverter = new DateConverters();
    /**
     * One converter serves both accessLevel and externalAccessLevel, so the two columns share a
     * single text format. On write it is called even when the level is null, and only its result
     * is checked for null.
     */
    public final AccessLevelConverter accessLevelConverter = new AccessLevelConverter();

    /**
     * Built once in the constructor. It prepares the INSERT from createQuery and fills each
     * statement through the bind method below. insert, insertAll and, indirectly, upsert use it.
     */
    public final EntityInsertionAdapter<Player> insertionAdapter;
    /**
     * Deletes by dbKey only. Every other field of the Player passed in is ignored, so a stale copy
     * of a player still deletes the current row.
     */
    public final EntityDeletionOrUpdateAdapter<Player> deleteAdapter;
    /**
     * Rewrites all 25 columns of the row whose dbKey matches. It binds the key twice, once as a
     * SET value and once in the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Player> updateAdapter;

    /**
     * Builds the three adapters as anonymous subclasses so that, while binding, they can read this
     * instance's converter fields. Nothing runs against the database here; statements are only
     * prepared and executed when the public methods use the adapters.
     */
    public PlayerDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Player>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE turns an insert that would break a uniqueness constraint into a no-op
                // instead of an error; upsert depends on that. The order of the column list fixes
                // the placeholder indices 1 to 25 used in bind. Adding or moving a column means
                // renumbering every bind call after it, in this adapter and in the update adapter.
                return "INSERT OR IGNORE INTO `PlayerTable` " + "(`dbKey`,`id`,`accountStatus`,`ageGroupId`,`birthdate`,`club`,"
                        + "`country`,`dominantFoot`,`firstName`,`gender`," + "`height`,`isAnonymous`,`lastName`,`locale`,"
                        + "`score`,`thumbnail`,`unseenNotificationsCount`,`unreadResultsCount`,`playerType`,`playerPosition`,"
                        + "`team`,`accessLevel`,`externalAccessLevel`,`uniqueIdentifier`,`useImperialUnits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds fields in column order. Each nullable value takes an explicit bindNull branch,
            // because bindLong and bindDouble take primitives (a null would fail on unboxing) and
            // bindString does not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, Player entity) {
                // dbKey and id have no NULL branch: both are always bound as integers, and the
                // read paths take them back with getInt.
                statement.bindLong(1, entity.getDbKey());
                statement.bindLong(2, entity.getId());

                // Enums are stored as the text their toString() returns. The read paths pass that
                // text to converters.toAccountStatus, so the enum's text form and that converter
                // have to stay in step or stored rows will not map back.
                AccountStatus accountStatus = entity.getAccountStatus();
                String tmpAccountStatus = accountStatus != null ? accountStatus.toString() : null;
                if (tmpAccountStatus == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmpAccountStatus);
                }

                // ageGroupId is nullable. Null goes in as NULL; otherwise its int value is widened
                // to long for bindLong.
                if (entity.getAgeGroupId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getAgeGroupId());
                }
                // The Long returned by fromDate is stored unchanged, and toDate receives that same
                // Long back on read. Only a null result becomes NULL in the birthdate column.
                Long _birthdateFromDate = dateConverter.fromDate(entity.getBirthdate());
                if (_birthdateFromDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _birthdateFromDate);
                }
                Club club = entity.getClub();
                // Club is stored as JSON text made with the converters' Gson instance. A null Club
                // skips serialization and is stored as SQL NULL rather than as the JSON text null,
                // which Gson would otherwise produce for a null object.
                String _clubFromClub = club == null ? null : converters.gson.toJson(club);
                if (_clubFromClub == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _clubFromClub);
                }
                // Country uses the same JSON scheme as club, in column 7. The read paths hand this
                // text to converters.toCountry.
                Country country = entity.getCountry();
                String _countryFromCountry = country == null ? null : converters.gson.toJson(country);
                if (_countryFromCountry == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _countryFromCountry);
                }
                DominantFoot dominantFoot = entity.getDominantFoot();
                String _dominantFootFromDominantFoot = dominantFoot != null ? dominantFoot.toString() : null;
                if (_dominantFootFromDominantFoot == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _dominantFootFromDominantFoot);
                }
                // getFirstName is called once for the check and again for the bind. The null check
                // only protects bindString if both calls return the same value.
                if (entity.getFirstName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFirstName());
                }
                // Column 10 holds the gender's toString() text, which converters.toGender parses
                // on read.
                Gender gender = entity.getGender();
                String _genderFromGender = gender != null ? gender.toString() : null;
                if (_genderFromGender == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _genderFromGender);
                }
                // Height is written with bindDouble, but every read path takes it out with
                // getFloat, so values come back at float precision. A value such as 1.8f survives
                // the round trip; digits a double can hold beyond float precision would not.
                if (entity.getHeight() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getHeight());
                }
                Integer _tmp;
                // Nullable booleans become 1 or 0, with null kept as NULL: true binds 1 and false
                // binds 0. On read, any non-zero integer is taken as true.
                _tmp = entity.isAnonymous() == null ? null : (entity.isAnonymous() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                // Columns 13 to 18 hold plain strings and integers with no converter. Each
                // getter's null maps to NULL, and each value is bound with the typed method
                // matching its column.
                if (entity.getLastName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLastName());
                }

                // The locale is stored as whatever string the Player holds. No parsing happens in
                // either direction.
                if (entity.getLocale() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLocale());
                }

                // score is bound as a long here, but the read paths use getInt, so it is read back
                // as an int.
                if (entity.getScore() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getScore());
                }

                if (entity.getThumbnail() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getThumbnail());
                }

                // The two counters use columns 17 and 18 and, like score, are read back with
                // getInt.
                if (entity.getUnseenNotificationsCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getUnseenNotificationsCount());
                }

                if (entity.getUnreadResultsCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getUnreadResultsCount());
                }

                // Column 19 holds the player type's toString() text, which converters.toPlayerType
                // turns back into an enum.
                PlayerType playerType = entity.getPlayerType();
                String _playerTypeFromPlayerType = playerType != null ? playerType.toString() : null;
                if (_playerTypeFromPlayerType == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _playerTypeFromPlayerType);
                }
                // Column 20 holds the position's toString() text, which
                // converters.toPlayerPosition reads back.
                PlayerPosition playerPosition = entity.getPlayerPosition();
                String _playerPositionFromPlayerPosition = playerPosition != null ? playerPosition.toString() : null;
                if (_playerPositionFromPlayerPosition == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _playerPositionFromPlayerPosition);
                }
                // Team is stored as JSON in column 21, like club and country. A null team is
                // stored as NULL and never serialized.
                Team team = entity.getTeam();
                String _teamFromTeam = team == null ? null : converters.gson.toJson(team);
                if (_teamFromTeam == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _teamFromTeam);
                }
                // Unlike the enums above, access levels go through accessLevelConverter even when
                // null, and the null check applies to its result. Whether a null level becomes
                // NULL therefore depends on what accessLevelToString returns.
                String _accessLevelFromAccessLevel = accessLevelConverter.accessLevelToString(entity.getAccessLevel());
                if (_accessLevelFromAccessLevel == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _accessLevelFromAccessLevel);
                }
                // The external level uses the same converter and the same null rule, and is stored
                // in column 23.
                String _externalAccessLevelFromExternalAccessLevel = accessLevelConverter.accessLevelToString(entity.getExternalAccessLevel());
                if (_externalAccessLevelFromExternalAccessLevel == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _externalAccessLevelFromExternalAccessLevel);
                }

                // uniqueIdentifier is stored as plain text in column 24 with no conversion.
                if (entity.getUniqueIdentifier() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getUniqueIdentifier());
                }

                Integer _tmp6;
                // useImperialUnits fills the 25th and last placeholder, using the same 1/0/NULL
                // encoding as isAnonymous. The number of bind calls has to equal the 25
                // placeholders in createQuery.
                _tmp6 = entity.getUseImperialUnits() == null ? null : (entity.getUseImperialUnits() ? 1 : 0);
                if (_tmp6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp6);
                }
            }
        };
        // The delete adapter matches on dbKey alone. Two Player objects with the same dbKey delete
        // the same row, and a dbKey with no row deletes nothing without raising an error.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Player>(database) {
            @Override
            public String createQuery() {
                // The single placeholder is the dbKey, bound below. No other columns are
                // consulted.
                return "DELETE FROM `PlayerTable` WHERE `dbKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             Player entity) {
                // The delete binds only the key, so the state of the rest of the entity has no
                // effect on what is removed.
                statement.bindLong(1, entity.getDbKey());
            }
        };
        // The update adapter is used by update, updateAll and the fallback branch of upsert.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Player>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop the statement and surface as an
                // exception. The SET list includes dbKey itself, bound to the same value as the
                // WHERE key, so a row's key never changes through this path.
                return "UPDATE OR ABORT `PlayerTable` SET "
                        + "`dbKey` = ?,`id` = ?,`accountStatus` = ?,`ageGroupId` = ?,`birthdate` = ?,`club` = ?,"
                        + "`country` = ?,`dominantFoot` = ?,`firstName` = ?,`gender` = ?," + "`height` = ?,`isAnonymous` = ?,`lastName` = ?,`locale` = ?,"
                        + "`score` = ?,`thumbnail` = ?,`unseenNotificationsCount` = ?,`unreadResultsCount` = ?,`playerType` = ?," + "`playerPosition` = ?,`team` = ?,`accessLevel` = ?,`externalAccessLevel` = ?,"
                        + "`uniqueIdentifier` = ?,`useImperialUnits` = ?" + " WHERE" + " `dbKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             Player entity) {
                // Indices 1 to 25 mirror the insert binding exactly. Any change to the column list
                // or to a conversion has to be made in both bind methods, or updated rows and
                // inserted rows will be stored differently.
                statement.bindLong(1, entity.getDbKey());
                statement.bindLong(2, entity.getId());

                AccountStatus accountStatus = entity.getAccountStatus();
                String tmpAccountStatus = accountStatus != null ? accountStatus.toString() : null;
                if (tmpAccountStatus == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmpAccountStatus);
                }

                if (entity.getAgeGroupId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getAgeGroupId());
                }

                // The birthdate uses the same fromDate conversion as the insert, so updated and
                // inserted rows hold the same Long for the same Date.
                Long _birthdateFromDate = dateConverter.fromDate(entity.getBirthdate());
                if (_birthdateFromDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _birthdateFromDate);
                }
                // Club, country and team are serialized again on every update, even when
                // unchanged, because every column is rewritten.
                Club club = entity.getClub();
                String _clubFromClub = club == null ? null : converters.gson.toJson(club);
                if (_clubFromClub == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _clubFromClub);
                }
                Country country = entity.getCountry();
                String _countryFromCountry = country == null ? null : converters.gson.toJson(country);
                if (_countryFromCountry == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _countryFromCountry);
                }
                DominantFoot dominantFoot = entity.getDominantFoot();
                String _dominantFootFromDominantFoot = dominantFoot != null ? dominantFoot.toString() : null;
                if (_dominantFootFromDominantFoot == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _dominantFootFromDominantFoot);
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFirstName());
                }
                Gender gender = entity.getGender();
                String _genderFromGender = gender != null ? gender.toString() : null;
                if (_genderFromGender == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _genderFromGender);
                }
                // As in the insert path, height goes in as a double and is read back as a float.
                if (entity.getHeight() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getHeight());
                }
                // Same 1/0/NULL encoding as the insert, so a true value is 1 in both inserted and
                // updated rows.
                Integer _tmp;
                _tmp = entity.isAnonymous() == null ? null : (entity.isAnonymous() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLastName());
                }

                if (entity.getLocale() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLocale());
                }

                if (entity.getScore() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getScore());
                }

                if (entity.getThumbnail() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getThumbnail());
                }

                if (entity.getUnseenNotificationsCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getUnseenNotificationsCount());
                }

                if (entity.getUnreadResultsCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getUnreadResultsCount());
                }

                PlayerType playerType = entity.getPlayerType();
                String _playerTypeFromPlayerType = playerType != null ? playerType.toString() : null;
                if (_playerTypeFromPlayerType == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _playerTypeFromPlayerType);
                }
                PlayerPosition playerPosition = entity.getPlayerPosition();
                String _playerPositionFromPlayerPosition = playerPosition != null ? playerPosition.toString() : null;
                if (_playerPositionFromPlayerPosition == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _playerPositionFromPlayerPosition);
                }
                Team team = entity.getTeam();
                String _teamFromTeam = team == null ? null : converters.gson.toJson(team);
                if (_teamFromTeam == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _teamFromTeam);
                }
                // Both access levels go through the same converter as on insert, and only a null
                // result is bound as NULL.
                String _accessLevelFromAccessLevel = accessLevelConverter.accessLevelToString(entity.getAccessLevel());
                if (_accessLevelFromAccessLevel == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _accessLevelFromAccessLevel);
                }
                String _externalAccessLevelFromExternalAccessLevel = accessLevelConverter.accessLevelToString(entity.getExternalAccessLevel());
                if (_externalAccessLevelFromExternalAccessLevel == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _externalAccessLevelFromExternalAccessLevel);
                }

                if (entity.getUniqueIdentifier() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getUniqueIdentifier());
                }

                // The last SET value, index 25, precedes the WHERE key at index 26.
                Integer _tmp6;
                _tmp6 = entity.getUseImperialUnits() == null ? null : (entity.getUseImperialUnits() ? 1 : 0);
                if (_tmp6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp6);
                }
                // Index 26 fills the WHERE placeholder with the same getDbKey used at index 1, so
                // the row is matched and its key rewritten to itself. A dbKey that matches no row
                // makes the update change nothing, without an error.
                statement.bindLong(26, entity.getDbKey());
            }
        };
    }

    /**
     * Deletes every Player in the list inside one transaction, so either all the deletes commit
     * or, if one throws, none do. An empty list binds no statements and commits an empty
     * transaction. Entities whose dbKey has no row are skipped without error.
     */
    @Override
    public void deleteAll(final List<? extends Player> teams) {
        // Room's check against running this blocking call inside a suspending transaction. It
        // throws rather than letting the work run outside that transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the prepared delete once per element in list order. The count of affected rows
            // it returns is ignored here.
            this.deleteAdapter.handleMultiple(teams);
            // Marking success before endTransaction is what makes the transaction commit. If
            // handleMultiple throws, this line is skipped and endTransaction in the finally block
            // rolls everything back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Loads every row into a new list, in whatever order SQLite returns them, since the query has
     * no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<Player> findAll() {
        // Lower-case playertable names the same table as `PlayerTable` in the write SQL, because
        // SQLite compares table names without regard to case.
        final String _sql = "SELECT * FROM playertable";
        // Takes a pooled query object with zero bind arguments. It is handed back to the pool with
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the guard before the query, so a call from inside a suspending transaction fails
        // before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal. false declines Room's
        // option of copying the cursor into memory first.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are found by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a table lacking any of these 25 columns fails here
            // rather than partway through a row.
            final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
            final int _cursorIndexOfAgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroupId");
            final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
            final int _cursorIndexOfClub = CursorUtil.getColumnIndexOrThrow(_cursor, "club");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDominantFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantFoot");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfUnseenNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenNotificationsCount");
            final int _cursorIndexOfUnreadResultsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadResultsCount");
            final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "playerType");
            final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfExternalAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccessLevel");
            final int _cursorIndexOfUniqueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueIdentifier");
            final int _cursorIndexOfUseImperialUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "useImperialUnits");
            // The list is sized from the cursor's row count so adding rows does not grow it again.
            final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
            // Each pass builds one Player from the current row. The loop ends after the last row,
            // or at once on an empty result.
            while (_cursor.moveToNext()) {
                final Player _item;
                final int _tmpDbKey;
                _tmpDbKey = _cursor.getInt(_cursorIndexOfDbKey);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final AccountStatus _tmpAccountStatus;
                final String _tmp;
                // Each nullable column follows the same order: test isNull first, because
                // getString, getInt and getLong cannot report NULL as null, then read, then
                // convert.
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                // The stored text, or null for a NULL column, goes to converters.toAccountStatus.
                // Whatever it returns is passed to the Player constructor unchanged.
                _tmpAccountStatus = converters.toAccountStatus(_tmp);
                final Integer _tmpAgeGroupId;
                if (_cursor.isNull(_cursorIndexOfAgeGroupId)) {
                    _tmpAgeGroupId = null;
                } else {
                    _tmpAgeGroupId = _cursor.getInt(_cursorIndexOfAgeGroupId);
                }
                final Date _tmpBirthdate;
                Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfBirthdate);
                }
                // toDate receives null for a NULL birthdate, otherwise the Long that fromDate
                // produced when the row was written.
                _tmpBirthdate = dateConverter.toDate(_tmp_1);
                final Club _tmpClub;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClub)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfClub);
                }
                // The JSON text written by gson.toJson on insert or update is turned back into a
                // Club by converters.toClub. A NULL column passes null.
                _tmpClub = converters.toClub(_tmp_2);
                final Country _tmpCountry;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCountry);
                }
                // Country is read from JSON the same way, through converters.toCountry.
                _tmpCountry = converters.toCountry(_tmp_3);
                final DominantFoot _tmpDominantFoot;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDominantFoot)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDominantFoot);
                }
                _tmpDominantFoot = converters.toDominantFoot(_tmp_4);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final Gender _tmpGender;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfGender);
                }
                // The gender's stored text is parsed by converters.toGender, with null for NULL.
                _tmpGender = converters.toGender(_tmp_5);
                final Float _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    // getFloat narrows the stored double, so the Player's height is a Float even
                    // though it was bound with bindDouble.
                    _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                }
                final Boolean _tmpIsAnonymous;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymous);
                }
                if (_tmp_6 == null) {
                    _tmpIsAnonymous = null;
                } else {
                    // Any non-zero integer counts as true: 1 or 2 give true and 0 gives false.
                    // NULL stays null instead of defaulting to false.
                    _tmpIsAnonymous = _tmp_6 != 0;
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpLocale;
                if (_cursor.isNull(_cursorIndexOfLocale)) {
                    _tmpLocale = null;
                } else {
                    _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                }
                final Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final Integer _tmpUnseenNotificationsCount;
                if (_cursor.isNull(_cursorIndexOfUnseenNotificationsCount)) {
                    _tmpUnseenNotificationsCount = null;
                } else {
                    _tmpUnseenNotificationsCount = _cursor.getInt(_cursorIndexOfUnseenNotificationsCount);
                }
                final Integer _tmpUnreadResultsCount;
                if (_cursor.isNull(_cursorIndexOfUnreadResultsCount)) {
                    _tmpUnreadResultsCount = null;
                } else {
                    _tmpUnreadResultsCount = _cursor.getInt(_cursorIndexOfUnreadResultsCount);
                }
                final PlayerType _tmpPlayerType;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPlayerType)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPlayerType);
                }
                // The player type's stored text goes to converters.toPlayerType, and the
                // position's to toPlayerPosition below.
                _tmpPlayerType = converters.toPlayerType(_tmp_7);
                final PlayerPosition _tmpPlayerPosition;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPlayerPosition);
                }
                _tmpPlayerPosition = converters.toPlayerPosition(_tmp_8);
                final Team _tmpTeam;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfTeam);
                }
                // Team JSON is turned back into a Team by converters.toTeam.
                _tmpTeam = converters.toTeam(_tmp_9);
                final AccessLevel _tmpAccessLevel;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                // The access level text is parsed by the same accessLevelConverter that wrote it.
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_10);

                final AccessLevel _tmpExternalAccessLevel;
                final String _tmp_1x;
                if (_cursor.isNull(_cursorIndexOfExternalAccessLevel)) {
                    _tmp_1x = null;
                } else {
                    _tmp_1x = _cursor.getString(_cursorIndexOfExternalAccessLevel);
                }
                // The external access level uses that converter too, so both levels read back
                // under the same rules.
                _tmpExternalAccessLevel = accessLevelConverter.toAccessLevel(_tmp_1x);

                final String _tmpUniqueIdentifier;
                if (_cursor.isNull(_cursorIndexOfUniqueIdentifier)) {
                    _tmpUniqueIdentifier = null;
                } else {
                    _tmpUniqueIdentifier = _cursor.getString(_cursorIndexOfUniqueIdentifier);
                }
                final Boolean _tmpUseImperialUnits;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUseImperialUnits)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUseImperialUnits);
                }
                if (_tmp_11 == null) {
                    _tmpUseImperialUnits = null;
                } else {
                    // Same decoding as isAnonymous: a stored 0 gives false, any other integer
                    // gives true, NULL gives null.
                    _tmpUseImperialUnits = _tmp_11 != 0;
                }
                // The arguments must follow the constructor's parameter order. With 25 values,
                // several of them Integer or String, a swap of two same-typed arguments would
                // compile and put data in the wrong field.
                _item = new Player(_tmpDbKey, _tmpId, _tmpAccountStatus, _tmpAgeGroupId, _tmpBirthdate, _tmpClub, _tmpCountry, _tmpDominantFoot, _tmpFirstName, _tmpGender,
                        _tmpHeight, _tmpIsAnonymous, _tmpLastName, _tmpLocale, _tmpScore, _tmpThumbnail, _tmpUnseenNotificationsCount, _tmpUnreadResultsCount, _tmpPlayerType,
                        _tmpPlayerPosition, _tmpTeam, _tmpAccessLevel, _tmpExternalAccessLevel, _tmpUniqueIdentifier, _tmpUseImperialUnits);
                _result.add(_item);
            }
            // The list is returned before the finally block runs, and the finally block still
            // closes the cursor and releases the statement.
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement also happen when a column
            // lookup or a converter throws, so neither is left open by an exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row id that SQLite reports for the new row, or -1 when OR IGNORE skipped it. The
     * single insert still runs in its own transaction; when called inside another transaction, as
     * upsert does, it nests into that one.
     */
    @Override
    public long insert(final Player player) {
        // Checked before beginTransaction, so a misuse fails without opening a transaction.
        this.database.assertNotSuspendingTransaction();
        long _result;
        this.database.beginTransaction();
        try {
            // The insert adapter binds the player and executes the INSERT. The id it reports is
            // held until the transaction has been ended.
            _result = this.insertionAdapter.insertAndReturnId(player);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The id is returned only after endTransaction has run. An exception from the insert skips
        // this line and reaches the caller instead.
        return _result;
    }

    /**
     * Inserts in list order within one transaction and returns one id per element, in the same
     * order. Ignored conflicts show up as -1 entries rather than failing the batch. For example, a
     * new player, an already-stored one and another new one give their two row ids with -1 between
     * them.
     */
    @Override
    public List<Long> insertAll(final List<? extends Player> players) {
        this.database.assertNotSuspendingTransaction();
        List<Long> _result;
        this.database.beginTransaction();
        try {
            // The statement is executed once per element. An exception from any element ends the
            // loop, skips setTransactionSuccessful and rolls back the earlier inserts as well.
            _result = this.insertionAdapter.insertAndReturnIdsList(players);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }

    /**
     * Rewrites the stored row whose dbKey matches the player. A player with no row for its dbKey
     * changes nothing and raises no error. A constraint violation under OR ABORT throws, and the
     * transaction is rolled back.
     */
    @Override
    public void update(final Player player) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds and executes the update once. The count of affected rows it returns is
            // not used, so callers cannot tell a match from a miss.
            this.updateAdapter.handle(player);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the update once per element inside one transaction. An exception from any element rolls
     * back all of them, while elements that match no row are skipped without error.
     */
    @Override
    public void updateAll(final List<? extends Player> teams) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Elements are processed in list order. If the list holds two players with the same
            // dbKey, the later one's values are the ones left in the row.
            this.updateAdapter.handleMultiple(teams);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Insert followed by a conditional update, inside one outer transaction, so both steps commit
     * together or, if either throws, roll back together. insert and update each open their own
     * transaction; on Android these nest inside the outer one, and the real commit happens only at
     * the outer endTransaction.
     */
    @Override
    public void upsert(final Player player) {
        // Unlike the other write methods, this one makes no guard call before beginTransaction.
        // The guard still runs inside insert and update.
        this.database.beginTransaction();
        try {
            // For a new dbKey, insert returns the new row id and the update is skipped. For a
            // dbKey already stored, the ignored insert yields -1, and update then overwrites every
            // column of that row with the player's values.
            long id = insert(player);
            // -1 means the row already existed and the insert was ignored
            if (id == -1)
                update(player);
            // Reached only when insert, and update when it ran, returned normally. A thrown
            // exception skips it and the finally block rolls back both steps.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    /**
     * Returns a LiveData that reruns the query in the Callable whenever Room's invalidation
     * tracker sees a change to playertable. It emits the dbKey-0 Player, or null when that row is
     * absent. Unlike the blocking reads, this method runs no query itself and makes no guard call.
     */
    @Override
    public LiveData<Player> getPlayerLiveData() {
        // Only the row with dbKey 0 is read, the same one getPlayer reads. Writes to other rows
        // still trigger a recomputation, because invalidation is tracked per table, not per row.
        final String _sql = "SELECT * FROM playertable WHERE dbKey= 0";
        // The statement is acquired once and reused by every recomputation of the Callable, so it
        // is released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list decides which writes cause recomputation. false means the Callable's
        // query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"playertable"}, false, new Callable<Player>() {
            @Override
            public Player call() {
                Player _result = null;
                // The query runs on the shared statement with no cancellation signal and without
                // copying the cursor first.
                final Cursor _cursor = DBUtil.query(PlayerDao.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
                    final int _cursorIndexOfAgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroupId");
                    final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
                    final int _cursorIndexOfClub = CursorUtil.getColumnIndexOrThrow(_cursor, "club");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfDominantFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantFoot");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfUnseenNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenNotificationsCount");
                    final int _cursorIndexOfUnreadResultsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadResultsCount");
                    final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "playerType");
                    final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
                    final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
                    final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
                    final int _cursorIndexOfExternalAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccessLevel");
                    final int _cursorIndexOfUniqueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueIdentifier");
                    final int _cursorIndexOfUseImperialUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "useImperialUnits");
                    // moveToFirst returns false when no dbKey-0 row exists, and the LiveData then
                    // emits null. If the query returned more than one row, only the first would be
                    // used.
                    if (_cursor.moveToFirst()) {
                        final int _tmpDbKey;
                        _tmpDbKey = _cursor.getInt(_cursorIndexOfDbKey);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final AccountStatus _tmpAccountStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        _tmpAccountStatus = converters.toAccountStatus(_tmp);
                        final Integer _tmpAgeGroupId;
                        if (_cursor.isNull(_cursorIndexOfAgeGroupId)) {
                            _tmpAgeGroupId = null;
                        } else {
                            _tmpAgeGroupId = _cursor.getInt(_cursorIndexOfAgeGroupId);
                        }
                        final Date _tmpBirthdate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfBirthdate);
                        }
                        _tmpBirthdate = dateConverter.toDate(_tmp_1);
                        final Club _tmpClub;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfClub)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfClub);
                        }
                        _tmpClub = converters.toClub(_tmp_2);
                        final Country _tmpCountry;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpCountry = converters.toCountry(_tmp_3);
                        final DominantFoot _tmpDominantFoot;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDominantFoot)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDominantFoot);
                        }
                        _tmpDominantFoot = converters.toDominantFoot(_tmp_4);
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final Gender _tmpGender;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfGender);
                        }
                        _tmpGender = converters.toGender(_tmp_5);
                        final Float _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        }
                        final Boolean _tmpIsAnonymous;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymous);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsAnonymous = null;
                        } else {
                            _tmpIsAnonymous = _tmp_6 != 0;
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final Integer _tmpUnseenNotificationsCount;
                        if (_cursor.isNull(_cursorIndexOfUnseenNotificationsCount)) {
                            _tmpUnseenNotificationsCount = null;
                        } else {
                            _tmpUnseenNotificationsCount = _cursor.getInt(_cursorIndexOfUnseenNotificationsCount);
                        }
                        final Integer _tmpUnreadResultsCount;
                        if (_cursor.isNull(_cursorIndexOfUnreadResultsCount)) {
                            _tmpUnreadResultsCount = null;
                        } else {
                            _tmpUnreadResultsCount = _cursor.getInt(_cursorIndexOfUnreadResultsCount);
                        }
                        final PlayerType _tmpPlayerType;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfPlayerType)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfPlayerType);
                        }
                        _tmpPlayerType = converters.toPlayerType(_tmp_7);
                        final PlayerPosition _tmpPlayerPosition;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfPlayerPosition);
                        }
                        _tmpPlayerPosition = converters.toPlayerPosition(_tmp_8);
                        final Team _tmpTeam;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfTeam)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfTeam);
                        }
                        _tmpTeam = converters.toTeam(_tmp_9);
                        final AccessLevel _tmpAccessLevel;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAccessLevel);
                        }
                        _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_10);
                        final AccessLevel _tmpExternalAccessLevel;
                        final String _tmp_1x;
                        if (_cursor.isNull(_cursorIndexOfExternalAccessLevel)) {
                            _tmp_1x = null;
                        } else {
                            _tmp_1x = _cursor.getString(_cursorIndexOfExternalAccessLevel);
                        }
                        _tmpExternalAccessLevel = accessLevelConverter.toAccessLevel(_tmp_1x);
                        final String _tmpUniqueIdentifier;
                        if (_cursor.isNull(_cursorIndexOfUniqueIdentifier)) {
                            _tmpUniqueIdentifier = null;
                        } else {
                            _tmpUniqueIdentifier = _cursor.getString(_cursorIndexOfUniqueIdentifier);
                        }
                        final Boolean _tmpUseImperialUnits;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfUseImperialUnits)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfUseImperialUnits);
                        }
                        if (_tmp_11 == null) {
                            _tmpUseImperialUnits = null;
                        } else {
                            _tmpUseImperialUnits = _tmp_11 != 0;
                        }
                        // Same constructor order as in findAll. Each recomputation builds a new
                        // Player object.
                        _result = new Player(_tmpDbKey, _tmpId, _tmpAccountStatus, _tmpAgeGroupId, _tmpBirthdate, _tmpClub, _tmpCountry, _tmpDominantFoot, _tmpFirstName, _tmpGender,
                                _tmpHeight, _tmpIsAnonymous, _tmpLastName, _tmpLocale, _tmpScore, _tmpThumbnail, _tmpUnseenNotificationsCount, _tmpUnreadResultsCount, _tmpPlayerType,
                                _tmpPlayerPosition, _tmpTeam, _tmpAccessLevel, _tmpExternalAccessLevel, _tmpUniqueIdentifier, _tmpUseImperialUnits);
                    } else {
                        // An absent row produces null, so observers see the row disappear after it
                        // is deleted.
                        _result = null;
                    }
                } finally {
                    // Only the cursor is closed here. The shared statement has to stay usable for
                    // the next recomputation.
                    _cursor.close();
                }
                return _result;
            }

            // Releases the pooled statement when the Callable is garbage collected, so the
            // statement returns to the pool only after the LiveData and its Callable are no longer
            // reachable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of getPlayerLiveData: reads the dbKey-0 row once on the calling thread
     * and returns it, or null when no such row exists.
     */
    @Override
    public Player getPlayer() {
        // Starts as null so an empty result needs no extra step. It is reassigned only after a row
        // is found.
        Player player = null;
        final String _sql = "SELECT * FROM playertable WHERE dbKey= 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The guard is checked after the statement is acquired but before the query runs.
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously, so calling this on a thread where database access is not allowed is
        // up to the caller to avoid.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
            final int _cursorIndexOfAgeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroupId");
            final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
            final int _cursorIndexOfClub = CursorUtil.getColumnIndexOrThrow(_cursor, "club");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDominantFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantFoot");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfUnseenNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenNotificationsCount");
            final int _cursorIndexOfUnreadResultsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadResultsCount");
            final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "playerType");
            final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
            final int _cursorIndexOfExternalAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccessLevel");
            final int _cursorIndexOfUniqueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueIdentifier");
            final int _cursorIndexOfUseImperialUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "useImperialUnits");
            // Moves to the first matching row; the query's WHERE clause limits the match to dbKey
            // 0.
            if (_cursor.moveToFirst()) {
                final int _tmpDbKey;
                _tmpDbKey = _cursor.getInt(_cursorIndexOfDbKey);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final AccountStatus _tmpAccountStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                _tmpAccountStatus = converters.toAccountStatus(_tmp);
                final Integer _tmpAgeGroupId;
                if (_cursor.isNull(_cursorIndexOfAgeGroupId)) {
                    _tmpAgeGroupId = null;
                } else {
                    _tmpAgeGroupId = _cursor.getInt(_cursorIndexOfAgeGroupId);
                }
                final Date _tmpBirthdate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfBirthdate);
                }
                _tmpBirthdate = dateConverter.toDate(_tmp_1);
                final Club _tmpClub;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClub)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfClub);
                }
                _tmpClub = converters.toClub(_tmp_2);
                final Country _tmpCountry;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCountry);
                }
                _tmpCountry = converters.toCountry(_tmp_3);
                final DominantFoot _tmpDominantFoot;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDominantFoot)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDominantFoot);
                }
                _tmpDominantFoot = converters.toDominantFoot(_tmp_4);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final Gender _tmpGender;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfGender);
                }
                _tmpGender = converters.toGender(_tmp_5);
                final Float _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    // Height is narrowed to float here, as in the other read paths.
                    _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                }
                final Boolean _tmpIsAnonymous;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymous);
                }
                if (_tmp_6 == null) {
                    _tmpIsAnonymous = null;
                } else {
                    // Any non-zero stored value gives true, 0 gives false, and NULL leaves
                    // isAnonymous null.
                    _tmpIsAnonymous = _tmp_6 != 0;
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpLocale;
                if (_cursor.isNull(_cursorIndexOfLocale)) {
                    _tmpLocale = null;
                } else {
                    _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                }
                final Integer _tmpScore;
                if (_cursor.isNull(_cursorIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final Integer _tmpUnseenNotificationsCount;
                if (_cursor.isNull(_cursorIndexOfUnseenNotificationsCount)) {
                    _tmpUnseenNotificationsCount = null;
                } else {
                    _tmpUnseenNotificationsCount = _cursor.getInt(_cursorIndexOfUnseenNotificationsCount);
                }
                final Integer _tmpUnreadResultsCount;
                if (_cursor.isNull(_cursorIndexOfUnreadResultsCount)) {
                    _tmpUnreadResultsCount = null;
                } else {
                    _tmpUnreadResultsCount = _cursor.getInt(_cursorIndexOfUnreadResultsCount);
                }
                final PlayerType _tmpPlayerType;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPlayerType)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPlayerType);
                }
                _tmpPlayerType = converters.toPlayerType(_tmp_7);
                final PlayerPosition _tmpPlayerPosition;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPlayerPosition);
                }
                _tmpPlayerPosition = converters.toPlayerPosition(_tmp_8);
                final Team _tmpTeam;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfTeam);
                }
                _tmpTeam = converters.toTeam(_tmp_9);
                final AccessLevel _tmpAccessLevel;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfAccessLevel);
                }
                // Both access levels are parsed by accessLevelConverter, which also wrote them.
                _tmpAccessLevel = accessLevelConverter.toAccessLevel(_tmp_10);

                final AccessLevel _tmpExternalAccessLevel;
                final String _tmp_1x;
                if (_cursor.isNull(_cursorIndexOfExternalAccessLevel)) {
                    _tmp_1x = null;
                } else {
                    _tmp_1x = _cursor.getString(_cursorIndexOfExternalAccessLevel);
                }
                // The external level is read independently of accessLevel, so one can be null
                // while the other is set.
                _tmpExternalAccessLevel = accessLevelConverter.toAccessLevel(_tmp_1x);

                final String _tmpUniqueIdentifier;
                if (_cursor.isNull(_cursorIndexOfUniqueIdentifier)) {
                    _tmpUniqueIdentifier = null;
                } else {
                    _tmpUniqueIdentifier = _cursor.getString(_cursorIndexOfUniqueIdentifier);
                }
                final Boolean _tmpUseImperialUnits;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUseImperialUnits)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUseImperialUnits);
                }
                if (_tmp_11 == null) {
                    _tmpUseImperialUnits = null;
                } else {
                    _tmpUseImperialUnits = _tmp_11 != 0;
                }
                // Same 25-argument order as the other read paths. A change to the Player
                // constructor has to be applied in all three places.
                player = new Player(_tmpDbKey, _tmpId, _tmpAccountStatus, _tmpAgeGroupId, _tmpBirthdate, _tmpClub, _tmpCountry, _tmpDominantFoot, _tmpFirstName, _tmpGender,
                        _tmpHeight, _tmpIsAnonymous, _tmpLastName, _tmpLocale, _tmpScore, _tmpThumbnail, _tmpUnseenNotificationsCount, _tmpUnreadResultsCount, _tmpPlayerType,
                        _tmpPlayerPosition, _tmpTeam, _tmpAccessLevel, _tmpExternalAccessLevel, _tmpUniqueIdentifier, _tmpUseImperialUnits);
            } else {
                // Reassigning null makes the no-row case explicit. The caller receives null rather
                // than an exception.
                player = null;
            }
        } finally {
            // Both the cursor and this call's own statement are released, unlike the LiveData
            // path, which keeps its statement for reuse.
            _cursor.close();
            _statement.release();
        }
        // Returned after the finally block has released the cursor and statement.
        return player;
    }

}
