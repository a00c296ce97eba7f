/*
 * Defines the schema-version-1 Room database for the week planner, builds the SQLite open helper
 * that creates, checks and opens it, and hands out one cached DAO per table. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates the two tables, and on every open compares the
 * tables on disk with the expected column sets before callers can use them. Writes to Schedule and
 * Repeat are reported through the InvalidationTracker from createInvalidationTracker, whose setup
 * runs in onOpen. clearAllTables, the DAO getters and the type converter map all act on the helper
 * and database state that the base class keeps.
 */
package peltevex.weekplan;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the form room-compiler 2.4.2 generates; Room.databaseBuilder
 * loads it by name. Schema version 1: the tables `Schedule` and `Repeat` hold exactly the columns
 * ScheduleDao_Impl and RepeatDao_Impl bind and read, every one NOT NULL because every property of
 * Schedule and Repeat is a non-null Kotlin type (String as TEXT, Int and Boolean as INTEGER).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached ScheduleDao, built on first use by scheduleDao(). It is volatile so that the unlocked
  // null check there sees a fully built instance once another thread has stored it.
  private volatile ScheduleDao _scheduleDao;

  private volatile RepeatDao _repeatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which RoomOpenHelper compares with the stored version
    // to decide between create, migrate or open. The two identical strings passed after the
    // delegate must equal the hash written in createAllTables, or the stored identity check fails
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types, NOT NULL flags and primary key here must match _columnsSchedule
        // in onValidateSchema exactly. A column added in one place and not the other fails
        // validation on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`scheduleId` TEXT NOT NULL, `scheduleContent` TEXT NOT NULL, `scheduleDate` TEXT NOT NULL, `scheduleTime` TEXT NOT NULL, `scheduleType` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `scheduleWeek` INTEGER NOT NULL, `scheduleDay` INTEGER NOT NULL, `scheduleMonth` INTEGER NOT NULL, `scheduleYear` INTEGER NOT NULL, `song` TEXT NOT NULL, `isEnd` INTEGER NOT NULL, `isMonthEnd` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `repeatId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `spare1` INTEGER NOT NULL, `spare2` INTEGER NOT NULL, `spare3` INTEGER NOT NULL, `spare4` INTEGER NOT NULL, `spare5` INTEGER NOT NULL, `spare6` INTEGER NOT NULL, `spare7` INTEGER NOT NULL, `spare8` INTEGER NOT NULL, `spare9` INTEGER NOT NULL, `spare10` INTEGER NOT NULL, `spareString1` TEXT NOT NULL, `spareString2` TEXT NOT NULL, `spareString3` TEXT NOT NULL, `spareString4` TEXT NOT NULL, `spareString5` TEXT NOT NULL, `spareString6` TEXT NOT NULL, `spareString7` TEXT NOT NULL, `spareString8` TEXT NOT NULL, `spareString9` TEXT NOT NULL, `spareString10` TEXT NOT NULL, PRIMARY KEY(`scheduleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Repeat` (`repeatId` TEXT NOT NULL, `repeatContent` TEXT NOT NULL, `repeatDate` TEXT NOT NULL, `repeatTime` TEXT NOT NULL, `repeatType` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `repeatWeek` INTEGER NOT NULL, `repeatDay` INTEGER NOT NULL, `repeatMonth` INTEGER NOT NULL, `song` TEXT NOT NULL, `isEnd` INTEGER NOT NULL, `isMonthEnd` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `completeTime` TEXT NOT NULL, `spare1` INTEGER NOT NULL, `spare2` INTEGER NOT NULL, `spare3` INTEGER NOT NULL, `spare4` INTEGER NOT NULL, `spare5` INTEGER NOT NULL, `spare6` INTEGER NOT NULL, `spare7` INTEGER NOT NULL, `spare8` INTEGER NOT NULL, `spare9` INTEGER NOT NULL, `spare10` INTEGER NOT NULL, `spareString1` TEXT NOT NULL, `spareString2` TEXT NOT NULL, `spareString3` TEXT NOT NULL, `spareString4` TEXT NOT NULL, `spareString5` TEXT NOT NULL, `spareString6` TEXT NOT NULL, `spareString7` TEXT NOT NULL, `spareString8` TEXT NOT NULL, `spareString9` TEXT NOT NULL, `spareString10` TEXT NOT NULL, PRIMARY KEY(`repeatId`))");
        // Room's bookkeeping table. It holds one row with a fixed id, and INSERT OR REPLACE
        // overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02b32aa36b2ef561465b058d01c12083')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables. Runs for destructive migrations, after which
        // RoomOpenHelper recreates them through createAllTables, so all stored data is lost.
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `Repeat`");
        // mCallbacks is null when the builder was given no callbacks, hence the guard before the
        // indexed loop used by each hook here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database, so callbacks that seed rows find
        // both tables already present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised and before the callbacks
        // run, because both may issue statements through this RoomDatabase.
        mDatabase = _db;
        // Sets up the tracking that lets Room notify observers, such as LiveData queries, when
        // Schedule or Repeat rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before a migration. No FTS table is created
        // here, so onPostMigrate has nothing to restore and stays empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 39 is the number of Schedule columns. Each Column takes a name, an affinity,
        // notNull=true, a primary key position (1 for the key, 0 otherwise) and a null default
        // value.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(39);
        // Primary key position 1 marks scheduleId as the sole key column, matching PRIMARY
        // KEY(`scheduleId`) in createAllTables.
        _columnsSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleContent", new TableInfo.Column("scheduleContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleTime", new TableInfo.Column("scheduleTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleType", new TableInfo.Column("scheduleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleWeek", new TableInfo.Column("scheduleWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleDay", new TableInfo.Column("scheduleDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleMonth", new TableInfo.Column("scheduleMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleYear", new TableInfo.Column("scheduleYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("song", new TableInfo.Column("song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isMonthEnd", new TableInfo.Column("isMonthEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("completeTime", new TableInfo.Column("completeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // repeatId is stored on each Schedule row as plain TEXT. No foreign key is declared for
        // it, so the database does not enforce that it matches a Repeat row.
        _columnsSchedule.put("repeatId", new TableInfo.Column("repeatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare1", new TableInfo.Column("spare1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare2", new TableInfo.Column("spare2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare3", new TableInfo.Column("spare3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare4", new TableInfo.Column("spare4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare5", new TableInfo.Column("spare5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare6", new TableInfo.Column("spare6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare7", new TableInfo.Column("spare7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare8", new TableInfo.Column("spare8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare9", new TableInfo.Column("spare9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spare10", new TableInfo.Column("spare10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString1", new TableInfo.Column("spareString1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString2", new TableInfo.Column("spareString2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString3", new TableInfo.Column("spareString3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString4", new TableInfo.Column("spareString4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString5", new TableInfo.Column("spareString5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString6", new TableInfo.Column("spareString6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString7", new TableInfo.Column("spareString7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString8", new TableInfo.Column("spareString8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString9", new TableInfo.Column("spareString9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("spareString10", new TableInfo.Column("spareString10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table on disk must also have no foreign keys and no indices.
        // Adding an index in SQL only would make the equality check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        // Reads the live column, foreign key and index layout of the table from the database. For
        // a missing table the result has no columns, so it also compares unequal.
        final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
        // The check stops at the first mismatching table: Repeat is only checked once Schedule
        // matches.
        if (! _infoSchedule.equals(_existingSchedule)) {
          // RoomOpenHelper turns a false result into an exception carrying this text, which lists
          // the expected and found layouts side by side for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "Schedule(peltevex.weekplan.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        // Capacity 36 is the Repeat column count: the same sixteen core fields and twenty spare
        // fields as Schedule, minus scheduleYear and sort.
        final HashMap<String, TableInfo.Column> _columnsRepeat = new HashMap<String, TableInfo.Column>(36);
        // repeatId is the sole primary key column of Repeat, position 1, matching PRIMARY
        // KEY(`repeatId`) in createAllTables.
        _columnsRepeat.put("repeatId", new TableInfo.Column("repeatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatContent", new TableInfo.Column("repeatContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatDate", new TableInfo.Column("repeatDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatTime", new TableInfo.Column("repeatTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatType", new TableInfo.Column("repeatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatWeek", new TableInfo.Column("repeatWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatDay", new TableInfo.Column("repeatDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("repeatMonth", new TableInfo.Column("repeatMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("song", new TableInfo.Column("song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("isMonthEnd", new TableInfo.Column("isMonthEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("completeTime", new TableInfo.Column("completeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare1", new TableInfo.Column("spare1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare2", new TableInfo.Column("spare2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare3", new TableInfo.Column("spare3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare4", new TableInfo.Column("spare4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare5", new TableInfo.Column("spare5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare6", new TableInfo.Column("spare6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare7", new TableInfo.Column("spare7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare8", new TableInfo.Column("spare8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare9", new TableInfo.Column("spare9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spare10", new TableInfo.Column("spare10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString1", new TableInfo.Column("spareString1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString2", new TableInfo.Column("spareString2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString3", new TableInfo.Column("spareString3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString4", new TableInfo.Column("spareString4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString5", new TableInfo.Column("spareString5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString6", new TableInfo.Column("spareString6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString7", new TableInfo.Column("spareString7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString8", new TableInfo.Column("spareString8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString9", new TableInfo.Column("spareString9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeat.put("spareString10", new TableInfo.Column("spareString10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepeat = new TableInfo("Repeat", _columnsRepeat, _foreignKeysRepeat, _indicesRepeat);
        // Repeat is compared the same way as Schedule, against the live layout read from the
        // database.
        final TableInfo _existingRepeat = TableInfo.read(_db, "Repeat");
        if (! _infoRepeat.equals(_existingRepeat)) {
          return new RoomOpenHelper.ValidationResult(false, "Repeat(peltevex.weekplan.Repeat).\n"
                  + " Expected:\n" + _infoRepeat + "\n"
                  + " Found:\n" + _existingRepeat);
        }
        // Both tables matched, so the open proceeds; a null message is fine because it is only
        // read on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02b32aa36b2ef561465b058d01c12083", "02b32aa36b2ef561465b058d01c12083");
    // configuration carries the context and database name chosen in Room.databaseBuilder; the
    // RoomOpenHelper callback is what runs create, upgrade, validation and open on this database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from whatever SupportSQLiteOpenHelper factory the builder configured, so
    // the open behaviour depends on that factory and not on this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views to map, so only the two named tables are
    // observed. A table added later must also be listed here, or changes to it never reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Schedule","Repeat");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so the tables are emptied together or not at all. If
      // either statement throws, setTransactionSuccessful is skipped and endTransaction rolls both
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `Repeat`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, in finally, even if a delete failed. The checkpoint
      // writes the write-ahead log back into the main file, and the cursor it returns is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own transaction open, this
      // skips VACUUM rather than throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned instead of left as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room checks that
    // the builder supplied a converter for every class listed here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepeatDao.class, RepeatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: after the first call the volatile read returns the cached DAO
  // without locking. Inside the lock the null check is repeated so two racing threads still create
  // only one ScheduleDao_Impl.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          // Every call returns this same instance, and it is bound to this database, so all
          // callers share one DAO.
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Same lazy, locked, one-instance scheme as scheduleDao, for the Repeat table.
  @Override
  public RepeatDao repeatDao() {
    if (_repeatDao != null) {
      return _repeatDao;
    } else {
      synchronized(this) {
        if(_repeatDao == null) {
          // Built at most once per database, under the same lock as scheduleDao, so the two DAOs
          // never race each other's creation.
          _repeatDao = new RepeatDao_Impl(this);
        }
        return _repeatDao;
      }
    }
  }
}
