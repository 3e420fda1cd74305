/*
 * Stores and reads MapEntity rows through Room: a batch insert that overwrites clashing rows, a
 * delete of every row, a read of every row, and two filtered reads, one by a list of ztLx values
 * and one that also applies a ztName LIKE pattern. Each public method hands a Callable to
 * CoroutinesRoom.execute and resumes the passed Continuation with its result. Both writes run
 * inside a transaction on the shared RoomDatabase. The three reads map cursor rows to entities the
 * same way: five columns go to the constructor, then id is set afterwards.
 */
package cn.zenmerio.jdwl.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zenmerio.jdwl.bean.db.MapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDao_Impl implements MapDao {
  // Database that every query and transaction in this class runs against; it is set by the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it prepares the INSERT OR
  // REPLACE statement and binds one MapEntity at a time.
  private final EntityInsertionAdapter<MapEntity> __insertionAdapterOfMapEntity;

  // Reusable DELETE statement; each use must pair acquire with release so that later calls can
  // take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapEntity = new EntityInsertionAdapter<MapEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, and any other id is written as given. With
        // OR REPLACE, a row that clashes on a unique or primary key replaces the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `MapEntity` (`ztId`,`ztName`,`ztLx`,`ztWeidu`,`ztJindu`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MapEntity value) {
        // Null text fields bind as SQL NULL rather than being passed to bindString; positions 1 to
        // 3 follow the column order in createQuery.
        if (value.getZtId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getZtId());
        }
        if (value.getZtName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getZtName());
        }
        if (value.getZtLx() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getZtLx());
        }
        // The two doubles and id bind with no null check; id goes to placeholder 6, where nullif
        // applies.
        statement.bindDouble(4, value.getZtWeidu());
        statement.bindDouble(5, value.getZtJindu());
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MapEntity";
        return _query;
      }
    };
  }

  // Returns no type converters, because every column is read and bound directly as a String, a
  // double or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<MapEntity> list, Continuation<? super Unit> continuation) {
    // The true flag tells Room that the Callable runs in a transaction, so Room runs it in its
    // transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction wraps the whole list, so the batch is all-or-nothing: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list commits with nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; the affected-row count that this returns is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<MapEntity>> continuation) {
    // The query has no bind arguments, so it is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM MapEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing this signal to CoroutinesRoom.execute ties the work to the calling coroutine, so
    // cancelling that coroutine can signal cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapEntity>>() {
      @Override
      public List<MapEntity> call() throws Exception {
        // The cursor is read directly, without a copy. The try/finally closes it and releases the
        // pooled statement whether or not the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws at
          // once instead of misreading rows.
          final int _cursorIndexOfZtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ztId");
          final int _cursorIndexOfZtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ztName");
          final int _cursorIndexOfZtLx = CursorUtil.getColumnIndexOrThrow(_cursor, "ztLx");
          final int _cursorIndexOfZtWeidu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztWeidu");
          final int _cursorIndexOfZtJindu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztJindu");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized from the row count, so an empty table yields an empty list, never
          // null.
          final List<MapEntity> _result = new ArrayList<MapEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapEntity _item;
            final String _tmpZtId;
            // A NULL text value in the row becomes a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfZtId)) {
              _tmpZtId = null;
            } else {
              _tmpZtId = _cursor.getString(_cursorIndexOfZtId);
            }
            final String _tmpZtName;
            if (_cursor.isNull(_cursorIndexOfZtName)) {
              _tmpZtName = null;
            } else {
              _tmpZtName = _cursor.getString(_cursorIndexOfZtName);
            }
            final String _tmpZtLx;
            if (_cursor.isNull(_cursorIndexOfZtLx)) {
              _tmpZtLx = null;
            } else {
              _tmpZtLx = _cursor.getString(_cursorIndexOfZtLx);
            }
            final double _tmpZtWeidu;
            _tmpZtWeidu = _cursor.getDouble(_cursorIndexOfZtWeidu);
            final double _tmpZtJindu;
            _tmpZtJindu = _cursor.getDouble(_cursorIndexOfZtJindu);
            // The constructor takes only the five data columns, and id is set afterwards from its
            // own column, so a row stored with id 7 yields an entity whose getId returns 7.
            _item = new MapEntity(_tmpZtId,_tmpZtName,_tmpZtLx,_tmpZtWeidu,_tmpZtJindu);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's shared pool; _statement must not be used after
          // this.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findInType(final List<String> ztLxList,
      Continuation<? super List<MapEntity>> continuation) {
    // The IN list is sized at run time. For ztLxList ["a","b","c"] the SQL becomes IN (?,?,?),
    // with the values bound at positions 1 to 3. An empty list gives IN () with no arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MapEntity WHERE ztLx IN (");
    final int _inputSize = ztLxList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per list element and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so binding runs from 1 up to the list size.
    int _argIndex = 1;
    for (String _item : ztLxList) {
      // A null element binds NULL, and since ztLx IN (NULL) is never true in SQL, that element
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapEntity>>() {
      @Override
      public List<MapEntity> call() throws Exception {
        // Mapping is the same as in getAll. The pooled statement is released only in finally, so
        // its bound arguments stay alive until the query finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfZtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ztId");
          final int _cursorIndexOfZtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ztName");
          final int _cursorIndexOfZtLx = CursorUtil.getColumnIndexOrThrow(_cursor, "ztLx");
          final int _cursorIndexOfZtWeidu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztWeidu");
          final int _cursorIndexOfZtJindu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztJindu");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MapEntity> _result = new ArrayList<MapEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapEntity _item_1;
            final String _tmpZtId;
            if (_cursor.isNull(_cursorIndexOfZtId)) {
              _tmpZtId = null;
            } else {
              _tmpZtId = _cursor.getString(_cursorIndexOfZtId);
            }
            final String _tmpZtName;
            if (_cursor.isNull(_cursorIndexOfZtName)) {
              _tmpZtName = null;
            } else {
              _tmpZtName = _cursor.getString(_cursorIndexOfZtName);
            }
            final String _tmpZtLx;
            if (_cursor.isNull(_cursorIndexOfZtLx)) {
              _tmpZtLx = null;
            } else {
              _tmpZtLx = _cursor.getString(_cursorIndexOfZtLx);
            }
            final double _tmpZtWeidu;
            _tmpZtWeidu = _cursor.getDouble(_cursorIndexOfZtWeidu);
            final double _tmpZtJindu;
            _tmpZtJindu = _cursor.getDouble(_cursorIndexOfZtJindu);
            _item_1 = new MapEntity(_tmpZtId,_tmpZtName,_tmpZtLx,_tmpZtWeidu,_tmpZtJindu);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllByNameAndType(final String ztName, final List<String> ztLxList,
      Continuation<? super List<MapEntity>> continuation) {
    // The LIKE placeholder follows the IN list, so its position depends on the list size. With two
    // types the SQL ends IN (?,?) AND ztName LIKE ?, and ztName binds at position 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MapEntity WHERE ztLx IN (");
    final int _inputSize = ztLxList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ztName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // The count is the list elements plus the single ztName argument.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ztLxList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Resetting the index to 1 + size points just past the last list position. ztName is bound as
    // given, so any % or _ wildcards must already be part of it.
    _argIndex = 1 + _inputSize;
    // A null ztName binds NULL, and LIKE NULL matches no row.
    if (ztName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ztName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapEntity>>() {
      @Override
      public List<MapEntity> call() throws Exception {
        // Rows are mapped the same way as in getAll and findInType. Closing and releasing in
        // finally keeps the pooled query from leaking when an error occurs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfZtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ztId");
          final int _cursorIndexOfZtName = CursorUtil.getColumnIndexOrThrow(_cursor, "ztName");
          final int _cursorIndexOfZtLx = CursorUtil.getColumnIndexOrThrow(_cursor, "ztLx");
          final int _cursorIndexOfZtWeidu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztWeidu");
          final int _cursorIndexOfZtJindu = CursorUtil.getColumnIndexOrThrow(_cursor, "ztJindu");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MapEntity> _result = new ArrayList<MapEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapEntity _item_1;
            final String _tmpZtId;
            if (_cursor.isNull(_cursorIndexOfZtId)) {
              _tmpZtId = null;
            } else {
              _tmpZtId = _cursor.getString(_cursorIndexOfZtId);
            }
            final String _tmpZtName;
            if (_cursor.isNull(_cursorIndexOfZtName)) {
              _tmpZtName = null;
            } else {
              _tmpZtName = _cursor.getString(_cursorIndexOfZtName);
            }
            final String _tmpZtLx;
            if (_cursor.isNull(_cursorIndexOfZtLx)) {
              _tmpZtLx = null;
            } else {
              _tmpZtLx = _cursor.getString(_cursorIndexOfZtLx);
            }
            final double _tmpZtWeidu;
            _tmpZtWeidu = _cursor.getDouble(_cursorIndexOfZtWeidu);
            final double _tmpZtJindu;
            _tmpZtJindu = _cursor.getDouble(_cursorIndexOfZtJindu);
            _item_1 = new MapEntity(_tmpZtId,_tmpZtName,_tmpZtLx,_tmpZtWeidu,_tmpZtJindu);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
