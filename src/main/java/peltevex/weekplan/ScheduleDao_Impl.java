/*
 * Stores and reads Schedule rows in a Room SQLite database. Writes go through insertion, deletion
 * and shared-statement adapters that the constructor builds once, and each write runs inside
 * beginTransaction/setTransactionSuccessful/endTransaction on the shared RoomDatabase, so a
 * failing statement leaves the table as it was. Reads either run at once and return a List, or
 * return LiveData whose Callable reruns the same bound query whenever Room's invalidation tracker
 * sees the Schedule table change while observed. Any write made here therefore refreshes those
 * observers. The INSERT column lists, every bind index, every cursor index lookup and every
 * Schedule constructor call use one fixed column order and must change together.
 */
package peltevex.weekplan;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ScheduleDao against one RoomDatabase. Write methods share the adapters held in the
 * final fields, and each read method builds its own pooled query per call. No rows are cached
 * here, so every list handed out is built fresh from the table. Changing the Schedule schema means
 * editing the INSERT column lists, the bind indexes, the cursor index lookups and the Schedule
 * constructor calls in step.
 */
public final class ScheduleDao_Impl implements ScheduleDao {
  /**
   * The database that every adapter and query in this class is bound to. Its transaction calls and
   * its invalidation tracker drive both the write path and the LiveData path.
   */
  private final RoomDatabase __db;

