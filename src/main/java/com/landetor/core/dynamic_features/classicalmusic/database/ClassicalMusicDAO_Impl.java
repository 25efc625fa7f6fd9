/*
 * Carries out every ClassicalMusicDAO call against the RoomDatabase given to the constructor, with
 * insert, delete and shared statements built once and reused. Each write runs through
 * CoroutinesRoom.execute. It wraps one statement or one batch in a transaction that commits only
 * when setTransactionSuccessful is reached. Each read returns LiveData from the invalidation
 * tracker. On each run it queries the main table, gathers the distinct row ids, fills a map with
 * the matching unlocked-category or favorite rows, and attaches them row by row. Query objects
 * taken from RoomSQLiteQuery.acquire stay bound for the life of the LiveData and go back to the
 * pool in finalize.
 */
package com.landetor.core.dynamic_features.classicalmusic.database;

import android.database.Cursor;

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

import com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories;
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song;
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory;
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName;
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites;
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongCategoryFullData;
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongFullData;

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
 * Room implementation of ClassicalMusicDAO over the tables ClassicalMusicDatabase_Impl creates. Relations are
 * filled with one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassicalMusicDAO_Impl implements ClassicalMusicDAO {
  // Set once by the constructor. All statements, transactions and LiveData queries below run
  // against this database.
  private final RoomDatabase __db;

  // Holds one compiled INSERT for category rows, reused by every insertAllCategories batch. The
  // other adapters and shared statements below are built the same way, once, in the constructor.
  private final EntityInsertionAdapter<SongCategory> __insertionAdapterOfSongCategory;

  private final EntityInsertionAdapter<SongCategoryName> __insertionAdapterOfSongCategoryName;

  private final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

  // A SharedSQLiteStatement hands out one compiled DELETE. It must get the statement back through
  // release after each use, which the delete methods do in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSongs;

  // Favorites and unlocked categories are written with OR REPLACE and removed by key. The feed
  // tables, by contrast, only take OR ABORT inserts and whole-table deletes.
  private final EntityInsertionAdapter<SongFavorites> __insertionAdapterOfSongFavorites_1;

  private final EntityDeletionOrUpdateAdapter<SongFavorites> __deletionAdapterOfSongFavorites;

  private final EntityInsertionAdapter<ClassicalMusicUnlockedCategories> __insertionAdapterOfClassicalMusicUnlockedCategories_1;

  private final EntityDeletionOrUpdateAdapter<ClassicalMusicUnlockedCategories> __deletionAdapterOfClassicalMusicUnlockedCategories;

  // Only creates the adapters and shared statements; no SQL is run here.
  public ClassicalMusicDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongCategory = new EntityInsertionAdapter<SongCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw. That ends the batch's
        // transaction without committing any of its rows.
        return "INSERT OR ABORT INTO `category_table_cm` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongCategory value) {
        // Each nullable String column is bound as SQL NULL when it is absent, because bindString
        // does not take null. The Int columns are bound directly as longs.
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
        stmt.bindLong(4, value.getNumber_of_songs());
        if (value.getCategory_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_color());
        }
        stmt.bindLong(6, value.getSorting_order());
      }
    };
    this.__insertionAdapterOfSongCategoryName = new EntityInsertionAdapter<SongCategoryName>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL. The id column therefore receives NULL for both a null
        // id and an id of 0, and receives any other id, such as 7, as given.
        return "INSERT OR ABORT INTO `category_names_cm` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongCategoryName value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        if (value.getCatNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatNameId());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatName());
        }
        // getId() is a nullable number, so there are two ways to reach NULL: a null id binds NULL
        // here, and a 0 is turned into NULL by nullif in the SQL.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders match the twelve bind positions below, in order. Adding a column
        // means changing both this list and the indexes in bind.
        return "INSERT OR ABORT INTO `song_table` (`id`,`categoryID`,`name`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`compositor`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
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
        if (value.getSong_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSong_url());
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
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getCompositor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompositor());
        }
        // sorting_order is bound as a number without a null check, unlike the String columns above
        // it.
        stmt.bindLong(12, value.getSorting_order());
      }
    };
    // Whole-table deletes take no arguments, so the same compiled statement can be reused on every
    // call.
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_table_cm";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_names_cm";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSongs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM song_table";
        return _query;
      }
    };
    this.__insertionAdapterOfSongFavorites_1 = new EntityInsertionAdapter<SongFavorites>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets insertFavoriteSong run twice for the same songId without an exception.
        // The second call overwrites the stored favorite value.
        return "INSERT OR REPLACE INTO `song_favorite_table` (`songId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongFavorites value) {
        if (value.getSongId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongId());
        }
        // The nullable Boolean is stored as 1 for true, 0 for false and NULL for null. The
        // favorites relation reader decodes it back.
        final Integer _tmp_2 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSongFavorites = new EntityDeletionOrUpdateAdapter<SongFavorites>(__db) {
      @Override
      public String createQuery() {
        // Only songId of the passed object is used. A song with no favorite row deletes nothing.
        return "DELETE FROM `song_favorite_table` WHERE `songId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongFavorites value) {
        if (value.getSongId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongId());
        }
      }
    };
    this.__insertionAdapterOfClassicalMusicUnlockedCategories_1 = new EntityInsertionAdapter<ClassicalMusicUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes unlocking an already unlocked category succeed instead of throwing.
        return "INSERT OR REPLACE INTO `unlocked_categories_cm` (`unlockedCatId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassicalMusicUnlockedCategories value) {
        if (value.getUnlockedCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnlockedCatId());
        }
      }
    };
    this.__deletionAdapterOfClassicalMusicUnlockedCategories = new EntityDeletionOrUpdateAdapter<ClassicalMusicUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        // Only unlockedCatId is matched. Deleting a category that was never unlocked changes
        // nothing.
        return "DELETE FROM `unlocked_categories_cm` WHERE `unlockedCatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassicalMusicUnlockedCategories value) {
        if (value.getUnlockedCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnlockedCatId());
        }
      }
    };
  }

  @Override
  public Object insertAllCategories(final ArrayList<SongCategory> listOfCategories, final Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom.execute suspends the caller while the Callable runs on Room's
    // transaction executor, then resumes the caller with the Callable's Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and none of the rows stay.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSongCategory.insert(listOfCategories);
          // Success is marked only after the last insert, so a thrown insert never reaches it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllCategoryNames(final ArrayList<SongCategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each name row goes through the shared statement in list order. An empty list commits
          // an empty transaction.
          __insertionAdapterOfSongCategoryName.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllSongs(final ArrayList<Song> listOfSongs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Songs are inserted as one batch. A failure on any song keeps none of them.
          __insertionAdapterOfSong.insert(listOfSongs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // release in finally returns the shared DELETE even when the delete throws, so the next
        // call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. An empty table simply deletes nothing.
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

  @Override
  public Object deleteAllCategoryNames(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryNames.acquire();
        __db.beginTransaction();
        try {
          // Clears every name in every language, which is why a reload must insert the names
          // again.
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

  @Override
  public Object deleteAllSongs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSongs.acquire();
        __db.beginTransaction();
        try {
          // Clears song rows only. song_favorite_table is a separate table and is not touched by
          // this statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSongs.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SongCategoryFullData>> getAllCategories(final String appLocalization) {
    // The language is the only argument. The LEFT JOIN keeps categories whose name row for that
    // language is missing.
    final String _sql = "SELECT c.*, n.catName FROM category_table_cm c LEFT JOIN category_names_cm n ON n.catNameId = c.id AND n.language = ? ORDER BY c.sorting_order";
    // Takes a pooled query with one argument slot. It is bound once here and reused on every rerun
    // of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locale binds NULL. NULL never equals a stored language in SQL, so every catName then
    // comes back null.
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // The LiveData reruns when any listed table changes. unlocked_categories_cm is listed even
    // though the SQL does not name it, because the unlocked relation is read from that table. The
    // true flag runs the Callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unlocked_categories_cm","category_table_cm","category_names_cm"}, true, new Callable<List<SongCategoryFullData>>() {
      @Override
      public List<SongCategoryFullData> call() throws Exception {
        // One transaction covers both the category query and the unlocked-category query inside
        // __readSongCategoryFullData, so both read the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SongCategoryFullData> _result = __readSongCategoryFullData(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction, including when reading throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query goes back to Room's pool only when this Callable is garbage collected,
      // which happens after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SongFullData>> getAllSongsByCatId(final String categoryId) {
    // Rows come back in sorting_order order, with ties in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM song_table WHERE categoryID = ? ORDER BY sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL, which equals no categoryID in SQL, so the list is empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Also watches song_favorite_table, so toggling a favorite refreshes a category's song list
    // with the new favorite rows attached.
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table","song_table"}, true, new Callable<List<SongFullData>>() {
      @Override
      public List<SongFullData> call() throws Exception {
        // The song query and the favorites query read under one transaction, so the attached
        // favorite rows match the songs returned.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SongFullData> _result = __readSongFullData(_cursor);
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
  public LiveData<List<SongFullData>> getFavorites() {
    // Selects songs whose id has any favorite row. The favorite rows themselves are attached
    // afterwards by __readSongFullData.
    final String _sql = "SELECT * FROM song_table WHERE id IN (SELECT songId FROM song_favorite_table) ORDER BY sorting_order";
    // The query has no arguments, so it is acquired with zero slots and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_favorite_table","song_table"}, true, new Callable<List<SongFullData>>() {
      @Override
      public List<SongFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SongFullData> _result = __readSongFullData(_cursor);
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
  public Object insertFavoriteSong(final SongFavorites songFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single favorite is written through the OR REPLACE adapter inside its own
          // transaction.
          __insertionAdapterOfSongFavorites_1.insert(songFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavoriteSong(final SongFavorites songFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE keyed by songId. Its row count is not passed on to the caller.
          __deletionAdapterOfSongFavorites.handle(songFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnlockedCategory(final ClassicalMusicUnlockedCategories unlockedCategory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes one unlocked-category row in its own transaction. The getAllCategories LiveData
          // observes this table and reruns afterwards.
          __insertionAdapterOfClassicalMusicUnlockedCategories_1.insert(unlockedCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUnlockedCategory(final ClassicalMusicUnlockedCategories unlockedCategory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row keyed by unlockedCatId. getAllCategories then returns a null unlocked
          // value for that category.
          __deletionAdapterOfClassicalMusicUnlockedCategories.handle(unlockedCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills the values of _map in place. On entry the keys are category ids with null values. Each
  // key that has a row in unlocked_categories_cm gets a ClassicalMusicUnlockedCategories, and keys
  // without one stay null.
  private void __fetchRelationshipUnlockedCategoriesCmAsClassicalMusicUnlockedCategories(final ArrayMap<String, ClassicalMusicUnlockedCategories> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query is run at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // SQLite caps the bound parameters per statement. A map larger than MAX_BIND_PARAMETER_CNT
      // is therefore split into chunks of that size, each filled by a recursive call and copied
      // back with putAll. With the limit at 999, 2000 ids run as chunks of 999, 999 and a final 2.
      ArrayMap<String, ClassicalMusicUnlockedCategories> _tmpInnerMap = new ArrayMap<String, ClassicalMusicUnlockedCategories>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys are copied in index order with null values. The recursive call fills the values,
        // and putAll overwrites only those values in _map, whose keys are already present.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a fresh map is started, so no chunk ever exceeds the
        // limit.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnlockedCategoriesCmAsClassicalMusicUnlockedCategories(_tmpInnerMap);
          _map.putAll((Map<String, ClassicalMusicUnlockedCategories>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ClassicalMusicUnlockedCategories>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, shorter chunk. When the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to fetch.
      if(_tmpIndex > 0) {
        __fetchRelationshipUnlockedCategoriesCmAsClassicalMusicUnlockedCategories(_tmpInnerMap);
        _map.putAll((Map<String, ClassicalMusicUnlockedCategories>) _tmpInnerMap);
      }
      // The chunks already filled every value, so the single query below must not run as well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds IN (?,?,...) with one placeholder per key. For three ids, the SQL ends with IN
    // (?,?,?).
    _stringBuilder.append("SELECT `unlockedCatId` FROM `unlocked_categories_cm` WHERE `unlockedCatId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1, one per placeholder.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own. The callers run it inside the reader's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unlockedCatId");
      // If the key column is missing from the result, every value stays null, and the finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The column is at index 0 because the SELECT above lists only unlockedCatId.
      final int _cursorIndexOfUnlockedCatId = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids that were asked for are filled. A returned row is matched to its map entry by
          // the key string.
          if (_map.containsKey(_tmpKey)) {
            final ClassicalMusicUnlockedCategories _item_1;
            final String _tmpUnlockedCatId;
            if (_cursor.isNull(_cursorIndexOfUnlockedCatId)) {
              _tmpUnlockedCatId = null;
            } else {
              _tmpUnlockedCatId = _cursor.getString(_cursorIndexOfUnlockedCatId);
            }
            _item_1 = new ClassicalMusicUnlockedCategories(_tmpUnlockedCatId);
            // put on an existing key only replaces its value, so the key set and its order do not
            // change while filling.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads the cursor twice. The first pass collects the distinct category ids, the unlocked rows
  // are fetched once for all of them, and the second pass builds each SongCategoryFullData with
  // its unlocked row looked up by id.
  private List<SongCategoryFullData> __readSongCategoryFullData(final Cursor _cursor) {
    // getColumnIndexOrThrow throws if a column is absent, so the SELECT must keep returning every
    // one of these column names.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_type");
    final int _cursorIndexOfNumberOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_songs");
    final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
    final int _cursorIndexOfSortingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    // catName comes from the joined names table rather than from category_table_cm. It is null
    // when the join found no row.
    final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
    // ArrayMap keys remove duplicates: two rows with the same id share one lookup entry and one
    // bound parameter.
    final ArrayMap<String, ClassicalMusicUnlockedCategories> _collectionUnlockedCategory = new ArrayMap<String, ClassicalMusicUnlockedCategories>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfId), null);
      }
    }
    // Rewinds to before the first row. Without this, the second loop would start past the end and
    // return an empty list.
    _cursor.moveToPosition(-1);
    __fetchRelationshipUnlockedCategoriesCmAsClassicalMusicUnlockedCategories(_collectionUnlockedCategory);
    // The list is sized from the row count and keeps the query's sorting_order order.
    final List<SongCategoryFullData> _result = new ArrayList<SongCategoryFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SongCategory _tmpCategory;
      final String _tmpCategoryId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpCategoryImage_url;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpCategoryImage_url = null;
      } else {
        _tmpCategoryImage_url = _cursor.getString(_cursorIndexOfImageUrl);
      }
      final int _tmpCategoryLock_type;
      // lock_type, number_of_songs and sorting_order are read as plain ints with no null check.
      _tmpCategoryLock_type = _cursor.getInt(_cursorIndexOfLockType);
      final int _tmpCategoryNumber_of_songs;
      _tmpCategoryNumber_of_songs = _cursor.getInt(_cursorIndexOfNumberOfSongs);
      final String _tmpCategoryCategory_color;
      if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
        _tmpCategoryCategory_color = null;
      } else {
        _tmpCategoryCategory_color = _cursor.getString(_cursorIndexOfCategoryColor);
      }
      final int _tmpCategorySorting_order;
      _tmpCategorySorting_order = _cursor.getInt(_cursorIndexOfSortingOrder);
      _tmpCategory = new SongCategory(_tmpCategoryId, _tmpCategoryImage_url, _tmpCategoryLock_type, _tmpCategoryNumber_of_songs, _tmpCategoryCategory_color, _tmpCategorySorting_order);
      final String _tmpCatName;
      if (_cursor.isNull(_cursorIndexOfCatName)) {
        _tmpCatName = null;
      } else {
        _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
      }
      // Stays null when the category has a null id or no row in unlocked_categories_cm.
      ClassicalMusicUnlockedCategories _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfId));
      }
      // The arguments are the category, its name in the asked language, and its unlocked row, in
      // that order.
      _result.add(new SongCategoryFullData(_tmpCategory, _tmpCatName, _tmpUnlockedCategory));
    }
    return _result;
  }

  // Uses the same chunked, in-place fill as the unlocked-category fetch, keyed by song id, and
  // produces a SongFavorites for each id found in song_favorite_table.
  private void __fetchRelationshipSongFavoriteTableAsSongFavorites(final ArrayMap<String, SongFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized maps are fetched in chunks of MAX_BIND_PARAMETER_CNT ids and merged back with
      // putAll.
      ArrayMap<String, SongFavorites> _tmpInnerMap = new ArrayMap<String, SongFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSongFavoriteTableAsSongFavorites(_tmpInnerMap);
          _map.putAll((Map<String, SongFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SongFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSongFavoriteTableAsSongFavorites(_tmpInnerMap);
        _map.putAll((Map<String, SongFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects songId at index 0 and favorite at index 1, the fixed indexes read below.
    _stringBuilder.append("SELECT `songId`,`favorite` FROM `song_favorite_table` WHERE `songId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each song id is bound once, in the same order as its placeholder.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "songId");
      // A missing key column leaves every song without a favorite row, and the cursor is still
      // closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSongId = 0;
      final int _cursorIndexOfFavorite = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SongFavorites _item_1;
            final String _tmpSongId;
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _tmpSongId = null;
            } else {
              _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            }
            final Boolean _tmpFavorite;
            final Integer _tmpFavorite_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite_1 = null;
            } else {
              _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Decodes the stored integer: NULL stays null, 0 is false, and any other value is
            // true, so 1 and 2 both read as true.
            _tmpFavorite = _tmpFavorite_1 == null ? null : _tmpFavorite_1 != 0;
            _item_1 = new SongFavorites(_tmpSongId, _tmpFavorite);
            // Replaces the null placeholder for this song id with the loaded favorite row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Does the same two-pass read as __readSongCategoryFullData: it collects song ids, fetches their
  // favorite rows once, then builds each SongFullData.
  private List<SongFullData> __readSongFullData(final Cursor _cursor) {
    // Every song_table column must be present in the result, because a missing one makes this
    // throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_url");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
    final int _cursorIndexOfLicenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_url");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfAuthorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_url");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
    final int _cursorIndexOfCompositor = CursorUtil.getColumnIndexOrThrow(_cursor, "compositor");
    final int _cursorIndexOfSortingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_order");
    // Song ids become unique keys here, so a favorite row is fetched once per distinct id.
    final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<String, SongFavorites>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _collectionSongFavorites.put(_cursor.getString(_cursorIndexOfId), null);
      }
    }
    // Rewinds the cursor so the second loop visits every row from the first.
    _cursor.moveToPosition(-1);
    __fetchRelationshipSongFavoriteTableAsSongFavorites(_collectionSongFavorites);
    // Sized from the row count, so it keeps the query's ordering.
    final List<SongFullData> _result = new ArrayList<SongFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Song _tmpSong;
      final String _tmpSongId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpSongId = null;
      } else {
        _tmpSongId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpSongCategoryID;
      if (_cursor.isNull(_cursorIndexOfCategoryID)) {
        _tmpSongCategoryID = null;
      } else {
        _tmpSongCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
      }
      final String _tmpSongName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpSongName = null;
      } else {
        _tmpSongName = _cursor.getString(_cursorIndexOfName);
      }
      final String _tmpSongSong_url;
      if (_cursor.isNull(_cursorIndexOfSongUrl)) {
        _tmpSongSong_url = null;
      } else {
        _tmpSongSong_url = _cursor.getString(_cursorIndexOfSongUrl);
      }
      final String _tmpSongImage_url;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpSongImage_url = null;
      } else {
        _tmpSongImage_url = _cursor.getString(_cursorIndexOfImageUrl);
      }
      final String _tmpSongLicence;
      if (_cursor.isNull(_cursorIndexOfLicence)) {
        _tmpSongLicence = null;
      } else {
        _tmpSongLicence = _cursor.getString(_cursorIndexOfLicence);
      }
      final String _tmpSongLicence_url;
      if (_cursor.isNull(_cursorIndexOfLicenceUrl)) {
        _tmpSongLicence_url = null;
      } else {
        _tmpSongLicence_url = _cursor.getString(_cursorIndexOfLicenceUrl);
      }
      final String _tmpSongAuthor;
      if (_cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpSongAuthor = null;
      } else {
        _tmpSongAuthor = _cursor.getString(_cursorIndexOfAuthor);
      }
      final String _tmpSongAuthor_url;
      if (_cursor.isNull(_cursorIndexOfAuthorUrl)) {
        _tmpSongAuthor_url = null;
      } else {
        _tmpSongAuthor_url = _cursor.getString(_cursorIndexOfAuthorUrl);
      }
      final String _tmpSongBio;
      if (_cursor.isNull(_cursorIndexOfBio)) {
        _tmpSongBio = null;
      } else {
        _tmpSongBio = _cursor.getString(_cursorIndexOfBio);
      }
      final String _tmpSongCompositor;
      if (_cursor.isNull(_cursorIndexOfCompositor)) {
        _tmpSongCompositor = null;
      } else {
        _tmpSongCompositor = _cursor.getString(_cursorIndexOfCompositor);
      }
      final int _tmpSongSorting_order;
      // sorting_order is read without a null check, as a plain int.
      _tmpSongSorting_order = _cursor.getInt(_cursorIndexOfSortingOrder);
      _tmpSong = new Song(_tmpSongId, _tmpSongCategoryID, _tmpSongName, _tmpSongSong_url, _tmpSongImage_url, _tmpSongLicence, _tmpSongLicence_url, _tmpSongAuthor, _tmpSongAuthor_url, _tmpSongBio, _tmpSongCompositor, _tmpSongSorting_order);
      // Stays null unless the song has a row in song_favorite_table.
      SongFavorites _tmpSongFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfId)) {
        _tmpSongFavorites = _collectionSongFavorites.get(_cursor.getString(_cursorIndexOfId));
      }
      // Each song carries its favorite row or null, with the songs in cursor order.
      _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
    }
    return _result;
  }

  // Lists no type converters: every column here maps to a String, an int or a Boolean that is
  // converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
