/*
 * Persists LoginEntity rows and reads them back, mapping twenty columns in a fixed order that the
 * insert and update statements, their bind methods and both readers must share. The writes
 * (insert, update, delete by id and clear all) each run as a transactional call inside their own
 * transaction. The reads (getAll and findById) build entities from a cursor and turn the stored
 * permission text and the 0/1 flag back into a map and a Boolean. One MapConverter instance serves
 * every bind and read. The DAO instance methods each take a Continuation and return Object, the
 * form a Kotlin suspend function takes from Java.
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

import cn.zenmerio.jdwl.bean.db.LoginEntity;
import cn.zenmerio.jdwl.db.converter.MapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LoginDao on the LoginEntity table: an insert-or-replace adapter, delete and update
 * adapters keyed by id, and a shared statement that clears the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // The database that every adapter, shared statement and query here runs against. The constructor
  // ties each statement holder to it.
  private final RoomDatabase __db;

  // Prepares and binds the 20-column insert. The adapter reuses one compiled statement across
  // calls instead of preparing it again for each insert.
  private final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

  // permissionsMap is stored as the converter's JSON text.
  private final MapConverter __mapConverter = new MapConverter();

  // Deletes by id only. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<LoginEntity> __deletionAdapterOfLoginEntity;

  // Rewrites all 20 columns of the row whose id matches the entity's id. Fields left null in the
  // entity therefore overwrite the stored values with NULL.
  private final EntityDeletionOrUpdateAdapter<LoginEntity> __updateAdapterOfLoginEntity;

  // Holds the parameterless DELETE that empties the table. deleteAll acquires it and then releases
  // it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all four statement holders up front. None of them compiles SQL until a DAO method
  // acquires it.
  public LoginDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert and update adapters bind the same twenty values in the same order. A change to
    // one column's type or conversion must be made in both bind methods.
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This column order fixes the placeholder numbers that bind uses: id is 1, permissionsMap
        // 15, needChangePasswd 18 and loginTimestamp 20. Adding or moving a column means
        // renumbering both bind methods. With OR REPLACE, a new row that clashes with a stored one
        // on a unique key removes the stored row first. Inserting the same id again therefore
        // leaves one row holding only the new values.
        return "INSERT OR REPLACE INTO `LoginEntity` (`id`,`account`,`password`,`token`,`realName`,`compId`,`compName`,`compCode`,`compNature`,`type`,`compNo`,`dwCode`,`areaCode`,`jgLb`,`permissionsMap`,`jinghao`,`idcard`,`needChangePasswd`,`loginCount`,`loginTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginEntity entity) {
        // id is bound with no null branch, unlike the nullable text columns that follow, so an
        // entity passed here must carry an id.
        statement.bindString(1, entity.getId());
        // The text columns from account to jgLb bind NULL for a null field. An absent value is
        // therefore stored as SQL NULL, not as an empty string.
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getRealName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRealName());
        }
        if (entity.getCompId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCompId());
        }
        if (entity.getCompName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCompName());
        }
        if (entity.getCompCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompCode());
        }
        if (entity.getCompNature() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCompNature());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        if (entity.getCompNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCompNo());
        }
        if (entity.getDwCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDwCode());
        }
        if (entity.getAreaCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAreaCode());
        }
        if (entity.getJgLb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJgLb());
        }
        final String _tmp;
        // The map is turned into text only when it is present. A null map stays NULL instead of
        // becoming converter output, and the readers turn NULL back into a null map, not an empty
        // one.
        if (entity.getPermissionsMap() == null) {
          _tmp = null;
        } else {
          _tmp = __mapConverter.fromMap(entity.getPermissionsMap());
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        if (entity.getJinghao() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getJinghao());
        }
        if (entity.getIdcard() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIdcard());
        }
        // The nullable Boolean becomes NULL, 1 or 0: true gives 1, false gives 0 and null gives
        // NULL. All three states survive a round trip through the table.
        final Integer _tmp_1 = entity.getNeedChangePasswd() == null ? null : (entity.getNeedChangePasswd() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        // loginCount and loginTimestamp are primitives and are bound without a null branch.
        statement.bindLong(19, entity.getLoginCount());
        statement.bindLong(20, entity.getLoginTimestamp());
      }
    };
    this.__deletionAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `LoginEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception instead of
        // replacing a row. Because setTransactionSuccessful is then skipped, the change is rolled
        // back. SET id and WHERE id get the same value, so the key itself is never changed by this
        // update.
        return "UPDATE OR ABORT `LoginEntity` SET `id` = ?,`account` = ?,`password` = ?,`token` = ?,`realName` = ?,`compId` = ?,`compName` = ?,`compCode` = ?,`compNature` = ?,`type` = ?,`compNo` = ?,`dwCode` = ?,`areaCode` = ?,`jgLb` = ?,`permissionsMap` = ?,`jinghao` = ?,`idcard` = ?,`needChangePasswd` = ?,`loginCount` = ?,`loginTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginEntity entity) {
        // The SET values reuse the insert's numbering from 1 to 20, so this bind must stay in step
        // with the insert bind above.
        statement.bindString(1, entity.getId());
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getRealName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRealName());
        }
        if (entity.getCompId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCompId());
        }
        if (entity.getCompName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCompName());
        }
        if (entity.getCompCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompCode());
        }
        if (entity.getCompNature() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCompNature());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        if (entity.getCompNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCompNo());
        }
        if (entity.getDwCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDwCode());
        }
        if (entity.getAreaCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAreaCode());
        }
        if (entity.getJgLb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJgLb());
        }
        final String _tmp;
        if (entity.getPermissionsMap() == null) {
          _tmp = null;
        } else {
          _tmp = __mapConverter.fromMap(entity.getPermissionsMap());
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        if (entity.getJinghao() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getJinghao());
        }
        if (entity.getIdcard() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIdcard());
        }
        final Integer _tmp_1 = entity.getNeedChangePasswd() == null ? null : (entity.getNeedChangePasswd() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        statement.bindLong(19, entity.getLoginCount());
        statement.bindLong(20, entity.getLoginTimestamp());
        // The WHERE placeholder comes after the 20 SET values.
        statement.bindString(21, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause this removes every row. On an empty table it changes nothing.
        final String _query = "DELETE FROM LoginEntity";
        return _query;
      }
    };
  }

  // Returns Unit once the row is written. An exception thrown by the adapter reaches the caller's
  // coroutine.
  @Override
  public Object insert(final LoginEntity logins, final Continuation<? super Unit> continuation) {
    // true marks the call as transactional, so the helper runs it on Room's transaction executor,
    // which runs such calls one at a time.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after insert returns normally. If insert throws,
        // endTransaction in the finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginEntity.insert(logins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LoginEntity login, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE. Its count of removed rows is
          // discarded, so callers cannot tell whether a row existed.
          __deletionAdapterOfLoginEntity.handle(login);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LoginEntity login, final Continuation<? super Unit> continuation) {
    // Only a row whose id already exists is changed; an unknown id updates nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows returned by handle is dropped here, so the caller sees
          // success even when no row matched.
          __updateAdapterOfLoginEntity.handle(login);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Uses the same transactional flag as insert, so clearing the table is queued with the other
    // transactional writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally. It
        // goes back to the shared holder even when the transaction or the DELETE throws, which
        // lets the next deleteAll reuse the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is discarded. Clearing three rows and clearing none both
            // return Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<LoginEntity>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Callers should
    // not rely on insertion order.
    final String _sql = "SELECT * FROM LoginEntity";
    // Taken from Room's query pool with zero arguments and returned to it in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoginEntity>>() {
      @Override
      @Nullable
      public List<LoginEntity> call() throws Exception {
        // false tells DBUtil not to copy the cursor, so the rows are read straight from it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before the loop. A column missing from the result
          // throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfCompId = CursorUtil.getColumnIndexOrThrow(_cursor, "compId");
          final int _cursorIndexOfCompName = CursorUtil.getColumnIndexOrThrow(_cursor, "compName");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "compCode");
          final int _cursorIndexOfCompNature = CursorUtil.getColumnIndexOrThrow(_cursor, "compNature");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCompNo = CursorUtil.getColumnIndexOrThrow(_cursor, "compNo");
          final int _cursorIndexOfDwCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dwCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfJgLb = CursorUtil.getColumnIndexOrThrow(_cursor, "jgLb");
          final int _cursorIndexOfPermissionsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionsMap");
          final int _cursorIndexOfJinghao = CursorUtil.getColumnIndexOrThrow(_cursor, "jinghao");
          final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idcard");
          final int _cursorIndexOfNeedChangePasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "needChangePasswd");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
          final int _cursorIndexOfLoginTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTimestamp");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoginEntity _item;
            final String _tmpId;
            // id is read with no null check, matching the bind side, where id is bound as text
            // without a null branch.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAccount;
            // Each nullable text column is tested with isNull first, so a NULL column becomes a
            // null field in the entity.
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            final String _tmpCompId;
            if (_cursor.isNull(_cursorIndexOfCompId)) {
              _tmpCompId = null;
            } else {
              _tmpCompId = _cursor.getString(_cursorIndexOfCompId);
            }
            final String _tmpCompName;
            if (_cursor.isNull(_cursorIndexOfCompName)) {
              _tmpCompName = null;
            } else {
              _tmpCompName = _cursor.getString(_cursorIndexOfCompName);
            }
            final String _tmpCompCode;
            if (_cursor.isNull(_cursorIndexOfCompCode)) {
              _tmpCompCode = null;
            } else {
              _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            }
            final String _tmpCompNature;
            if (_cursor.isNull(_cursorIndexOfCompNature)) {
              _tmpCompNature = null;
            } else {
              _tmpCompNature = _cursor.getString(_cursorIndexOfCompNature);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCompNo;
            if (_cursor.isNull(_cursorIndexOfCompNo)) {
              _tmpCompNo = null;
            } else {
              _tmpCompNo = _cursor.getString(_cursorIndexOfCompNo);
            }
            final String _tmpDwCode;
            if (_cursor.isNull(_cursorIndexOfDwCode)) {
              _tmpDwCode = null;
            } else {
              _tmpDwCode = _cursor.getString(_cursorIndexOfDwCode);
            }
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpJgLb;
            if (_cursor.isNull(_cursorIndexOfJgLb)) {
              _tmpJgLb = null;
            } else {
              _tmpJgLb = _cursor.getString(_cursorIndexOfJgLb);
            }
            // permissionsMap is read in two steps. The raw column is first read as nullable text,
            // and then only non-null text is handed to toMap. Whatever toMap returns becomes the
            // entity's map.
            final Map<String, String> _tmpPermissionsMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPermissionsMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPermissionsMap);
            }
            if (_tmp == null) {
              _tmpPermissionsMap = null;
            } else {
              _tmpPermissionsMap = __mapConverter.toMap(_tmp);
            }
            final String _tmpJinghao;
            if (_cursor.isNull(_cursorIndexOfJinghao)) {
              _tmpJinghao = null;
            } else {
              _tmpJinghao = _cursor.getString(_cursorIndexOfJinghao);
            }
            final String _tmpIdcard;
            if (_cursor.isNull(_cursorIndexOfIdcard)) {
              _tmpIdcard = null;
            } else {
              _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            }
            final Boolean _tmpNeedChangePasswd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedChangePasswd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedChangePasswd);
            }
            // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
            // also give true. NULL stays null.
            _tmpNeedChangePasswd = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpLoginCount;
            // Read with no isNull test, since a primitive int field cannot hold null.
            _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            final long _tmpLoginTimestamp;
            // Read as long to match bindLong on write. Reading it with getInt would cut values
            // beyond the int range.
            _tmpLoginTimestamp = _cursor.getLong(_cursorIndexOfLoginTimestamp);
            // The constructor arguments follow the table's column order, twenty in all. Reordering
            // LoginEntity's constructor means reordering this call and the one in findById.
            _item = new LoginEntity(_tmpId,_tmpAccount,_tmpPassword,_tmpToken,_tmpRealName,_tmpCompId,_tmpCompName,_tmpCompCode,_tmpCompNature,_tmpType,_tmpCompNo,_tmpDwCode,_tmpAreaCode,_tmpJgLb,_tmpPermissionsMap,_tmpJinghao,_tmpIdcard,_tmpNeedChangePasswd,_tmpLoginCount,_tmpLoginTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both are returned even when a
          // column lookup or a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final String id, final Continuation<? super LoginEntity> continuation) {
    // LIKE, not =, decides the match. In SQLite it ignores ASCII letter case and treats % and _ as
    // wildcards, so an id of "ab_1" also matches a stored "abx1" and "AB_1". LIMIT 1 with no ORDER
    // BY means that when several ids match, which row comes back is not fixed.
    final String _sql = "SELECT * FROM LoginEntity WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. LIKE against NULL is never true, so no row is found and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginEntity>() {
      @Override
      @Nullable
      public LoginEntity call() throws Exception {
        // The query runs when the coroutine helper invokes call, after the id was already bound at
        // method entry.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfCompId = CursorUtil.getColumnIndexOrThrow(_cursor, "compId");
          final int _cursorIndexOfCompName = CursorUtil.getColumnIndexOrThrow(_cursor, "compName");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "compCode");
          final int _cursorIndexOfCompNature = CursorUtil.getColumnIndexOrThrow(_cursor, "compNature");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCompNo = CursorUtil.getColumnIndexOrThrow(_cursor, "compNo");
          final int _cursorIndexOfDwCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dwCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfJgLb = CursorUtil.getColumnIndexOrThrow(_cursor, "jgLb");
          final int _cursorIndexOfPermissionsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionsMap");
          final int _cursorIndexOfJinghao = CursorUtil.getColumnIndexOrThrow(_cursor, "jinghao");
          final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idcard");
          final int _cursorIndexOfNeedChangePasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "needChangePasswd");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
          final int _cursorIndexOfLoginTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTimestamp");
          // Holds either the single mapped row or null. The code below repeats getAll's per-column
          // null handling for one row.
          final LoginEntity _result;
          // First row only; no row gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            final String _tmpCompId;
            if (_cursor.isNull(_cursorIndexOfCompId)) {
              _tmpCompId = null;
            } else {
              _tmpCompId = _cursor.getString(_cursorIndexOfCompId);
            }
            final String _tmpCompName;
            if (_cursor.isNull(_cursorIndexOfCompName)) {
              _tmpCompName = null;
            } else {
              _tmpCompName = _cursor.getString(_cursorIndexOfCompName);
            }
            final String _tmpCompCode;
            if (_cursor.isNull(_cursorIndexOfCompCode)) {
              _tmpCompCode = null;
            } else {
              _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            }
            final String _tmpCompNature;
            if (_cursor.isNull(_cursorIndexOfCompNature)) {
              _tmpCompNature = null;
            } else {
              _tmpCompNature = _cursor.getString(_cursorIndexOfCompNature);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCompNo;
            if (_cursor.isNull(_cursorIndexOfCompNo)) {
              _tmpCompNo = null;
            } else {
              _tmpCompNo = _cursor.getString(_cursorIndexOfCompNo);
            }
            final String _tmpDwCode;
            if (_cursor.isNull(_cursorIndexOfDwCode)) {
              _tmpDwCode = null;
            } else {
              _tmpDwCode = _cursor.getString(_cursorIndexOfDwCode);
            }
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final String _tmpJgLb;
            if (_cursor.isNull(_cursorIndexOfJgLb)) {
              _tmpJgLb = null;
            } else {
              _tmpJgLb = _cursor.getString(_cursorIndexOfJgLb);
            }
            final Map<String, String> _tmpPermissionsMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPermissionsMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPermissionsMap);
            }
            if (_tmp == null) {
              _tmpPermissionsMap = null;
            } else {
              _tmpPermissionsMap = __mapConverter.toMap(_tmp);
            }
            final String _tmpJinghao;
            if (_cursor.isNull(_cursorIndexOfJinghao)) {
              _tmpJinghao = null;
            } else {
              _tmpJinghao = _cursor.getString(_cursorIndexOfJinghao);
            }
            final String _tmpIdcard;
            if (_cursor.isNull(_cursorIndexOfIdcard)) {
              _tmpIdcard = null;
            } else {
              _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            }
            final Boolean _tmpNeedChangePasswd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedChangePasswd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedChangePasswd);
            }
            _tmpNeedChangePasswd = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpLoginCount;
            _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            final long _tmpLoginTimestamp;
            _tmpLoginTimestamp = _cursor.getLong(_cursorIndexOfLoginTimestamp);
            // Uses the same twenty-argument order as getAll, so both constructor calls must change
            // together.
            _result = new LoginEntity(_tmpId,_tmpAccount,_tmpPassword,_tmpToken,_tmpRealName,_tmpCompId,_tmpCompName,_tmpCompCode,_tmpCompNature,_tmpType,_tmpCompNo,_tmpDwCode,_tmpAreaCode,_tmpJgLb,_tmpPermissionsMap,_tmpJinghao,_tmpIdcard,_tmpNeedChangePasswd,_tmpLoginCount,_tmpLoginTimestamp);
          } else {
            // With no matching row the coroutine resumes with null, so callers must handle a null
            // entity.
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

  // MapConverter is created by this class itself, so the database need not supply any converter
  // and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
