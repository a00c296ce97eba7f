/*
 * Stores, replaces, deletes and reads rows of the Repeat table for RepeatDao, turning each Repeat
 * object into 36 SQLite columns and back. The constructor builds three reusable statement adapters
 * over one shared RoomDatabase: an INSERT OR ABORT adapter and an INSERT OR REPLACE adapter that
 * bind the same 36 parameters in the same order, and a DELETE adapter keyed on repeatId. Each of
 * the three write methods runs its adapter inside its own transaction. Each of the four read
 * methods binds its filter into a pooled query and gives a Callable to the invalidation tracker,
 * so the returned LiveData reruns the query and rebuilds the whole list whenever the Repeat table
 * changes. The column order in the SQL, the bind indexes, the cursor reads and the argument order
 * of the Repeat constructor must all agree.
 */
package peltevex.weekplan;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state: the database and the three adapters are set once in the constructor and
 * then only read, so one instance can serve every call. Between calls the read methods keep
 * nothing except the query each LiveData's Callable captures.
 */
public final class RepeatDao_Impl implements RepeatDao {
  /**
   * The database that every adapter and query runs against. Its transaction methods make the
   * writes all-or-nothing, and its invalidation tracker makes the reads observable.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertRepeat. Its ABORT conflict clause makes a uniqueness conflict fail the
   * statement with an exception instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<Repeat> __insertionAdapterOfRepeat;

  /**
   * Used only by updateRepeat. It binds exactly like the ABORT adapter, but its statement replaces
   * a conflicting row. The two bind bodies must therefore be edited together, or inserts and
   * updates will store different column layouts.
   */
  private final EntityInsertionAdapter<Repeat> __insertionAdapterOfRepeat_1;

