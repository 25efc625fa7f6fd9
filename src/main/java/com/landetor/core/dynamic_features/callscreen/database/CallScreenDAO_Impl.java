/*
 * Backs CallScreenDAO with SQLite through Room, covering call screen categories and their
 * per-language names, the call screens, favorites, unlock records, and the default and per-contact
 * screen choices. Reads turn cursor rows into entities through the private __read helpers, which
 * walk each cursor twice: first to collect ids for the favorite or unlock lookup, then to build
 * the results. The invalidation tracker reruns a LiveData read whenever a table it lists changes,
 * while suspend methods run once through CoroutinesRoom. Each write opens its own transaction;
 * insertAllData and deleteAllData run the interface's default bodies inside one withTransaction
 * block.
 */
package com.landetor.core.dynamic_features.callscreen.database;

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

import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories;
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection;
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection;
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData;
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryWithName;
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData;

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
 * Room implementation of CallScreenDAO over the tables CallScreenDatabase_Impl creates. Relations are filled with
 * one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallScreenDAO_Impl implements CallScreenDAO {
  // Shared by every adapter and query below. Transactions begin and end on it, and its
  // invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Its delete counterpart matches on call_screen_id, so that column is the table's key. Together
  // with OR ABORT, a second insert of the same id throws a constraint exception instead of being
  // skipped.
  private final EntityInsertionAdapter<CallScreenFavorites> __insertionAdapterOfCallScreenFavorites;

  // Deletes by call_screen_id alone, so the rest of the passed object does not matter. An id with
  // no row deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<CallScreenFavorites> __deletionAdapterOfCallScreenFavorites;

  // getDefaultCallScreenSelection reads whichever active row comes first, and its query sets no
  // order. For only the new choice to stay active, setAllDefaultCallScreensAsInactive must run
  // before this insert.
  private final EntityInsertionAdapter<DefaultCallScreenSelection> __insertionAdapterOfDefaultCallScreenSelection;

  // Writes one contact-to-screen pair; getContactCallScreenSelection later returns only the first
  // row it finds for a contact.
  private final EntityInsertionAdapter<ContactCallScreenSelection> __insertionAdapterOfContactCallScreenSelection;

  // Shared statements are compiled once and handed out by acquire(). Each use below releases the
  // statement in finally, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetAllDefaultCallScreensAsInactive;

  // Keyed by category_id, like its delete counterpart, so unlocking an already unlocked category
  // throws under OR ABORT.
  private final EntityInsertionAdapter<CallScreenUnlockedCategories> __insertionAdapterOfCallScreenUnlockedCategories;

  private final EntityDeletionOrUpdateAdapter<CallScreenUnlockedCategories> __deletionAdapterOfCallScreenUnlockedCategories;

  // Moves every lock_type 1 category to 2; isCategoryLocked shows how each value affects the lock
  // check.
  private final SharedSQLiteStatement __preparedStmtOfSetPremiumCatsCatsAsRewarded;

  // Each of the three delete-all statements clears one table. None of them touches favorites,
  // unlock records or the screen selections.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCallScreens;

  // The bulk catalog inserts use OR IGNORE, so a row that clashes with an existing key is dropped
  // silently and the stored row wins. Replacing content therefore needs the matching delete-all
  // first.
  private final EntityInsertionAdapter<CallScreenCategory> __insertionAdapterOfCallScreenCategory_2;

  private final EntityInsertionAdapter<CallScreenCategoryName> __insertionAdapterOfCallScreenCategoryName_2;

  private final EntityInsertionAdapter<CallScreen> __insertionAdapterOfCallScreen_2;

  // Only builds adapters and statement wrappers. No SQL runs until a method is called, and each
  // statement is compiled on first acquire.
  public CallScreenDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallScreenFavorites = new EntityInsertionAdapter<CallScreenFavorites>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `call_screen_favorites` (`call_screen_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenFavorites value) {
        // Every nullable field below follows this pattern: null binds SQL NULL, and any other
        // value binds at the given 1-based position.
        if (value.getCallScreenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallScreenId());
        }
      }
    };
    this.__deletionAdapterOfCallScreenFavorites = new EntityDeletionOrUpdateAdapter<CallScreenFavorites>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `call_screen_favorites` WHERE `call_screen_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenFavorites value) {
        if (value.getCallScreenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallScreenId());
        }
      }
    };
    this.__insertionAdapterOfDefaultCallScreenSelection = new EntityInsertionAdapter<DefaultCallScreenSelection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `default_call_screen_selection` (`call_screen_id`,`active`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultCallScreenSelection value) {
        if (value.getCallScreenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallScreenId());
        }
        // Booleans are stored as 1 or 0. getDefaultCallScreenSelection filters on active = 1, and
        // __readDefaultCallScreenSelection turns any nonzero value back into true.
        final int _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
      }
    };
    this.__insertionAdapterOfContactCallScreenSelection = new EntityInsertionAdapter<ContactCallScreenSelection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `contact_call_screen_selection` (`contact_id`,`call_screen_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactCallScreenSelection value) {
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getCallScreenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallScreenId());
        }
      }
    };
    this.__preparedStmtOfSetAllDefaultCallScreensAsInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every stored default choice becomes inactive.
        final String _query = "UPDATE default_call_screen_selection SET active = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfCallScreenUnlockedCategories = new EntityInsertionAdapter<CallScreenUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `call_screen_unlocked_categories` (`category_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenUnlockedCategories value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__deletionAdapterOfCallScreenUnlockedCategories = new EntityDeletionOrUpdateAdapter<CallScreenUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `call_screen_unlocked_categories` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenUnlockedCategories value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfSetPremiumCatsCatsAsRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only lock_type 1 rows change; rows with 0 or 2 are left alone, so a second run changes
        // nothing more.
        final String _query = "UPDATE call_screen_categories SET lock_type = 2 WHERE lock_type = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM call_screen_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM call_screen_category_names";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCallScreens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the screens only; favorites and default or contact selections that point at them
        // stay.
        final String _query = "DELETE FROM all_calls_screen";
        return _query;
      }
    };
    this.__insertionAdapterOfCallScreenCategory_2 = new EntityInsertionAdapter<CallScreenCategory>(__db) {
      @Override
      public String createQuery() {
        // Binds six columns in declaration order; positions 3, 4 and 6 take primitive ints.
        return "INSERT OR IGNORE INTO `call_screen_categories` (`ID`,`image_url`,`lock_type`,`number_of_callscreens`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenCategory value) {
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
        // lock_type and number_of_callscreens are primitive ints, bound directly without a null
        // branch, like sorting_order below.
        stmt.bindLong(3, value.getLock_type());
        stmt.bindLong(4, value.getNumber_of_callscreens());
        if (value.getCategory_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_color());
        }
        stmt.bindLong(6, value.getSorting_order());
      }
    };
    this.__insertionAdapterOfCallScreenCategoryName_2 = new EntityInsertionAdapter<CallScreenCategoryName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `call_screen_category_names` (`category_id`,`category_label`,`call_screen_category_name`,`name_id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreenCategoryName value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        // A null name_id also becomes NULL and gets an auto-assigned id, the same as 0.
        if (value.getName_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getName_id());
        }
      }
    };
    this.__insertionAdapterOfCallScreen_2 = new EntityInsertionAdapter<CallScreen>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns. The entity's name goes to call_screen_title and categoryID to
        // call_screen_category_id, the columns that the search and by-category queries filter on.
        return "INSERT OR IGNORE INTO `all_calls_screen` (`id`,`call_screen_category_id`,`call_screen_title`,`preview_image_url`,`video_url`,`frame_mask_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`,`accept_icon_url`,`decline_icon_url`,`frame_icon_url`,`frame_preview_url`,`fake_call_name`,`fake_phone_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallScreen value) {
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
        if (value.getVideo_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_url());
        }
        if (value.getFrame_mask_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrame_mask_url());
        }
        if (value.getLicence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicence());
        }
        if (value.getLicence_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicence_url());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getAuthor_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthor_url());
        }
        // sorting_order is a primitive and is the only column in this adapter bound without a null
        // branch.
        stmt.bindLong(11, value.getSorting_order());
        if (value.getAccept_icon_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccept_icon_url());
        }
        if (value.getDecline_icon_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDecline_icon_url());
        }
        if (value.getFrame_icon_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrame_icon_url());
        }
        if (value.getFrame_preview_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrame_preview_url());
        }
        if (value.getFake_call_name() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFake_call_name());
        }
        if (value.getFake_phone_number() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFake_phone_number());
        }
      }
    };
  }

  // Live list of categories with their name in the given language. It reruns whenever categories,
  // names or unlock records change.
  @Override
  public LiveData<List<CallScreenCategoryFullData>> getAllCategories(final String appLocalization) {
    // The inner join keeps only categories that have a name row with this exact category_label; a
    // category missing that language is left out and gets no fallback. A null appLocalization
    // binds NULL, which '=' never matches, so the list is empty.
    final String _sql = "SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = ? ORDER BY sorting_order COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // call_screen_unlocked_categories is watched even though this SQL does not read it, because
    // __readCallScreenCategoryFullData queries it for each result; unlocking a category therefore
    // re-emits this list. The true flag runs the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_unlocked_categories","call_screen_categories","call_screen_category_names"}, true, new Callable<List<CallScreenCategoryFullData>>() {
      @Override
      public List<CallScreenCategoryFullData> call() throws Exception {
        // The main query and the unlock lookup run in one transaction, so both see the same state
        // of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenCategoryFullData> _result = __readCallScreenCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData reruns this bound statement on each invalidation. It can only go back to
      // Room's pool once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getAllCategories for a coroutine caller, with the same query and the same
  // rules.
  @Override
  public Object getMPCategories(final String appLocalization, final Continuation<? super List<CallScreenCategoryFullData>> continuation) {
    final String _sql = "SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = ? ORDER BY sorting_order COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CallScreenCategoryFullData>>() {
      @Override
      public List<CallScreenCategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenCategoryFullData> _result = __readCallScreenCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after this single run, unlike in the LiveData reads, because the statement
            // is not reused.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Categories whose name in the given language matches the term, in no set order.
  @Override
  public Object searchCategoryNames(final String termForSearch, final String appLocalization, final Continuation<? super List<CallScreenCategoryFullData>> continuation) {
    // The first LIKE uses the term as a whole pattern; the second wraps it in % for a substring
    // match. SQLite's LIKE ignores ASCII case, so the term 'ani' matches the name 'Ani' through
    // the first test and 'Animals' through the second. ESCAPE '/' belongs to the second LIKE only.
    final String _sql = "SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = ? WHERE call_screen_category_name LIKE ? OR call_screen_category_names.call_screen_category_name LIKE '%' || ? || '%' ESCAPE '/'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in SQL order: the language label first, then the term twice.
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
    _argIndex = 3;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CallScreenCategoryFullData>>() {
      @Override
      public List<CallScreenCategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenCategoryFullData> _result = __readCallScreenCategoryFullData(_cursor);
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

  // Call screens whose title matches the term. Only the title is checked, not the category name.
  @Override
  public Object searchCallScreens(final String termForSearch, final Continuation<? super List<CallScreenFullData>> continuation) {
    // Both tests use the term as the whole LIKE pattern, so a substring search needs % from the
    // caller; for example, '%ring%' finds 'Ringing'. The screen's category must exist and have an
    // 'en' name row. Each such row yields the screen once, and screens of categories without one
    // are never found.
    final String _sql = "SELECT all_calls_screen.* FROM all_calls_screen INNER JOIN call_screen_category_names, call_screen_categories ON call_screen_category_names.category_id = call_screen_categories.ID WHERE (call_screen_category_names.category_label = 'en') AND (all_calls_screen.call_screen_category_id = call_screen_categories.id) AND (all_calls_screen.call_screen_title LIKE ? OR all_calls_screen.call_screen_title LIKE ?)";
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
    // This read runs in a transaction because __readCallScreenFullData makes a second query for
    // favorites, although the SQL here is one statement.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CallScreenFullData>>() {
      @Override
      public List<CallScreenFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenFullData> _result = __readCallScreenFullData(_cursor);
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

  // One category with its name in the given language and its unlock record, or null.
  @Override
  public Object getCategoryById(final String categoryID, final String appLocalization, final Continuation<? super CallScreenCategoryFullData> continuation) {
    // The LEFT JOIN keeps the category when it has no unlock row; the unlock object still comes
    // from the separate lookup in __readCallScreenCategoryFullData. No row comes back if the ID is
    // unknown or the category has no name in that language.
    final String _sql = "SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = ? LEFT JOIN call_screen_unlocked_categories ON call_screen_categories.ID = call_screen_unlocked_categories.category_id WHERE call_screen_categories.ID = ?";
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CallScreenCategoryFullData>() {
      @Override
      public CallScreenCategoryFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenCategoryFullData> _list = __readCallScreenCategoryFullData(_cursor);
            // Only the first row is used; any further name rows for the same label are dropped.
            final CallScreenCategoryFullData _result = _list.isEmpty() ? null : _list.get(0);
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

  // Live list of one category's screens in sorting_order. It reruns when screens, categories,
  // names or favorites change.
  @Override
  public LiveData<List<CallScreenFullData>> getAllCallScreensByCatId(final String categoryId) {
    // The category must exist and have an 'en' name row for any of its screens to show, although
    // the name is not returned. A null categoryId matches nothing and yields an empty list.
    final String _sql = "SELECT all_calls_screen.* FROM all_calls_screen INNER JOIN call_screen_category_names, call_screen_categories ON call_screen_category_names.category_id = call_screen_categories.ID WHERE (all_calls_screen.call_screen_category_id = call_screen_category_names.category_id) AND (call_screen_category_names.category_label = 'en') AND (all_calls_screen.call_screen_category_id  = call_screen_categories.id) AND (all_calls_screen.call_screen_category_id = ?) ORDER BY all_calls_screen.sorting_order COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // call_screen_favorites is watched because each screen's favorite record is looked up
    // afterwards, so toggling a favorite re-emits the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_favorites","call_screen_categories","call_screen_category_names","all_calls_screen"}, true, new Callable<List<CallScreenFullData>>() {
      @Override
      public List<CallScreenFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenFullData> _result = __readCallScreenFullData(_cursor);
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

  // Live list of favorited screens, each paired with its favorite record.
  @Override
  public LiveData<List<CallScreenFullData>> getFavorites() {
    // The inner join drops favorites whose screen is gone from all_calls_screen, and there is no
    // ORDER BY. SELECT * also returns call_screen_id, which the reader ignores.
    final String _sql = "SELECT * FROM all_calls_screen INNER JOIN call_screen_favorites ON all_calls_screen.id = call_screen_favorites.call_screen_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_favorites","all_calls_screen"}, true, new Callable<List<CallScreenFullData>>() {
      @Override
      public List<CallScreenFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CallScreenFullData> _result = __readCallScreenFullData(_cursor);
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

  // Live English name of a category, looked up through the screens table.
  @Override
  public LiveData<String> getCategoryNameInEnglish(final String categoryId) {
    // The join goes through all_calls_screen, so a category with no screens yields null. A
    // category with several screens returns one row per screen, and only the first is read.
    final String _sql = "SELECT call_screen_category_names.call_screen_category_name FROM all_calls_screen INNER JOIN call_screen_category_names ON all_calls_screen.call_screen_category_id = call_screen_category_names.category_id WHERE all_calls_screen.call_screen_category_id = ? AND call_screen_category_names.category_label = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // false: this is a single query with no related lookup, so no transaction is opened.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_category_names","all_calls_screen"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty result and a NULL name both give null.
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

  // Marks a screen as favorite in its own transaction. A duplicate id throws from the insert, the
  // transaction rolls back, and the exception reaches the coroutine caller.
  @Override
  public Object insertFavorite(final CallScreenFavorites callScreenFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallScreenFavorites.insert(callScreenFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes a favorite by id; getFavorites and the by-category list re-emit afterwards because
  // they watch this table.
  @Override
  public Object deleteFavorite(final CallScreenFavorites callScreenFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCallScreenFavorites.handle(callScreenFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores a default choice; it does not clear earlier active rows by itself.
  @Override
  public Object insertDefaultCallScreenSelection(final DefaultCallScreenSelection defaultCallScreenSelection, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDefaultCallScreenSelection.insert(defaultCallScreenSelection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first row with active = 1, or null if none is active.
  @Override
  public Object getDefaultCallScreenSelection(final Continuation<? super DefaultCallScreenSelection> continuation) {
    // There is no ORDER BY, so when several rows are active, SQLite decides which one comes first.
    final String _sql = "SELECT * FROM default_call_screen_selection WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DefaultCallScreenSelection>() {
      @Override
      public DefaultCallScreenSelection call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<DefaultCallScreenSelection> _list = __readDefaultCallScreenSelection(_cursor);
            final DefaultCallScreenSelection _result = _list.isEmpty() ? null : _list.get(0);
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

  // Adds a contact's choice. Under OR ABORT, any constraint clash, such as a repeated key, throws
  // instead of replacing the row.
  @Override
  public Object insertContactCallScreenSelection(final ContactCallScreenSelection contactCallScreenSelection, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactCallScreenSelection.insert(contactCallScreenSelection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a contact's chosen screen: the first matching row, or null.
  @Override
  public Object getContactCallScreenSelection(final String contactIdForSearch, final Continuation<? super ContactCallScreenSelection> continuation) {
    final String _sql = "SELECT * FROM contact_call_screen_selection WHERE contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactIdForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactIdForSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read, so it runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactCallScreenSelection>() {
      @Override
      public ContactCallScreenSelection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContactCallScreenSelection> _list = __readContactCallScreenSelection(_cursor);
          final ContactCallScreenSelection _result = _list.isEmpty() ? null : _list.get(0);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Clears the active flag on every default choice; pair it with insertDefaultCallScreenSelection
  // to switch the default.
  @Override
  public Object setAllDefaultCallScreensAsInactive(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it goes back to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllDefaultCallScreensAsInactive.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAllDefaultCallScreensAsInactive.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlocks a category: once this row exists, isCategoryLocked turns false for a lock_type 2
  // category. Repeating the call for the same id throws.
  @Override
  public Object insertUnlockedCategory(final CallScreenUnlockedCategories unlockedCallScreenCategory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallScreenUnlockedCategories.insert(unlockedCallScreenCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removing the row relocks a lock_type 2 category. Lock types 0 and 1 are unaffected because
  // they never need the row.
  @Override
  public Object deleteUnlockedCategory(final CallScreenUnlockedCategories unlockedCallScreenCategory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCallScreenUnlockedCategories.handle(unlockedCallScreenCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the category of the screen with the lowest sorting_order, or null when there are no
  // screens; on a tie, the row chosen is unspecified.
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    final String _sql = "SELECT call_screen_category_id FROM all_calls_screen ORDER BY sorting_order  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty table and a NULL category id both give null.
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

  // Live raw lock_type of one category.
  @Override
  public LiveData<Integer> getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type FROM call_screen_categories WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_categories"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // null covers both an unknown ID and a NULL lock_type.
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

  // Live lock state of one category; true means locked.
  @Override
  public LiveData<Boolean> isCategoryLocked(final String categoryId) {
    // lock_type 0 and 1 are never locked, 2 is unlocked only while an unlock row exists, and any
    // other value is locked. For example, a lock_type 2 category with no unlock row reads 1, so
    // the LiveData holds true; after insertUnlockedCategory for it, the query reads 0 and the
    // value turns false. An unknown ID returns no row and gives null.
    final String _sql = "SELECT CASE WHEN lock_type = 0 THEN 0 WHEN lock_type = 1 THEN 0 WHEN lock_type = 2 AND EXISTS(SELECT * FROM call_screen_unlocked_categories WHERE call_screen_unlocked_categories.category_id = call_screen_categories.ID) THEN 0 ELSE 1 END FROM call_screen_categories WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Watches both tables, so an unlock or a lock_type change re-emits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_screen_categories","call_screen_unlocked_categories"}, true, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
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
              // 0 maps to false and any other value to true; NULL stays null.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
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

  // Turns every lock_type 1 category into 2, so each of them reports locked in isCategoryLocked
  // unless it already has an unlock row.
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

  // Sets lock_type 0 for the given IDs, which isCategoryLocked always treats as unlocked.
  @Override
  public Object setCategoriesAsFeatured(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list gets one placeholder per ID. For ['a', 'b'] the SQL ends in IN (?,?), with
        // 'a' bound at 1 and 'b' at 2. An empty list gives IN (), which SQLite accepts and which
        // matches no row.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE call_screen_categories SET lock_type = 0 WHERE ID IN (");
        final int _inputSize = categoryIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count varies, so this is not a
        // shared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : categoryIDs) {
          // A null ID binds NULL, which IN never matches, so it changes nothing.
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

  // Sets lock_type 1 for the given IDs, building the IN list the same way as
  // setCategoriesAsFeatured; setPremiumCatsCatsAsRewarded later moves these categories to 2.
  @Override
  public Object setCategoriesAsPremium(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE call_screen_categories SET lock_type = 1 WHERE ID IN (");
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

  // Blocking rather than suspend, so it runs on the caller's thread. Inside an open transaction,
  // such as a withTransaction block, its begin and end nest, and the delete commits only with the
  // outer transaction.
  @Override
  public void deleteAllCategories() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Clears the names in every language; categories without names then drop out of all reads that
  // join on names.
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

  // Clears all screens; favorite rows stay, but getFavorites shows none until matching screens are
  // inserted again.
  @Override
  public void deleteAllCallScreens() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCallScreens.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCallScreens.release(_stmt);
    }
  }

  @Override
  public Object insertAllCategories(final ArrayList<CallScreenCategory> listOfCategories, final Continuation<? super Unit> continuation) {
    // CoroutinesRoom runs this off the caller's thread, and the adapter inserts the list row by
    // row with one prepared statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallScreenCategory_2.insert(listOfCategories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all names in one transaction; a name_id of 0 or null receives a fresh id from SQLite.
  @Override
  public Object insertAllCategoryNames(final ArrayList<CallScreenCategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallScreenCategoryName_2.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all screens in one transaction, skipping rows that clash with existing ones.
  @Override
  public Object insertAllCallScreens(final ArrayList<CallScreen> listOfCallScreens, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallScreen_2.insert(listOfCallScreens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insertAllData inside one withTransaction block, so the inner
  // suspend inserts join that transaction; if any of them throws, all three lists roll back
  // together.
  @Override
  public Object insertAllData(final ArrayList<CallScreenCategory> listOfCategories, final ArrayList<CallScreenCategoryName> listOfCategoryNames, final ArrayList<CallScreen> listOfCallScreens, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CallScreenDAO.DefaultImpls.insertAllData(CallScreenDAO_Impl.this, listOfCategories, listOfCategoryNames, listOfCallScreens, __cont), continuation);
  }

  // Wraps the default deleteAllData the same way, so its deletes commit or roll back as one.
  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CallScreenDAO.DefaultImpls.deleteAllData(CallScreenDAO_Impl.this, __cont), continuation);
  }

  // _map is keyed by category ID with null values; this fills in the unlock row for each key that
  // has one. Keys without a row stay null, and the reader turns that into no unlock record.
  private void __fetchRelationshipCallScreenUnlockedCategoriesAsCallScreenUnlockedCategories(final ArrayMap<String, CallScreenUnlockedCategories> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, the method returns before building any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Above Room's bind limit of 999, the keys are split into chunks. For example, 2100 keys run
      // as chunks of 999, 999 and 102, each handled by a recursive call.
      ArrayMap<String, CallScreenUnlockedCategories> _tmpInnerMap = new ArrayMap<String, CallScreenUnlockedCategories>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is looked up at once and a fresh chunk started, so no single query binds
        // more than the limit.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCallScreenUnlockedCategoriesAsCallScreenUnlockedCategories(_tmpInnerMap);
          // The chunk holds keys that are already in _map, so putAll only replaces their null
          // placeholders with the rows found.
          _map.putAll((Map<String, CallScreenUnlockedCategories>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CallScreenUnlockedCategories>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Looks up the leftover partial chunk after the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipCallScreenUnlockedCategoriesAsCallScreenUnlockedCategories(_tmpInnerMap);
        _map.putAll((Map<String, CallScreenUnlockedCategories>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category_id` FROM `call_screen_unlocked_categories` WHERE `category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
      // If the cursor lacks the key column, the method returns and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The query selects only category_id, so column 0 is both the key and the entity's only
      // field.
      final int _cursorIndexOfCategoryId = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys already in the map are filled, so IDs that were not asked for are never
          // added.
          if (_map.containsKey(_tmpKey)) {
            final CallScreenUnlockedCategories _item_1;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item_1 = new CallScreenUnlockedCategories(_tmpCategoryId);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns a cursor over the category and name join into CallScreenCategoryFullData and attaches
  // each category's unlock record. The cursor must carry all ten columns looked up here, or
  // getColumnIndexOrThrow throws.
  private List<CallScreenCategoryFullData> __readCallScreenCategoryFullData(final Cursor _cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_type");
    final int _cursorIndexOfNumberOfCallscreens = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_callscreens");
    final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
    final int _cursorIndexOfSortingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
    final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category_label");
    final int _cursorIndexOfCallScreenCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "call_screen_category_name");
    final int _cursorIndexOfNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "name_id");
    final ArrayMap<String, CallScreenUnlockedCategories> _collectionUnlockedCategory = new ArrayMap<String, CallScreenUnlockedCategories>();
    // First pass: collect the distinct category IDs as lookup keys; rows with a NULL ID are
    // skipped and get no unlock record.
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfID)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfID), null);
      }
    }
    // Rewinds to before the first row; without this, the second loop would start past the end and
    // return an empty list.
    _cursor.moveToPosition(-1);
    __fetchRelationshipCallScreenUnlockedCategoriesAsCallScreenUnlockedCategories(_collectionUnlockedCategory);
    // Sized to the row count, since each cursor row yields exactly one result.
    final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final CallScreenCategory _tmpCategory;
      final String _tmpCategoryId;
      if (_cursor.isNull(_cursorIndexOfID)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = _cursor.getString(_cursorIndexOfID);
      }
      final String _tmpCategoryImage_url;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpCategoryImage_url = null;
      } else {
        _tmpCategoryImage_url = _cursor.getString(_cursorIndexOfImageUrl);
      }
      final int _tmpCategoryLock_type;
      _tmpCategoryLock_type = _cursor.getInt(_cursorIndexOfLockType);
      final int _tmpCategoryNumber_of_callscreens;
      _tmpCategoryNumber_of_callscreens = _cursor.getInt(_cursorIndexOfNumberOfCallscreens);
      final String _tmpCategoryCategory_color;
      if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
        _tmpCategoryCategory_color = null;
      } else {
        _tmpCategoryCategory_color = _cursor.getString(_cursorIndexOfCategoryColor);
      }
      final int _tmpCategorySorting_order;
      _tmpCategorySorting_order = _cursor.getInt(_cursorIndexOfSortingOrder);
      _tmpCategory = new CallScreenCategory(_tmpCategoryId, _tmpCategoryImage_url, _tmpCategoryLock_type, _tmpCategoryNumber_of_callscreens, _tmpCategoryCategory_color, _tmpCategorySorting_order);
      final CallScreenCategoryName _tmpCatName;
      final String _tmpCatNameCategoryId;
      if (_cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCatNameCategoryId = null;
      } else {
        _tmpCatNameCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
      }
      final String _tmpCatNameLanguage;
      if (_cursor.isNull(_cursorIndexOfCategoryLabel)) {
        _tmpCatNameLanguage = null;
      } else {
        _tmpCatNameLanguage = _cursor.getString(_cursorIndexOfCategoryLabel);
      }
      final String _tmpCatNameCatName;
      if (_cursor.isNull(_cursorIndexOfCallScreenCategoryName)) {
        _tmpCatNameCatName = null;
      } else {
        _tmpCatNameCatName = _cursor.getString(_cursorIndexOfCallScreenCategoryName);
      }
      final Integer _tmpCatNameName_id;
      if (_cursor.isNull(_cursorIndexOfNameId)) {
        _tmpCatNameName_id = null;
      } else {
        _tmpCatNameName_id = _cursor.getInt(_cursorIndexOfNameId);
      }
      // name_id is not a constructor argument, so it is set afterwards; a NULL column leaves it
      // null.
      _tmpCatName = new CallScreenCategoryName(_tmpCatNameCategoryId, _tmpCatNameLanguage, _tmpCatNameCatName);
      _tmpCatName.setName_id(_tmpCatNameName_id);
      // The unlock record is null both for a NULL ID and for an ID with no row in
      // call_screen_unlocked_categories.
      CallScreenUnlockedCategories _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfID)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfID));
      }
      // Each cursor row becomes one result, so a category with several matching name rows appears
      // once per row.
      _result.add(new CallScreenCategoryFullData(new CallScreenCategoryWithName(_tmpCategory, _tmpCatName), _tmpUnlockedCategory));
    }
    return _result;
  }

  // The same chunked lookup as the unlock fetch, keyed by call screen id against
  // call_screen_favorites; keys with no favorite row stay null.
  private void __fetchRelationshipCallScreenFavoritesAsCallScreenFavorites(final ArrayMap<String, CallScreenFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, CallScreenFavorites> _tmpInnerMap = new ArrayMap<String, CallScreenFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCallScreenFavoritesAsCallScreenFavorites(_tmpInnerMap);
          _map.putAll((Map<String, CallScreenFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CallScreenFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCallScreenFavoritesAsCallScreenFavorites(_tmpInnerMap);
        _map.putAll((Map<String, CallScreenFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `call_screen_id` FROM `call_screen_favorites` WHERE `call_screen_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "call_screen_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column 0 is call_screen_id, the only selected column.
      final int _cursorIndexOfCallScreenId = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CallScreenFavorites _item_1;
            final String _tmpCallScreenId;
            if (_cursor.isNull(_cursorIndexOfCallScreenId)) {
              _tmpCallScreenId = null;
            } else {
              _tmpCallScreenId = _cursor.getString(_cursorIndexOfCallScreenId);
            }
            _item_1 = new CallScreenFavorites(_tmpCallScreenId);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds CallScreenFullData from a cursor over the all_calls_screen columns and attaches each
  // screen's favorite record from the second lookup. Extra columns, such as the joined
  // call_screen_id in getFavorites, are ignored.
  private List<CallScreenFullData> __readCallScreenFullData(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCallScreenCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_screen_category_id");
    final int _cursorIndexOfCallScreenTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "call_screen_title");
    final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
    final int _cursorIndexOfFrameMaskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_mask_url");
    final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
    final int _cursorIndexOfLicenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_url");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfAuthorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_url");
    final int _cursorIndexOfSortingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    final int _cursorIndexOfAcceptIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_icon_url");
    final int _cursorIndexOfDeclineIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "decline_icon_url");
    final int _cursorIndexOfFrameIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_icon_url");
    final int _cursorIndexOfFramePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_preview_url");
    final int _cursorIndexOfFakeCallName = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_call_name");
    final int _cursorIndexOfFakePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_phone_number");
    final ArrayMap<String, CallScreenFavorites> _collectionCallScreenFavorites = new ArrayMap<String, CallScreenFavorites>();
    // First pass: collect screen ids for the favorite lookup.
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _collectionCallScreenFavorites.put(_cursor.getString(_cursorIndexOfId), null);
      }
    }
    // Rewinds before building, as in the category reader, so the second loop sees every row.
    _cursor.moveToPosition(-1);
    __fetchRelationshipCallScreenFavoritesAsCallScreenFavorites(_collectionCallScreenFavorites);
    final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final CallScreen _tmpCallScreen;
      final String _tmpCallScreenId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpCallScreenId = null;
      } else {
        _tmpCallScreenId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpCallScreenCategoryID;
      if (_cursor.isNull(_cursorIndexOfCallScreenCategoryId)) {
        _tmpCallScreenCategoryID = null;
      } else {
        _tmpCallScreenCategoryID = _cursor.getString(_cursorIndexOfCallScreenCategoryId);
      }
      final String _tmpCallScreenName;
      if (_cursor.isNull(_cursorIndexOfCallScreenTitle)) {
        _tmpCallScreenName = null;
      } else {
        // call_screen_title is read into the entity's name.
        _tmpCallScreenName = _cursor.getString(_cursorIndexOfCallScreenTitle);
      }
      final String _tmpCallScreenPreview_image_url;
      if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
        _tmpCallScreenPreview_image_url = null;
      } else {
        _tmpCallScreenPreview_image_url = _cursor.getString(_cursorIndexOfPreviewImageUrl);
      }
      final String _tmpCallScreenVideo_url;
      if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
        _tmpCallScreenVideo_url = null;
      } else {
        _tmpCallScreenVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
      }
      final String _tmpCallScreenFrame_mask_url;
      if (_cursor.isNull(_cursorIndexOfFrameMaskUrl)) {
        _tmpCallScreenFrame_mask_url = null;
      } else {
        _tmpCallScreenFrame_mask_url = _cursor.getString(_cursorIndexOfFrameMaskUrl);
      }
      final String _tmpCallScreenLicence;
      if (_cursor.isNull(_cursorIndexOfLicence)) {
        _tmpCallScreenLicence = null;
      } else {
        _tmpCallScreenLicence = _cursor.getString(_cursorIndexOfLicence);
      }
      final String _tmpCallScreenLicence_url;
      if (_cursor.isNull(_cursorIndexOfLicenceUrl)) {
        _tmpCallScreenLicence_url = null;
      } else {
        _tmpCallScreenLicence_url = _cursor.getString(_cursorIndexOfLicenceUrl);
      }
      final String _tmpCallScreenAuthor;
      if (_cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpCallScreenAuthor = null;
      } else {
        _tmpCallScreenAuthor = _cursor.getString(_cursorIndexOfAuthor);
      }
      final String _tmpCallScreenAuthor_url;
      if (_cursor.isNull(_cursorIndexOfAuthorUrl)) {
        _tmpCallScreenAuthor_url = null;
      } else {
        _tmpCallScreenAuthor_url = _cursor.getString(_cursorIndexOfAuthorUrl);
      }
      final int _tmpCallScreenSorting_order;
      // sorting_order is read with getInt and no NULL branch, matching its primitive field.
      _tmpCallScreenSorting_order = _cursor.getInt(_cursorIndexOfSortingOrder);
      final String _tmpCallScreenAccept_icon_url;
      if (_cursor.isNull(_cursorIndexOfAcceptIconUrl)) {
        _tmpCallScreenAccept_icon_url = null;
      } else {
        _tmpCallScreenAccept_icon_url = _cursor.getString(_cursorIndexOfAcceptIconUrl);
      }
      final String _tmpCallScreenDecline_icon_url;
      if (_cursor.isNull(_cursorIndexOfDeclineIconUrl)) {
        _tmpCallScreenDecline_icon_url = null;
      } else {
        _tmpCallScreenDecline_icon_url = _cursor.getString(_cursorIndexOfDeclineIconUrl);
      }
      final String _tmpCallScreenFrame_icon_url;
      if (_cursor.isNull(_cursorIndexOfFrameIconUrl)) {
        _tmpCallScreenFrame_icon_url = null;
      } else {
        _tmpCallScreenFrame_icon_url = _cursor.getString(_cursorIndexOfFrameIconUrl);
      }
      final String _tmpCallScreenFrame_preview_url;
      if (_cursor.isNull(_cursorIndexOfFramePreviewUrl)) {
        _tmpCallScreenFrame_preview_url = null;
      } else {
        _tmpCallScreenFrame_preview_url = _cursor.getString(_cursorIndexOfFramePreviewUrl);
      }
      final String _tmpCallScreenFake_call_name;
      if (_cursor.isNull(_cursorIndexOfFakeCallName)) {
        _tmpCallScreenFake_call_name = null;
      } else {
        _tmpCallScreenFake_call_name = _cursor.getString(_cursorIndexOfFakeCallName);
      }
      final String _tmpCallScreenFake_phone_number;
      if (_cursor.isNull(_cursorIndexOfFakePhoneNumber)) {
        _tmpCallScreenFake_phone_number = null;
      } else {
        _tmpCallScreenFake_phone_number = _cursor.getString(_cursorIndexOfFakePhoneNumber);
      }
      _tmpCallScreen = new CallScreen(_tmpCallScreenId, _tmpCallScreenCategoryID, _tmpCallScreenName, _tmpCallScreenPreview_image_url, _tmpCallScreenVideo_url, _tmpCallScreenFrame_mask_url, _tmpCallScreenLicence, _tmpCallScreenLicence_url, _tmpCallScreenAuthor, _tmpCallScreenAuthor_url, _tmpCallScreenSorting_order, _tmpCallScreenAccept_icon_url, _tmpCallScreenDecline_icon_url, _tmpCallScreenFrame_icon_url, _tmpCallScreenFrame_preview_url, _tmpCallScreenFake_call_name, _tmpCallScreenFake_phone_number);
      // A screen that is not a favorite gets null here, and so does a row with a NULL id.
      CallScreenFavorites _tmpCallScreenFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _tmpCallScreenFavorites = _collectionCallScreenFavorites.get(_cursor.getString(_cursorIndexOfId));
      }
      _result.add(new CallScreenFullData(_tmpCallScreen, _tmpCallScreenFavorites));
    }
    return _result;
  }

  // Reads default choices. active is stored as an integer, and any nonzero value becomes true.
  private List<DefaultCallScreenSelection> __readDefaultCallScreenSelection(final Cursor _cursor) {
    final int _cursorIndexOfCallScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_screen_id");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final List<DefaultCallScreenSelection> _result = new ArrayList<DefaultCallScreenSelection>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final DefaultCallScreenSelection _tmpSelection;
      final String _tmpSelectionCallScreenId;
      if (_cursor.isNull(_cursorIndexOfCallScreenId)) {
        _tmpSelectionCallScreenId = null;
      } else {
        _tmpSelectionCallScreenId = _cursor.getString(_cursorIndexOfCallScreenId);
      }
      final boolean _tmpSelectionActive;
      final int _tmpSelectionActive_1;
      _tmpSelectionActive_1 = _cursor.getInt(_cursorIndexOfActive);
      _tmpSelectionActive = _tmpSelectionActive_1 != 0;
      _tmpSelection = new DefaultCallScreenSelection(_tmpSelectionCallScreenId, _tmpSelectionActive);
      _result.add(_tmpSelection);
    }
    return _result;
  }

  // Reads contact choices column by column, keeping NULL ids as null.
  private List<ContactCallScreenSelection> __readContactCallScreenSelection(final Cursor _cursor) {
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
    final int _cursorIndexOfCallScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_screen_id");
    final List<ContactCallScreenSelection> _result = new ArrayList<ContactCallScreenSelection>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final ContactCallScreenSelection _tmpSelection;
      final String _tmpSelectionContactId;
      if (_cursor.isNull(_cursorIndexOfContactId)) {
        _tmpSelectionContactId = null;
      } else {
        _tmpSelectionContactId = _cursor.getString(_cursorIndexOfContactId);
      }
      final String _tmpSelectionCallScreenId;
      if (_cursor.isNull(_cursorIndexOfCallScreenId)) {
        _tmpSelectionCallScreenId = null;
      } else {
        _tmpSelectionCallScreenId = _cursor.getString(_cursorIndexOfCallScreenId);
      }
      _tmpSelection = new ContactCallScreenSelection(_tmpSelectionContactId, _tmpSelectionCallScreenId);
      _result.add(_tmpSelection);
    }
    return _result;
  }

  // No type converters are needed, since every column here is a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
