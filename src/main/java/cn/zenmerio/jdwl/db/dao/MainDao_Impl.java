/*
 * Stores and loads six kinds of rows (MainTodayData, MainCompanyData, MainAqjcData,
 * MainWarningData, MainAreaData and MainOfficeData) in a Room database. Each insert is a suspend
 * call that runs an INSERT OR REPLACE adapter inside a transaction. Each single-row read binds one
 * argument, builds the entity from the first cursor row, or returns null when nothing matches. The
 * area and office tables can also be watched as a Flow that re-runs its query when Room reports
 * the table changed, and the area table can be emptied with a reusable DELETE statement. Pooled
 * queries and shared statements are released in finally blocks, except in the two flows, which
 * keep theirs until the callable is finalized.
 */
package cn.zenmerio.jdwl.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zenmerio.jdwl.bean.db.MainAqjcData;
import cn.zenmerio.jdwl.bean.db.MainAreaData;
import cn.zenmerio.jdwl.bean.db.MainCompanyData;
import cn.zenmerio.jdwl.bean.db.MainOfficeData;
import cn.zenmerio.jdwl.bean.db.MainTodayData;
import cn.zenmerio.jdwl.bean.db.MainWarningData;
import cn.zenmerio.jdwl.db.converter.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MainDao on top of one RoomDatabase. The adapters and the shared statement are built
 * once in the constructor and reused by every call, so the instance is meant to live as long as
 * its database. Every public method except getAllAreaData and getAllOfficeData is a suspend
 * function, seen here through its trailing Continuation parameter and Object return type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDao_Impl implements MainDao {
  // The database that every adapter, statement, query and transaction in this class goes through;
  // it is set once in the constructor.
  private final RoomDatabase __db;

  // Built here by the class itself, not supplied from outside. It is the only translator between
  // the office rows' List<String> fields and the single text columns that store them, and both the
  // insert adapter and the two office readers use this same instance.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // One insertion adapter per entity type. Each pairs a fixed SQL string with a bind method, and
  // the adapter compiles and reuses that statement across inserts.
  private final EntityInsertionAdapter<MainTodayData> __insertionAdapterOfMainTodayData;

  private final EntityInsertionAdapter<MainCompanyData> __insertionAdapterOfMainCompanyData;

  private final EntityInsertionAdapter<MainAqjcData> __insertionAdapterOfMainAqjcData;

  private final EntityInsertionAdapter<MainWarningData> __insertionAdapterOfMainWarningData;

  private final EntityInsertionAdapter<MainAreaData> __insertionAdapterOfMainAreaData;

  private final EntityInsertionAdapter<MainOfficeData> __insertionAdapterOfMainOfficeData;

  // Reusable compiled form of the DELETE used by deleteAllAreaData. Callers must pair acquire with
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAreaData;

  // Builds every adapter and the shared delete statement against the given database. No SQL runs
  // here; each createQuery string is compiled only when the adapter or statement is first used.
  public MainDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainTodayData = new EntityInsertionAdapter<MainTodayData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or
        // primary key replaces it instead of failing, so calling insertTodayData again with the
        // same key overwrites the stored values. The column order here fixes the bind positions 1
        // to 5 used below.
        return "INSERT OR REPLACE INTO `MainTodayData` (`updateTime`,`total`,`jdCount`,`wlCount`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainTodayData entity) {
        // Positions follow the column list above: updateTime is 1 and id is 5. Both are
        // primitives, so they are bound directly without a null check.
        statement.bindLong(1, entity.getUpdateTime());
        // total, jdCount and wlCount are nullable Strings. A null must be bound as SQL NULL
        // explicitly, because bindString does not take a null value. For example, an entity with
        // total null and jdCount "3" binds NULL at 2 and "3" at 3.
        if (entity.getTotal() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTotal());
        }
        if (entity.getJdCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJdCount());
        }
        if (entity.getWlCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWlCount());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfMainCompanyData = new EntityInsertionAdapter<MainCompanyData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eighteen columns and eighteen placeholders. The order of this list is the only link to
        // the bindLong indexes below, so a column added or moved here must be mirrored in bind,
        // and in getCompanyData's reader as well.
        return "INSERT OR REPLACE INTO `MainCompanyData` (`total`,`jdTotal`,`wlTotal`,`jdFgsCount`,`jdYybCount`,`jdFjzxCount`,`jdMdwdCount`,`jdCcjdCount`,`wlyqCount`,`wlZgsCount`,`wlddCount`,`wlxxCount`,`wlCcjdCount`,`personCount`,`carCount`,`kdgCount`,`ajjCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainCompanyData entity) {
        // Every MainCompanyData field is bound with bindLong and none is checked for null, so each
        // getter here yields a primitive number.
        statement.bindLong(1, entity.getTotal());
        statement.bindLong(2, entity.getJdTotal());
        statement.bindLong(3, entity.getWlTotal());
        statement.bindLong(4, entity.getJdFgsCount());
        statement.bindLong(5, entity.getJdYybCount());
        statement.bindLong(6, entity.getJdFjzxCount());
        statement.bindLong(7, entity.getJdMdwdCount());
        statement.bindLong(8, entity.getJdCcjdCount());
        statement.bindLong(9, entity.getWlyqCount());
        statement.bindLong(10, entity.getWlZgsCount());
        statement.bindLong(11, entity.getWlddCount());
        statement.bindLong(12, entity.getWlxxCount());
        statement.bindLong(13, entity.getWlCcjdCount());
        statement.bindLong(14, entity.getPersonCount());
        statement.bindLong(15, entity.getCarCount());
        statement.bindLong(16, entity.getKdgCount());
        statement.bindLong(17, entity.getAjjCount());
        // The id goes last, at position 18, matching its place at the end of the column list. On a
        // conflict, INSERT OR REPLACE replaces the whole row, not just the changed counts.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__insertionAdapterOfMainAqjcData = new EntityInsertionAdapter<MainAqjcData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same pattern as the other adapters: four counts at positions 1 to 4 and the id at 5, all
        // bound as longs.
        return "INSERT OR REPLACE INTO `MainAqjcData` (`policeCount`,`checkCompCount`,`dangerCount`,`dangerZhenggaiCount`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainAqjcData entity) {
        statement.bindLong(1, entity.getPoliceCount());
        statement.bindLong(2, entity.getCheckCompCount());
        statement.bindLong(3, entity.getDangerCount());
        statement.bindLong(4, entity.getDangerZhenggaiCount());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfMainWarningData = new EntityInsertionAdapter<MainWarningData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven numeric columns, with id last at 7. total is bound as a long here, and
        // getWarningData reads it back with getLong.
        return "INSERT OR REPLACE INTO `MainWarningData` (`total`,`todayCount`,`zzryCount`,`mgwzCount`,`bukongCount`,`beishenCount`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainWarningData entity) {
        statement.bindLong(1, entity.getTotal());
        statement.bindLong(2, entity.getTodayCount());
        statement.bindLong(3, entity.getZzryCount());
        statement.bindLong(4, entity.getMgwzCount());
        statement.bindLong(5, entity.getBukongCount());
        statement.bindLong(6, entity.getBeishenCount());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfMainAreaData = new EntityInsertionAdapter<MainAreaData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // MainAreaData is written without an id column. Which column decides whether INSERT OR
        // REPLACE overwrites an existing row is not shown in this class. Sixteen columns map to
        // the positions 1 to 16 bound below.
        return "INSERT OR REPLACE INTO `MainAreaData` (`areaName`,`compTotal`,`jdCompTotal`,`wlCompTotal`,`personTotal`,`kdgTotal`,`ajjTotal`,`aqjcZhenggaiCount`,`aqjcYundanCount`,`aqjcWangdianCount`,`aqjcRenyuanCount`,`aqjcTingyeCount`,`aqjcJingliCount`,`aqjcYinhuanCount`,`aqjcJianchaCount`,`aqjcFugaiRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainAreaData entity) {
        // areaName is the only nullable value at the start of this row. Null becomes SQL NULL, and
        // getAreaData can never find such a row again, because a LIKE against NULL is never true.
        if (entity.getAreaName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAreaName());
        }
        statement.bindLong(2, entity.getCompTotal());
        statement.bindLong(3, entity.getJdCompTotal());
        statement.bindLong(4, entity.getWlCompTotal());
        statement.bindLong(5, entity.getPersonTotal());
        statement.bindLong(6, entity.getKdgTotal());
        statement.bindLong(7, entity.getAjjTotal());
        statement.bindLong(8, entity.getAqjcZhenggaiCount());
        statement.bindLong(9, entity.getAqjcYundanCount());
        statement.bindLong(10, entity.getAqjcWangdianCount());
        statement.bindLong(11, entity.getAqjcRenyuanCount());
        statement.bindLong(12, entity.getAqjcTingyeCount());
        statement.bindLong(13, entity.getAqjcJingliCount());
        statement.bindLong(14, entity.getAqjcYinhuanCount());
        statement.bindLong(15, entity.getAqjcJianchaCount());
        // aqjcFugaiRate is kept as text, not a number, so it is bound with bindString, or as NULL
        // when absent. Both area readers read it back as a String.
        if (entity.getAqjcFugaiRate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAqjcFugaiRate());
        }
      }
    };
    this.__insertionAdapterOfMainOfficeData = new EntityInsertionAdapter<MainOfficeData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three columns: the office name plus two lists that are each flattened to one text value
        // by the converter before binding.
        return "INSERT OR REPLACE INTO `MainOfficeData` (`officeName`,`compTypeList`,`personTypeList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainOfficeData entity) {
        if (entity.getOfficeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOfficeName());
        }
        // fromStringList turns the entity's list into the text stored in compTypeList. A null
        // result is bound as SQL NULL, and the readers pass such a NULL back through toStringList.
        final String _tmp = __stringListConverter.fromStringList(entity.getCompTypeList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Same conversion for personTypeList, bound at position 3. It uses the shared converter
        // instance so that the write and read formats stay the same.
        final String _tmp_1 = __stringListConverter.fromStringList(entity.getPersonTypeList());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAreaData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row in MainAreaData, with no WHERE clause. It takes no arguments, so the
        // compiled statement can be shared between calls without rebinding.
        final String _query = "DELETE FROM MainAreaData";
        return _query;
      }
    };
  }

  // Writes one MainTodayData row as a suspend call. The Callable runs on a Room executor and the
  // caller resumes with Unit when the transaction ends. An exception from the insert propagates to
  // the caller.
  @Override
  public Object insertTodayData(final MainTodayData data,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the block as a transactional operation, on the
    // database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction around the single insert. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainTodayData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, whether the insert succeeded or threw. It commits only if
          // setTransactionSuccessful was reached, so every beginTransaction is closed even on
          // failure.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one MainCompanyData row through its adapter in its own transaction. It follows the same
  // commit-or-roll-back order as insertTodayData.
  @Override
  public Object insertCompanyData(final MainCompanyData data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainCompanyData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one MainAqjcData row, replacing any row it clashes with, inside a transaction that ends
  // in the finally block.
  @Override
  public Object insertAqjcData(final MainAqjcData data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainAqjcData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one MainWarningData row the same way. The Unit returned from the Callable is what the
  // suspending caller receives.
  @Override
  public Object insertWarningData(final MainWarningData data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainWarningData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces a single MainAreaData row; the parameter named entities holds one entity,
  // not a collection. To rebuild the whole area table, a caller would run deleteAllAreaData and
  // then one call here per row. Each call is a separate transaction, so the rows are not committed
  // together.
  @Override
  public Object insertOrUpdateAreaData(final MainAreaData entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainAreaData.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces one MainOfficeData row. Its two lists are flattened by the converter
  // inside the adapter's bind, within the transaction.
  @Override
  public Object insertOrUpdateOfficeData(final MainOfficeData entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainOfficeData.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties MainAreaData in a transaction, using the shared DELETE statement. Because MainAreaData
  // changes, any getAllAreaData flow being collected re-runs and emits an empty list.
  @Override
  public Object deleteAllAreaData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins. If the statement is in use elsewhere, acquire
        // hands out a new one rather than the shared instance.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAreaData.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is dropped and
          // callers get only Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the compiled statement goes back for reuse only once
          // the delete is committed or rolled back.
          __preparedStmtOfDeleteAllAreaData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads one MainTodayData row by id, or null if there is none. The query object is built and
  // bound on the calling side, and the cursor is read inside the Callable on a Room executor.
  @Override
  public Object getTodayData(final int id, final Continuation<? super MainTodayData> continuation) {
    // LIKE compares the text form of both sides, so the bound int 7 matches a row whose id is 7
    // but not 17 or 70, because the bound value has no % or _. LIMIT 1 keeps only the first
    // matching row.
    final String _sql = "SELECT * FROM MainTodayData WHERE id LIKE ? LIMIT 1";
    // Takes a query object from Room's pool, sized for one argument. It must be released exactly
    // once after the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int id at position 1, which is the single ? in the query. The int is widened to a
    // long for binding.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read run outside a transaction. The cancellation signal is
    // handed to CoroutinesRoom along with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainTodayData>() {
      @Override
      @Nullable
      public MainTodayData call() throws Exception {
        // Runs the bound query on the Room database with no cancellation signal attached, and
        // returns a cursor that must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the column order of SELECT * does not
          // matter. getColumnIndexOrThrow fails at once if a column is missing.
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfJdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdCount");
          final int _cursorIndexOfWlCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MainTodayData _result;
          // moveToFirst is false when no row matched, and then the method returns null rather than
          // throwing. The caller's MainTodayData result is therefore nullable.
          if (_cursor.moveToFirst()) {
            final long _tmpUpdateTime;
            // updateTime and id are primitive fields, so they are read without an isNull check.
            // The three String columns are checked first, so that a stored NULL comes back as a
            // Java null.
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            final String _tmpJdCount;
            if (_cursor.isNull(_cursorIndexOfJdCount)) {
              _tmpJdCount = null;
            } else {
              _tmpJdCount = _cursor.getString(_cursorIndexOfJdCount);
            }
            final String _tmpWlCount;
            if (_cursor.isNull(_cursorIndexOfWlCount)) {
              _tmpWlCount = null;
            } else {
              _tmpWlCount = _cursor.getString(_cursorIndexOfWlCount);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor arguments follow the entity's own parameter order (updateTime,
            // total, jdCount, wlCount, id), which happens to match the column order used by the
            // insert adapter.
            _result = new MainTodayData(_tmpUpdateTime,_tmpTotal,_tmpJdCount,_tmpWlCount,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor first and then returns the query to the pool. After release,
          // _statement must not be bound or run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads one MainCompanyData row by id in the same way as getTodayData. Because every column is
  // numeric, no isNull checks are needed, and null comes back only when no row matched.
  @Override
  public Object getCompanyData(final int id, final Continuation<? super MainCompanyData> continuation) {
    // Same id LIKE lookup as the other id readers. The int id matches only a row whose id has
    // exactly the same text form.
    final String _sql = "SELECT * FROM MainCompanyData WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainCompanyData>() {
      @Override
      @Nullable
      public MainCompanyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eighteen column lookups, one per constructor argument. A column renamed in the entity
          // would make the matching lookup throw here.
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfJdTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "jdTotal");
          final int _cursorIndexOfWlTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "wlTotal");
          final int _cursorIndexOfJdFgsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdFgsCount");
          final int _cursorIndexOfJdYybCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdYybCount");
          final int _cursorIndexOfJdFjzxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdFjzxCount");
          final int _cursorIndexOfJdMdwdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdMdwdCount");
          final int _cursorIndexOfJdCcjdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jdCcjdCount");
          final int _cursorIndexOfWlyqCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlyqCount");
          final int _cursorIndexOfWlZgsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlZgsCount");
          final int _cursorIndexOfWlddCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlddCount");
          final int _cursorIndexOfWlxxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlxxCount");
          final int _cursorIndexOfWlCcjdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wlCcjdCount");
          final int _cursorIndexOfPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "personCount");
          final int _cursorIndexOfCarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "carCount");
          final int _cursorIndexOfKdgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "kdgCount");
          final int _cursorIndexOfAjjCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ajjCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MainCompanyData _result;
          // Reads the first matching row column by column with getInt, in the order the
          // constructor below expects.
          if (_cursor.moveToFirst()) {
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpJdTotal;
            _tmpJdTotal = _cursor.getInt(_cursorIndexOfJdTotal);
            final int _tmpWlTotal;
            _tmpWlTotal = _cursor.getInt(_cursorIndexOfWlTotal);
            final int _tmpJdFgsCount;
            _tmpJdFgsCount = _cursor.getInt(_cursorIndexOfJdFgsCount);
            final int _tmpJdYybCount;
            _tmpJdYybCount = _cursor.getInt(_cursorIndexOfJdYybCount);
            final int _tmpJdFjzxCount;
            _tmpJdFjzxCount = _cursor.getInt(_cursorIndexOfJdFjzxCount);
            final int _tmpJdMdwdCount;
            _tmpJdMdwdCount = _cursor.getInt(_cursorIndexOfJdMdwdCount);
            final int _tmpJdCcjdCount;
            _tmpJdCcjdCount = _cursor.getInt(_cursorIndexOfJdCcjdCount);
            final int _tmpWlyqCount;
            _tmpWlyqCount = _cursor.getInt(_cursorIndexOfWlyqCount);
            final int _tmpWlZgsCount;
            _tmpWlZgsCount = _cursor.getInt(_cursorIndexOfWlZgsCount);
            final int _tmpWlddCount;
            _tmpWlddCount = _cursor.getInt(_cursorIndexOfWlddCount);
            final int _tmpWlxxCount;
            _tmpWlxxCount = _cursor.getInt(_cursorIndexOfWlxxCount);
            final int _tmpWlCcjdCount;
            _tmpWlCcjdCount = _cursor.getInt(_cursorIndexOfWlCcjdCount);
            final int _tmpPersonCount;
            _tmpPersonCount = _cursor.getInt(_cursorIndexOfPersonCount);
            final int _tmpCarCount;
            _tmpCarCount = _cursor.getInt(_cursorIndexOfCarCount);
            final int _tmpKdgCount;
            _tmpKdgCount = _cursor.getInt(_cursorIndexOfKdgCount);
            final int _tmpAjjCount;
            _tmpAjjCount = _cursor.getInt(_cursorIndexOfAjjCount);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Argument order must match the MainCompanyData constructor exactly. Since all of them
            // are ints, the compiler cannot catch two swapped columns.
            _result = new MainCompanyData(_tmpTotal,_tmpJdTotal,_tmpWlTotal,_tmpJdFgsCount,_tmpJdYybCount,_tmpJdFjzxCount,_tmpJdMdwdCount,_tmpJdCcjdCount,_tmpWlyqCount,_tmpWlZgsCount,_tmpWlddCount,_tmpWlxxCount,_tmpWlCcjdCount,_tmpPersonCount,_tmpCarCount,_tmpKdgCount,_tmpAjjCount,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed even if a getInt or the constructor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads one MainAqjcData row by id, or null. It has four counts and an id, all read with getInt.
  @Override
  public Object getAqjcData(final int id, final Continuation<? super MainAqjcData> continuation) {
    // An int bound against LIKE works by text comparison: the bound 3 matches id 3 only.
    final String _sql = "SELECT * FROM MainAqjcData WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainAqjcData>() {
      @Override
      @Nullable
      public MainAqjcData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoliceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "policeCount");
          final int _cursorIndexOfCheckCompCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCompCount");
          final int _cursorIndexOfDangerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerCount");
          final int _cursorIndexOfDangerZhenggaiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerZhenggaiCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MainAqjcData _result;
          // No row gives null. Otherwise the five values go straight into the constructor, in the
          // order policeCount, checkCompCount, dangerCount, dangerZhenggaiCount, id.
          if (_cursor.moveToFirst()) {
            final int _tmpPoliceCount;
            _tmpPoliceCount = _cursor.getInt(_cursorIndexOfPoliceCount);
            final int _tmpCheckCompCount;
            _tmpCheckCompCount = _cursor.getInt(_cursorIndexOfCheckCompCount);
            final int _tmpDangerCount;
            _tmpDangerCount = _cursor.getInt(_cursorIndexOfDangerCount);
            final int _tmpDangerZhenggaiCount;
            _tmpDangerZhenggaiCount = _cursor.getInt(_cursorIndexOfDangerZhenggaiCount);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new MainAqjcData(_tmpPoliceCount,_tmpCheckCompCount,_tmpDangerCount,_tmpDangerZhenggaiCount,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads one MainWarningData row by id, or null if none matches.
  @Override
  public Object getWarningData(final int id, final Continuation<? super MainWarningData> continuation) {
    final String _sql = "SELECT * FROM MainWarningData WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainWarningData>() {
      @Override
      @Nullable
      public MainWarningData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "todayCount");
          final int _cursorIndexOfZzryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zzryCount");
          final int _cursorIndexOfMgwzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mgwzCount");
          final int _cursorIndexOfBukongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bukongCount");
          final int _cursorIndexOfBeishenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beishenCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MainWarningData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpTotal;
            // total is read with getLong, matching its bindLong on write and the long parameter of
            // the MainWarningData constructor. The other six columns are ints.
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final int _tmpTodayCount;
            _tmpTodayCount = _cursor.getInt(_cursorIndexOfTodayCount);
            final int _tmpZzryCount;
            _tmpZzryCount = _cursor.getInt(_cursorIndexOfZzryCount);
            final int _tmpMgwzCount;
            _tmpMgwzCount = _cursor.getInt(_cursorIndexOfMgwzCount);
            final int _tmpBukongCount;
            _tmpBukongCount = _cursor.getInt(_cursorIndexOfBukongCount);
            final int _tmpBeishenCount;
            _tmpBeishenCount = _cursor.getInt(_cursorIndexOfBeishenCount);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Seven arguments in column order, with id last, mirroring the insert adapter's bind
            // positions.
            _result = new MainWarningData(_tmpTotal,_tmpTodayCount,_tmpZzryCount,_tmpMgwzCount,_tmpBukongCount,_tmpBeishenCount,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a cold Flow of every MainAreaData row. Each time it is collected, and again after any
  // write to MainAreaData, the query re-runs and a fresh list is emitted. It is not a suspend
  // call.
  @Override
  public Flow<List<MainAreaData>> getAllAreaData() {
    final String _sql = "SELECT * FROM MainAreaData";
    // Zero arguments. This one query object is reused by every re-run of the flow, which is why it
    // is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what to watch. Only changes to MainAreaData trigger a new emission, and
    // the false flag means each read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MainAreaData"}, new Callable<List<MainAreaData>>() {
      @Override
      @Nullable
      public List<MainAreaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "compTotal");
          final int _cursorIndexOfJdCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "jdCompTotal");
          final int _cursorIndexOfWlCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "wlCompTotal");
          final int _cursorIndexOfPersonTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "personTotal");
          final int _cursorIndexOfKdgTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "kdgTotal");
          final int _cursorIndexOfAjjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ajjTotal");
          final int _cursorIndexOfAqjcZhenggaiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcZhenggaiCount");
          final int _cursorIndexOfAqjcYundanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcYundanCount");
          final int _cursorIndexOfAqjcWangdianCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcWangdianCount");
          final int _cursorIndexOfAqjcRenyuanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcRenyuanCount");
          final int _cursorIndexOfAqjcTingyeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcTingyeCount");
          final int _cursorIndexOfAqjcJingliCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcJingliCount");
          final int _cursorIndexOfAqjcYinhuanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcYinhuanCount");
          final int _cursorIndexOfAqjcJianchaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcJianchaCount");
          final int _cursorIndexOfAqjcFugaiRate = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcFugaiRate");
          // The list is sized from the cursor's row count up front. An empty table gives an empty
          // list, not null.
          final List<MainAreaData> _result = new ArrayList<MainAreaData>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0, and
          // the loop stops when no row is left.
          while (_cursor.moveToNext()) {
            final MainAreaData _item;
            final String _tmpAreaName;
            // Both String columns, areaName and aqjcFugaiRate, are null-checked per row. The
            // fourteen int columns are read directly.
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final int _tmpCompTotal;
            _tmpCompTotal = _cursor.getInt(_cursorIndexOfCompTotal);
            final int _tmpJdCompTotal;
            _tmpJdCompTotal = _cursor.getInt(_cursorIndexOfJdCompTotal);
            final int _tmpWlCompTotal;
            _tmpWlCompTotal = _cursor.getInt(_cursorIndexOfWlCompTotal);
            final int _tmpPersonTotal;
            _tmpPersonTotal = _cursor.getInt(_cursorIndexOfPersonTotal);
            final int _tmpKdgTotal;
            _tmpKdgTotal = _cursor.getInt(_cursorIndexOfKdgTotal);
            final int _tmpAjjTotal;
            _tmpAjjTotal = _cursor.getInt(_cursorIndexOfAjjTotal);
            final int _tmpAqjcZhenggaiCount;
            _tmpAqjcZhenggaiCount = _cursor.getInt(_cursorIndexOfAqjcZhenggaiCount);
            final int _tmpAqjcYundanCount;
            _tmpAqjcYundanCount = _cursor.getInt(_cursorIndexOfAqjcYundanCount);
            final int _tmpAqjcWangdianCount;
            _tmpAqjcWangdianCount = _cursor.getInt(_cursorIndexOfAqjcWangdianCount);
            final int _tmpAqjcRenyuanCount;
            _tmpAqjcRenyuanCount = _cursor.getInt(_cursorIndexOfAqjcRenyuanCount);
            final int _tmpAqjcTingyeCount;
            _tmpAqjcTingyeCount = _cursor.getInt(_cursorIndexOfAqjcTingyeCount);
            final int _tmpAqjcJingliCount;
            _tmpAqjcJingliCount = _cursor.getInt(_cursorIndexOfAqjcJingliCount);
            final int _tmpAqjcYinhuanCount;
            _tmpAqjcYinhuanCount = _cursor.getInt(_cursorIndexOfAqjcYinhuanCount);
            final int _tmpAqjcJianchaCount;
            _tmpAqjcJianchaCount = _cursor.getInt(_cursorIndexOfAqjcJianchaCount);
            final String _tmpAqjcFugaiRate;
            if (_cursor.isNull(_cursorIndexOfAqjcFugaiRate)) {
              _tmpAqjcFugaiRate = null;
            } else {
              _tmpAqjcFugaiRate = _cursor.getString(_cursorIndexOfAqjcFugaiRate);
            }
            _item = new MainAreaData(_tmpAreaName,_tmpCompTotal,_tmpJdCompTotal,_tmpWlCompTotal,_tmpPersonTotal,_tmpKdgTotal,_tmpAjjTotal,_tmpAqjcZhenggaiCount,_tmpAqjcYundanCount,_tmpAqjcWangdianCount,_tmpAqjcRenyuanCount,_tmpAqjcTingyeCount,_tmpAqjcJingliCount,_tmpAqjcYinhuanCount,_tmpAqjcJianchaCount,_tmpAqjcFugaiRate);
            // One new MainAreaData per row, added in cursor order. No ORDER BY is used, so the row
            // order is whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay usable for the next re-run, so its
          // release waits for finalize.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool only when this Callable is garbage-collected, that
      // is, once the flow and its collectors no longer refer to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one MainAreaData row whose areaName matches, or null.
  @Override
  public Object getAreaData(final String areaName,
      final Continuation<? super MainAreaData> continuation) {
    // The bound name is treated as a LIKE pattern. SQLite's LIKE ignores ASCII letter case, and
    // any % or _ in the name acts as a wildcard. LIMIT 1 returns only the first of several
    // matches.
    final String _sql = "SELECT * FROM MainAreaData WHERE areaName LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null areaName binds SQL NULL, and a LIKE against NULL never matches, so the call then
    // always returns null.
    if (areaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainAreaData>() {
      @Override
      @Nullable
      public MainAreaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "compTotal");
          final int _cursorIndexOfJdCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "jdCompTotal");
          final int _cursorIndexOfWlCompTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "wlCompTotal");
          final int _cursorIndexOfPersonTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "personTotal");
          final int _cursorIndexOfKdgTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "kdgTotal");
          final int _cursorIndexOfAjjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ajjTotal");
          final int _cursorIndexOfAqjcZhenggaiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcZhenggaiCount");
          final int _cursorIndexOfAqjcYundanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcYundanCount");
          final int _cursorIndexOfAqjcWangdianCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcWangdianCount");
          final int _cursorIndexOfAqjcRenyuanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcRenyuanCount");
          final int _cursorIndexOfAqjcTingyeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcTingyeCount");
          final int _cursorIndexOfAqjcJingliCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcJingliCount");
          final int _cursorIndexOfAqjcYinhuanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcYinhuanCount");
          final int _cursorIndexOfAqjcJianchaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcJianchaCount");
          final int _cursorIndexOfAqjcFugaiRate = CursorUtil.getColumnIndexOrThrow(_cursor, "aqjcFugaiRate");
          final MainAreaData _result;
          // No match gives null. Otherwise one row is read with the same null handling as
          // getAllAreaData: String columns are checked and int columns are read directly.
          if (_cursor.moveToFirst()) {
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            final int _tmpCompTotal;
            _tmpCompTotal = _cursor.getInt(_cursorIndexOfCompTotal);
            final int _tmpJdCompTotal;
            _tmpJdCompTotal = _cursor.getInt(_cursorIndexOfJdCompTotal);
            final int _tmpWlCompTotal;
            _tmpWlCompTotal = _cursor.getInt(_cursorIndexOfWlCompTotal);
            final int _tmpPersonTotal;
            _tmpPersonTotal = _cursor.getInt(_cursorIndexOfPersonTotal);
            final int _tmpKdgTotal;
            _tmpKdgTotal = _cursor.getInt(_cursorIndexOfKdgTotal);
            final int _tmpAjjTotal;
            _tmpAjjTotal = _cursor.getInt(_cursorIndexOfAjjTotal);
            final int _tmpAqjcZhenggaiCount;
            _tmpAqjcZhenggaiCount = _cursor.getInt(_cursorIndexOfAqjcZhenggaiCount);
            final int _tmpAqjcYundanCount;
            _tmpAqjcYundanCount = _cursor.getInt(_cursorIndexOfAqjcYundanCount);
            final int _tmpAqjcWangdianCount;
            _tmpAqjcWangdianCount = _cursor.getInt(_cursorIndexOfAqjcWangdianCount);
            final int _tmpAqjcRenyuanCount;
            _tmpAqjcRenyuanCount = _cursor.getInt(_cursorIndexOfAqjcRenyuanCount);
            final int _tmpAqjcTingyeCount;
            _tmpAqjcTingyeCount = _cursor.getInt(_cursorIndexOfAqjcTingyeCount);
            final int _tmpAqjcJingliCount;
            _tmpAqjcJingliCount = _cursor.getInt(_cursorIndexOfAqjcJingliCount);
            final int _tmpAqjcYinhuanCount;
            _tmpAqjcYinhuanCount = _cursor.getInt(_cursorIndexOfAqjcYinhuanCount);
            final int _tmpAqjcJianchaCount;
            _tmpAqjcJianchaCount = _cursor.getInt(_cursorIndexOfAqjcJianchaCount);
            final String _tmpAqjcFugaiRate;
            if (_cursor.isNull(_cursorIndexOfAqjcFugaiRate)) {
              _tmpAqjcFugaiRate = null;
            } else {
              _tmpAqjcFugaiRate = _cursor.getString(_cursorIndexOfAqjcFugaiRate);
            }
            // Sixteen arguments in the same order as the insert adapter's columns.
            _result = new MainAreaData(_tmpAreaName,_tmpCompTotal,_tmpJdCompTotal,_tmpWlCompTotal,_tmpPersonTotal,_tmpKdgTotal,_tmpAjjTotal,_tmpAqjcZhenggaiCount,_tmpAqjcYundanCount,_tmpAqjcWangdianCount,_tmpAqjcRenyuanCount,_tmpAqjcTingyeCount,_tmpAqjcJingliCount,_tmpAqjcYinhuanCount,_tmpAqjcJianchaCount,_tmpAqjcFugaiRate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow of every MainOfficeData row. It re-queries whenever MainOfficeData changes, and each list
  // element's two lists are rebuilt through the converter.
  @Override
  public Flow<List<MainOfficeData>> getAllOfficeData() {
    final String _sql = "SELECT * FROM MainOfficeData";
    // A zero-argument query held for the flow's lifetime and released only in finalize, as in
    // getAllAreaData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MainOfficeData"}, new Callable<List<MainOfficeData>>() {
      @Override
      @Nullable
      public List<MainOfficeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
          final int _cursorIndexOfCompTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "compTypeList");
          final int _cursorIndexOfPersonTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "personTypeList");
          final List<MainOfficeData> _result = new ArrayList<MainOfficeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MainOfficeData _item;
            final String _tmpOfficeName;
            if (_cursor.isNull(_cursorIndexOfOfficeName)) {
              _tmpOfficeName = null;
            } else {
              _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
            }
            final List<String> _tmpCompTypeList;
            // The raw text column is read first, as a String or null, and then converted. This
            // keeps the list format decided only by the StringListConverter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompTypeList);
            }
            // toStringList turns the stored text back into the List<String> given to the
            // constructor. It is called with null when the column is NULL.
            _tmpCompTypeList = __stringListConverter.toStringList(_tmp);
            final List<String> _tmpPersonTypeList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonTypeList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonTypeList);
            }
            // personTypeList goes through the same converter instance, so both lists are parsed by
            // the same rules they were written with.
            _tmpPersonTypeList = __stringListConverter.toStringList(_tmp_1);
            _item = new MainOfficeData(_tmpOfficeName,_tmpCompTypeList,_tmpPersonTypeList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once this Callable is collected, as in getAllAreaData's
      // finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds one MainOfficeData by officeName, or null, with its two lists decoded by the shared
  // converter.
  @Override
  public Object getOfficeData(final String officeName,
      final Continuation<? super MainOfficeData> continuation) {
    // A LIKE match on officeName. The bound name is a pattern, case-insensitive for ASCII letters
    // and with % and _ acting as wildcards, and only the first match is returned.
    final String _sql = "SELECT * FROM MainOfficeData WHERE officeName LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null officeName binds SQL NULL, which no row can match under LIKE, so the result is null.
    if (officeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, officeName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainOfficeData>() {
      @Override
      @Nullable
      public MainOfficeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
          final int _cursorIndexOfCompTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "compTypeList");
          final int _cursorIndexOfPersonTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "personTypeList");
          final MainOfficeData _result;
          // An empty result gives null. Otherwise the name is read, and each list column is
          // null-checked and then passed through toStringList.
          if (_cursor.moveToFirst()) {
            final String _tmpOfficeName;
            if (_cursor.isNull(_cursorIndexOfOfficeName)) {
              _tmpOfficeName = null;
            } else {
              _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
            }
            final List<String> _tmpCompTypeList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompTypeList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompTypeList);
            }
            _tmpCompTypeList = __stringListConverter.toStringList(_tmp);
            final List<String> _tmpPersonTypeList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonTypeList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonTypeList);
            }
            _tmpPersonTypeList = __stringListConverter.toStringList(_tmp_1);
            _result = new MainOfficeData(_tmpOfficeName,_tmpCompTypeList,_tmpPersonTypeList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list. The one converter this class uses is created by its own field
  // initializer rather than supplied from outside, so none has to be provided when the DAO is
  // built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
