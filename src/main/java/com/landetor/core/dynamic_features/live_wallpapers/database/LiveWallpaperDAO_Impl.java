/*
 * Stores and queries live wallpaper categories, their per-language names, wallpapers, favorites
 * and unlocked categories in the Room database given to the constructor. Writes reuse adapters and
 * shared statements built once in the constructor, and each write runs in its own transaction.
 * Suspend methods run their work through CoroutinesRoom, while LiveData methods rerun their query
 * whenever a table they list changes. Reads that return full data make two passes over the cursor:
 * the first collects keys, a helper fetches the related favorites or unlocked rows for those keys,
 * and the second builds the objects. The premium column is set to 0 by setCategoriesAsFeatured, to
 * 1 by setCategoriesAsPremium, and to 2 by setPremiumCatsCatsAsRewarded for lock type 1.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites;
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories;
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData;
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData;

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
 * Room implementation of LiveWallpaperDAO over the tables LiveWallpaperDatabase_Impl creates. Relations are filled
 * with one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveWallpaperDAO_Impl implements LiveWallpaperDAO {
  // Every adapter, statement, query and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // OR REPLACE makes a category that clashes with an existing key overwrite it instead of failing
  // the insert.
  private final EntityInsertionAdapter<LiveWallpaperCategory> __insertionAdapterOfLiveWallpaperCategory_1;

  // Writes one localized name per row, keyed by catID and localization. A clashing row is
  // replaced.
  private final EntityInsertionAdapter<LiveWallpaperCategoryName> __insertionAdapterOfLiveWallpaperCategoryName_1;

  // Writes wallpapers with all five columns. A clashing row is replaced rather than raising an
  // error.
  private final EntityInsertionAdapter<LiveWallpaper> __insertionAdapterOfLiveWallpaper_1;

  // Holds only the wpID; a row here is what marks a wallpaper as a favorite for the relation
  // readers.
  private final EntityInsertionAdapter<LiveWallpaperFavorites> __insertionAdapterOfLiveWallpaperFavorites_1;

  // Deletes by catID alone, so any other state of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<LiveWallpaperUnlockedCategories> __deletionAdapterOfLiveWallpaperUnlockedCategories;

  // Deletes the favorite whose wpID matches the passed object.
  private final EntityDeletionOrUpdateAdapter<LiveWallpaperFavorites> __deletionAdapterOfLiveWallpaperFavorites;

  // A row here marks a category as unlocked, which isCategoryLocked and the category readers both
  // look up.
  private final EntityInsertionAdapter<LiveWallpaperUnlockedCategories> __insertionAdapterOfLiveWallpaperUnlockedCategories_1;

  // Shared statements are compiled once and reused. Each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWallpapers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  // Changes premium to 2 for every category whose lock_type_id is 1, whatever its premium was
  // before.
  private final SharedSQLiteStatement __preparedStmtOfSetPremiumCatsCatsAsRewarded;

  // Builds each adapter with its SQL and binder once, so later writes only bind values and
  // execute.
  public LiveWallpaperDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveWallpaperCategory_1 = new EntityInsertionAdapter<LiveWallpaperCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `main_categories` (`catID`,`catName`,`lock_type_id`,`premium`,`order_num`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperCategory value) {
        // Nullable text columns bind SQL NULL for a null property. The three int columns are bound
        // as longs and cannot be null.
        if (value.getCatID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatID());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatName());
        }
        stmt.bindLong(3, value.getLock_type_id());
        stmt.bindLong(4, value.getPremium());
        stmt.bindLong(5, value.getOrder_num());
      }
    };
    // Three columns, all nullable strings.
    this.__insertionAdapterOfLiveWallpaperCategoryName_1 = new EntityInsertionAdapter<LiveWallpaperCategoryName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_wallpaper_category_names` (`catID`,`localization`,`cat_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperCategoryName value) {
        if (value.getCatID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatID());
        }
        if (value.getLocalization() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalization());
        }
        if (value.getCat_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat_name());
        }
      }
    };
    this.__insertionAdapterOfLiveWallpaper_1 = new EntityInsertionAdapter<LiveWallpaper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_wallpaper` (`wpID`,`catID`,`wpName`,`duration`,`video_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaper value) {
        if (value.getWpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWpID());
        }
        if (value.getCatID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatID());
        }
        if (value.getWpName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWpName());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_url());
        }
      }
    };
    // A single-column insert: the favorite is just the wallpaper id.
    this.__insertionAdapterOfLiveWallpaperFavorites_1 = new EntityInsertionAdapter<LiveWallpaperFavorites>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_wallpaper_favorites` (`wpID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperFavorites value) {
        if (value.getWpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWpID());
        }
      }
    };
    this.__deletionAdapterOfLiveWallpaperUnlockedCategories = new EntityDeletionOrUpdateAdapter<LiveWallpaperUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `live_wallpaper_unlocked_categories` WHERE `catID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperUnlockedCategories value) {
        if (value.getCatID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatID());
        }
      }
    };
    this.__deletionAdapterOfLiveWallpaperFavorites = new EntityDeletionOrUpdateAdapter<LiveWallpaperFavorites>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `live_wallpaper_favorites` WHERE `wpID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperFavorites value) {
        if (value.getWpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWpID());
        }
      }
    };
    this.__insertionAdapterOfLiveWallpaperUnlockedCategories_1 = new EntityInsertionAdapter<LiveWallpaperUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_wallpaper_unlocked_categories` (`catID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveWallpaperUnlockedCategories value) {
        if (value.getCatID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM main_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWallpapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_wallpaper";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_wallpaper_category_names";
        return _query;
      }
    };
    // This statement has no parameters, so it can be shared and rerun as is.
    this.__preparedStmtOfSetPremiumCatsCatsAsRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE main_categories SET premium = 2 WHERE lock_type_id = 1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every category is written or, on an
  // error, none are.
  @Override
  public Object insertAllCategories(final ArrayList<LiveWallpaperCategory> listOfCategories, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor instead of the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveWallpaperCategory_1.insert(listOfCategories);
          // Without marking success, endTransaction in finally would roll back the inserts.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all localized names atomically. Names for a catID with no category row are stored as
  // given.
  @Override
  public Object insertAllCategoryNames(final ArrayList<LiveWallpaperCategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveWallpaperCategoryName_1.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All wallpapers are written in one transaction; a failure part way leaves the table as it was.
  @Override
  public Object insertAllWallpapers(final ArrayList<LiveWallpaper> listOfWallpapers, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveWallpaper_1.insert(listOfWallpapers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insertAllData inside one Room transaction, so its writes commit
  // or roll back together. The transactions opened by the insert methods it calls nest inside this
  // one.
  @Override
  public Object insertAllData(final ArrayList<LiveWallpaperCategory> listOfCategories, final ArrayList<LiveWallpaperCategoryName> listOfCategoryNames, final ArrayList<LiveWallpaper> listOfWallpapers, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LiveWallpaperDAO.DefaultImpls.insertAllData(LiveWallpaperDAO_Impl.this, listOfCategories, listOfCategoryNames, listOfWallpapers, __cont), continuation);
  }

  // Adding a favorite that clashes with an existing row replaces it, so repeating the call is
  // harmless.
  @Override
  public Object insertFavoriteWallpaper(final LiveWallpaperFavorites liveWallpaperFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveWallpaperFavorites_1.insert(liveWallpaperFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removing the unlocked row makes isCategoryLocked report true again for that catID. Deleting a
  // catID that has no row changes nothing.
  @Override
  public Object deleteCategoryLockState(final LiveWallpaperUnlockedCategories wallpaperCategoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLiveWallpaperUnlockedCategories.handle(wallpaperCategoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavoriteWallpaper(final LiveWallpaperFavorites liveWallpaperFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLiveWallpaperFavorites.handle(liveWallpaperFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserting here flips isCategoryLocked to false for the catID. It also invalidates the category
  // LiveData queries that watch this table.
  @Override
  public Object insertCategoryLockState(final LiveWallpaperUnlockedCategories wallpaperCategoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveWallpaperUnlockedCategories_1.insert(wallpaperCategoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns each category once per matching name row in the given localization, or once with
  // wpCatName null if it has none, because the left join keeps unmatched categories. For example,
  // catID a with only an en name, queried with de, gives one row whose wpCatName is null.
  @Override
  public LiveData<List<LWCategoryFullData>> getAllCategories(final String appLocalization) {
    final String _sql = "SELECT main_categories.*, category_names.cat_name AS wpCatName FROM main_categories AS main_categories\n            LEFT JOIN live_wallpaper_category_names AS category_names \n            ON main_categories.catID = category_names.catID AND category_names.localization=?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localization binds NULL. Since localization = NULL is never true in SQL, every
    // category then gets a null wpCatName.
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // The unlocked-categories table is watched too, because each result carries its category's
    // unlocked row, so unlocking a category re-emits the list. The true flag runs the read in a
    // transaction, so the main query and the relation lookup see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_unlocked_categories","main_categories","live_wallpaper_category_names"}, true, new Callable<List<LWCategoryFullData>>() {
      @Override
      public List<LWCategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LWCategoryFullData> _result = __readLWCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same statement is reused on every rerun of the query, so it is only released once this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binding follows the placeholders: the localization in the join comes first and the catID in
  // WHERE second.
  @Override
  public Object getCategoryById(final String categoryID, final String appLocalization, final Continuation<? super LWCategoryFullData> continuation) {
    final String _sql = "SELECT main_categories.*, category_names.cat_name as wpCatName FROM main_categories AS main_categories\n            LEFT JOIN live_wallpaper_category_names AS category_names \n            ON main_categories.catID = category_names.catID AND category_names.localization=?\n        WHERE main_categories.catID =?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    // The cancellation signal lets a cancelled calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LWCategoryFullData>() {
      @Override
      public LWCategoryFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LWCategoryFullData> _list = __readLWCategoryFullData(_cursor);
            // An unknown catID gives no rows and a null result. If the category has several name
            // rows in the localization, only the first is returned.
            final LWCategoryFullData _result = _list.isEmpty() ? null : _list.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // A one-shot query releases its statement right after use, unlike the LiveData
            // queries.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other category reads, this uses an inner join, so a category with no name in the
  // localization is left out. Only categories with premium 0 qualify, the value
  // setCategoriesAsFeatured writes.
  @Override
  public Object getMPCategories(final String appLocalization, final Continuation<? super List<LWCategoryFullData>> continuation) {
    final String _sql = "SELECT main_categories.*, category_names.cat_name as wpCatName FROM main_categories AS main_categories\n            JOIN live_wallpaper_category_names AS category_names \n            ON main_categories.catID = category_names.catID AND category_names.localization=?\n        WHERE main_categories.premium = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LWCategoryFullData>>() {
      @Override
      public List<LWCategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LWCategoryFullData> _result = __readLWCategoryFullData(_cursor);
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

  @Override
  public LiveData<List<LiveWallpaperFullData>> getAllWallpapersByCatId(final String categoryId) {
    // Only live_wallpaper columns are selected, so the join adds nothing to the row. The
    // unqualified catID is the wallpaper's own column, and favorite status comes from the separate
    // relation fetch.
    final String _sql = "SELECT live_wallpaper.* FROM live_wallpaper LEFT JOIN live_wallpaper_favorites ON live_wallpaper.wpID = live_wallpaper_favorites.wpID WHERE catID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Watches favorites as well, so adding or removing a favorite re-emits the wallpapers with
    // their new favorite state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_favorites","live_wallpaper"}, true, new Callable<List<LiveWallpaperFullData>>() {
      @Override
      public List<LiveWallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LiveWallpaperFullData> _result = __readLiveWallpaperFullData(_cursor);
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

  @Override
  public Object searchWallpapers(final String termForSearch, final Continuation<? super List<LiveWallpaperFullData>> continuation) {
    // The term is bound twice because the SQL uses it twice: once for duration and once for
    // wpName. A wallpaper matches if either contains the term; SQLite's LIKE ignores ASCII case,
    // so "AB" finds wpName "Cabin". A null term turns both patterns into NULL, which matches no
    // row.
    final String _sql = "SELECT live_wallpaper.* FROM live_wallpaper LEFT JOIN live_wallpaper_favorites ON live_wallpaper.wpID = live_wallpaper_favorites.wpID WHERE duration LIKE'%' || (?) || '%' OR wpName LIKE '%' || (?) || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    _argIndex = 2;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LiveWallpaperFullData>>() {
      @Override
      public List<LiveWallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LiveWallpaperFullData> _result = __readLiveWallpaperFullData(_cursor);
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

  @Override
  public LiveData<List<LiveWallpaperFullData>> getFavorites() {
    // Starts from the favorites table and left joins the wallpapers, so there is one entry per
    // favorite row. This includes a favorite whose wallpaper row no longer exists.
    final String _sql = "SELECT * FROM live_wallpaper_favorites LEFT JOIN live_wallpaper ON live_wallpaper_favorites.wpID = live_wallpaper.wpID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so the list updates when a favorite or a wallpaper changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_favorites","live_wallpaper"}, true, new Callable<List<LiveWallpaperFullData>>() {
      @Override
      public List<LiveWallpaperFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LiveWallpaperFullData> _result = __readLiveWallpaperFullData(_cursor);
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

  @Override
  public Object searchCategoryNames(final String termForSearch, final String appLocalization, final Continuation<? super List<LWCategoryFullData>> continuation) {
    // Although written as a left join, the WHERE on cat_name drops every category with no name in
    // the localization, because a NULL cat_name never matches LIKE. Matching is by substring, so
    // term "ock" finds "Rock".
    final String _sql = "\n            SELECT main_categories.*, category_names.cat_name AS wpCatName FROM main_categories AS main_categories\n            LEFT JOIN live_wallpaper_category_names AS category_names\n            ON main_categories.catID = category_names.catID AND category_names.localization = ?\n            WHERE category_names.cat_name LIKE '%' || (?) || '%'\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LWCategoryFullData>>() {
      @Override
      public List<LWCategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<LWCategoryFullData> _result = __readLWCategoryFullData(_cursor);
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

  @Override
  public LiveData<Boolean> isCategoryLocked(final String categoryId) {
    // Returns true when no unlocked row exists for the catID and false once one does. For example,
    // after insertCategoryLockState for x, the subquery finds a row, NOT EXISTS gives 0 and the
    // LiveData emits false. A catID with no category at all also reads as locked.
    final String _sql = "SELECT NOT EXISTS(SELECT * FROM live_wallpaper_unlocked_categories WHERE catID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Only the unlocked table is watched. No transaction is used, since this is a single query
    // with no relation to load.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_wallpaper_unlocked_categories"}, false, new Callable<Boolean>() {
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
            // SQLite returns 0 or 1 here, which becomes false or true.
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

  // Emits the category's lock_type_id, or null when no category has the catID. It re-emits
  // whenever main_categories changes.
  @Override
  public LiveData<Integer> getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type_id FROM main_categories WHERE catID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"main_categories"}, false, new Callable<Integer>() {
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

  // Runs synchronously on the calling thread, unlike the suspend methods, and empties the whole
  // table. When called inside an open transaction, this one nests in it, so the delete commits or
  // rolls back with the outer one.
  @Override
  public void deleteAllCategories() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back only after the transaction ends, even on failure, so
      // the next caller can reuse it.
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Clears every wallpaper. Favorites and unlocked rows are in other tables and stay untouched by
  // this statement.
  @Override
  public void deleteAllWallpapers() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWallpapers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWallpapers.release(_stmt);
    }
  }

  // Clears names for every localization at once.
  @Override
  public void deleteAllCategoryNames() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryNames.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategoryNames.release(_stmt);
    }
  }

  // Runs the interface's default deleteAllData inside one Room transaction, so whatever it deletes
  // is removed all at once or not at all.
  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LiveWallpaperDAO.DefaultImpls.deleteAllData(LiveWallpaperDAO_Impl.this, __cont), continuation);
  }

  // Reads catName from main_categories itself, not from the localized names table, so the value
  // does not depend on any localization. It is null when no category has the catID.
  @Override
  public LiveData<String> getCategoryNameInEnglish(final String categoryId) {
    final String _sql = "SELECT catName FROM main_categories WHERE catID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"main_categories"}, false, new Callable<String>() {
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

  @Override
  public Object getWallpapersTotalNum(final Continuation<? super Integer> continuation) {
    // COUNT(wpName) counts only rows with a non-null wpName. It always yields one row, and that
    // row holds 0 on an empty table.
    final String _sql = "SELECT COUNT(wpName) FROM live_wallpaper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False: a single aggregate query needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Picks the premium-2 category with the lowest order_num; only the first row is read. For
  // example, premium-2 categories with order_num 5 and 2 give the one with 2. With no premium-2
  // category the result is null, and ties in order_num have no defined winner.
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    final String _sql = "SELECT catID from main_categories WHERE premium=2 ORDER BY order_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Sets premium to 1 for each listed catID. Ids that match no category are skipped by the WHERE
  // clause.
  @Override
  public Object setCategoriesAsPremium(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE main_categories SET premium = 1 WHERE catID IN (");
        final int _inputSize = categoryIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call because its placeholder count depends on
        // the list size, e.g. three ids give IN (?,?,?), so it cannot be a shared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : categoryIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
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

  // Works like setCategoriesAsPremium but writes premium 0, the value getMPCategories selects.
  @Override
  public Object setCategoriesAsFeatured(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE main_categories SET premium = 0 WHERE catID IN (");
        final int _inputSize = categoryIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : categoryIDs) {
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

  // Every category with lock_type_id 1 gets premium 2, the value getFirstCatIDForUnlockingOnVideo
  // looks for. Rows with other lock types keep their premium.
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so the shared statement is held only while this write
        // runs.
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

  // Fills the map in place. Each key with a row in live_wallpaper_unlocked_categories gets an
  // object for that row, and every other key keeps its null value.
  private void __fetchRelationshipLiveWallpaperUnlockedCategoriesAsLiveWallpaperUnlockedCategories(final ArrayMap<String, LiveWallpaperUnlockedCategories> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // When there are more keys than Room allows as bind parameters in one statement, the keys
      // are copied in order into chunks of exactly that size. Each chunk is fetched by a recursive
      // call and its results are merged back. For example, twice the limit plus 5 keys gives three
      // queries: two full chunks, then 5.
      ArrayMap<String, LiveWallpaperUnlockedCategories> _tmpInnerMap = new ArrayMap<String, LiveWallpaperUnlockedCategories>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLiveWallpaperUnlockedCategoriesAsLiveWallpaperUnlockedCategories(_tmpInnerMap);
          // Copies the chunk's filled values back into the full map under the same keys. Keys left
          // null stay null.
          _map.putAll((Map<String, LiveWallpaperUnlockedCategories>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LiveWallpaperUnlockedCategories>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. A key count that is an exact multiple of the limit leaves
      // nothing here.
      if(_tmpIndex > 0) {
        __fetchRelationshipLiveWallpaperUnlockedCategoriesAsLiveWallpaperUnlockedCategories(_tmpInnerMap);
        _map.putAll((Map<String, LiveWallpaperUnlockedCategories>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `catID` FROM `live_wallpaper_unlocked_categories` WHERE `catID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each key takes one placeholder; the IN list is the query's only parameter.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catID");
      // If the result has no catID column, nothing is filled and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The query selects only catID, so column 0 holds both the lookup key and the value for the
      // new object.
      final int _cursorIndexOfCatID = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys that were asked for receive an object.
          if (_map.containsKey(_tmpKey)) {
            final LiveWallpaperUnlockedCategories _item_1;
            final String _tmpCatID;
            if (_cursor.isNull(_cursorIndexOfCatID)) {
              _tmpCatID = null;
            } else {
              _tmpCatID = _cursor.getString(_cursorIndexOfCatID);
            }
            _item_1 = new LiveWallpaperUnlockedCategories(_tmpCatID);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads the category columns plus wpCatName and throws if any of them is missing, so every query
  // using this reader must alias the localized name as wpCatName.
  private List<LWCategoryFullData> __readLWCategoryFullData(final Cursor _cursor) {
    final int _cursorIndexOfCatID = CursorUtil.getColumnIndexOrThrow(_cursor, "catID");
    final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
    final int _cursorIndexOfLockTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_type_id");
    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
    final int _cursorIndexOfWpCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "wpCatName");
    final ArrayMap<String, LiveWallpaperUnlockedCategories> _collectionUnlockedCategory = new ArrayMap<String, LiveWallpaperUnlockedCategories>();
    // The first pass only gathers catIDs. Repeats, e.g. from several name rows, collapse into one
    // key, so each id is looked up once.
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfCatID)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfCatID), null);
      }
    }
    // Rewinds to before the first row so the second pass sees every row again.
    _cursor.moveToPosition(-1);
    __fetchRelationshipLiveWallpaperUnlockedCategoriesAsLiveWallpaperUnlockedCategories(_collectionUnlockedCategory);
    // Sized from the cursor so the list needs no regrowth; it gets exactly one entry per row.
    final List<LWCategoryFullData> _result = new ArrayList<LWCategoryFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final LiveWallpaperCategory _tmpCategory;
      final String _tmpCategoryCatID;
      if (_cursor.isNull(_cursorIndexOfCatID)) {
        _tmpCategoryCatID = null;
      } else {
        _tmpCategoryCatID = _cursor.getString(_cursorIndexOfCatID);
      }
      final String _tmpCategoryCatName;
      if (_cursor.isNull(_cursorIndexOfCatName)) {
        _tmpCategoryCatName = null;
      } else {
        _tmpCategoryCatName = _cursor.getString(_cursorIndexOfCatName);
      }
      final int _tmpCategoryLock_type_id;
      _tmpCategoryLock_type_id = _cursor.getInt(_cursorIndexOfLockTypeId);
      final int _tmpCategoryPremium;
      _tmpCategoryPremium = _cursor.getInt(_cursorIndexOfPremium);
      final int _tmpCategoryOrder_num;
      _tmpCategoryOrder_num = _cursor.getInt(_cursorIndexOfOrderNum);
      _tmpCategory = new LiveWallpaperCategory(_tmpCategoryCatID, _tmpCategoryCatName, _tmpCategoryLock_type_id, _tmpCategoryPremium, _tmpCategoryOrder_num);
      final String _tmpWpCatName;
      if (_cursor.isNull(_cursorIndexOfWpCatName)) {
        _tmpWpCatName = null;
      } else {
        _tmpWpCatName = _cursor.getString(_cursorIndexOfWpCatName);
      }
      // Stays null for a null catID or for a category with no unlocked row.
      LiveWallpaperUnlockedCategories _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCatID)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfCatID));
      }
      _result.add(new LWCategoryFullData(_tmpCategory, _tmpWpCatName, _tmpUnlockedCategory));
    }
    return _result;
  }

  // Works like the unlocked-categories fetch, but matches wpID in live_wallpaper_favorites. After
  // the call, a key maps to an object exactly when its wallpaper has a favorites row.
  private void __fetchRelationshipLiveWallpaperFavoritesAsLiveWallpaperFavorites(final ArrayMap<String, LiveWallpaperFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits an oversized key set into chunks of the bind-parameter limit and merges each
      // chunk's results back into the map.
      ArrayMap<String, LiveWallpaperFavorites> _tmpInnerMap = new ArrayMap<String, LiveWallpaperFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLiveWallpaperFavoritesAsLiveWallpaperFavorites(_tmpInnerMap);
          _map.putAll((Map<String, LiveWallpaperFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LiveWallpaperFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipLiveWallpaperFavoritesAsLiveWallpaperFavorites(_tmpInnerMap);
        _map.putAll((Map<String, LiveWallpaperFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `wpID` FROM `live_wallpaper_favorites` WHERE `wpID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wpID");
      // Without a wpID column in the result, nothing is filled and all values stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Only wpID is selected, so it sits at column 0.
      final int _cursorIndexOfWpID = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final LiveWallpaperFavorites _item_1;
            final String _tmpWpID;
            if (_cursor.isNull(_cursorIndexOfWpID)) {
              _tmpWpID = null;
            } else {
              _tmpWpID = _cursor.getString(_cursorIndexOfWpID);
            }
            _item_1 = new LiveWallpaperFavorites(_tmpWpID);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Needs all five wallpaper columns by name and throws if one is missing. Favorite status is not
  // read from the row but fetched by wpID between the two passes.
  private List<LiveWallpaperFullData> __readLiveWallpaperFullData(final Cursor _cursor) {
    final int _cursorIndexOfWpID = CursorUtil.getColumnIndexOrThrow(_cursor, "wpID");
    final int _cursorIndexOfCatID = CursorUtil.getColumnIndexOrThrow(_cursor, "catID");
    final int _cursorIndexOfWpName = CursorUtil.getColumnIndexOrThrow(_cursor, "wpName");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
    final ArrayMap<String, LiveWallpaperFavorites> _collectionLiveWallpaperFavorites = new ArrayMap<String, LiveWallpaperFavorites>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfWpID)) {
        _collectionLiveWallpaperFavorites.put(_cursor.getString(_cursorIndexOfWpID), null);
      }
    }
    // Rewinds so the building pass starts again at the first row.
    _cursor.moveToPosition(-1);
    __fetchRelationshipLiveWallpaperFavoritesAsLiveWallpaperFavorites(_collectionLiveWallpaperFavorites);
    final List<LiveWallpaperFullData> _result = new ArrayList<LiveWallpaperFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final LiveWallpaper _tmpLiveWallpaper;
      // A row whose five wallpaper columns are all null, as a left join gives when no wallpaper
      // matches, yields a null wallpaper rather than an object full of nulls. A single non-null
      // column is enough to build the object.
      if (! (_cursor.isNull(_cursorIndexOfWpID) && _cursor.isNull(_cursorIndexOfCatID) && _cursor.isNull(_cursorIndexOfWpName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfVideoUrl))) {
        final String _tmpLiveWallpaperWpID;
        if (_cursor.isNull(_cursorIndexOfWpID)) {
          _tmpLiveWallpaperWpID = null;
        } else {
          _tmpLiveWallpaperWpID = _cursor.getString(_cursorIndexOfWpID);
        }
        final String _tmpLiveWallpaperCatID;
        if (_cursor.isNull(_cursorIndexOfCatID)) {
          _tmpLiveWallpaperCatID = null;
        } else {
          _tmpLiveWallpaperCatID = _cursor.getString(_cursorIndexOfCatID);
        }
        final String _tmpLiveWallpaperWpName;
        if (_cursor.isNull(_cursorIndexOfWpName)) {
          _tmpLiveWallpaperWpName = null;
        } else {
          _tmpLiveWallpaperWpName = _cursor.getString(_cursorIndexOfWpName);
        }
        final String _tmpLiveWallpaperDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpLiveWallpaperDuration = null;
        } else {
          _tmpLiveWallpaperDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpLiveWallpaperVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpLiveWallpaperVideo_url = null;
        } else {
          _tmpLiveWallpaperVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _tmpLiveWallpaper = new LiveWallpaper(_tmpLiveWallpaperWpID, _tmpLiveWallpaperCatID, _tmpLiveWallpaperWpName, _tmpLiveWallpaperDuration, _tmpLiveWallpaperVideo_url);
      } else {
        _tmpLiveWallpaper = null;
      }
      // Null unless this wpID has a row in live_wallpaper_favorites.
      LiveWallpaperFavorites _tmpLiveWallpaperFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfWpID)) {
        _tmpLiveWallpaperFavorites = _collectionLiveWallpaperFavorites.get(_cursor.getString(_cursorIndexOfWpID));
      }
      _result.add(new LiveWallpaperFullData(_tmpLiveWallpaper, _tmpLiveWallpaperFavorites));
    }
    return _result;
  }

  // No type converters are needed: every column is read as a plain String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
