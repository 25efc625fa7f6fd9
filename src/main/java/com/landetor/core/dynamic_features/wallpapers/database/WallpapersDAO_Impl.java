/*
 * Carries out every WallpapersDAO operation against SQLite through Room. Writes go through
 * insertion, deletion and shared statement objects built once in the constructor, and each suspend
 * write runs in its own transaction via CoroutinesRoom.execute. Reads bind their arguments and run
 * the query. They then gather every row's catId or id as keys of an ArrayMap, fill those maps from
 * the category, lock-state or favorite table, and assemble the results from the rows plus those
 * lookups. Observed reads become LiveData tied to the tables they touch, so a write to any of them
 * runs the query again.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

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

import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName;
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WPCategoryWithName;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData;
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData;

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
 * Room implementation of WallpapersDAO over the tables WallpapersDatabase_Impl creates. Relations are filled with
 * one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpapersDAO_Impl implements WallpapersDAO {
  // The database every statement and transaction here goes through; all adapters below are bound
  // to it.
  private final RoomDatabase __db;

  // A plain insert: a category id already in the table aborts the statement, and the surrounding
  // transaction then rolls back.
  private final EntityInsertionAdapter<WallpaperCategory> __insertionAdapterOfWallpaperCategory;

  // Inserts name rows; the id column gets a generated key when the object's id is null or 0.
  private final EntityInsertionAdapter<WallpaperCategoryName> __insertionAdapterOfWallpaperCategoryName;

  // Inserts wallpaper rows, aborting on a duplicate id like the category adapter.
  private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

  // These three are reusable DELETE statements, each acquired and released around a single use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWallpapers;

  // A REPLACE insert, so adding a favorite again overwrites the row instead of failing.
  private final EntityInsertionAdapter<WallpaperFavorites> __insertionAdapterOfWallpaperFavorites_1;

  // Deletes keyed only on wallpaperId.
  private final EntityDeletionOrUpdateAdapter<WallpaperFavorites> __deletionAdapterOfWallpaperFavorites;

  // A REPLACE insert of lock-state rows, one row per catId.
  private final EntityInsertionAdapter<WallpaperCategoryLockState> __insertionAdapterOfWallpaperCategoryLockState_1;

  private final EntityDeletionOrUpdateAdapter<WallpaperCategoryLockState> __deletionAdapterOfWallpaperCategoryLockState;

  // A shared UPDATE with no arguments, so one compiled statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfSetPremiumCatsCatsAsRewarded;

  // Builds all write adapters and shared statements once, so each DAO call reuses them instead of
  // building them again.
  public WallpapersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperCategory = new EntityInsertionAdapter<WallpaperCategory>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders are filled by position in bind below: 1 id, 2 image_url, 3 lock_type, 4
        // number_of_wallpapers, 5 category_color, 6 sorting_order.
        return "INSERT OR ABORT INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperCategory value) {
        // Null strings are bound as SQL NULL, because bindString does not accept null.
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
        // Int fields have no null case and always go through bindLong.
        stmt.bindLong(3, value.getLock_type());
        stmt.bindLong(4, value.getNumber_of_wallpapers());
        if (value.getCategory_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_color());
        }
        stmt.bindLong(6, value.getSorting_order());
      }
    };
    this.__insertionAdapterOfWallpaperCategoryName = new EntityInsertionAdapter<WallpaperCategoryName>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, so an id of either 0 or null lets SQLite assign
        // a new key. For example, a name with id null binds NULL at placeholder 4 and gets a fresh
        // key, while one carrying id 7 keeps 7.
        return "INSERT OR ABORT INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperCategoryName value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatId());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        // Unsaved names carry id null, which becomes NULL here and then a generated key through
        // nullif.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        // Ten columns in the order bind fills them; the wallpaper's own id is the table key, so a
        // repeat id aborts.
        return "INSERT OR ABORT INTO `wallpaper_table` (`id`,`categoryID`,`name`,`preview_image_url`,`full_image_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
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
        if (value.getPreview_image_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreview_image_url());
        }
        if (value.getFull_image_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFull_image_url());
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
        // sorting_order is an Int, so it is always bound and never NULL.
        stmt.bindLong(10, value.getSorting_order());
      }
    };
    // Each DELETE empties one whole table; they are kept separate so deleteAllData can call them
    // in turn.
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_names";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWallpapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wallpaper_table";
        return _query;
      }
    };
    this.__insertionAdapterOfWallpaperFavorites_1 = new EntityInsertionAdapter<WallpaperFavorites>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row with the same wallpaperId before inserting, so one row per
        // wallpaper survives.
        return "INSERT OR REPLACE INTO `wallpaper_favorite_table` (`wallpaperId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperFavorites value) {
        if (value.getWallpaperId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWallpaperId());
        }
        // The Boolean? becomes NULL, 1 or 0. For example favorite = false stores 0, yet the row
        // still makes getFavorites list the wallpaper, since that query only checks that the id
        // exists.
        final Integer _tmp_1 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfWallpaperFavorites = new EntityDeletionOrUpdateAdapter<WallpaperFavorites>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the favorite value of the passed object does not affect which
        // row goes.
        return "DELETE FROM `wallpaper_favorite_table` WHERE `wallpaperId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperFavorites value) {
        if (value.getWallpaperId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWallpaperId());
        }
      }
    };
    this.__insertionAdapterOfWallpaperCategoryLockState_1 = new EntityInsertionAdapter<WallpaperCategoryLockState>(__db) {
      @Override
      public String createQuery() {
        // Replacing on catId keeps a single lock-state row per category.
        return "INSERT OR REPLACE INTO `category_lock_state` (`catId`,`isLocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperCategoryLockState value) {
        if (value.getCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatId());
        }
        // isLocked is a non-null Boolean here and is stored as 1 or 0.
        final int _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
      }
    };
    this.__deletionAdapterOfWallpaperCategoryLockState = new EntityDeletionOrUpdateAdapter<WallpaperCategoryLockState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category_lock_state` WHERE `catId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperCategoryLockState value) {
        if (value.getCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatId());
        }
      }
    };
    this.__preparedStmtOfSetPremiumCatsCatsAsRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Categories already at 0 or 2 are untouched, and a second run finds no lock_type 1 rows,
        // so it changes nothing.
        final String _query = "UPDATE category_table SET lock_type = 2 WHERE lock_type = 1";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. A duplicate id aborts, no row of this list is
  // kept, and the exception reaches the suspended caller.
  @Override
  public Object insertAllCategories(final ArrayList<WallpaperCategory> listOfCategories, final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher rather
    // than its query dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaperCategory.insert(listOfCategories);
          // Marking success before returning is what makes endTransaction commit; an exception
          // skips this line and every insert of the list rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same pattern for name rows; ids of null or 0 get generated keys through nullif in the
  // adapter's SQL.
  @Override
  public Object insertAllCategoryNames(final ArrayList<WallpaperCategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaperCategoryName.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same pattern for wallpaper rows; an empty list just commits an empty transaction.
  @Override
  public Object insertAllWallpapers(final ArrayList<Wallpaper> listOfWallpapers, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaper.insert(listOfWallpapers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every category row. The shared statement is acquired first and returned in finally,
  // even when the delete throws.
  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released after endTransaction, so
        // it stays held for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same shape as deleteAllCategories, over category_names.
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

  // Same shape again, over wallpaper_table; favorite rows for the removed ids stay in their own
  // table.
  @Override
  public Object deleteAllWallpapers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWallpapers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWallpapers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Fills the given map in place. Keys are category ids, and each value becomes the matching
  // category row or stays null when the table has no such id. A key set above
  // MAX_BIND_PARAMETER_CNT is split into chunks handled by recursive calls, since one statement
  // cannot carry more placeholders than that.
  private void __fetchRelationshipCategoryTableAsWallpaperCategory(final ArrayMap<String, WallpaperCategory> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means nothing to fetch, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is a fresh map of at most MAX_BIND_PARAMETER_CNT keys with null values, and its
      // results are copied back into _map. For 2000 ids and Room's limit of 999, chunks of 999,
      // 999 and 2 keys make three queries.
      ArrayMap<String, WallpaperCategory> _tmpInnerMap = new ArrayMap<String, WallpaperCategory>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys are copied by position with keyAt, walking _map in its index order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and its results merged, then a new chunk begins.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryTableAsWallpaperCategory(_tmpInnerMap);
          // putAll writes every chunk key back into _map: found ids get their category, and ids
          // not found stay mapped to null.
          _map.putAll((Map<String, WallpaperCategory>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, WallpaperCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partly filled chunk still needs its own query.
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryTableAsWallpaperCategory(_tmpInnerMap);
        _map.putAll((Map<String, WallpaperCategory>) _tmpInnerMap);
      }
      // Returning here keeps the chunked path from falling through to one oversized query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are selected in a fixed order, which is why the cursor indexes below are the
    // constants 0 to 5.
    _stringBuilder.append("SELECT `id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per id, separated by commas; three ids give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the key set's iteration order; a null key would bind
    // NULL, which an IN test never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // When the read methods call this, it runs inside their transaction, so the category rows
    // match the name rows already read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A cursor lacking the id column returns early and leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImage_url = 1;
      final int _cursorIndexOfLock_type = 2;
      final int _cursorIndexOfNumber_of_wallpapers = 3;
      final int _cursorIndexOfCategory_color = 4;
      final int _cursorIndexOfSorting_order = 5;
      while(_cursor.moveToNext()) {
        // Rows are matched back to map keys by id, and a row whose id was not asked for is
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WallpaperCategory _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImage_url)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImage_url);
            }
            final int _tmpLock_type;
            // lock_type, number_of_wallpapers and sorting_order are read directly as ints, with no
            // null check.
            _tmpLock_type = _cursor.getInt(_cursorIndexOfLock_type);
            final int _tmpNumber_of_wallpapers;
            _tmpNumber_of_wallpapers = _cursor.getInt(_cursorIndexOfNumber_of_wallpapers);
            final String _tmpCategory_color;
            if (_cursor.isNull(_cursorIndexOfCategory_color)) {
              _tmpCategory_color = null;
            } else {
              _tmpCategory_color = _cursor.getString(_cursorIndexOfCategory_color);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
            _item_1 = new WallpaperCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_wallpapers,_tmpCategory_color,_tmpSorting_order);
            // The row replaces the null placeholder for this id, which is how the caller learns
            // the category exists.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same chunked lookup as the category fetch, but over category_lock_state. An id maps to a
  // lock-state object only when a row exists for it and stays null otherwise, and that null is
  // what the read methods pass on as the unlock part of each result.
  private void __fetchRelationshipCategoryLockStateAsWallpaperCategoryLockState(final ArrayMap<String, WallpaperCategoryLockState> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, WallpaperCategoryLockState> _tmpInnerMap = new ArrayMap<String, WallpaperCategoryLockState>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryLockStateAsWallpaperCategoryLockState(_tmpInnerMap);
          _map.putAll((Map<String, WallpaperCategoryLockState>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, WallpaperCategoryLockState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryLockStateAsWallpaperCategoryLockState(_tmpInnerMap);
        _map.putAll((Map<String, WallpaperCategoryLockState>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Two columns: catId at index 0 and isLocked at index 1.
    _stringBuilder.append("SELECT `catId`,`isLocked` FROM `category_lock_state` WHERE `catId` IN (");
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
      // Lock-state rows are matched back to the map by catId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCatId = 0;
      final int _cursorIndexOfIsLocked = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WallpaperCategoryLockState _item_1;
            final String _tmpCatId;
            if (_cursor.isNull(_cursorIndexOfCatId)) {
              _tmpCatId = null;
            } else {
              _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            }
            final boolean _tmpIsLocked;
            final int _tmpIsLocked_1;
            _tmpIsLocked_1 = _cursor.getInt(_cursorIndexOfIsLocked);
            // A stored 0 reads as false and any other value as true.
            _tmpIsLocked = _tmpIsLocked_1 != 0;
            _item_1 = new WallpaperCategoryLockState(_tmpCatId,_tmpIsLocked);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Makes two passes over the same cursor. The first collects every non-null catId as a key in two
  // maps; the second builds one WallpaperFullCategoryData per row from the name columns plus the
  // category and lock state looked up by catId. The caller owns the cursor and closes it; this
  // method only moves it.
  private List<WallpaperFullCategoryData> __readWallpaperFullCategoryData(final Cursor _cursor) {
    // getColumnIndexOrThrow makes a result lacking any of these four columns fail at once, so
    // every query passed here must select all of category_names.
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
    final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // ArrayMap holds one entry per id, so ten names of the same category still ask for that
    // category only once.
    final ArrayMap<String, WallpaperCategory> _collectionCategory = new ArrayMap<String, WallpaperCategory>();
    final ArrayMap<String, WallpaperCategoryLockState> _collectionUnlockedCategory = new ArrayMap<String, WallpaperCategoryLockState>();
    while (_cursor.moveToNext()) {
      // Null catIds are never collected, and their rows later get a null category and a null lock
      // state.
      if (!_cursor.isNull(_cursorIndexOfCatId)) {
        _collectionCategory.put(_cursor.getString(_cursorIndexOfCatId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfCatId)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfCatId), null);
      }
    }
    // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
    _cursor.moveToPosition(-1);
    // Both lookups run before assembly, each adding one query, or one per chunk, whatever the row
    // count.
    __fetchRelationshipCategoryTableAsWallpaperCategory(_collectionCategory);
    __fetchRelationshipCategoryLockStateAsWallpaperCategoryLockState(_collectionUnlockedCategory);
    // Sized to the row count; the result keeps one entry per name row in cursor order, which
    // preserves the query's ORDER BY.
    final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final WallpaperCategoryName _tmpName;
      final String _tmpLanguage;
      if (_cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
      }
      final String _tmpCatId;
      if (_cursor.isNull(_cursorIndexOfCatId)) {
        _tmpCatId = null;
      } else {
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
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
        // id is read into an Integer, keeping null apart from 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _tmpName = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
      // The name row's id is set after construction, because it is not a constructor argument.
      _tmpName.setId(_tmpId);
      // Stays null when catId is null or no category row matched. The inner joins in the list
      // queries rule out the second case, but getCategoryById has no join.
      WallpaperCategory _tmpCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCatId)) {
        _tmpCategory = _collectionCategory.get(_cursor.getString(_cursorIndexOfCatId));
      }
      // Null here means no lock-state row exists for this category.
      WallpaperCategoryLockState _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCatId)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfCatId));
      }
      // Each name row becomes one result that pairs the name with its category and carries the
      // lock state beside them.
      _result.add(new WallpaperFullCategoryData(new WPCategoryWithName(_tmpName, _tmpCategory), _tmpUnlockedCategory));
    }
    return _result;
  }

  // Binds the language once and gives Room a callable that runs again whenever
  // category_lock_state, category_table or category_names changes while the LiveData is observed.
  @Override
  public LiveData<List<WallpaperFullCategoryData>> getAllCategories(final String appLocalization) {
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = ? ORDER BY c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // The table list includes the lock-state table the relation reads, so unlocking a category
    // also emits again; true runs each refresh in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_lock_state","category_table","category_names"}, true, new Callable<List<WallpaperFullCategoryData>>() {
      @Override
      public List<WallpaperFullCategoryData> call() throws Exception {
        // The transaction makes the main query and both relation queries read the same database
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullCategoryData> _result = __readWallpaperFullCategoryData(_cursor);
            // The result is fully built before success is marked, so a failure in a relation read
            // leaves the transaction unmarked and it rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement returns to Room only when this callable is garbage collected, because
      // the LiveData may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of all names in a language, with categories whose id starts with mp placed
  // first. GLOB is case-sensitive, so an id such as MP1 does not move to the front. Within each
  // group sorting_order decides: mp2 (order 5) comes before mp1 (order 9), which comes before c1
  // (order 1).
  @Override
  public Object getMPCategories(final String appLocalization, final Continuation<? super List<WallpaperFullCategoryData>> continuation) {
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = ? ORDER BY c.id GLOB 'mp*' DESC, c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // Cancelling the calling coroutine triggers this signal, which can stop the query while it
    // runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WallpaperFullCategoryData>>() {
      @Override
      public List<WallpaperFullCategoryData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullCategoryData> _result = __readWallpaperFullCategoryData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // One-shot reads release the statement in finally, after closing the cursor, because
            // it is never reused.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads the name row for one category and language, then attaches category and lock state as the
  // list reads do.
  @Override
  public Object getCategoryById(final String categoryId, final String appLocalization, final Continuation<? super WallpaperFullCategoryData> continuation) {
    final String _sql = "SELECT * FROM category_names WHERE catId = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<WallpaperFullCategoryData>() {
      @Override
      public WallpaperFullCategoryData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullCategoryData> _result = __readWallpaperFullCategoryData(_cursor);
            __db.setTransactionSuccessful();
            // No matching row gives null instead of throwing, and more than one gives only the
            // first.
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

  // Bind order follows the placeholders in the SQL, with language at 1 and search term at 2, even
  // though the Kotlin parameters list the term first.
  @Override
  public Object searchCategoryNames(final String searchTerm, final String appLocalization, final Continuation<? super List<WallpaperFullCategoryData>> continuation) {
    // The term is wrapped in % on both sides inside the query, so ab matches any name containing
    // ab, and an empty term matches every name in that language.
    final String _sql = "SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = ? AND cn.catName LIKE '%' || ? || '%' ORDER BY c.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      // A null term makes the whole LIKE pattern NULL, so no row matches.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WallpaperFullCategoryData>>() {
      @Override
      public List<WallpaperFullCategoryData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullCategoryData> _result = __readWallpaperFullCategoryData(_cursor);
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

  // Reads a single id with no relation to fill, so no transaction is opened.
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    final String _sql = "SELECT id FROM category_table WHERE lock_type = 2 ORDER BY sorting_order LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this on Room's ordinary query dispatcher, outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // With no lock_type 2 category the cursor is empty and the result is null.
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

  // Observed read of the English name of one category, watching only category_names.
  @Override
  public LiveData<String> getCategoryNameInEnglish(final String categoryId) {
    final String _sql = "SELECT catName FROM category_names WHERE catId = ? AND language = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The false flag means each refresh reads this single column without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_names"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Several English rows for one id give the first the cursor returns, and none gives
          // null.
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

  // Same chunked lookup, keyed by wallpaper id over wallpaper_favorite_table; ids without a
  // favorite row keep a null value.
  private void __fetchRelationshipWallpaperFavoriteTableAsWallpaperFavorites(final ArrayMap<String, WallpaperFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, WallpaperFavorites> _tmpInnerMap = new ArrayMap<String, WallpaperFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWallpaperFavoriteTableAsWallpaperFavorites(_tmpInnerMap);
          _map.putAll((Map<String, WallpaperFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, WallpaperFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipWallpaperFavoriteTableAsWallpaperFavorites(_tmpInnerMap);
        _map.putAll((Map<String, WallpaperFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // wallpaperId is at index 0 and favorite at index 1, matching the constants used below.
    _stringBuilder.append("SELECT `wallpaperId`,`favorite` FROM `wallpaper_favorite_table` WHERE `wallpaperId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wallpaperId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWallpaperId = 0;
      final int _cursorIndexOfFavorite = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final WallpaperFavorites _item_1;
            final String _tmpWallpaperId;
            if (_cursor.isNull(_cursorIndexOfWallpaperId)) {
              _tmpWallpaperId = null;
            } else {
              _tmpWallpaperId = _cursor.getString(_cursorIndexOfWallpaperId);
            }
            final Boolean _tmpFavorite;
            final Integer _tmpFavorite_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite_1 = null;
            } else {
              _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // favorite keeps three states: NULL stays null, 0 becomes false and any other value
            // becomes true.
            _tmpFavorite = _tmpFavorite_1 == null ? null : _tmpFavorite_1 != 0;
            _item_1 = new WallpaperFavorites(_tmpWallpaperId,_tmpFavorite);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same two-pass pattern for wallpaper rows. The first pass collects ids and one lookup
  // fetches their favorite rows; the method then rewinds and builds one WallpaperFullData per row.
  // The cursor must carry all ten wallpaper_table columns, or getColumnIndexOrThrow fails.
  private List<WallpaperFullData> __readWallpaperFullData(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPreview_image_url = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
    final int _cursorIndexOfFull_image_url = CursorUtil.getColumnIndexOrThrow(_cursor, "full_image_url");
    final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
    final int _cursorIndexOfLicence_url = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_url");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfAuthor_url = CursorUtil.getColumnIndexOrThrow(_cursor, "author_url");
    final int _cursorIndexOfSorting_order = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>();
    while (_cursor.moveToNext()) {
      // Ids are the keys, and since id is the table key, each row adds a new entry.
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _collectionWallpaperFavorites.put(_cursor.getString(_cursorIndexOfId), null);
      }
    }
    // Rewinds, then fetches favorites before the second pass reads them.
    _cursor.moveToPosition(-1);
    __fetchRelationshipWallpaperFavoriteTableAsWallpaperFavorites(_collectionWallpaperFavorites);
    final List<WallpaperFullData> _result = new ArrayList<WallpaperFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Wallpaper _tmpWallpaper;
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
      final String _tmpPreview_image_url;
      if (_cursor.isNull(_cursorIndexOfPreview_image_url)) {
        _tmpPreview_image_url = null;
      } else {
        _tmpPreview_image_url = _cursor.getString(_cursorIndexOfPreview_image_url);
      }
      final String _tmpFull_image_url;
      if (_cursor.isNull(_cursorIndexOfFull_image_url)) {
        _tmpFull_image_url = null;
      } else {
        _tmpFull_image_url = _cursor.getString(_cursorIndexOfFull_image_url);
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
      final int _tmpSorting_order;
      _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
      // Constructor arguments follow the table's column order.
      _tmpWallpaper = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
      // Null means no favorite row; a row whose favorite is false still comes back as an object.
      WallpaperFavorites _tmpWallpaperFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _tmpWallpaperFavorites = _collectionWallpaperFavorites.get(_cursor.getString(_cursorIndexOfId));
      }
      _result.add(new WallpaperFullData(_tmpWallpaper, _tmpWallpaperFavorites));
    }
    return _result;
  }

  // Observed list of one category's wallpapers in sorting_order. It emits again when wallpapers or
  // favorites change, so toggling a favorite refreshes the list.
  @Override
  public LiveData<List<WallpaperFullData>> getAllWallpapersByCatId(final String categoryId) {
    final String _sql = "SELECT * FROM wallpaper_table WHERE categoryID = ? ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"wallpaper_favorite_table","wallpaper_table"}, true, new Callable<List<WallpaperFullData>>() {
      @Override
      public List<WallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullData> _result = __readWallpaperFullData(_cursor);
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

  // One-shot read of a single wallpaper with its favorite row; an unknown id gives null.
  @Override
  public Object getSingleWallpaperById(final String wallpaperId, final Continuation<? super WallpaperFullData> continuation) {
    final String _sql = "SELECT * FROM wallpaper_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wallpaperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallpaperId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<WallpaperFullData>() {
      @Override
      public WallpaperFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullData> _result = __readWallpaperFullData(_cursor);
            __db.setTransactionSuccessful();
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

  // Observed list of wallpapers that have any favorite row, whatever its flag. Both the subquery
  // and the relation read wallpaper_favorite_table, so that table is watched with wallpaper_table.
  @Override
  public LiveData<List<WallpaperFullData>> getFavorites() {
    final String _sql = "SELECT * FROM wallpaper_table WHERE id IN (SELECT wallpaperId FROM wallpaper_favorite_table) ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"wallpaper_favorite_table","wallpaper_table"}, true, new Callable<List<WallpaperFullData>>() {
      @Override
      public List<WallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullData> _result = __readWallpaperFullData(_cursor);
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

  // Substring match on name across all categories; an empty term returns every wallpaper and a
  // null term returns none.
  @Override
  public Object searchWallpapers(final String searchTerm, final Continuation<? super List<WallpaperFullData>> continuation) {
    final String _sql = "SELECT * FROM wallpaper_table WHERE name LIKE '%' || ? || '%' ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WallpaperFullData>>() {
      @Override
      public List<WallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<WallpaperFullData> _result = __readWallpaperFullData(_cursor);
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

  // Writes or overwrites the favorite row in its own transaction, which makes every observed
  // wallpaper list emit again.
  @Override
  public Object insertFavoriteWallpaper(final WallpaperFavorites wallpaperFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaperFavorites_1.insert(wallpaperFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose wallpaperId matches; when no such row exists, nothing changes.
  @Override
  public Object deleteFavoriteWallpaper(final WallpaperFavorites wallpaperFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWallpaperFavorites.handle(wallpaperFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes or replaces the lock-state row, after which isCategoryLocked for that id emits true.
  @Override
  public Object insertCategoryLockState(final WallpaperCategoryLockState categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaperCategoryLockState_1.insert(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by catId, after which isCategoryLocked for that id emits false.
  @Override
  public Object deleteCategoryLockState(final WallpaperCategoryLockState categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWallpaperCategoryLockState.handle(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // EXISTS returns one row holding 0 or 1, so this emits true when a lock-state row exists for the
  // id and false otherwise.
  @Override
  public LiveData<Boolean> isCategoryLocked(final String categoryId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM category_lock_state WHERE catId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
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
            // 1 becomes true and 0 becomes false.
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

  // Observed lock_type of one category. It watches only category_table, so the premium, featured
  // and rewarded updates make it emit again, and an unknown id emits null.
  @Override
  public LiveData<Integer> getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type FROM category_table WHERE id = ?";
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

  // Builds the IN list to the size of catIDs at call time, so each call compiles its own statement
  // instead of using a shared one. Three ids give IN (?,?,?), bound in list order, and ids not in
  // the table are ignored.
  @Override
  public Object setCategoriesAsPremium(final List<String> catIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE category_table SET lock_type = 1 WHERE id IN (");
        final int _inputSize = catIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call because the placeholder count follows the list.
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
        // Only the update itself runs inside the transaction; an empty list matches no row and
        // changes nothing.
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

  // Built like the premium update but writes lock_type 0; when both are called with the same id,
  // whichever runs last wins.
  @Override
  public Object setCategoriesAsFeatured(final List<String> catIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE category_table SET lock_type = 0 WHERE id IN (");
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

  // Uses the shared statement from the constructor, since the SQL has no arguments. Order matters
  // with setCategoriesAsPremium: running this afterwards turns the newly premium categories into 2
  // as well, while running it before leaves them at 1.
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // No type converters are needed, because every column maps directly to a String, Int or Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
