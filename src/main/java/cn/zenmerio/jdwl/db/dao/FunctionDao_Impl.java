/*
 * Maps FunctionEntity rows to and from the FunctionEntity table for Kotlin suspend callers; each
 * method returns through CoroutinesRoom.execute with the caller's continuation. Writes run with
 * the in-transaction flag set and wrap their work in begin, set-successful and end, so a thrown
 * exception skips setTransactionSuccessful and endTransaction rolls the change back. Reads bind
 * their argument into a pooled RoomSQLiteQuery, run it with a cancellation signal, and copy each
 * cursor row into a new entity. All methods share the one RoomDatabase and the adapters and
 * statements built once in the constructor.
 */
package cn.zenmerio.jdwl.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zenmerio.jdwl.bean.db.FunctionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FunctionDao on the FunctionEntity table (the user's chosen function shortcuts): an
 * insert-or-replace adapter with a generated id, a delete adapter keyed by id, and shared delete
 * statements for the whole table and for one name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FunctionDao_Impl implements FunctionDao {
  // The database that every adapter, statement and query in this class runs on.
  private final RoomDatabase __db;

  // Builds the insert statement once and binds each entity's five columns into it.
  private final EntityInsertionAdapter<FunctionEntity> __insertionAdapterOfFunctionEntity;

  private final EntityDeletionOrUpdateAdapter<FunctionEntity> __deletionAdapterOfFunctionEntity;

  // Shared statements hand out one compiled statement per acquire; each acquire below is paired
  // with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public FunctionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-replace: an entity whose id is 0 is written as a new row (see the nullif comment),
    // while one with id 7 replaces the existing row with id 7, if there is one.
    this.__insertionAdapterOfFunctionEntity = new EntityInsertionAdapter<FunctionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id to a new shortcut.
        return "INSERT OR REPLACE INTO `FunctionEntity` (`name`,`resId`,`className`,`userId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      // Parameter numbers follow the column list in the query: name, resId, className, userId, id.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FunctionEntity entity) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getResId());
        if (entity.getClassName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClassName());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        // The int id is widened to long; the query maps 0 to NULL.
        statement.bindLong(5, entity.getId());
      }
    };
    // Deletes by id alone: the entity's other fields are not compared.
    this.__deletionAdapterOfFunctionEntity = new EntityDeletionOrUpdateAdapter<FunctionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FunctionEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FunctionEntity entity) {
        // Only the id is bound, so an entity whose id has no matching row deletes nothing and
        // raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    // Holds the statement that empties the whole table, for every user at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FunctionEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FunctionEntity WHERE name=?";
        return _query;
      }
    };
  }

  // A single insert still runs inside its own transaction, matching insertAll and delete.
  @Override
  public Object insert(final FunctionEntity logins,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFunctionEntity.insert(logins);
          // Marked successful only after the write returns; the commit happens in endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<FunctionEntity> entities,
      final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction: one failing row rolls back the others.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFunctionEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row with this entity's id has been deleted.
  @Override
  public Object delete(final FunctionEntity login,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which this method does not pass back to the
          // caller.
          __deletionAdapterOfFunctionEntity.handle(login);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row in the table, for every user.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the outer finally, so the
        // statement is returned even when execution or endTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the compiled statement for reuse by the next deleteAll.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row whose name equals the given one, for every user, not only the current one.
  @Override
  public Object deleteByName(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
        int _argIndex = 1;
        // A null name binds NULL, and in SQL the test name=NULL is never true, so
        // deleteByName(null) deletes no rows.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByName.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the rows whose userId equals the given one, in the order SQLite yields them, as no
  // ORDER BY is given.
  @Override
  public Object findAllByUser(final String userId,
      final Continuation<? super List<FunctionEntity>> continuation) {
    final String _sql = "SELECT * FROM FunctionEntity WHERE userId=?";
    // Acquired from a pool sized for one argument; it is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteByName, a null userId matches nothing and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FunctionEntity>>() {
      @Override
      @Nullable
      public List<FunctionEntity> call() throws Exception {
        // The query runs only when the callable executes, not when findAllByUser is called,
        // although the argument is bound before that.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; with no matching rows the result is an empty list, not null.
          final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FunctionEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpResId;
            // resId and id are read as ints; a NULL stored in these columns would come back as 0.
            _tmpResId = _cursor.getInt(_cursorIndexOfResId);
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // The constructor takes only the four data columns, so the id is set on the entity
            // afterwards.
            _item = new FunctionEntity(_tmpName,_tmpResId,_tmpClassName,_tmpUserId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Without this, the entity would keep its constructor's id, and a later delete by id
            // could not match the stored row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and query are always freed, including when a row conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row, for every user; the query binds no arguments, so its pooled statement is
  // acquired with a count of 0.
  @Override
  public Object getAll(final Continuation<? super List<FunctionEntity>> continuation) {
    final String _sql = "SELECT * FROM FunctionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FunctionEntity>>() {
      @Override
      @Nullable
      public List<FunctionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FunctionEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpResId;
            _tmpResId = _cursor.getInt(_cursorIndexOfResId);
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new FunctionEntity(_tmpName,_tmpResId,_tmpClassName,_tmpUserId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose name equals the given one, for every user; a null name returns an
  // empty list, because name=NULL never matches.
  @Override
  public Object findAllByName(final String name,
      final Continuation<? super List<FunctionEntity>> continuation) {
    final String _sql = "SELECT * FROM FunctionEntity WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound here, before the callable runs, as in findAllByUser.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FunctionEntity>>() {
      @Override
      @Nullable
      public List<FunctionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FunctionEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpResId;
            _tmpResId = _cursor.getInt(_cursorIndexOfResId);
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new FunctionEntity(_tmpName,_tmpResId,_tmpClassName,_tmpUserId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column is a plain string or int that needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
