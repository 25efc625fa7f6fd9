/*
 * Room implementation of the purchase DAO over purchases_table, whose rows carry skuID,
 * timeOfPurchase and purchaseState. The constructor builds, against the same database, one
 * insertion adapter for writes and two shared delete statements. Each write runs in its own
 * transaction, which is marked successful only if the statement completes. Reads select rows by
 * purchaseState, either as LiveData that re-runs when the table changes or as a list read on the
 * calling thread.
 */
package db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings("unchecked")
public final class PurchaseDao_Impl implements PurchaseDao {
  /**
   * Database that every statement and query here runs against; the adapter and shared statements
   * below are bound to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseObject> __insertionAdapterOfPurchaseObject;

  /**
   * Compiled statement reused across calls; each acquire must be paired with a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePurchaseWithSku;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseObject = new EntityInsertionAdapter<PurchaseObject>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a key or unique
        // column replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `purchases_table` (`skuID`,`timeOfPurchase`,`purchaseState`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseObject value) {
        // A null sku is bound as SQL NULL; time and state are primitives and are always bound as
        // integers.
        if (value.getSkuID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkuID());
        }
        stmt.bindLong(2, value.getTimeOfPurchase());
        stmt.bindLong(3, value.getPurchaseState());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchases_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePurchaseWithSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchases_table WHERE skuID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PurchaseObject word) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert is wrapped in a transaction; endTransaction in finally commits only if
      // setTransactionSuccessful was reached, otherwise it rolls back.
      __insertionAdapterOfPurchaseObject.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays held for the whole transaction.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deletePurchaseWithSku(final String skuToDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchaseWithSku.acquire();
    // A null sku binds NULL, and because = never matches NULL in SQL, no row is deleted in that
    // case.
    if (skuToDelete == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, skuToDelete);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePurchaseWithSku.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PurchaseObject>> getAllPurchasedItems(final int purchasedState) {
    final String _sql = "SELECT * FROM  purchases_table WHERE purchaseState = ?";
    // The placeholder count 1 matches the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, purchasedState);
    // The callable runs again each time the invalidation tracker reports a change to
    // purchases_table, so observers get a fresh list after every insert or delete; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"purchases_table"}, false, new Callable<List<PurchaseObject>>() {
      @Override
      public List<PurchaseObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfSkuID = CursorUtil.getColumnIndexOrThrow(_cursor, "skuID");
          final int _cursorIndexOfTimeOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfPurchase");
          final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
          // Presized to the row count; no matching rows give an empty list, not null.
          final List<PurchaseObject> _result = new ArrayList<PurchaseObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchaseObject _item;
            final String _tmpSkuID;
            if (_cursor.isNull(_cursorIndexOfSkuID)) {
              _tmpSkuID = null;
            } else {
              _tmpSkuID = _cursor.getString(_cursorIndexOfSkuID);
            }
            final long _tmpTimeOfPurchase;
            _tmpTimeOfPurchase = _cursor.getLong(_cursorIndexOfTimeOfPurchase);
            final int _tmpPurchaseState;
            _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
            _item = new PurchaseObject(_tmpSkuID,_tmpTimeOfPurchase,_tmpPurchaseState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and reused for every rerun of the query, so it is released
        // only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<PurchaseObject> getAllPendingItems(final int pendingState) {
    // Same SQL as the LiveData query; only the bound state differs, so passing 2 returns the rows
    // whose purchaseState is 2.
    final String _sql = "SELECT * FROM  purchases_table WHERE purchaseState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pendingState);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and the list is complete when the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSkuID = CursorUtil.getColumnIndexOrThrow(_cursor, "skuID");
      final int _cursorIndexOfTimeOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfPurchase");
      final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
      final List<PurchaseObject> _result = new ArrayList<PurchaseObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseObject _item;
        final String _tmpSkuID;
        if (_cursor.isNull(_cursorIndexOfSkuID)) {
          _tmpSkuID = null;
        } else {
          _tmpSkuID = _cursor.getString(_cursorIndexOfSkuID);
        }
        final long _tmpTimeOfPurchase;
        _tmpTimeOfPurchase = _cursor.getLong(_cursorIndexOfTimeOfPurchase);
        final int _tmpPurchaseState;
        _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
        _item = new PurchaseObject(_tmpSkuID,_tmpTimeOfPurchase,_tmpPurchaseState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, the statement is released right after the single read,
      // together with the cursor.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String, long or int.
    return Collections.emptyList();
  }
}