  /**
   * Insertion path used by insertSchedule. Its SQL is INSERT OR ABORT, so a row that breaks a
   * table constraint makes the insert throw. Through the surrounding transaction, that throw also
   * undoes the rest of the batch.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  /**
   * Second insertion adapter with the same binding but INSERT OR REPLACE. updateSchedule writes
   * through it, so an update is an upsert: a conflicting row is removed and replaced, and a
   * Schedule with no matching row is added as new.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule_1;

  /**
   * Deletion adapter for deleteSchedule. It binds only scheduleId, so two Schedule objects with
   * the same id delete the same row, whatever their other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __deletionAdapterOfSchedule;

  /**
   * Reusable DELETE keyed on repeatId. Each use must acquire, bind and release it, as
   * deleteRepeatSchedule does, so the compiled statement returns for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatSchedule;

  /**
   * Reusable UPDATE that sets isEnd to 1 on rows dated before a cutoff.
   * allEndDateExpiredScheduleData acquires, binds and releases it once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfAllEndDateExpiredScheduleData;

  /**
   * Creates each adapter once for this database. The SQL they hold names every Schedule column, so
   * the table must have all of those columns before any DAO method runs, or statement compilation
   * fails.
   */
  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one Schedule into the 39 placeholders of the plain insert.
    // EntityInsertionAdapter.insert calls bind once per entity on the same compiled statement and
    // then executes it. A varargs call with three schedules therefore binds and inserts three
    // times.
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder count must stay equal. Each column's position here
        // is the index that bind uses; for example, song is eleventh, so its value goes to index
        // 11.
        return "INSERT OR ABORT INTO `Schedule` (`scheduleId`,`scheduleContent`,`scheduleDate`,`scheduleTime`,`scheduleType`,`allDay`,`scheduleWeek`,`scheduleDay`,`scheduleMonth`,`scheduleYear`,`song`,`isEnd`,`isMonthEnd`,`isImportant`,`createTime`,`updateTime`,`completeTime`,`repeatId`,`sort`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`spare7`,`spare8`,`spare9`,`spare10`,`spareString1`,`spareString2`,`spareString3`,`spareString4`,`spareString5`,`spareString6`,`spareString7`,`spareString8`,`spareString9`,`spareString10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in column order. Every index is set on each call, to a value or to
      // NULL, so nothing left from a previous entity can reach the next insert on the reused
      // statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Nullable text fields need the explicit bindNull branch because bindString does not
        // accept a null value. A Schedule whose id is null reaches SQLite as NULL, and the table's
        // own constraints decide what happens to it.
        if (value.getScheduleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScheduleId());
        }
        if (value.getScheduleContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScheduleContent());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduleDate());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScheduleTime());
        }
        // Numeric fields are bound with bindLong and no null branch, so they are always stored as
        // integers; an int value is widened to long without change.
        stmt.bindLong(5, value.getScheduleType());
        // SQLite has no boolean type, so allDay is stored as 1 for true and 0 for false. The
        // cursor readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getAllDay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Week, day, month and year are stored as separate integers next to the scheduleDate
        // string. getMonthDateScheduleData filters on the year and month numbers while the date
        // queries filter on the string, so callers must keep both forms consistent.
        stmt.bindLong(7, value.getScheduleWeek());
        stmt.bindLong(8, value.getScheduleDay());
        stmt.bindLong(9, value.getScheduleMonth());
        stmt.bindLong(10, value.getScheduleYear());
        if (value.getSong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSong());
        }
        // isEnd, isMonthEnd and isImportant use the same 1/0 encoding. Several queries test isEnd
        // = 0, isEnd = 1 or isImportant = 1 directly, which matches rows written here because this
        // path only ever writes 0 or 1.
        final int _tmp_1;
        _tmp_1 = value.isEnd() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonthEnd() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isImportant() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // The time fields are stored as text. The queries below compare completeTime with the
        // empty string, and '' and NULL behave differently there: completeTime != '' and
        // completeTime = '' are both unknown for NULL. A row whose completeTime is NULL is
        // therefore returned by none of the queries that test it.
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateTime());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompleteTime());
        }
        // repeatId is text too, and '' and NULL differ here as well. Both repeatId == '' and
        // repeatId != '' skip a NULL repeatId, and deleteRepeatSchedule with a null argument
        // matches nothing.
        if (value.getRepeatId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRepeatId());
        }
        // sort is the first ORDER BY key, ascending, in getDateScheduleData and
        // getMonthDateScheduleData, and also leads the ordering in getUpComScheduleData, so lower
        // values appear first in those lists.
        stmt.bindLong(19, value.getSort());
        // spare1 through spare10 are bound as integers like the other numeric fields. Only spare1
        // appears in this class's queries, where it separates getUpComScheduleData (spare1 = 0)
        // from getAllUpComScheduleData and getImportantUpComScheduleData (spare1 = 1).
        stmt.bindLong(20, value.getSpare1());
        stmt.bindLong(21, value.getSpare2());
        stmt.bindLong(22, value.getSpare3());
        stmt.bindLong(23, value.getSpare4());
        stmt.bindLong(24, value.getSpare5());
        stmt.bindLong(25, value.getSpare6());
        stmt.bindLong(26, value.getSpare7());
        stmt.bindLong(27, value.getSpare8());
        stmt.bindLong(28, value.getSpare9());
        stmt.bindLong(29, value.getSpare10());
        // spareString1 through spareString10 use the same null-or-string branch as the other text
        // fields and fill indexes 30 to 39, the last ten placeholders. None of them is filtered or
        // sorted on by the queries here.
        if (value.getSpareString1() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareString1());
        }
        if (value.getSpareString2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpareString2());
        }
        if (value.getSpareString3() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpareString3());
        }
        if (value.getSpareString4() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpareString4());
        }
        if (value.getSpareString5() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSpareString5());
        }
        if (value.getSpareString6() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpareString6());
        }
        if (value.getSpareString7() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpareString7());
        }
        if (value.getSpareString8() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSpareString8());
        }
        if (value.getSpareString9() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSpareString9());
        }
        if (value.getSpareString10() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSpareString10());
        }
      }
    };
    // Built like the plain insertion adapter, but its statement uses OR REPLACE. With the two
    // adapters, insertSchedule fails on a conflict while updateSchedule overwrites, and both share
    // the same binding code.
    this.__insertionAdapterOfSchedule_1 = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves a uniqueness conflict by deleting the existing row and inserting this
        // one. Every column then takes the passed object's value, including fields the caller left
        // at defaults.
        return "INSERT OR REPLACE INTO `Schedule` (`scheduleId`,`scheduleContent`,`scheduleDate`,`scheduleTime`,`scheduleType`,`allDay`,`scheduleWeek`,`scheduleDay`,`scheduleMonth`,`scheduleYear`,`song`,`isEnd`,`isMonthEnd`,`isImportant`,`createTime`,`updateTime`,`completeTime`,`repeatId`,`sort`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`spare7`,`spare8`,`spare9`,`spare10`,`spareString1`,`spareString2`,`spareString3`,`spareString4`,`spareString5`,`spareString6`,`spareString7`,`spareString8`,`spareString9`,`spareString10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions, not names, connect each value to its column, so this bind must list fields in
      // exactly the order of the column list above. Swapping two String lines would, for example,
      // store the date in scheduleTime without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        if (value.getScheduleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScheduleId());
        }
        if (value.getScheduleContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScheduleContent());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScheduleDate());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScheduleTime());
        }
        stmt.bindLong(5, value.getScheduleType());
        // Same 1/0 encoding as the plain insert, so a row written by either path reads back the
        // same through the cursor mapping.
        final int _tmp;
        _tmp = value.getAllDay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getScheduleWeek());
        stmt.bindLong(8, value.getScheduleDay());
        stmt.bindLong(9, value.getScheduleMonth());
        stmt.bindLong(10, value.getScheduleYear());
        if (value.getSong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSong());
        }
        final int _tmp_1;
        _tmp_1 = value.isEnd() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonthEnd() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isImportant() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateTime());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompleteTime());
        }
        if (value.getRepeatId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRepeatId());
        }
        // Like every other column, sort is replaced with the object's current value. A caller
        // changing only the content must pass a Schedule whose sort is still right, or the row
        // moves in the sorted lists.
        stmt.bindLong(19, value.getSort());
        stmt.bindLong(20, value.getSpare1());
        stmt.bindLong(21, value.getSpare2());
        stmt.bindLong(22, value.getSpare3());
        stmt.bindLong(23, value.getSpare4());
        stmt.bindLong(24, value.getSpare5());
        stmt.bindLong(25, value.getSpare6());
        stmt.bindLong(26, value.getSpare7());
        stmt.bindLong(27, value.getSpare8());
        stmt.bindLong(28, value.getSpare9());
        stmt.bindLong(29, value.getSpare10());
        if (value.getSpareString1() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareString1());
        }
        if (value.getSpareString2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpareString2());
        }
        if (value.getSpareString3() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpareString3());
        }
        if (value.getSpareString4() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpareString4());
        }
        if (value.getSpareString5() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSpareString5());
        }
        if (value.getSpareString6() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpareString6());
        }
        if (value.getSpareString7() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpareString7());
        }
        if (value.getSpareString8() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSpareString8());
        }
        if (value.getSpareString9() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSpareString9());
        }
        if (value.getSpareString10() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSpareString10());
        }
      }
    };
    // Deletion adapter. Its handle call binds one Schedule's id, runs the DELETE and returns the
    // number of rows removed, which deleteSchedule discards.
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Matches by scheduleId alone. If no row has that id, the statement affects zero rows and
        // raises no error.
        return "DELETE FROM `Schedule` WHERE `scheduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // A null id binds NULL, and scheduleId = NULL is never true in SQL, so deleting a Schedule
        // without an id removes nothing.
        if (value.getScheduleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScheduleId());
        }
      }
    };
    // Statement for deleteRepeatSchedule. Its one placeholder is filled on each call between
    // acquire and release.
    this.__preparedStmtOfDeleteRepeatSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose repeatId equals the argument in one statement, whatever the
        // row's date or completion state. Rows with a NULL repeatId are never matched. Passing ''
        // would match every row whose repeatId is the empty string.
        final String _query = "delete from Schedule where repeatId = ?";
        return _query;
      }
    };
    // Statement for allEndDateExpiredScheduleData, with one placeholder for the cutoff date.
    this.__preparedStmtOfAllEndDateExpiredScheduleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For a cutoff D, a row is flagged when its scheduleDate is below D, its completeTime is
        // neither '' nor NULL, and isEnd is still 0. Already-flagged rows are skipped, so a
        // repeated call with the same D changes nothing. Text compares character by character
        // ('10' sorts before '9'), so this test follows calendar order only when every date string
        // uses the same fixed-width layout.
        final String _query = "update Schedule set isEnd = 1 where scheduleDate < ? and completeTime != '' and isEnd = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts any number of schedules in one transaction: either every row is added or, if one
   * insert throws, none is. An empty array still opens and commits a transaction but writes
   * nothing.
   */
  @Override
  public void insertSchedule(final Schedule... schedule) {
    // Room's check that this blocking call is not made from the coroutine context of a suspending
    // transaction. It throws before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch atomic. Room also checks for table changes when the
    // outermost transaction ends, so LiveData readers see the whole batch as one change instead of
    // one change per row.
    __db.beginTransaction();
    try {
      // Binds and executes once per element on one reused statement. A constraint failure on any
      // element throws here and skips setTransactionSuccessful.
      __insertionAdapterOfSchedule.insert(schedule);
      // This must stay the last step in the try. Reaching it marks the transaction for commit, so
      // any exception thrown earlier leads to rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. It commits if the transaction was marked successful and rolls back
      // otherwise, and it always ends the transaction so the connection is not left inside it.
      __db.endTransaction();
    }
  }

  /**
   * Writes one Schedule through the OR REPLACE adapter inside a transaction. Because this is an
   * insert and not an UPDATE, an object whose id has no row adds that row, and a constraint
   * conflict replaces the old row instead of failing.
   */
  @Override
  public void updateSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert is called here, not an update adapter; the REPLACE clause in the adapter's SQL is
      // what makes it overwrite.
      __insertionAdapterOfSchedule_1.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose scheduleId matches the given object, inside a transaction. A missing row
   * or a null id is not an error and leaves the table untouched.
   */
  @Override
  public void deleteSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. Its row count is ignored, so callers cannot tell
      // from this method whether anything was removed.
      __deletionAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of one repeat group. The shared statement is acquired and bound before the
   * transaction starts and released only after it ends, so it is handed back for reuse even when
   * the delete throws.
   */
  @Override
  public void deleteRepeatSchedule(final String repeatId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if the cached statement is still
    // held by another call, so each caller binds its own instance.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatSchedule.acquire();
    // A null repeatId binds NULL, and repeatId = NULL is never true, so the call then deletes
    // nothing.
    if (repeatId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, repeatId);
    }
    // Wrapping even this single statement in a transaction means a failure rolls it back, and the
    // Schedule change is reported to observers when the transaction ends, the same as for the
    // adapter-based writes.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction inside the finally, so the statement is handed back on
      // every path. Without it, later calls would compile new statements instead of reusing this
      // one.
      __preparedStmtOfDeleteRepeatSchedule.release(_stmt);
    }
  }

  /**
   * Marks older finished rows as ended in one UPDATE inside a transaction. Afterwards the
   * expired-row queries, which require isEnd = 0, stop returning those rows, and their observers
   * are re-queried because Schedule changed. The UPDATE has no repeatId test, so rows in a repeat
   * group are flagged too.
   */
  @Override
  public void allEndDateExpiredScheduleData(final String date) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteRepeatSchedule, with the cutoff
    // date as the only argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllEndDateExpiredScheduleData.acquire();
    // A null date binds NULL; scheduleDate < NULL is never true, so no row is updated.
    if (date == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, date);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows flagged; that count is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back after the transaction ends, on success or failure, so the next
      // call can reuse it.
      __preparedStmtOfAllEndDateExpiredScheduleData.release(_stmt);
    }
  }

  /**
   * Observes the rows dated exactly on the given date whose completeTime is set. The query is
   * bound once here. The returned LiveData runs it on Room's query executor while it has active
   * observers and again after each change to the Schedule table, always with this same date.
   */
  @Override
  public LiveData<List<Schedule>> getDateScheduleData(final String date) {
    // Rows are sorted by sort ascending, then allDay descending, then scheduleTime and createTime
    // ascending. Two rows with sort 0, one all-day at '09:00' and one timed at '08:00', come out
    // all-day first, because allDay 1 beats 0 before times are compared. A row with sort -1 would
    // precede both.
    final String _sql = "select * from Schedule where scheduleDate = ? and completeTime != '' order by sort asc, allDay desc, scheduleTime asc ,createTime asc";
    // Takes a pooled query object sized for one argument. It stays bound to this date for the life
    // of the LiveData and goes back to the pool only when the Callable's finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and scheduleDate = NULL is never true, so the LiveData then always
    // delivers an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The table list names Schedule, so writes to that table through this database trigger a
    // rerun. The false argument means the Callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // Runs the bound query. false means the cursor is used directly rather than copied into
        // memory first, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If the result lacks a column this
          // throws, instead of letting the mapping below read another column's data after a schema
          // change.
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          // The list is presized to the row count, so filling it does not reallocate. Zero rows
          // give an empty list, never null.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances the cursor and
          // ends the loop once the rows run out.
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            // Text columns are passed straight to the Schedule constructor, with no trimming or
            // default value applied.
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            // Decodes the stored integer to a boolean: 0 gives false, and any other value, such as
            // 1 or 2, gives true.
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            // sort and the spare integers are read with getInt. Values written through bindLong
            // from int fields come back unchanged.
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            // Arguments follow the constructor's parameter order, which matches the column order.
            // If the Schedule constructor parameters were reordered without changing this call,
            // same-typed fields such as the String columns would be mixed up with no error.
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, while the bound query is
          // kept for the next rerun.
          _cursor.close();
        }
      }

      // Releases the pooled query when this Callable is garbage collected, after the LiveData is
      // no longer referenced. Releasing it earlier would break reruns that still need the bound
      // date.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes rows dated before the given date that have a completeTime, an empty repeatId and
   * isEnd still 0. The SQL is the same as in getDateExpiredScheduleData and
   * getExpiredScheduleData, so all three return the same rows and differ only in how they deliver
   * them.
   */
  @Override
  public LiveData<List<Schedule>> getDateExpiredScheduleGroupData(final String date) {
    // Sorts all-day rows first, then by scheduleTime and createTime descending, so among timed
    // rows the latest time of day leads; the sort column is not used. repeatId == '' is SQLite's
    // equality test and excludes NULL as well as non-empty repeatIds.
    final String _sql = "select * from Schedule where scheduleDate < ? and completeTime != '' and repeatId == '' and isEnd = 0 order by allDay desc, scheduleTime desc ,createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cutoff binds NULL; scheduleDate < NULL is never true, so the list is always empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The cutoff is fixed when this method is called, and reruns triggered by table changes keep
    // using it. Moving the cutoff needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // Runs on Room's query executor, off the caller's thread, and each rerun reads the table
        // as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          // A new list is built on every rerun, so observers receive a new list object each time
          // rather than an edited one.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            // Every row here has isEnd 0 because of the WHERE clause, so this decodes to false for
            // all of them.
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            // repeatId reads back as the empty string for every row here, since the WHERE clause
            // only admits repeatId == ''.
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the query stays bound for the next rerun; the query
          // object itself is freed in finalize.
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
   * Returns, synchronously on the calling thread, the same rows getDateExpiredScheduleData
   * observes: dated before the cutoff, completeTime set, empty repeatId, isEnd 0. It blocks while
   * the query runs, and Room rejects the query on the main thread unless the database allows
   * main-thread queries.
   */
  @Override
  public List<Schedule> getExpiredScheduleData(final String date) {
    // Same SQL as the two LiveData variants; keeping the strings identical keeps the one-shot list
    // and the observed lists consistent.
    final String _sql = "select * from Schedule where scheduleDate < ? and completeTime != '' and repeatId == '' and isEnd = 0 order by allDay desc, scheduleTime desc ,createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cutoff binds NULL, which matches no row, so the method returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Checked after binding and before any database access; it throws when called from the
    // coroutine context of a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs here, synchronously. No LiveData owns the cursor or the query, so the finally
    // below must close and release both.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
      final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
      final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
      final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
      final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
      final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
      final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
      final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
      final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
      final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
      final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
      final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
      final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
      final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
      final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
      final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
      final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
      final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
      final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
      final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
      final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
      final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
      // An empty result gives an empty list, so the caller never receives null.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        final String _tmpScheduleId;
        _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        final String _tmpScheduleContent;
        _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        final String _tmpScheduleTime;
        _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
        final boolean _tmpAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp != 0;
        final int _tmpScheduleWeek;
        _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        final int _tmpScheduleYear;
        _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
        final String _tmpSong;
        _tmpSong = _cursor.getString(_cursorIndexOfSong);
        final boolean _tmpIsEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
        // isEnd decodes to false for every row, as the WHERE clause admits only isEnd = 0.
        _tmpIsEnd = _tmp_1 != 0;
        final boolean _tmpIsMonthEnd;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
        _tmpIsMonthEnd = _tmp_2 != 0;
        final boolean _tmpIsImportant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
        _tmpIsImportant = _tmp_3 != 0;
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        final String _tmpRepeatId;
        _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpSpare1;
        _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
        final int _tmpSpare2;
        _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
        final int _tmpSpare3;
        _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
        final int _tmpSpare4;
        _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
        final int _tmpSpare5;
        _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
        final int _tmpSpare6;
        _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
        final int _tmpSpare7;
        _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
        final int _tmpSpare8;
        _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
        final int _tmpSpare9;
        _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
        final int _tmpSpare10;
        _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
        final String _tmpSpareString1;
        _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
        final String _tmpSpareString2;
        _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
        final String _tmpSpareString3;
        _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
        final String _tmpSpareString4;
        _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
        final String _tmpSpareString5;
        _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
        final String _tmpSpareString6;
        _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
        final String _tmpSpareString7;
        _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
        final String _tmpSpareString8;
        _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
        final String _tmpSpareString9;
        _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
        final String _tmpSpareString10;
        _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
        _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to Room's pool. Unlike the LiveData
      // methods there is no rerun, so the query is released as soon as the list is built, even if
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getExpiredScheduleData, with the same SQL and ordering. After
   * allEndDateExpiredScheduleData runs with a cutoff at or after this one, every row listed here
   * has isEnd 1 and drops out on the next rerun.
   */
  @Override
  public LiveData<List<Schedule>> getDateExpiredScheduleData(final String date) {
    // Descending scheduleTime puts the latest time of day first among timed rows; for the text
    // times '09:00' and '18:30', '18:30' comes first.
    final String _sql = "select * from Schedule where scheduleDate < ? and completeTime != '' and repeatId == '' and isEnd = 0 order by allDay desc, scheduleTime desc ,createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cutoff binds NULL and the LiveData delivers only empty lists.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Only Schedule is watched, so changes to any other table never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          // A new list is built per run; the list already delivered to observers is not modified.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once this Callable is collected, ending its use for reruns.
        _statement.release();
      }
    });
  }

  /**
   * Returns, synchronously, every row whose stored scheduleYear and scheduleMonth equal the
   * arguments and whose completeTime is set, in the same order as getDateScheduleData. It matches
   * the integer year and month columns, not the scheduleDate string, so a row whose two forms
   * disagree is found by one method and missed by the other.
   */
  @Override
  public List<Schedule> getMonthDateScheduleData(final int year, final int month) {
    // Arguments are compared with the stored numbers as they are, so queries must use the same
    // month numbering the writers used; a row stored with month 1 is found only by querying with
    // 1.
    final String _sql = "select * from Schedule where scheduleYear = ? and scheduleMonth = ? and completeTime != ''order by sort asc, allDay desc, scheduleTime asc ,createTime asc";
    // Two placeholders: year first, then month.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int arguments are bound as integers with no null case, so the query always has two
    // concrete values.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Checked before the query runs. It throws inside a suspending transaction's context, and
    // Room's query call rejects the main thread unless the database allows it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
      final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
      final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
      final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
      final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
      final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
      final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
      final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
      final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
      final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
      final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
      final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
      final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
      final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
      final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
      final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
      final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
      final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
      final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
      final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
      final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
      final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
      // Presized to the month's row count; a month with no completed rows yields an empty list.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        final String _tmpScheduleId;
        _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        final String _tmpScheduleContent;
        _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        final String _tmpScheduleTime;
        _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
        final boolean _tmpAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp != 0;
        final int _tmpScheduleWeek;
        _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        final int _tmpScheduleYear;
        _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
        final String _tmpSong;
        _tmpSong = _cursor.getString(_cursorIndexOfSong);
        final boolean _tmpIsEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
        _tmpIsEnd = _tmp_1 != 0;
        final boolean _tmpIsMonthEnd;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
        _tmpIsMonthEnd = _tmp_2 != 0;
        final boolean _tmpIsImportant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
        _tmpIsImportant = _tmp_3 != 0;
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        final String _tmpRepeatId;
        _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpSpare1;
        _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
        final int _tmpSpare2;
        _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
        final int _tmpSpare3;
        _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
        final int _tmpSpare4;
        _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
        final int _tmpSpare5;
        _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
        final int _tmpSpare6;
        _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
        final int _tmpSpare7;
        _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
        final int _tmpSpare8;
        _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
        final int _tmpSpare9;
        _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
        final int _tmpSpare10;
        _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
        final String _tmpSpareString1;
        _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
        final String _tmpSpareString2;
        _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
        final String _tmpSpareString3;
        _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
        final String _tmpSpareString4;
        _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
        final String _tmpSpareString5;
        _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
        final String _tmpSpareString6;
        _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
        final String _tmpSpareString7;
        _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
        final String _tmpSpareString8;
        _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
        final String _tmpSpareString9;
        _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
        final String _tmpSpareString10;
        _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
        _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released together, on success or failure, since this
      // list is returned once and the query has no further use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes rows with an empty completeTime and spare1 = 0, smallest sort first and, for equal
   * sort, the larger createTime string first. No argument is bound, so the same query runs
   * unchanged on every rerun.
   */
  @Override
  public LiveData<List<Schedule>> getUpComScheduleData() {
    // completeTime = '' is the opposite of the completeTime != '' test in the date queries, but a
    // NULL completeTime fails both, so such a row appears in neither group.
    final String _sql = "select * from Schedule where completeTime = '' and spare1 = 0 order by sort asc, createTime desc";
    // A zero-argument query. Nothing is bound, but it is still a pooled object that must be
    // released, which finalize does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Schedule table, so any insert, replace, delete or update made through this
    // DAO reruns it while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          // A new list is built on each rerun, sized to the current row count.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            // spare1 reads back as 0 for every row here, because the WHERE clause requires spare1
            // = 0.
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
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
   * Observes rows with an empty completeTime and spare1 = 1. There is no ORDER BY, so SQLite
   * returns them in whatever order its query plan gives, and an observer that needs a stable order
   * must sort the list itself.
   */
  @Override
  public LiveData<List<Schedule>> getAllUpComScheduleData() {
    // Differs from getUpComScheduleData only in spare1 = 1 and the missing ordering. Together the
    // two split empty-completeTime rows by spare1, and rows with any other spare1 value appear in
    // neither.
    final String _sql = "select * from Schedule where completeTime = '' and spare1 = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments need rebinding; each table change simply reruns the fixed query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            // spare1 is 1 for every row returned here.
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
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
   * Observes rows with scheduleDate at or before the given date, scheduleTime before the given
   * time, and isEnd 0. The two comparisons are tested separately on each row, not as one moment:
   * with time '12:00', a row dated earlier but timed '15:00' fails the second test and is left
   * out, while a row timed '11:00' is kept if its date passes the first.
   */
  @Override
  public LiveData<List<Schedule>> getAllOverDueScheduleData(final String date, final String time) {
    // There is no completeTime or repeatId test and no ORDER BY, so finished rows and repeat-group
    // rows may appear in any order; only isEnd = 0 keeps flagged rows out.
    final String _sql = "select * from Schedule where scheduleDate <= ? and scheduleTime < ? and isEnd = 0";
    // Two placeholders: the date first, the time second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, its comparison is never true, so the list is always empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Moves to the second placeholder, which takes the time.
    _argIndex = 2;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    // Both bound values stay fixed for the life of this LiveData. The set of rows it reports
    // changes with table writes, not with the passing of time, until the caller asks again with
    // new values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            // isEnd decodes to false for every row, since the WHERE clause admits only isEnd = 0.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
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
   * Observes rows with an empty completeTime, isEnd 1, isImportant 1 and spare1 = 1, in no set
   * order. Unlike the other filters it requires isEnd to be set, so a row qualifies only after
   * something has written 1 into isEnd.
   */
  @Override
  public LiveData<List<Schedule>> getImportantUpComScheduleData() {
    // All four tests must hold; a NULL completeTime fails the first, and with no ORDER BY the row
    // order is left to SQLite.
    final String _sql = "select * from Schedule where completeTime = '' and isEnd = 1 and isImportant = 1 and spare1 = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            // isEnd and isImportant both decode to true for every row here, since the WHERE clause
            // admits only the value 1 for each.
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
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
   * Synchronously returns the rows dated exactly on the given date with completeTime set. The
   * filter is the same as getDateScheduleData's, but the ordering starts at allDay instead of
   * sort, so the same rows can come back in a different sequence.
   */
  @Override
  public List<Schedule> getListScheduleData(final String date) {
    // A timed row with sort 0 and an all-day row with sort 5 are listed all-day first here, but
    // sort-0 first in getDateScheduleData.
    final String _sql = "select * from Schedule where scheduleDate = ? and completeTime != '' order by allDay desc, scheduleTime asc ,createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, matches no row and returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Checked before the blocking query; it throws inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
      final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
      final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
      final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
      final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
      final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
      final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
      final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
      final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
      final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
      final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
      final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
      final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
      final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
      final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
      final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
      final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
      final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
      final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
      final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
      final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
      final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
      // A date with no completed rows yields an empty list rather than null.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        final String _tmpScheduleId;
        _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        final String _tmpScheduleContent;
        _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        final String _tmpScheduleTime;
        _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        final int _tmpScheduleType;
        _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
        final boolean _tmpAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp != 0;
        final int _tmpScheduleWeek;
        _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        final int _tmpScheduleYear;
        _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
        final String _tmpSong;
        _tmpSong = _cursor.getString(_cursorIndexOfSong);
        final boolean _tmpIsEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
        _tmpIsEnd = _tmp_1 != 0;
        final boolean _tmpIsMonthEnd;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
        _tmpIsMonthEnd = _tmp_2 != 0;
        final boolean _tmpIsImportant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
        _tmpIsImportant = _tmp_3 != 0;
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        final String _tmpRepeatId;
        _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpSpare1;
        _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
        final int _tmpSpare2;
        _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
        final int _tmpSpare3;
        _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
        final int _tmpSpare4;
        _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
        final int _tmpSpare5;
        _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
        final int _tmpSpare6;
        _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
        final int _tmpSpare7;
        _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
        final int _tmpSpare8;
        _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
        final int _tmpSpare9;
        _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
        final int _tmpSpare10;
        _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
        final String _tmpSpareString1;
        _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
        final String _tmpSpareString2;
        _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
        final String _tmpSpareString3;
        _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
        final String _tmpSpareString4;
        _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
        final String _tmpSpareString5;
        _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
        final String _tmpSpareString6;
        _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
        final String _tmpSpareString7;
        _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
        final String _tmpSpareString8;
        _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
        final String _tmpSpareString9;
        _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
        final String _tmpSpareString10;
        _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
        _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed here because nothing reruns this query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData counterpart of getListScheduleData, with the same filter and order. At each rerun the
   * observed list matches what getListScheduleData would return at that moment.
   */
  @Override
  public LiveData<List<Schedule>> getLiveDataListScheduleData(final String date) {
    // Ordered without sort: all-day rows first, then scheduleTime and createTime ascending, so
    // '08:00' comes before '09:30' among timed rows.
    final String _sql = "select * from Schedule where scheduleDate = ? and completeTime != '' order by allDay desc, scheduleTime asc ,createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, so every delivered list is empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Reruns on Schedule changes while observed; the bound date never changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Observes the rows dated exactly on the given date that belong to a repeat group, meaning
   * repeatId is neither '' nor NULL. There is no completeTime test, so finished and unfinished
   * rows both appear. If deleteRepeatSchedule removes one of these groups, the next rerun reflects
   * it.
   */
  @Override
  public LiveData<List<Schedule>> getRepeatScheduleData(final String date) {
    // repeatId != '' is false for '' and unknown for NULL, so only rows with a non-empty repeatId
    // pass. They are ordered all-day first, then by scheduleTime and createTime ascending.
    final String _sql = "select * from Schedule where scheduleDate = ? and repeatId != '' order by allDay desc, scheduleTime asc ,createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL and yields only empty lists.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches the Schedule table only, rerunning with the same date after each change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfScheduleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleContent");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
          final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfScheduleWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleWeek");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleYear");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSpare1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare1");
          final int _cursorIndexOfSpare2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare2");
          final int _cursorIndexOfSpare3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare3");
          final int _cursorIndexOfSpare4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare4");
          final int _cursorIndexOfSpare5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare5");
          final int _cursorIndexOfSpare6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare6");
          final int _cursorIndexOfSpare7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare7");
          final int _cursorIndexOfSpare8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare8");
          final int _cursorIndexOfSpare9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare9");
          final int _cursorIndexOfSpare10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare10");
          final int _cursorIndexOfSpareString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString1");
          final int _cursorIndexOfSpareString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString2");
          final int _cursorIndexOfSpareString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString3");
          final int _cursorIndexOfSpareString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString4");
          final int _cursorIndexOfSpareString5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString5");
          final int _cursorIndexOfSpareString6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString6");
          final int _cursorIndexOfSpareString7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString7");
          final int _cursorIndexOfSpareString8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString8");
          final int _cursorIndexOfSpareString9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString9");
          final int _cursorIndexOfSpareString10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spareString10");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            final String _tmpScheduleContent;
            _tmpScheduleContent = _cursor.getString(_cursorIndexOfScheduleContent);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final int _tmpScheduleType;
            _tmpScheduleType = _cursor.getInt(_cursorIndexOfScheduleType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpScheduleWeek;
            _tmpScheduleWeek = _cursor.getInt(_cursorIndexOfScheduleWeek);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            final int _tmpScheduleYear;
            _tmpScheduleYear = _cursor.getInt(_cursorIndexOfScheduleYear);
            final String _tmpSong;
            _tmpSong = _cursor.getString(_cursorIndexOfSong);
            final boolean _tmpIsEnd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp_1 != 0;
            final boolean _tmpIsMonthEnd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonthEnd);
            _tmpIsMonthEnd = _tmp_2 != 0;
            final boolean _tmpIsImportant;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_3 != 0;
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            final String _tmpRepeatId;
            // repeatId is non-empty for every row returned here.
            _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpSpare1;
            _tmpSpare1 = _cursor.getInt(_cursorIndexOfSpare1);
            final int _tmpSpare2;
            _tmpSpare2 = _cursor.getInt(_cursorIndexOfSpare2);
            final int _tmpSpare3;
            _tmpSpare3 = _cursor.getInt(_cursorIndexOfSpare3);
            final int _tmpSpare4;
            _tmpSpare4 = _cursor.getInt(_cursorIndexOfSpare4);
            final int _tmpSpare5;
            _tmpSpare5 = _cursor.getInt(_cursorIndexOfSpare5);
            final int _tmpSpare6;
            _tmpSpare6 = _cursor.getInt(_cursorIndexOfSpare6);
            final int _tmpSpare7;
            _tmpSpare7 = _cursor.getInt(_cursorIndexOfSpare7);
            final int _tmpSpare8;
            _tmpSpare8 = _cursor.getInt(_cursorIndexOfSpare8);
            final int _tmpSpare9;
            _tmpSpare9 = _cursor.getInt(_cursorIndexOfSpare9);
            final int _tmpSpare10;
            _tmpSpare10 = _cursor.getInt(_cursorIndexOfSpare10);
            final String _tmpSpareString1;
            _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            final String _tmpSpareString2;
            _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            final String _tmpSpareString3;
            _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            final String _tmpSpareString4;
            _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            final String _tmpSpareString5;
            _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            final String _tmpSpareString6;
            _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            final String _tmpSpareString7;
            _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            final String _tmpSpareString8;
            _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            final String _tmpSpareString9;
            _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            final String _tmpSpareString10;
            _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            _item = new Schedule(_tmpScheduleId,_tmpScheduleContent,_tmpScheduleDate,_tmpScheduleTime,_tmpScheduleType,_tmpAllDay,_tmpScheduleWeek,_tmpScheduleDay,_tmpScheduleMonth,_tmpScheduleYear,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpRepeatId,_tmpSort,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converter classes. Every column is read and written as a String, an integer or
   * a 1/0 boolean, so this mapping needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