  /**
   * Used only by deleteRepeat. It binds only repeatId, so no other field of the object passed in
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Repeat> __deletionAdapterOfRepeat;

  /**
   * Builds all three adapters at once. Each one receives the same database so it can get its
   * statement from that database and run it there.
   */
  public RepeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepeat = new EntityInsertionAdapter<Repeat>(__db) {
      @Override
      public String createQuery() {
        // The 36 column names and the 36 placeholders match by position: the first ? is repeatId,
        // the fifth is repeatType and the 36th is spareString10. That is why bind below uses
        // indexes 1 to 36 in this same order. A new column needs a name here, one more
        // placeholder, and a bind call at the matching index in both insertion adapters.
        return "INSERT OR ABORT INTO `Repeat` (`repeatId`,`repeatContent`,`repeatDate`,`repeatTime`,`repeatType`,`allDay`,`repeatWeek`,`repeatDay`,`repeatMonth`,`song`,`isEnd`,`isMonthEnd`,`isImportant`,`createTime`,`updateTime`,`completeTime`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`spare7`,`spare8`,`spare9`,`spare10`,`spareString1`,`spareString2`,`spareString3`,`spareString4`,`spareString5`,`spareString6`,`spareString7`,`spareString8`,`spareString9`,`spareString10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Repeat value) {
        // Parameter indexes start at 1. A nullable String field is bound as SQL NULL when it is
        // absent instead of being passed to bindString, so a null Java value is stored as a NULL
        // column.
        if (value.getRepeatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRepeatId());
        }
        if (value.getRepeatContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRepeatContent());
        }
        if (value.getRepeatDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRepeatDate());
        }
        if (value.getRepeatTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatTime());
        }
        // Numeric fields go through bindLong, which widens each int value without loss. These
        // fields have no null branch and are written as the numbers the getters return.
        stmt.bindLong(5, value.getRepeatType());
        final int _tmp;
        // SQLite has no boolean type, so allDay is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true, so true is stored as 1 and read
        // back as true.
        _tmp = value.getAllDay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // repeatWeek, repeatDay and repeatMonth fill parameters 7 to 9. The week, day and month
        // queries below filter these columns by equality, so the stored number must be exactly the
        // argument later passed to those queries.
        stmt.bindLong(7, value.getRepeatWeek());
        stmt.bindLong(8, value.getRepeatDay());
        stmt.bindLong(9, value.getRepeatMonth());
        if (value.getSong() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSong());
        }
        final int _tmp_1;
        // isEnd, isMonthEnd and isImportant use the same 1/0 encoding as allDay, at parameters 11,
        // 12 and 13.
        _tmp_1 = value.isEnd() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonthEnd() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isImportant() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // The three time fields are stored as strings exactly as the object holds them.
        // completeTime is the sort key of getMonthRepeatData, so the text order of these strings
        // decides the list order there.
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateTime());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompleteTime());
        }
        // The ten integer spare columns take parameters 17 to 26 in order, with spareN at index 16
        // + N; for example, spare4 is at 20.
        stmt.bindLong(17, value.getSpare1());
        stmt.bindLong(18, value.getSpare2());
        stmt.bindLong(19, value.getSpare3());
        stmt.bindLong(20, value.getSpare4());
        stmt.bindLong(21, value.getSpare5());
        stmt.bindLong(22, value.getSpare6());
        stmt.bindLong(23, value.getSpare7());
        stmt.bindLong(24, value.getSpare8());
        stmt.bindLong(25, value.getSpare9());
        stmt.bindLong(26, value.getSpare10());
        // The ten string spare columns follow at 27 to 36, with spareStringN at index 26 + N; for
        // example, spareString10 is at 36. Each follows the same null-to-NULL rule as the other
        // strings.
        if (value.getSpareString1() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareString1());
        }
        if (value.getSpareString2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpareString2());
        }
        if (value.getSpareString3() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpareString3());
        }
        if (value.getSpareString4() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareString4());
        }
        if (value.getSpareString5() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpareString5());
        }
        if (value.getSpareString6() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpareString6());
        }
        if (value.getSpareString7() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpareString7());
        }
        if (value.getSpareString8() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSpareString8());
        }
        if (value.getSpareString9() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpareString9());
        }
        if (value.getSpareString10() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpareString10());
        }
      }
    };
    // A second adapter over the same table and the same columns. Only the conflict clause of its
    // statement differs from the first adapter.
    this.__insertionAdapterOfRepeat_1 = new EntityInsertionAdapter<Repeat>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row conflicts with an existing row on a unique or primary
        // key constraint, SQLite deletes the existing row and inserts this one. Every column is
        // therefore overwritten, including columns the caller left null or 0.
        return "INSERT OR REPLACE INTO `Repeat` (`repeatId`,`repeatContent`,`repeatDate`,`repeatTime`,`repeatType`,`allDay`,`repeatWeek`,`repeatDay`,`repeatMonth`,`song`,`isEnd`,`isMonthEnd`,`isImportant`,`createTime`,`updateTime`,`completeTime`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`spare7`,`spare8`,`spare9`,`spare10`,`spareString1`,`spareString2`,`spareString3`,`spareString4`,`spareString5`,`spareString6`,`spareString7`,`spareString8`,`spareString9`,`spareString10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Repeat value) {
        // Binding matches the ABORT adapter index for index. A column added there must be added
        // here at the same position, or updates would put values into the wrong columns.
        if (value.getRepeatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRepeatId());
        }
        if (value.getRepeatContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRepeatContent());
        }
        if (value.getRepeatDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRepeatDate());
        }
        if (value.getRepeatTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatTime());
        }
        stmt.bindLong(5, value.getRepeatType());
        final int _tmp;
        _tmp = value.getAllDay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getRepeatWeek());
        stmt.bindLong(8, value.getRepeatDay());
        stmt.bindLong(9, value.getRepeatMonth());
        if (value.getSong() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSong());
        }
        final int _tmp_1;
        _tmp_1 = value.isEnd() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonthEnd() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isImportant() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateTime());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompleteTime());
        }
        // Same spare layout as the ABORT adapter: spareN at 16 + N, then spareStringN at 26 + N.
        stmt.bindLong(17, value.getSpare1());
        stmt.bindLong(18, value.getSpare2());
        stmt.bindLong(19, value.getSpare3());
        stmt.bindLong(20, value.getSpare4());
        stmt.bindLong(21, value.getSpare5());
        stmt.bindLong(22, value.getSpare6());
        stmt.bindLong(23, value.getSpare7());
        stmt.bindLong(24, value.getSpare8());
        stmt.bindLong(25, value.getSpare9());
        stmt.bindLong(26, value.getSpare10());
        if (value.getSpareString1() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareString1());
        }
        if (value.getSpareString2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpareString2());
        }
        if (value.getSpareString3() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpareString3());
        }
        if (value.getSpareString4() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareString4());
        }
        if (value.getSpareString5() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpareString5());
        }
        if (value.getSpareString6() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpareString6());
        }
        if (value.getSpareString7() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpareString7());
        }
        if (value.getSpareString8() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSpareString8());
        }
        if (value.getSpareString9() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpareString9());
        }
        if (value.getSpareString10() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpareString10());
        }
      }
    };
    // Adapter for deleteRepeat. Its handle call binds one object and runs the DELETE once for that
    // object.
    this.__deletionAdapterOfRepeat = new EntityDeletionOrUpdateAdapter<Repeat>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on repeatId alone. If the object passed in has a null id, the bound
        // NULL never compares equal under SQL's = operator, so no row is deleted.
        return "DELETE FROM `Repeat` WHERE `repeatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Repeat value) {
        if (value.getRepeatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRepeatId());
        }
      }
    };
  }

  /**
   * Writes every given object with the ABORT statement inside one transaction. An empty array
   * begins and commits a transaction that writes nothing.
   */
  @Override
  public void insertRepeat(final Repeat... repeats) {
    // Throws when the thread is inside a suspending transaction, before any blocking transaction
    // is started here.
    __db.assertNotSuspendingTransaction();
    // The transaction covers the whole array. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows this call already inserted.
    __db.beginTransaction();
    try {
      // A conflict throws out of this method. With three objects where the second one conflicts,
      // the first one is rolled back too and nothing is stored.
      __insertionAdapterOfRepeat.insert(repeats);
      // Marks the work for commit. It must come after the last write so that any exception thrown
      // earlier leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. It commits only if the transaction was marked successful
      // and otherwise rolls back, so every begin is matched by an end.
      __db.endTransaction();
    }
  }

  /**
   * An object with no matching row is inserted as a new row instead of being skipped, because OR
   * REPLACE only behaves differently when a constraint conflicts. All given objects commit or roll
   * back together.
   */
  @Override
  public void updateRepeat(final Repeat... repeats) {
    __db.assertNotSuspendingTransaction();
    // Same begin, mark, end pattern as insertRepeat: a failure on any object undoes the writes
    // made earlier in this call.
    __db.beginTransaction();
    try {
      // updates go through the INSERT OR REPLACE adapter
      __insertionAdapterOfRepeat_1.insert(repeats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose repeatId equals the id of the given object, in its own transaction. The
   * row count from handle is not returned, so the caller cannot tell whether any row matched.
   */
  @Override
  public void deleteRepeat(final Repeat repeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRepeat.handle(repeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns at once without touching the database. The query runs on Room's query executor when
   * the LiveData becomes active and again after each change to Repeat, and each run produces a new
   * list.
   */
  @Override
  public LiveData<List<Repeat>> getMonthRepeatData(final int month) {
    // Selects the rows for one repeatMonth, ascending by completeTime. SQLite places NULL before
    // every other value in ascending order, so rows with no completeTime come first and the rest
    // follow in stored-text order.
    final String _sql = "select * from Repeat where repeatMonth = ? order by completeTime";
    // Takes a statement from a shared pool, sized for one argument. The Callable captures it and
    // it is bound only once, so every rerun uses the same month.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int month widens to long. Month 3 binds as 3 and matches the rows stored with
    // repeatMonth 3.
    _statement.bindLong(_argIndex, month);
    // The table array tells the tracker what to watch. Any committed write to Repeat, including
    // writes from the three methods above, invalidates this LiveData and runs call() again.
    // Passing false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Repeat"}, false, new Callable<List<Repeat>>() {
      @Override
      public List<Repeat> call() throws Exception {
        // Runs the pooled statement. The false and null mean the cursor is not first copied into
        // memory and the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of being assumed from
          // select *, so they stay correct even if the table's column order differs. A missing
          // column throws, and this run fails.
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfRepeatContent = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatContent");
          final int _cursorIndexOfRepeatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDate");
          final int _cursorIndexOfRepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTime");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfRepeatWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatWeek");
          final int _cursorIndexOfRepeatDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDay");
          final int _cursorIndexOfRepeatMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMonth");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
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
          // The list is sized to the row count up front. Zero matching rows give an empty list,
          // never null.
          final List<Repeat> _result = new ArrayList<Repeat>(_cursor.getCount());
          // Each pass builds one Repeat from the current row, so the list keeps the order the SQL
          // produced.
          while(_cursor.moveToNext()) {
            final Repeat _item;
            final String _tmpRepeatId;
            // Every String field is read through an explicit isNull test, so a NULL column becomes
            // a null field.
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmpRepeatId = null;
            } else {
              _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            }
            final String _tmpRepeatContent;
            if (_cursor.isNull(_cursorIndexOfRepeatContent)) {
              _tmpRepeatContent = null;
            } else {
              _tmpRepeatContent = _cursor.getString(_cursorIndexOfRepeatContent);
            }
            final String _tmpRepeatDate;
            if (_cursor.isNull(_cursorIndexOfRepeatDate)) {
              _tmpRepeatDate = null;
            } else {
              _tmpRepeatDate = _cursor.getString(_cursorIndexOfRepeatDate);
            }
            final String _tmpRepeatTime;
            if (_cursor.isNull(_cursorIndexOfRepeatTime)) {
              _tmpRepeatTime = null;
            } else {
              _tmpRepeatTime = _cursor.getString(_cursorIndexOfRepeatTime);
            }
            // Integer columns are read with getInt and have no null test.
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final boolean _tmpAllDay;
            final int _tmp;
            // A boolean is true for any non-zero value: a stored 1 gives true, 0 gives false, and
            // a stored 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpRepeatWeek;
            _tmpRepeatWeek = _cursor.getInt(_cursorIndexOfRepeatWeek);
            final int _tmpRepeatDay;
            _tmpRepeatDay = _cursor.getInt(_cursorIndexOfRepeatDay);
            final int _tmpRepeatMonth;
            _tmpRepeatMonth = _cursor.getInt(_cursorIndexOfRepeatMonth);
            final String _tmpSong;
            if (_cursor.isNull(_cursorIndexOfSong)) {
              _tmpSong = null;
            } else {
              _tmpSong = _cursor.getString(_cursorIndexOfSong);
            }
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
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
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
            if (_cursor.isNull(_cursorIndexOfSpareString1)) {
              _tmpSpareString1 = null;
            } else {
              _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            }
            final String _tmpSpareString2;
            if (_cursor.isNull(_cursorIndexOfSpareString2)) {
              _tmpSpareString2 = null;
            } else {
              _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            }
            final String _tmpSpareString3;
            if (_cursor.isNull(_cursorIndexOfSpareString3)) {
              _tmpSpareString3 = null;
            } else {
              _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            }
            final String _tmpSpareString4;
            if (_cursor.isNull(_cursorIndexOfSpareString4)) {
              _tmpSpareString4 = null;
            } else {
              _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            }
            final String _tmpSpareString5;
            if (_cursor.isNull(_cursorIndexOfSpareString5)) {
              _tmpSpareString5 = null;
            } else {
              _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            }
            final String _tmpSpareString6;
            if (_cursor.isNull(_cursorIndexOfSpareString6)) {
              _tmpSpareString6 = null;
            } else {
              _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            }
            final String _tmpSpareString7;
            if (_cursor.isNull(_cursorIndexOfSpareString7)) {
              _tmpSpareString7 = null;
            } else {
              _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            }
            final String _tmpSpareString8;
            if (_cursor.isNull(_cursorIndexOfSpareString8)) {
              _tmpSpareString8 = null;
            } else {
              _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            }
            final String _tmpSpareString9;
            if (_cursor.isNull(_cursorIndexOfSpareString9)) {
              _tmpSpareString9 = null;
            } else {
              _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            }
            final String _tmpSpareString10;
            if (_cursor.isNull(_cursorIndexOfSpareString10)) {
              _tmpSpareString10 = null;
            } else {
              _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            }
            // Arguments are passed in column order and must match the parameter order of Repeat's
            // constructor exactly. Swapping two arguments of the same type, such as repeatWeek and
            // repeatDay, would still compile but would mix up those fields in every object read.
            _item = new Repeat(_tmpRepeatId,_tmpRepeatContent,_tmpRepeatDate,_tmpRepeatTime,_tmpRepeatType,_tmpAllDay,_tmpRepeatWeek,_tmpRepeatDay,_tmpRepeatMonth,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or the
          // constructor throws. The statement is not released here, because later reruns reuse it.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is garbage-collected, that is,
      // once no LiveData can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same observe-and-rebuild flow as getMonthRepeatData, but it filters on repeatWeek and sorts by
   * repeatTime instead of completeTime.
   */
  @Override
  public LiveData<List<Repeat>> getWeekRepeatData(final int week) {
    // repeatTime is sorted by its stored value. Text is compared character by character, so
    // '08:15' comes before '10:00', and '9:30' would come after '10:00'.
    final String _sql = "select * from Repeat where repeatWeek = ? order by repeatTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, when the method is called. To watch another week the caller must request a new
    // LiveData.
    _statement.bindLong(_argIndex, week);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Repeat"}, false, new Callable<List<Repeat>>() {
      @Override
      public List<Repeat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup and same 36-field decoding as the month query. A change
          // to the table has to be made the same way in all four readers.
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfRepeatContent = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatContent");
          final int _cursorIndexOfRepeatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDate");
          final int _cursorIndexOfRepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTime");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfRepeatWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatWeek");
          final int _cursorIndexOfRepeatDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDay");
          final int _cursorIndexOfRepeatMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMonth");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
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
          final List<Repeat> _result = new ArrayList<Repeat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Repeat _item;
            final String _tmpRepeatId;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmpRepeatId = null;
            } else {
              _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            }
            final String _tmpRepeatContent;
            if (_cursor.isNull(_cursorIndexOfRepeatContent)) {
              _tmpRepeatContent = null;
            } else {
              _tmpRepeatContent = _cursor.getString(_cursorIndexOfRepeatContent);
            }
            final String _tmpRepeatDate;
            if (_cursor.isNull(_cursorIndexOfRepeatDate)) {
              _tmpRepeatDate = null;
            } else {
              _tmpRepeatDate = _cursor.getString(_cursorIndexOfRepeatDate);
            }
            final String _tmpRepeatTime;
            if (_cursor.isNull(_cursorIndexOfRepeatTime)) {
              _tmpRepeatTime = null;
            } else {
              _tmpRepeatTime = _cursor.getString(_cursorIndexOfRepeatTime);
            }
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            // Same non-zero-means-true rule for allDay and for the three flags below.
            _tmpAllDay = _tmp != 0;
            final int _tmpRepeatWeek;
            _tmpRepeatWeek = _cursor.getInt(_cursorIndexOfRepeatWeek);
            final int _tmpRepeatDay;
            _tmpRepeatDay = _cursor.getInt(_cursorIndexOfRepeatDay);
            final int _tmpRepeatMonth;
            _tmpRepeatMonth = _cursor.getInt(_cursorIndexOfRepeatMonth);
            final String _tmpSong;
            if (_cursor.isNull(_cursorIndexOfSong)) {
              _tmpSong = null;
            } else {
              _tmpSong = _cursor.getString(_cursorIndexOfSong);
            }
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
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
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
            if (_cursor.isNull(_cursorIndexOfSpareString1)) {
              _tmpSpareString1 = null;
            } else {
              _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            }
            final String _tmpSpareString2;
            if (_cursor.isNull(_cursorIndexOfSpareString2)) {
              _tmpSpareString2 = null;
            } else {
              _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            }
            final String _tmpSpareString3;
            if (_cursor.isNull(_cursorIndexOfSpareString3)) {
              _tmpSpareString3 = null;
            } else {
              _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            }
            final String _tmpSpareString4;
            if (_cursor.isNull(_cursorIndexOfSpareString4)) {
              _tmpSpareString4 = null;
            } else {
              _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            }
            final String _tmpSpareString5;
            if (_cursor.isNull(_cursorIndexOfSpareString5)) {
              _tmpSpareString5 = null;
            } else {
              _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            }
            final String _tmpSpareString6;
            if (_cursor.isNull(_cursorIndexOfSpareString6)) {
              _tmpSpareString6 = null;
            } else {
              _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            }
            final String _tmpSpareString7;
            if (_cursor.isNull(_cursorIndexOfSpareString7)) {
              _tmpSpareString7 = null;
            } else {
              _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            }
            final String _tmpSpareString8;
            if (_cursor.isNull(_cursorIndexOfSpareString8)) {
              _tmpSpareString8 = null;
            } else {
              _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            }
            final String _tmpSpareString9;
            if (_cursor.isNull(_cursorIndexOfSpareString9)) {
              _tmpSpareString9 = null;
            } else {
              _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            }
            final String _tmpSpareString10;
            if (_cursor.isNull(_cursorIndexOfSpareString10)) {
              _tmpSpareString10 = null;
            } else {
              _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            }
            // The argument order must stay the same as in the other three readers and in Repeat's
            // constructor.
            _item = new Repeat(_tmpRepeatId,_tmpRepeatContent,_tmpRepeatDate,_tmpRepeatTime,_tmpRepeatType,_tmpAllDay,_tmpRepeatWeek,_tmpRepeatDay,_tmpRepeatMonth,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, while _statement stays alive for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released to the pool when the Callable is garbage-collected, as in the month reader.
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows whose repeatType is 1, sorted by repeatTime and observed like the other
   * readers. The filter is a literal in the SQL, so the method takes no argument and binds
   * nothing.
   */
  @Override
  public LiveData<List<Repeat>> getEveryDayRepeatData() {
    final String _sql = "select * from Repeat where repeatType = 1 order by repeatTime";
    // Acquired with 0 arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Repeat"}, false, new Callable<List<Repeat>>() {
      @Override
      public List<Repeat> call() throws Exception {
        // Runs with no bindings. When no row has repeatType 1, the loop is skipped and an empty
        // list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column lookup as the other readers, even though repeatType is fixed by the WHERE
          // clause.
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfRepeatContent = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatContent");
          final int _cursorIndexOfRepeatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDate");
          final int _cursorIndexOfRepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTime");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfRepeatWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatWeek");
          final int _cursorIndexOfRepeatDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDay");
          final int _cursorIndexOfRepeatMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMonth");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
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
          final List<Repeat> _result = new ArrayList<Repeat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Repeat _item;
            final String _tmpRepeatId;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmpRepeatId = null;
            } else {
              _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            }
            final String _tmpRepeatContent;
            if (_cursor.isNull(_cursorIndexOfRepeatContent)) {
              _tmpRepeatContent = null;
            } else {
              _tmpRepeatContent = _cursor.getString(_cursorIndexOfRepeatContent);
            }
            final String _tmpRepeatDate;
            if (_cursor.isNull(_cursorIndexOfRepeatDate)) {
              _tmpRepeatDate = null;
            } else {
              _tmpRepeatDate = _cursor.getString(_cursorIndexOfRepeatDate);
            }
            final String _tmpRepeatTime;
            if (_cursor.isNull(_cursorIndexOfRepeatTime)) {
              _tmpRepeatTime = null;
            } else {
              _tmpRepeatTime = _cursor.getString(_cursorIndexOfRepeatTime);
            }
            final int _tmpRepeatType;
            // Read like any other column. In this query every returned row has repeatType equal to
            // 1, because of the WHERE clause.
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpRepeatWeek;
            _tmpRepeatWeek = _cursor.getInt(_cursorIndexOfRepeatWeek);
            final int _tmpRepeatDay;
            _tmpRepeatDay = _cursor.getInt(_cursorIndexOfRepeatDay);
            final int _tmpRepeatMonth;
            _tmpRepeatMonth = _cursor.getInt(_cursorIndexOfRepeatMonth);
            final String _tmpSong;
            if (_cursor.isNull(_cursorIndexOfSong)) {
              _tmpSong = null;
            } else {
              _tmpSong = _cursor.getString(_cursorIndexOfSong);
            }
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
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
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
            if (_cursor.isNull(_cursorIndexOfSpareString1)) {
              _tmpSpareString1 = null;
            } else {
              _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            }
            final String _tmpSpareString2;
            if (_cursor.isNull(_cursorIndexOfSpareString2)) {
              _tmpSpareString2 = null;
            } else {
              _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            }
            final String _tmpSpareString3;
            if (_cursor.isNull(_cursorIndexOfSpareString3)) {
              _tmpSpareString3 = null;
            } else {
              _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            }
            final String _tmpSpareString4;
            if (_cursor.isNull(_cursorIndexOfSpareString4)) {
              _tmpSpareString4 = null;
            } else {
              _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            }
            final String _tmpSpareString5;
            if (_cursor.isNull(_cursorIndexOfSpareString5)) {
              _tmpSpareString5 = null;
            } else {
              _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            }
            final String _tmpSpareString6;
            if (_cursor.isNull(_cursorIndexOfSpareString6)) {
              _tmpSpareString6 = null;
            } else {
              _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            }
            final String _tmpSpareString7;
            if (_cursor.isNull(_cursorIndexOfSpareString7)) {
              _tmpSpareString7 = null;
            } else {
              _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            }
            final String _tmpSpareString8;
            if (_cursor.isNull(_cursorIndexOfSpareString8)) {
              _tmpSpareString8 = null;
            } else {
              _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            }
            final String _tmpSpareString9;
            if (_cursor.isNull(_cursorIndexOfSpareString9)) {
              _tmpSpareString9 = null;
            } else {
              _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            }
            final String _tmpSpareString10;
            if (_cursor.isNull(_cursorIndexOfSpareString10)) {
              _tmpSpareString10 = null;
            } else {
              _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            }
            // Built in the same argument order as the other readers.
            _item = new Repeat(_tmpRepeatId,_tmpRepeatContent,_tmpRepeatDate,_tmpRepeatTime,_tmpRepeatType,_tmpAllDay,_tmpRepeatWeek,_tmpRepeatDay,_tmpRepeatMonth,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether or not the loop completes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Observes the rows whose repeatDay equals the argument, sorted by repeatTime, with the same
   * rerun on every change to Repeat.
   */
  @Override
  public LiveData<List<Repeat>> getDayRepeatData(final int day) {
    // Matching is exact equality, as in the week and month readers; a day argument of 0 matches
    // only rows stored with repeatDay 0.
    final String _sql = "select * from Repeat where repeatDay= ? order by repeatTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once. All reruns of this LiveData use this same day.
    _statement.bindLong(_argIndex, day);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Repeat"}, false, new Callable<List<Repeat>>() {
      @Override
      public List<Repeat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatId");
          final int _cursorIndexOfRepeatContent = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatContent");
          final int _cursorIndexOfRepeatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDate");
          final int _cursorIndexOfRepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTime");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfRepeatWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatWeek");
          final int _cursorIndexOfRepeatDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDay");
          final int _cursorIndexOfRepeatMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMonth");
          final int _cursorIndexOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "song");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfIsMonthEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthEnd");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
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
          // An empty result yields an empty list.
          final List<Repeat> _result = new ArrayList<Repeat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Repeat _item;
            final String _tmpRepeatId;
            if (_cursor.isNull(_cursorIndexOfRepeatId)) {
              _tmpRepeatId = null;
            } else {
              _tmpRepeatId = _cursor.getString(_cursorIndexOfRepeatId);
            }
            final String _tmpRepeatContent;
            if (_cursor.isNull(_cursorIndexOfRepeatContent)) {
              _tmpRepeatContent = null;
            } else {
              _tmpRepeatContent = _cursor.getString(_cursorIndexOfRepeatContent);
            }
            final String _tmpRepeatDate;
            if (_cursor.isNull(_cursorIndexOfRepeatDate)) {
              _tmpRepeatDate = null;
            } else {
              _tmpRepeatDate = _cursor.getString(_cursorIndexOfRepeatDate);
            }
            final String _tmpRepeatTime;
            if (_cursor.isNull(_cursorIndexOfRepeatTime)) {
              _tmpRepeatTime = null;
            } else {
              _tmpRepeatTime = _cursor.getString(_cursorIndexOfRepeatTime);
            }
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final boolean _tmpAllDay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp != 0;
            final int _tmpRepeatWeek;
            _tmpRepeatWeek = _cursor.getInt(_cursorIndexOfRepeatWeek);
            final int _tmpRepeatDay;
            // Read without a null test, like every integer column.
            _tmpRepeatDay = _cursor.getInt(_cursorIndexOfRepeatDay);
            final int _tmpRepeatMonth;
            _tmpRepeatMonth = _cursor.getInt(_cursorIndexOfRepeatMonth);
            final String _tmpSong;
            if (_cursor.isNull(_cursorIndexOfSong)) {
              _tmpSong = null;
            } else {
              _tmpSong = _cursor.getString(_cursorIndexOfSong);
            }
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
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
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
            if (_cursor.isNull(_cursorIndexOfSpareString1)) {
              _tmpSpareString1 = null;
            } else {
              _tmpSpareString1 = _cursor.getString(_cursorIndexOfSpareString1);
            }
            final String _tmpSpareString2;
            if (_cursor.isNull(_cursorIndexOfSpareString2)) {
              _tmpSpareString2 = null;
            } else {
              _tmpSpareString2 = _cursor.getString(_cursorIndexOfSpareString2);
            }
            final String _tmpSpareString3;
            if (_cursor.isNull(_cursorIndexOfSpareString3)) {
              _tmpSpareString3 = null;
            } else {
              _tmpSpareString3 = _cursor.getString(_cursorIndexOfSpareString3);
            }
            final String _tmpSpareString4;
            if (_cursor.isNull(_cursorIndexOfSpareString4)) {
              _tmpSpareString4 = null;
            } else {
              _tmpSpareString4 = _cursor.getString(_cursorIndexOfSpareString4);
            }
            final String _tmpSpareString5;
            if (_cursor.isNull(_cursorIndexOfSpareString5)) {
              _tmpSpareString5 = null;
            } else {
              _tmpSpareString5 = _cursor.getString(_cursorIndexOfSpareString5);
            }
            final String _tmpSpareString6;
            if (_cursor.isNull(_cursorIndexOfSpareString6)) {
              _tmpSpareString6 = null;
            } else {
              _tmpSpareString6 = _cursor.getString(_cursorIndexOfSpareString6);
            }
            final String _tmpSpareString7;
            if (_cursor.isNull(_cursorIndexOfSpareString7)) {
              _tmpSpareString7 = null;
            } else {
              _tmpSpareString7 = _cursor.getString(_cursorIndexOfSpareString7);
            }
            final String _tmpSpareString8;
            if (_cursor.isNull(_cursorIndexOfSpareString8)) {
              _tmpSpareString8 = null;
            } else {
              _tmpSpareString8 = _cursor.getString(_cursorIndexOfSpareString8);
            }
            final String _tmpSpareString9;
            if (_cursor.isNull(_cursorIndexOfSpareString9)) {
              _tmpSpareString9 = null;
            } else {
              _tmpSpareString9 = _cursor.getString(_cursorIndexOfSpareString9);
            }
            final String _tmpSpareString10;
            if (_cursor.isNull(_cursorIndexOfSpareString10)) {
              _tmpSpareString10 = null;
            } else {
              _tmpSpareString10 = _cursor.getString(_cursorIndexOfSpareString10);
            }
            // Same constructor argument order as the other three readers.
            _item = new Repeat(_tmpRepeatId,_tmpRepeatContent,_tmpRepeatDate,_tmpRepeatTime,_tmpRepeatType,_tmpAllDay,_tmpRepeatWeek,_tmpRepeatDay,_tmpRepeatMonth,_tmpSong,_tmpIsEnd,_tmpIsMonthEnd,_tmpIsImportant,_tmpCreateTime,_tmpUpdateTime,_tmpCompleteTime,_tmpSpare1,_tmpSpare2,_tmpSpare3,_tmpSpare4,_tmpSpare5,_tmpSpare6,_tmpSpare7,_tmpSpare8,_tmpSpare9,_tmpSpare10,_tmpSpareString1,_tmpSpareString2,_tmpSpareString3,_tmpSpareString4,_tmpSpareString5,_tmpSpareString6,_tmpSpareString7,_tmpSpareString8,_tmpSpareString9,_tmpSpareString10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, leaving _statement for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters: as the bind and read code shows, every field
   * maps straight to a string, an integer or a 1/0 column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
