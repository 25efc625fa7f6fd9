/*
 * Stores and reads ringtone categories, their per-language names, ringtones, favorites, category
 * lock states and played-ringtone marks through fixed SQL. The constructor prepares one insert,
 * delete or shared statement object per write. Each write method runs its statement inside a
 * transaction through CoroutinesRoom, so a failing row undoes the whole call. Reads that return
 * CategoryFullData or RingtoneFullData run the main query, collect the distinct keys, load related
 * rows with batched IN queries and pair them in memory, all inside one transaction. Methods that
 * write lock_type 0, 1 or 2 share that column with getFirstCatIDForUnlockingOnVideo and
 * getCategoryLockType.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landetor.core.dynamic_features.ringtones.database.entity.Category;
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState;
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName;
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone;
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone;
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites;
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData;
import com.landetor.core.dynamic_features.ringtones.database.relations.RTCategoryWithName;
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RingtonesDAO. Relations are filled with one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtonesDAO_Impl implements RingtonesDAO {
  // The single database that every adapter, shared statement and query here binds to. Each write
  // and each multi-query read opens its transaction on it, so they are serialized against one
  // another.
  private final RoomDatabase __db;

  // Inserts use OR ABORT, so a row that hits a uniqueness constraint raises an exception instead
  // of being skipped or replaced. insertAllCategories relies on this to fail the whole batch.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<CategoryName> __insertionAdapterOfCategoryName;

  private final EntityInsertionAdapter<Ringtone> __insertionAdapterOfRingtone;

  // The three DELETE statements are acquired per call and released afterwards. This lets one
  // compiled statement serve repeated clears instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingtones;

  // Unlike the category and ringtone inserts, favorite, lock-state and played-ringtone inserts use
  // OR REPLACE. A row that conflicts on a uniqueness constraint is overwritten rather than
  // aborting the call.
  private final EntityInsertionAdapter<RingtoneFavorites> __insertionAdapterOfRingtoneFavorites_1;

  // Deletes by ringtoneId alone, so the favorite flag of the object passed to
  // deleteFavoriteRingtone plays no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<RingtoneFavorites> __deletionAdapterOfRingtoneFavorites;

  private final EntityInsertionAdapter<CategoryLockState> __insertionAdapterOfCategoryLockState_1;

  // Deletes lock-state rows by category_ID alone; the isLocked value of the passed object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<CategoryLockState> __deletionAdapterOfCategoryLockState;

  private final EntityInsertionAdapter<PlayedRingtone> __insertionAdapterOfPlayedRingtone_1;

  // Holds the bulk UPDATE that moves every lock_type 1 category to 2; it takes no arguments, so
  // one shared statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfSetPremiumCatsCatsAsRewarded;

  // Only supplies SQL text and bind routines to each adapter. Room compiles each statement lazily
  // on its first acquire, so building the DAO touches no table.
  public RingtonesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list in order, and bind below must fill positions
        // 1 to 6 in that same order.
        return "INSERT OR ABORT INTO `category_table` (`cat_ID`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Nullable String fields bind NULL explicitly because bindString does not accept null. The
        // int fields (lock_type, number_of_ringtones, sorting_order) always bind a number, so
        // those columns never receive NULL from here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_url());
        }
        stmt.bindLong(3, value.getLock_type());
        stmt.bindLong(4, value.getNumber_of_ringtones());
        if (value.getCategory_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_color());
        }
        stmt.bindLong(6, value.getSorting_order());
      }
    };
    this.__insertionAdapterOfCategoryName = new EntityInsertionAdapter<CategoryName>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an id of 0 and a null id store the same
        // thing. For example, id 0 gives nullif(0, 0) = NULL, while id 7 gives 7.
        return "INSERT OR ABORT INTO `category_names` (`language`,`category_ID`,`catName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryName value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        // getId() is an Integer, so both the null branch and a value of 0 end up as NULL in the
        // row once nullif in the SQL is applied.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__insertionAdapterOfRingtone = new EntityInsertionAdapter<Ringtone>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order. Only sorting_order is a primitive and always bound
        // as a number; every other field may be NULL.
        return "INSERT OR ABORT INTO `ringtone_table` (`id`,`categoryID`,`name`,`ringtone_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`duration`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ringtone value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRingtone_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRingtone_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url());
        }
        if (value.getLicence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicence());
        }
        if (value.getLicence_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicence_url());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthor());
        }
        if (value.getAuthor_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor_url());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // sorting_order is read back as a primitive by __readRingtoneFullData and drives every
        // ORDER BY on ringtone_table.
        stmt.bindLong(11, value.getSorting_order());
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category_table row. category_names, category_lock_state and ringtone_table
        // are separate tables and keep their rows, so callers clear those with their own methods.
        final String _query = "DELETE FROM category_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes names in every language at once; there is no per-language delete here.
        final String _query = "DELETE FROM category_names";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRingtones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ringtone_table";
        return _query;
      }
    };
    this.__insertionAdapterOfRingtoneFavorites_1 = new EntityInsertionAdapter<RingtoneFavorites>(__db) {
      @Override
      public String createQuery() {
        // ringtoneId plus a nullable favorite flag. With OR REPLACE, inserting the same ringtoneId
        // again overwrites the stored flag when ringtoneId is under a uniqueness constraint.
        return "INSERT OR REPLACE INTO `ringtone_favorite_table` (`ringtoneId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtoneFavorites value) {
        if (value.getRingtoneId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRingtoneId());
        }
        // The Boolean is stored as an integer with three states: null becomes NULL, true becomes 1
        // and false becomes 0. __fetchRelationshipRingtoneFavoriteTableAsRingtoneFavorites maps
        // these back.
        final Integer _tmp_1 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRingtoneFavorites = new EntityDeletionOrUpdateAdapter<RingtoneFavorites>(__db) {
      @Override
      public String createQuery() {
        // Matches on ringtoneId only, so deleting with favorite set to false still removes the
        // row.
        return "DELETE FROM `ringtone_favorite_table` WHERE `ringtoneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtoneFavorites value) {
        if (value.getRingtoneId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRingtoneId());
        }
      }
    };
    this.__insertionAdapterOfCategoryLockState_1 = new EntityInsertionAdapter<CategoryLockState>(__db) {
      @Override
      public String createQuery() {
        // Writes one row per category_ID. OR REPLACE lets a repeated insert for the same category
        // overwrite the isLocked value when category_ID is under a uniqueness constraint.
        return "INSERT OR REPLACE INTO `category_lock_state` (`category_ID`,`isLocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryLockState value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        // isLocked is a primitive boolean, so this column is always written as 1 or 0, never NULL.
        final int _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
      }
    };
    this.__deletionAdapterOfCategoryLockState = new EntityDeletionOrUpdateAdapter<CategoryLockState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category_lock_state` WHERE `category_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryLockState value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__insertionAdapterOfPlayedRingtone_1 = new EntityInsertionAdapter<PlayedRingtone>(__db) {
      @Override
      public String createQuery() {
        // played_ringtones has only the ringtoneId column, so the presence of a row is the whole
        // record that wasRingtonePlayed checks.
        return "INSERT OR REPLACE INTO `played_ringtones` (`ringtoneId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayedRingtone value) {
        if (value.getRingtoneId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRingtoneId());
        }
      }
    };
    this.__preparedStmtOfSetPremiumCatsCatsAsRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows currently at 1 change; rows at 0 or 2 keep their value. Afterwards those rows
        // match the lock_type = 2 filter in getFirstCatIDForUnlockingOnVideo.
        final String _query = "UPDATE category_table SET lock_type = 2 WHERE lock_type = 1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If OR ABORT raises on a conflicting row,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row already inserted
  // from the list. An empty list commits with no change. The Object result is what the suspend
  // caller receives through the Continuation.
  @Override
  public Object insertAllCategories(final ArrayList<Category> listOfCategories, final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on the database's transaction dispatcher
    // rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategory.insert(listOfCategories);
          // Marking success is what lets endTransaction commit. An exception from insert skips
          // this line, and the finally block then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same all-or-nothing batch as insertAllCategories, for category_names. Each name gets its id
  // from the nullif rule in the adapter SQL.
  @Override
  public Object insertAllCategoryNames(final ArrayList<CategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryName.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same all-or-nothing batch for ringtone_table. One conflicting ringtone makes the whole list
  // roll back.
  @Override
  public Object insertAllRingtones(final ArrayList<Ringtone> listOfRingtones, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRingtone.insert(listOfRingtones);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties category_table in one statement. The rows in category_names and category_lock_state
  // that refer to those IDs stay until deleted separately.
  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the finally block, so the shared
        // statement goes back for reuse even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is never returned while its
          // transaction is still open.
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties category_names for all languages. Until names are re-inserted, getAllCategories and
  // the other name-driven reads return empty lists.
  @Override
  public Object deleteAllCategoryNames(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryNames.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategoryNames.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties ringtone_table. Favorites and played marks keyed by ringtone ID remain, but
  // getFavorites returns nothing for them because its rows come from ringtone_table.
  @Override
  public Object deleteAllRingtones(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingtones.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRingtones.release(_stmt);
        }
      }
    }, continuation);
  }

  // Fills in place a map whose keys are category IDs and whose values start as null. Each key gets
  // its category_table row; a key with no matching row keeps null. __readCategoryFullData calls it
  // with every distinct category_ID from its cursor.
  private void __fetchRelationshipCategoryTableAsCategory(final ArrayMap<String, Category> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set issues no query, so the method never has to build an IN list with zero
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // SQLite caps the number of bound parameters per statement, so oversized key sets are split
      // into chunks of at most MAX_BIND_PARAMETER_CNT, and each chunk goes through a recursive
      // call. With a cap of 999, 2100 keys would go as 999, 999 and 102.
      ArrayMap<String, Category> _tmpInnerMap = new ArrayMap<String, Category>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Each key is copied by position with a null value, so every chunk is a fresh map that the
        // recursive call can fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryTableAsCategory(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map. The keys are identical,
          // so only null values get replaced.
          _map.putAll((Map<String, Category>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Category>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the cap, because the loop already sent every key.
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryTableAsCategory(_tmpInnerMap);
        _map.putAll((Map<String, Category>) _tmpInnerMap);
      }
      // Returns here because every chunk has already been filled. Falling through would build one
      // query with more placeholders than the cap.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cat_ID`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order` FROM `category_table` WHERE `cat_ID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at index 1. The order is irrelevant to IN, but the
    // count must equal _argCount.
    for (String _item : __mapKeySet) {
      // __readCategoryFullData only adds non-null category IDs, so calls from there never reach
      // the NULL branch.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here. The caller already holds the transaction around its main
    // query, so both reads see the same data.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cat_ID");
      // If the result has no cat_ID column, no row can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT column order built above. Changing that column
      // list requires changing these indices too.
      final int _cursorIndexOfCat_ID = 0;
      final int _cursorIndexOfImage_url = 1;
      final int _cursorIndexOfLock_type = 2;
      final int _cursorIndexOfNumber_of_ringtones = 3;
      final int _cursorIndexOfCategory_color = 4;
      final int _cursorIndexOfSorting_order = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are matched back through the map, so a returned ID that was not requested is
          // ignored. If two rows carried the same ID, the later one read would overwrite the
          // earlier.
          if (_map.containsKey(_tmpKey)) {
            final Category _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfCat_ID)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfCat_ID);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImage_url)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImage_url);
            }
            final int _tmpLock_type;
            _tmpLock_type = _cursor.getInt(_cursorIndexOfLock_type);
            final int _tmpNumber_of_ringtones;
            _tmpNumber_of_ringtones = _cursor.getInt(_cursorIndexOfNumber_of_ringtones);
            final String _tmpCategory_color;
            if (_cursor.isNull(_cursorIndexOfCategory_color)) {
              _tmpCategory_color = null;
            } else {
              _tmpCategory_color = _cursor.getString(_cursorIndexOfCategory_color);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
            // The Category is rebuilt from the selected columns, so every key that maps to this ID
            // shares this one object.
            _item_1 = new Category(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_ringtones,_tmpCategory_color,_tmpSorting_order);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same chunking and fill-in-place scheme as the category lookup, applied to
  // category_lock_state. A category with no lock-state row keeps null, and __readCategoryFullData
  // passes that null on as the lock part of CategoryFullData.
  private void __fetchRelationshipCategoryLockStateAsCategoryLockState(final ArrayMap<String, CategoryLockState> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversized key sets exactly as in the category lookup, because the same
      // bound-parameter cap applies to this IN query.
      ArrayMap<String, CategoryLockState> _tmpInnerMap = new ArrayMap<String, CategoryLockState>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryLockStateAsCategoryLockState(_tmpInnerMap);
          _map.putAll((Map<String, CategoryLockState>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CategoryLockState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryLockStateAsCategoryLockState(_tmpInnerMap);
        _map.putAll((Map<String, CategoryLockState>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects by category_ID, the same key column that deleteCategoryLockState matches on.
    _stringBuilder.append("SELECT `category_ID`,`isLocked` FROM `category_lock_state` WHERE `category_ID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_ID");
      // Without the key column nothing can be matched, so the map keeps its nulls.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCategory_ID = 0;
      final int _cursorIndexOfIsLocked = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CategoryLockState _item_1;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategory_ID)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategory_ID);
            }
            final boolean _tmpIsLocked;
            final int _tmpIsLocked_1;
            _tmpIsLocked_1 = _cursor.getInt(_cursorIndexOfIsLocked);
            // Any non-zero stored value reads as locked; for example, 1 gives true and 0 gives
            // false.
            _tmpIsLocked = _tmpIsLocked_1 != 0;
            _item_1 = new CategoryLockState(_tmpCategoryId,_tmpIsLocked);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns a cursor over category_names rows into CategoryFullData, keeping the cursor's order. The
  // first pass collects the distinct category_IDs, both relation lookups fill their maps, and the
  // second pass builds each result from the maps. The cursor must be rewindable, and the call must
  // run in the same transaction as the query that produced the cursor.
  private List<CategoryFullData> __readCategoryFullData(final Cursor _cursor) {
    // getColumnIndexOrThrow fails fast if these columns are absent, so every query passed here
    // must select all category_names columns, as cn.* and * do.
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfCategory_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ID");
    final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // ArrayMap keys remove duplicates: ten names sharing one category_ID produce one lookup key,
    // and each of those ten rows later receives the same Category object.
    final ArrayMap<String, Category> _collectionCategory = new ArrayMap<String, Category>();
    final ArrayMap<String, CategoryLockState> _collectionUnlockedCategory = new ArrayMap<String, CategoryLockState>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfCategory_ID)) {
        _collectionCategory.put(_cursor.getString(_cursorIndexOfCategory_ID), null);
      }
      // The same ID goes into a second, independent map because the lock-state lookup fills its
      // own values.
      if (!_cursor.isNull(_cursorIndexOfCategory_ID)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfCategory_ID), null);
      }
    }
    // Rewinds to before the first row so the second loop starts again at row 0. Without this,
    // moveToNext would already be past the end and the result would be empty.
    _cursor.moveToPosition(-1);
    __fetchRelationshipCategoryTableAsCategory(_collectionCategory);
    __fetchRelationshipCategoryLockStateAsCategoryLockState(_collectionUnlockedCategory);
    // One result per cursor row. Rows with a null category_ID are kept and simply get null
    // relations.
    final List<CategoryFullData> _result = new ArrayList<CategoryFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final CategoryName _tmpName;
      final String _tmpLanguage;
      if (_cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
      }
      final String _tmpCategoryId;
      if (_cursor.isNull(_cursorIndexOfCategory_ID)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategory_ID);
      }
      final String _tmpCatName;
      if (_cursor.isNull(_cursorIndexOfCatName)) {
        _tmpCatName = null;
      } else {
        _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
      }
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _tmpName = new CategoryName(_tmpLanguage,_tmpCategoryId,_tmpCatName);
      // The id is applied after construction because the CategoryName constructor shown takes only
      // language, category ID and name.
      _tmpName.setId(_tmpId);
      // The Category stays null when category_ID is NULL or when category_table has no row for it.
      // getCategoryById can reach this case because it does not join.
      Category _tmpCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCategory_ID)) {
        _tmpCategory = _collectionCategory.get(_cursor.getString(_cursorIndexOfCategory_ID));
      }
      CategoryLockState _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCategory_ID)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfCategory_ID));
      }
      // The name and its category are paired in RTCategoryWithName, while the lock state sits
      // beside them and is null whenever category_lock_state has no row.
      _result.add(new CategoryFullData(new RTCategoryWithName(_tmpName, _tmpCategory), _tmpUnlockedCategory));
    }
    return _result;
  }

  // Returns every category name in the given language, ordered by its category's sorting_order.
  // The INNER JOIN drops names whose category_ID has no category_table row. A null language binds
  // NULL, which equals nothing, so the list is empty.
  @Override
  public LiveData<List<CategoryFullData>> getAllCategories(final String appLocalization) {
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = ? ORDER BY c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // category_lock_state is observed even though the SQL never names it, because
    // __readCategoryFullData reads it. Any change to the three tables re-runs the query and emits
    // a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_lock_state","category_table","category_names"}, true, new Callable<List<CategoryFullData>>() {
      @Override
      public List<CategoryFullData> call() throws Exception {
        // A transaction keeps the main query and the two relation queries inside
        // __readCategoryFullData on one consistent view, even when a write lands between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CategoryFullData> _result = __readCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound statement is reused for every re-run after an invalidation. It is therefore
      // released only when the callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read with the same join as getAllCategories but a different order. Categories whose
  // cat_ID starts with lowercase mp come first, then the rest, each group by sorting_order.
  @Override
  public Object getMPCategories(final String appLocalization, final Continuation<? super List<CategoryFullData>> continuation) {
    // GLOB is case-sensitive and evaluates to 1 for a match and 0 otherwise, so DESC sorts matches
    // first. For example, mp_a (1) precedes x (0) whatever their sorting_order.
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = ? ORDER BY c.cat_ID GLOB 'mp*' DESC, c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryFullData>>() {
      @Override
      public List<CategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CategoryFullData> _result = __readCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // A one-shot read releases its statement right after the single run, so each call
            // acquires a new one.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads category_names without a join, so a name whose category has no category_table row is
  // still returned, with a null Category inside. Only the first matching row is used, and the
  // result is null when that ID has no name in the requested language.
  @Override
  public Object getCategoryById(final String categoryID, final String appLocalization, final Continuation<? super CategoryFullData> continuation) {
    final String _sql = "SELECT * FROM category_names WHERE category_ID = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CategoryFullData>() {
      @Override
      public CategoryFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CategoryFullData> _result = __readCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            // An empty list means no name for that ID and language. Extra rows beyond the first
            // are read and paired, then dropped.
            return _result.isEmpty() ? null : _result.get(0);
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The language is bound to placeholder 1 and searchTerm to placeholder 2, following the SQL
  // order, which is the reverse of the parameter order.
  @Override
  public Object searchCategoryNames(final String searchTerm, final String appLocalization, final Continuation<? super List<CategoryFullData>> continuation) {
    // The concatenation makes a substring match: term ring becomes %ring%. SQLite LIKE ignores
    // ASCII case by default. Any % or _ inside the term also act as wildcards. An empty term
    // matches every name, and a null term makes the pattern NULL, which matches no rows.
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = ? AND cn.catName LIKE '%' || ? || '%' ORDER BY c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryFullData>>() {
      @Override
      public List<CategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CategoryFullData> _result = __readCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the cat_ID of the lock_type 2 category with the lowest sorting_order, or null if none
  // has that value. Apart from values stored by insertAllCategories, setPremiumCatsCatsAsRewarded
  // is the only method here that writes 2.
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    final String _sql = "SELECT cat_ID FROM category_table WHERE lock_type = 2 ORDER BY sorting_order LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the callable as a plain read on the query dispatcher. A single SELECT needs no
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty result and a NULL cat_ID both give null, so callers cannot tell those two
          // cases apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Looks up the name with language fixed to en, whatever localization the app uses. It re-emits
  // on any category_names change and emits null while no English name exists. If several rows
  // match, the first one returned wins.
  @Override
  public LiveData<String> getCategoryNameInEnglishLiveData(final String categoryId) {
    final String _sql = "SELECT catName FROM category_names WHERE category_ID = ? AND language = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Only category_names is observed because the query reads nothing else.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_names"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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

  // One-shot counterpart of getCategoryNameInEnglishLiveData, with the same en filter and the same
  // null result when no row exists.
  @Override
  public Object getCategoryNameInEnglish(final String categoryId, final Continuation<? super String> continuation) {
    final String _sql = "SELECT catName FROM category_names WHERE category_ID = ? AND language = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Fills a map keyed by ringtone id with that ringtone's ringtone_favorite_table row. It uses the
  // same chunking around the bind-parameter cap as the category lookups. A ringtone without a
  // favorite row keeps null.
  private void __fetchRelationshipRingtoneFavoriteTableAsRingtoneFavorites(final ArrayMap<String, RingtoneFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized key sets are split into chunks here, as in the category lookups. A category with
      // many ringtones can exceed the cap on its own.
      ArrayMap<String, RingtoneFavorites> _tmpInnerMap = new ArrayMap<String, RingtoneFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRingtoneFavoriteTableAsRingtoneFavorites(_tmpInnerMap);
          _map.putAll((Map<String, RingtoneFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RingtoneFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRingtoneFavoriteTableAsRingtoneFavorites(_tmpInnerMap);
        _map.putAll((Map<String, RingtoneFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ringtoneId`,`favorite` FROM `ringtone_favorite_table` WHERE `ringtoneId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ringtoneId");
      // With no ringtoneId column there is nothing to match on, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRingtoneId = 0;
      final int _cursorIndexOfFavorite = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final RingtoneFavorites _item_1;
            final String _tmpRingtoneId;
            if (_cursor.isNull(_cursorIndexOfRingtoneId)) {
              _tmpRingtoneId = null;
            } else {
              _tmpRingtoneId = _cursor.getString(_cursorIndexOfRingtoneId);
            }
            final Boolean _tmpFavorite;
            final Integer _tmpFavorite_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite_1 = null;
            } else {
              _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Reverses the three-state storage used on insert: NULL gives null, 0 gives false, and
            // any other value, such as 1, gives true.
            _tmpFavorite = _tmpFavorite_1 == null ? null : _tmpFavorite_1 != 0;
            _item_1 = new RingtoneFavorites(_tmpRingtoneId,_tmpFavorite);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns a cursor over ringtone_table rows into RingtoneFullData in cursor order. The first pass
  // collects ids, one batched lookup fills their favorite rows, and the second pass builds each
  // Ringtone with its favorite row attached. The cursor must be rewindable and must come from a
  // query run in the same transaction.
  private List<RingtoneFullData> __readRingtoneFullData(final Cursor _cursor) {
    // Every ringtone_table column is required. The SELECT * queries below satisfy this, and a
    // narrower query would make these lookups throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfRingtone_url = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_url");
    final int _cursorIndexOfImage_url = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
    final int _cursorIndexOfLicence_url = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_url");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfAuthor_url = CursorUtil.getColumnIndexOrThrow(_cursor, "author_url");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfSorting_order = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    // Duplicate ids collapse into one key, so each ringtone needs only one favorite lookup however
    // many times it appears.
    final ArrayMap<String, RingtoneFavorites> _collectionRingtoneFavorites = new ArrayMap<String, RingtoneFavorites>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _collectionRingtoneFavorites.put(_cursor.getString(_cursorIndexOfId), null);
      }
    }
    // Rewinds so the second loop re-reads from row 0. Skipping this would produce an empty list.
    _cursor.moveToPosition(-1);
    __fetchRelationshipRingtoneFavoriteTableAsRingtoneFavorites(_collectionRingtoneFavorites);
    // One result per row. Rows with a null id are kept but get no favorite row.
    final List<RingtoneFullData> _result = new ArrayList<RingtoneFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Ringtone _tmpRingtone;
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpCategoryID;
      if (_cursor.isNull(_cursorIndexOfCategoryID)) {
        _tmpCategoryID = null;
      } else {
        _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
      }
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final String _tmpRingtone_url;
      if (_cursor.isNull(_cursorIndexOfRingtone_url)) {
        _tmpRingtone_url = null;
      } else {
        _tmpRingtone_url = _cursor.getString(_cursorIndexOfRingtone_url);
      }
      final String _tmpImage_url;
      if (_cursor.isNull(_cursorIndexOfImage_url)) {
        _tmpImage_url = null;
      } else {
        _tmpImage_url = _cursor.getString(_cursorIndexOfImage_url);
      }
      final String _tmpLicence;
      if (_cursor.isNull(_cursorIndexOfLicence)) {
        _tmpLicence = null;
      } else {
        _tmpLicence = _cursor.getString(_cursorIndexOfLicence);
      }
      final String _tmpLicence_url;
      if (_cursor.isNull(_cursorIndexOfLicence_url)) {
        _tmpLicence_url = null;
      } else {
        _tmpLicence_url = _cursor.getString(_cursorIndexOfLicence_url);
      }
      final String _tmpAuthor;
      if (_cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpAuthor = null;
      } else {
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
      }
      final String _tmpAuthor_url;
      if (_cursor.isNull(_cursorIndexOfAuthor_url)) {
        _tmpAuthor_url = null;
      } else {
        _tmpAuthor_url = _cursor.getString(_cursorIndexOfAuthor_url);
      }
      final String _tmpDuration;
      if (_cursor.isNull(_cursorIndexOfDuration)) {
        _tmpDuration = null;
      } else {
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
      }
      final int _tmpSorting_order;
      _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
      _tmpRingtone = new Ringtone(_tmpId,_tmpCategoryID,_tmpName,_tmpRingtone_url,_tmpImage_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpDuration,_tmpSorting_order);
      // Null when the id is NULL or when ringtone_favorite_table has no row for it, so a null here
      // is how callers see a ringtone that is not a favorite.
      RingtoneFavorites _tmpRingtoneFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _tmpRingtoneFavorites = _collectionRingtoneFavorites.get(_cursor.getString(_cursorIndexOfId));
      }
      _result.add(new RingtoneFullData(_tmpRingtone, _tmpRingtoneFavorites));
    }
    return _result;
  }

  // Returns the ringtones of one category in sorting_order and re-emits on changes to
  // ringtone_table or ringtone_favorite_table. A favorite toggle therefore refreshes the list.
  @Override
  public LiveData<List<RingtoneFullData>> getAllRingtonesById(final String categoryId) {
    final String _sql = "SELECT * FROM ringtone_table WHERE categoryID = ? ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // ringtone_favorite_table is observed because __readRingtoneFullData reads it, even though the
    // outer SQL names only ringtone_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ringtone_favorite_table","ringtone_table"}, true, new Callable<List<RingtoneFullData>>() {
      @Override
      public List<RingtoneFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<RingtoneFullData> _result = __readRingtoneFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for every re-run and is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists ringtones whose id has any row in ringtone_favorite_table, whatever that row's favorite
  // value is. A favorite row whose ringtone is missing from ringtone_table adds nothing.
  @Override
  public LiveData<List<RingtoneFullData>> getFavorites() {
    final String _sql = "SELECT * FROM ringtone_table WHERE id IN (SELECT ringtoneId FROM ringtone_favorite_table) ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ringtone_favorite_table","ringtone_table"}, true, new Callable<List<RingtoneFullData>>() {
      @Override
      public List<RingtoneFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<RingtoneFullData> _result = __readRingtoneFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot substring search on ringtone names in sorting_order. The pattern rules of
  // searchCategoryNames apply: ASCII case is ignored, % and _ act as wildcards, an empty term
  // matches everything and a null term matches nothing.
  @Override
  public Object searchRingtones(final String searchTerm, final Continuation<? super List<RingtoneFullData>> continuation) {
    final String _sql = "SELECT * FROM ringtone_table WHERE name LIKE '%' || ? || '%' ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RingtoneFullData>>() {
      @Override
      public List<RingtoneFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<RingtoneFullData> _result = __readRingtoneFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the categoryID string of one ringtone, not a Category object. It is null when no
  // ringtone has that id or when its categoryID is NULL.
  @Override
  public Object getCategoryByRingtoneId(final String ringtoneID, final Continuation<? super String> continuation) {
    final String _sql = "SELECT categoryID FROM ringtone_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ringtoneID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringtoneID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Stores or overwrites one favorite row inside a transaction. The REPLACE rule of the adapter
  // means a repeated call with the same ringtoneId leaves one row when ringtoneId is unique.
  @Override
  public Object insertFavoriteRingtone(final RingtoneFavorites ringtoneFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRingtoneFavorites_1.insert(ringtoneFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the favorite row matching ringtoneId. The affected-row count from handle is discarded,
  // so removing a ringtone that was never a favorite completes silently.
  @Override
  public Object deleteFavoriteRingtone(final RingtoneFavorites ringtoneFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRingtoneFavorites.handle(ringtoneFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Answers whether a favorite row exists for the id, without reading the favorite column. A row
  // stored with favorite false or NULL still gives true.
  @Override
  public Object isFavorite(final String ringtoneId, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ringtone_favorite_table WHERE ringtoneId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ringtoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ringtoneId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // EXISTS always yields 0 or 1, so the result is true or false; for example, one
            // matching row gives 1, which gives true.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Adds or overwrites the lock-state row for one category. isCategoryLocked and the lock part of
  // CategoryFullData change as soon as the transaction commits.
  @Override
  public Object insertCategoryLockState(final CategoryLockState categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryLockState_1.insert(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the lock-state row by category_ID. After that, isCategoryLocked emits false and
  // CategoryFullData carries a null lock state for the category.
  @Override
  public Object deleteCategoryLockState(final CategoryLockState categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCategoryLockState.handle(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits whether a category_lock_state row exists for the ID; the stored isLocked value is not
  // read. It re-emits on every change to that table, so inserts and deletes by this DAO refresh
  // it.
  @Override
  public LiveData<Boolean> isCategoryLocked(final String categoryId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM category_lock_state WHERE category_ID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // false marks a single-query read that needs no transaction, unlike the relation-loading
    // LiveData above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_lock_state"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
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

  // Emits the category's lock_type, or null when no category_table row has that ID. Any
  // category_table write re-runs it, including setCategoriesAsPremium, setCategoriesAsFeatured,
  // setPremiumCatsCatsAsRewarded and deleteAllCategories.
  @Override
  public LiveData<Integer> getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type FROM category_table WHERE cat_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Records that a ringtone was played. The single-column row plus OR REPLACE makes repeated calls
  // for one ringtoneId leave one row when that column is unique.
  @Override
  public Object insertPlayedRingtone(final PlayedRingtone playedRingtone, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayedRingtone_1.insert(playedRingtone);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports whether any played_ringtones row exists for the id. EXISTS gives 0 or 1, so the result
  // is false or true.
  @Override
  public Object wasRingtonePlayed(final String rtId, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS(SELECT * FROM played_ringtones WHERE ringtoneId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rtId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rtId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  // Sets lock_type to 1 for each listed ID; IDs with no row are ignored. The SQL is built per call
  // with one placeholder per ID, so [a, b] gives IN (?,?), and an empty list gives IN (), which
  // SQLite treats as an empty set, so nothing changes.
  @Override
  public Object setCategoriesAsPremium(final List<String> catIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE category_table SET lock_type = 1 WHERE cat_ID IN (");
        final int _inputSize = catIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement text depends on the list length, so it is compiled per call rather than
        // kept as a shared statement, and compiled before the transaction opens.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // catIDs is read twice, once for size and once for values, so its contents must not change
        // between those reads or the placeholder count will not match.
        for (String _item : catIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction, so the whole IN update commits or rolls back as one step.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same per-call IN update as setCategoriesAsPremium, but it writes 0. Calling both for one ID
  // leaves whichever value was written last. Rows set to 0 are untouched by
  // setPremiumCatsCatsAsRewarded.
  @Override
  public Object setCategoriesAsFeatured(final List<String> catIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE category_table SET lock_type = 0 WHERE cat_ID IN (");
        final int _inputSize = catIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : catIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Moves every category at lock_type 1 to 2 in one statement and transaction. Categories set by
  // setCategoriesAsPremium become candidates for getFirstCatIDForUnlockingOnVideo only after this
  // runs.
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it in the finally block, matching the
        // delete methods, so the shared statement is reused across calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPremiumCatsCatsAsRewarded.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetPremiumCatsCatsAsRewarded.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns no converter classes because every column maps directly: strings, ints, and Booleans
  // that are converted inline to and from integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
