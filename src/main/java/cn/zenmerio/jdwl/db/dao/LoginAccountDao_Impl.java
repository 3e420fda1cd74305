/*
 * Stores and lists login account names through two suspending calls handed to Room's coroutine
 * helper. insert writes one entity through the insertion adapter inside its own write transaction,
 * and getAll reads every row of the table into a new list of LoginAccountEntity. Both take a
 * Kotlin Continuation and return Object, which is how a Kotlin suspend function looks from Java.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zenmerio.jdwl.bean.db.LoginAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LoginAccountDao on the one-column LoginAccountEntity table, keyed by the account.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginAccountDao_Impl implements LoginAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginAccountEntity> __insertionAdapterOfLoginAccountEntity;

  public LoginAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginAccountEntity = new EntityInsertionAdapter<LoginAccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An account already stored is replaced by the same value, so inserting it twice keeps
        // one row.
        return "INSERT OR REPLACE INTO `LoginAccountEntity` (`account`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginAccountEntity entity) {
        // account has no null branch here, so an entity passed to insert must carry an account.
        statement.bindString(1, entity.getAccount());
      }
    };
  }

  @Override
  public Object insert(final LoginAccountEntity logins,
      final Continuation<? super Unit> continuation) {
    // true marks the call as transactional. setTransactionSuccessful runs only after insert
    // returns normally, so a throwing insert is rolled back by endTransaction in the finally
    // block.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginAccountEntity.insert(logins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<LoginAccountEntity>> continuation) {
    final String _sql = "SELECT * FROM LoginAccountEntity";
    // Pooled query with zero arguments. It is released in the finally block after the cursor
    // closes, on success or failure alike.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoginAccountEntity>>() {
      @Override
      @Nullable
      public List<LoginAccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException before any row is read if the result has no account
          // column.
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          // Presized to the row count, so an empty table gives an empty list, not null. There is
          // no ORDER BY, so the row order is not fixed.
          final List<LoginAccountEntity> _result = new ArrayList<LoginAccountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoginAccountEntity _item;
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item = new LoginAccountEntity(_tmpAccount);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // A single text column needs no type converter, so the list is empty.
    return Collections.emptyList();
  }
}
