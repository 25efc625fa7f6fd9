/*
 * Reads and writes the bird-sound catalogue in Room: categories, their localized names, sounds,
 * their localized names, favorites and the set of unlocked category ids. Writes go through
 * insertion and deletion adapters or shared update statements built once in the constructor, each
 * in its own transaction. Name queries return only name rows; __readCategoryFullData and
 * __readSoundFullData then attach the category or sound row and its unlock or favorite row by id,
 * through the __fetchRelationship helpers, which split large key sets into batches. LiveData
 * queries re-run whenever a table they or their lookups read changes.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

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

import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsStartupPageForIntent;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites;
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.BSCategoryWithName;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData;
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundWithLocalizedNames;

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
 * Room implementation of BirdSoundsDAO over the tables BirdSoundsDatabase_Impl creates. Relations are filled with
 * one extra query per related table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BirdSoundsDAO_Impl implements BirdSoundsDAO {
  // Every adapter, shared statement and query here runs against this one database; its
  // transactions make the relation lookups see the same data as the main query.
  private final RoomDatabase __db;

  // Built once and reused; each adapter binds an entity's fields to its INSERT OR ABORT statement,
  // so a row that breaks a table constraint throws instead of being replaced or skipped.
  private final EntityInsertionAdapter<SoundCategory> __insertionAdapterOfSoundCategory;

  private final EntityInsertionAdapter<SoundCategoryName> __insertionAdapterOfSoundCategoryName;

  private final EntityInsertionAdapter<Sound> __insertionAdapterOfSound;

  private final EntityInsertionAdapter<SoundNameDBEntity> __insertionAdapterOfSoundNameDBEntity;

  private final EntityInsertionAdapter<BirdSoundsUnlockedCategories> __insertionAdapterOfBirdSoundsUnlockedCategories;

  // One compiled UPDATE shared between calls; acquire hands out the cached statement, and release
  // must follow in a finally block, or later callers compile a fresh statement each time.
  private final SharedSQLiteStatement __preparedStmtOfSetPremiumCatsCatsAsRewarded;

  private final EntityInsertionAdapter<SoundFavorites> __insertionAdapterOfSoundFavorites;

  // Deletes by fav_sound_Id alone, so the favorite flag of the passed entity plays no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<SoundFavorites> __deletionAdapterOfSoundFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryNames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSounds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSoundNames;

  // Deletes the row whose unlockedCatId matches the entity; no other field is read.
  private final EntityDeletionOrUpdateAdapter<BirdSoundsUnlockedCategories> __deletionAdapterOfBirdSoundsUnlockedCategories;

  // Only wires each statement to its SQL and binder; nothing is compiled or run until a method
  // first uses an adapter or statement.
  public BirdSoundsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundCategory = new EntityInsertionAdapter<SoundCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `category_table_bs` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundCategory value) {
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
        // lock_type, number_of_songs and sorting_order come from primitive ints, so they always
        // bind as numbers, never NULL; lock_type is the value the queries below test against 1 to
        // 5.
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
    this.__insertionAdapterOfSoundCategoryName = new EntityInsertionAdapter<SoundCategoryName>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a name built with id 0 and one with a null
        // id both reach the table with a NULL id.
        return "INSERT OR ABORT INTO `category_names_bs` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundCategoryName value) {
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
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__insertionAdapterOfSound = new EntityInsertionAdapter<Sound>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sound_table` (`id`,`categoryID`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sound value) {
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
        if (value.getSong_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSong_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getLicence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLicence());
        }
        if (value.getLicence_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicence_url());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getAuthor_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthor_url());
        }
        if (value.getBio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBio());
        }
        stmt.bindLong(10, value.getSorting_order());
      }
    };
    this.__insertionAdapterOfSoundNameDBEntity = new EntityInsertionAdapter<SoundNameDBEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as for category names: a name_id of 0 or null is stored as NULL.
        return "INSERT OR ABORT INTO `sound_names_bs` (`language`,`soundNameId`,`soundName`,`name_id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundNameDBEntity value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        if (value.getSoundNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoundNameId());
        }
        if (value.getSoundName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSoundName());
        }
        if (value.getName_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getName_id());
        }
      }
    };
    this.__insertionAdapterOfBirdSoundsUnlockedCategories = new EntityInsertionAdapter<BirdSoundsUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        // The table holds only unlockedCatId, which is why the lock filters below can use SELECT *
        // from it as a one-column IN list.
        return "INSERT OR ABORT INTO `unlocked_categories_bs` (`unlockedCatId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirdSoundsUnlockedCategories value) {
        if (value.getUnlockedCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnlockedCatId());
        }
      }
    };
    this.__preparedStmtOfSetPremiumCatsCatsAsRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every category whose lock_type is neither 1 nor 2 becomes 3; lock types 1, 2, 4 and 5
        // end as 1, 2, 3 and 3. Type 3 is what getFirstCatIDForUnlockingOnVideo searches for.
        final String _query = "Update category_table_bs SET lock_type = 3 WHERE lock_type NOT IN(1,2)";
        return _query;
      }
    };
    this.__insertionAdapterOfSoundFavorites = new EntityInsertionAdapter<SoundFavorites>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sound_favorite_table` (`fav_sound_Id`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundFavorites value) {
        if (value.getFav_sound_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFav_sound_Id());
        }
        // The nullable Boolean is stored as 1, 0 or NULL, the same encoding the favorite lookup
        // reads back with any non-zero number meaning true.
        final Integer _tmp_2 = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSoundFavorites = new EntityDeletionOrUpdateAdapter<SoundFavorites>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sound_favorite_table` WHERE `fav_sound_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundFavorites value) {
        if (value.getFav_sound_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFav_sound_Id());
        }
      }
    };
    // Each delete-all clears a whole table with no WHERE. They are separate calls, so clearing and
    // refilling the catalogue spans several transactions, and a reader in between can see empty or
    // partly filled tables.
    this.__preparedStmtOfDeleteAllCategoryNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from category_names_bs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from category_table_bs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSounds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sound_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSoundNames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sound_names_bs";
        return _query;
      }
    };
    this.__deletionAdapterOfBirdSoundsUnlockedCategories = new EntityDeletionOrUpdateAdapter<BirdSoundsUnlockedCategories>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `unlocked_categories_bs` WHERE `unlockedCatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirdSoundsUnlockedCategories value) {
        if (value.getUnlockedCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUnlockedCatId());
        }
      }
    };
  }

  // Suspends on Room's transaction dispatcher (the true flag) and inserts the list one row at a
  // time in a single transaction. If any row aborts, the rows already inserted are rolled back; an
  // empty list commits nothing.
  @Override
  public Object insertAllCategories(final ArrayList<SoundCategory> listOfCategories, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must stay last inside the try: endTransaction commits only when
        // it was reached, so any throw before it rolls the whole batch back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSoundCategory.insert(listOfCategories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same all-or-nothing batch as insertAllCategories, for category names; each name's id passes
  // through the nullif rule set up in the constructor.
  @Override
  public Object insertAllCategoryNames(final ArrayList<SoundCategoryName> listOfCategoryNames, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSoundCategoryName.insert(listOfCategoryNames);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All-or-nothing batch insert of sounds; categoryID is stored as given, and this method does not
  // look the category up.
  @Override
  public Object insertAllSounds(final ArrayList<Sound> listOfSounds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSound.insert(listOfSounds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All-or-nothing batch insert of localized sound names, tied to sounds through soundNameId,
  // which the sound queries and lookups join on.
  @Override
  public Object insertAllSoundNames(final ArrayList<SoundNameDBEntity> listOfSounds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSoundNameDBEntity.insert(listOfSounds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds one id to unlocked_categories_bs; from then on a lock_type 5 category with that id passes
  // the filters in getAllCurrentSoundsByCatId and getAllCurrentFavoritesList. The delete adapter
  // keys on unlockedCatId, so inserting an id that is already stored aborts and throws.
  @Override
  public Object insertCategoryLockState(final BirdSoundsUnlockedCategories categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBirdSoundsUnlockedCategories.insert(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets lock_type 2 for the listed ids. The IN list gets one placeholder per id, so the SQL is
  // rebuilt on every call; three ids give IN(?,?,?). An empty list gives IN(), which SQLite
  // accepts as matching nothing. Each id takes one bound parameter, so the list must stay within
  // SQLite's parameter limit.
  @Override
  public Object setCategoriesAsFeatured(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Update category_table_bs SET lock_type = 2 WHERE id IN(");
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

  // Runs the shared update from the constructor in its own transaction; release comes after
  // endTransaction, so the statement returns to its shared slot even when the update throws.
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

  // Returns the category id of one sound, or null when no sound has that id. A sound whose
  // categoryID has no row in category_table_bs also gives null, because the LEFT JOIN leaves sc.id
  // NULL. Only the first row is read.
  @Override
  public Object getCategoryBySoundId(final String soundId, final Continuation<? super String> continuation) {
    final String _sql = "Select sc.id from category_table_bs sc LEFT JOIN sound_table s on s.categoryID = sc.id WHERE s.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (soundId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, soundId);
    }
    // The cancellation signal lets Room abort the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // A single-column read with no relation lookup, so the cursor is not copied and no
        // transaction is opened (the false flag above).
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
          // The pooled query is returned only after the cursor closes, and must not be used after
          // release.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same per-call IN list as setCategoriesAsFeatured, writing lock_type 4, the value
  // isCategoryLocked and isCategoryLockedSimpleBool test for.
  @Override
  public Object setCategoriesAsPremium(final List<String> categoryIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Update category_table_bs SET lock_type = 4 WHERE id IN(");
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

  // Stores the id with its favorite flag in one transaction. The delete adapter keys on
  // fav_sound_Id, so marking the same sound twice aborts with an exception instead of updating the
  // flag.
  @Override
  public Object insertFavoriteSound(final SoundFavorites soundFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSoundFavorites.insert(soundFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the favorite row for the entity's fav_sound_Id. The deleted-row count is dropped, so
  // deleting an id that was never a favorite passes silently.
  @Override
  public Object deleteFavoriteSound(final SoundFavorites soundFavorites, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSoundFavorites.handle(soundFavorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Observable categories with their names in appLocalization, in sorting_order. Only name columns
  // are selected, so a category with no name in that language comes back as a row of NULLs, which
  // becomes a name entity with all fields null and no category or unlock row. A null
  // appLocalization binds NULL, which equals no language, so then every row is like that.
  @Override
  public LiveData<List<CategoryFullData>> getAllCategories(final String appLocalization) {
    final String _sql = "SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ?  ORDER BY sc.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // unlocked_categories_bs is not in the SQL but is read by the relation lookup, so it is listed
    // to make an unlock refresh this LiveData. The true flag runs each refresh in a transaction,
    // giving the main query and the lookups one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_table_bs","unlocked_categories_bs","category_names_bs"}, true, new Callable<List<CategoryFullData>>() {
      @Override
      public List<CategoryFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the cursor into memory when it would not fit one window,
          // because __readCategoryFullData walks it twice.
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

      // The same pooled query is re-run on every refresh, so it is released only when this
      // Callable is garbage collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot suspend read like getAllCategories that also accepts English names and compares ids
  // without case. Ids matching the case-sensitive GLOB 'mp*' come first, then sorting_order: with
  // ids mp2 (order 9) and a1 (order 1), mp2 is listed first. A category named in both
  // appLocalization and English yields one row per name.
  @Override
  public Object getMPCategories(final String appLocalization, final Continuation<? super List<CategoryFullData>> continuation) {
    final String _sql = "SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON lower(sc.id) = lower(scn.catNameId) AND (scn.language = ? OR scn.language = 'en')  ORDER BY sc.id GLOB 'mp*' DESC, sc.sorting_order ASC";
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
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Observable sounds of one category in sorting_order. Only sound-name columns are selected; the
  // category joins add no data and only repeat a sound when its category has several names in that
  // language. A sound with no name in appLocalization gives an all-NULL name row and, its
  // soundNameId being NULL, no sound or favorite attached.
  @Override
  public LiveData<List<SoundFullData>> getAllSoundsById(final String categoryId, final String appLocalization) {
    final String _sql = "SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ? LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = ? WHERE sound.categoryID = ? ORDER BY sound.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // appLocalization fills both language placeholders, for category names and sound names;
    // categoryId is the third.
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 3;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // sound_favorite_table is listed though only the favorite lookup reads it, so toggling a
    // favorite refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_table","sound_favorite_table","category_table_bs","category_names_bs","sound_names_bs"}, true, new Callable<List<SoundFullData>>() {
      @Override
      public List<SoundFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SoundFullData> _result = __readSoundFullData(_cursor);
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

  // Blocking read on the calling thread, which Room rejects on the main thread unless main-thread
  // queries are allowed. Testing n.language in WHERE drops the LEFT JOIN's unmatched rows, so a
  // sound with no name in appLocalization returns null just like an unknown id. SELECT * brings
  // both tables' columns, but the reader only looks up name columns, which exist only in
  // sound_names_bs.
  @Override
  public SoundFullData getCurrentSoundById(final String soundId, final String appLocalization) {
    final String _sql = "SELECT * FROM sound_table s LEFT JOIN sound_names_bs n ON s.id = n.soundNameId WHERE s.id = ? AND n.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (soundId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, soundId);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<SoundFullData> _list = __readSoundFullData(_cursor);
        // Only the first built entry is kept; any further matching name row is ignored.
        final SoundFullData _result = _list.isEmpty() ? null : _list.get(0);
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

  // Blocking list of a category's playable sounds with names in appLocalization. lock_type 1 to 4
  // always passes; 5 passes only when the category id is in unlocked_categories_bs; any other
  // value, or a missing category row (NULL lock_type), is excluded. A type 5 category returns
  // nothing until insertCategoryLockState adds its id.
  @Override
  public List<SoundFullData> getAllCurrentSoundsByCatId(final String categoryId, final String appLocalization) {
    final String _sql = "SELECT * FROM sound_table s LEFT JOIN category_table_bs sc ON s.categoryID = sc.id LEFT JOIN sound_names_bs n ON s.id = n.soundNameId AND n.language = ? WHERE s.categoryID = ? AND (lock_type = 1 or lock_type = 2 or lock_type = 3 or lock_type = 4 or (lock_type = 5 AND sc.id IN (SELECT * FROM unlocked_categories_bs))) ORDER BY s.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<SoundFullData> _result = __readSoundFullData(_cursor);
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

  // Same lock filter as getAllCurrentSoundsByCatId, applied across all categories to every sound
  // whose id is in sound_favorite_table; favorites in a type 5 category whose id is not unlocked
  // are left out.
  @Override
  public List<SoundFullData> getAllCurrentFavoritesList(final String appLocalization) {
    final String _sql = "SELECT * FROM sound_table s LEFT JOIN category_table_bs sc ON s.categoryID = sc.id LEFT JOIN sound_names_bs n ON s.id = n.soundNameId AND n.language = ? WHERE s.id in (SELECT fav_sound_Id FROM sound_favorite_table) AND (lock_type = 1 or lock_type = 2 or lock_type = 3 or lock_type = 4 or (lock_type = 5 AND sc.id IN (SELECT * FROM unlocked_categories_bs))) ORDER BY s.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<SoundFullData> _result = __readSoundFullData(_cursor);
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

  // Observable single sound. GROUP BY song_url folds the rows a fixed id can produce into one, and
  // SQLite takes the name columns from any row of that group. The first built entry is returned,
  // or null when no row matches.
  @Override
  public LiveData<SoundFullData> getSingleSoundsById(final String soundId, final String appLocalization) {
    final String _sql = "SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ? LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = ? WHERE sound.id = ? GROUP BY sound.song_url";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 3;
    if (soundId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, soundId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_table","sound_favorite_table","category_table_bs","category_names_bs","sound_names_bs"}, true, new Callable<SoundFullData>() {
      @Override
      public SoundFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SoundFullData> _list = __readSoundFullData(_cursor);
            final SoundFullData _result = _list.isEmpty() ? null : _list.get(0);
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

  // Finds the sound whose song_url contains the page_url stored in BirdSoundsStartupPageForIntent.
  // The subquery yields the first page_url row; an empty table gives NULL, which makes the LIKE
  // match nothing and the result null. LIKE ignores ASCII case, and % or _ inside page_url act as
  // wildcards. With several matching sounds only the first built entry is returned.
  @Override
  public Object getSingleSoundByUrl(final String appLocalization, final Continuation<? super SoundFullData> continuation) {
    final String _sql = "SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ? LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = ? WHERE sound.song_url LIKE '%' || (SELECT page_url FROM BirdSoundsStartupPageForIntent) || '%' GROUP BY sound.song_url";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SoundFullData>() {
      @Override
      public SoundFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SoundFullData> _list = __readSoundFullData(_cursor);
            final SoundFullData _result = _list.isEmpty() ? null : _list.get(0);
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

  // count(*) always returns one non-NULL row, so this resolves to the number of sounds, 0 for an
  // empty table; the null branches below are not reached.
  @Override
  public Object getSoundTotalNum(final Continuation<? super Integer> continuation) {
    final String _sql = "Select count(*) from sound_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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

  // Clears every localized category name in one transaction; category rows stay, so
  // getAllCategories then returns all-NULL name rows for them until names are inserted again.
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

  // Category names in appLocalization containing the term, in sorting_order. The term is wrapped
  // in % signs, so an empty term matches every name and a null term matches none; % and _ in the
  // term act as wildcards and ASCII case is ignored. Testing scn.catName in WHERE drops categories
  // with no name in that language.
  @Override
  public Object searchCategoryNames(final String termForSearch, final String appLocalization, final Continuation<? super List<CategoryFullData>> continuation) {
    final String _sql = "SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ? WHERE scn.catName LIKE '%' || ? || '%' ORDER BY sc.sorting_order";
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

  // Sounds whose URL or localized name contains the term. appLocalization fills the two language
  // placeholders and the term the two LIKE ones. A sound matched only by URL but lacking a name in
  // appLocalization still comes back, as an all-NULL name entry with no sound attached.
  @Override
  public Object searchSounds(final String termForSearch, final String appLocalization, final Continuation<? super List<SoundFullData>> continuation) {
    final String _sql = "SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = ? LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = ? WHERE sound.song_url LIKE '%' || ? || '%' OR sName.soundName LIKE '%' || ? || '%' ORDER BY sound.sorting_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 3;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    _argIndex = 4;
    if (termForSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termForSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SoundFullData>>() {
      @Override
      public List<SoundFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SoundFullData> _result = __readSoundFullData(_cursor);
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

  // EXISTS always returns 0 or 1, so this resolves to true or false, never null. The stored
  // favorite flag is not consulted, so a row saved with favorite false still counts.
  @Override
  public Object isFavorite(final String sId, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS(SELECT * FROM sound_favorite_table WHERE fav_sound_Id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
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
            // 0 maps to false and 1 to true.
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

  // Removes all category rows but not their names, sounds or unlocked ids. Queries that start from
  // category_table_bs then return nothing, and getAllCurrentSoundsByCatId drops every sound, since
  // a missing category leaves lock_type NULL.
  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // Removes sound rows only; their localized names and favorite rows stay in their own tables.
  @Override
  public Object deleteAllSounds(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSounds.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSounds.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every localized sound name; queries selecting only name columns then return all-NULL
  // name entries with no sound attached, and getCurrentSoundById returns null.
  @Override
  public Object deleteAllSoundNames(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSoundNames.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSoundNames.release(_stmt);
        }
      }
    }, continuation);
  }

  // Id of the lock_type 3 category with the lowest sorting_order, or null when none has type 3;
  // among equal sorting_order values the pick is left to SQLite. Type 3 is what
  // setPremiumCatsCatsAsRewarded assigns.
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> continuation) {
    final String _sql = "SELECT id FROM category_table_bs WHERE lock_type = 3 ORDER BY sorting_order LIMIT 1";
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

  // Removes an id from unlocked_categories_bs, so a type 5 category with that id drops out of the
  // lock filters again; an id that is not stored changes nothing.
  @Override
  public Object deleteCategoryLockState(final BirdSoundsUnlockedCategories categoryLockState, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBirdSoundsUnlockedCategories.handle(categoryLockState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking read of a category's English name, or null when it has none. DISTINCT folds identical
  // names; if the category has different English names, whichever row SQLite returns first is
  // used.
  @Override
  public String getCategoryNameInEnglish(final String categoryId) {
    final String _sql = "select distinct catName from category_names_bs where catNameId = ? AND language = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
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

  // Observable form of getCategoryNameInEnglish, refreshed when category_names_bs changes; the
  // false flag skips the transaction because there is no relation lookup.
  @Override
  public LiveData<String> getCategoryNameInEnglishLiveData(final String categoryId) {
    final String _sql = "select distinct catName from category_names_bs where catNameId = ? AND language = 'en'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_names_bs"}, false, new Callable<String>() {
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

  // One-shot lookup of a category with its name in appLocalization. The INNER JOIN means a
  // category without such a name resolves to null, just like an unknown id.
  @Override
  public Object getCategoryById(final String categoryID, final String appLocalization, final Continuation<? super CategoryFullData> continuation) {
    final String _sql = "select c.* from category_table_bs sc INNER JOIN category_names_bs c ON sc.id = c.catNameId AND c.language = ? WHERE sc.id = ?";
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
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CategoryFullData>() {
      @Override
      public CategoryFullData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CategoryFullData> _list = __readCategoryFullData(_cursor);
            final CategoryFullData _result = _list.isEmpty() ? null : _list.get(0);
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

  // True only while the category has lock_type 4, the value setCategoriesAsPremium writes; an
  // unknown id gives false, and observers are updated when category_table_bs changes.
  @Override
  public LiveData<Boolean> isCategoryLocked(final String categoryId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = ? AND lock_type = 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_table_bs"}, false, new Callable<Boolean>() {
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

  // Blocking form of isCategoryLocked returning a primitive; the no-row branch gives false, though
  // EXISTS always yields one row.
  @Override
  public boolean isCategoryLockedSimpleBool(final String categoryId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = ? AND lock_type = 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // EXISTS never returns NULL, so the value is read without a null check: 1 gives true, 0
        // false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // True for lock types 3, 4 and 5, false for 1, 2, any other value or an unknown id. Only
  // category_table_bs is read, so a type 5 category counts even when its id is in
  // unlocked_categories_bs.
  @Override
  public boolean isCategoryClickedLocked(final String categoryId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = ? AND (lock_type = 4 OR lock_type = 5 OR lock_type = 3))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The category's raw lock_type, or null when no category has that id; observers get it again on
  // every change to category_table_bs.
  @Override
  public LiveData<Integer> getCategoryLockType(final String categoryId) {
    final String _sql = "SELECT lock_type FROM category_table_bs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_table_bs"}, false, new Callable<Integer>() {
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

  // Observable favorites whose sound and category both have names in appLocalization. Testing
  // scn.language and n.language in WHERE drops rows where either LEFT JOIN found nothing. ORDER BY
  // favorite DESC lists true before false and NULL flags last. SELECT * holds two language
  // columns, but both equal appLocalization here, so whichever one the reader picks gives the same
  // value.
  @Override
  public LiveData<List<SoundFullData>> getFavorites(final String appLocalization) {
    final String _sql = "SELECT * FROM sound_favorite_table s LEFT JOIN sound_table ss ON s.fav_sound_Id = ss.id LEFT JOIN sound_names_bs n ON ss.id = n.soundNameId LEFT JOIN category_names_bs scn ON ss.categoryID = scn.catNameId WHERE scn.language = ? AND n.language = ? ORDER by favorite DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    _argIndex = 2;
    if (appLocalization == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appLocalization);
    }
    // category_table_bs is not listed, as neither the SQL nor the lookups read it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_table","sound_favorite_table","category_names_bs","sound_names_bs"}, true, new Callable<List<SoundFullData>>() {
      @Override
      public List<SoundFullData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SoundFullData> _result = __readSoundFullData(_cursor);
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

  // Fills the map's values in place: keys are category ids collected by __readCategoryFullData,
  // each value becomes the SoundCategory with that id, and keys with no row stay null. An empty
  // map returns at once without a query.
  private void __fetchRelationshipCategoryTableBsAsSoundCategory(final ArrayMap<String, SoundCategory> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With the limit at 999, 2,100 keys run as batches of 999, 999 and 102. Each batch goes into
      // a fresh map, is filled by a recursive call that takes the direct path below, and its
      // values are copied back with putAll; the outer call then returns without a query of its
      // own.
      ArrayMap<String, SoundCategory> _tmpInnerMap = new ArrayMap<String, SoundCategory>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Batch values start as null; putAll writes back the found rows and leaves null where none
        // was found.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryTableBsAsSoundCategory(_tmpInnerMap);
          _map.putAll((Map<String, SoundCategory>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SoundCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, shorter batch, skipped when the key count is an exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryTableBsAsSoundCategory(_tmpInnerMap);
        _map.putAll((Map<String, SoundCategory>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key, bound in the key set's iteration order.
    _stringBuilder.append("SELECT `id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order` FROM `category_table_bs` WHERE `id` IN (");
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
    // No transaction is opened here; callers run this inside theirs, so it reads the same data as
    // their main query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column is missing from the result, the values stay null instead of failing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the column order of the SELECT above, so that list and these indexes must
      // change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImage_url = 1;
      final int _cursorIndexOfLock_type = 2;
      final int _cursorIndexOfNumber_of_songs = 3;
      final int _cursorIndexOfCategory_color = 4;
      final int _cursorIndexOfSorting_order = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are matched to keys by exact string; a returned id that is not a key is skipped.
          if (_map.containsKey(_tmpKey)) {
            final SoundCategory _item_1;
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
            _tmpLock_type = _cursor.getInt(_cursorIndexOfLock_type);
            final int _tmpNumber_of_songs;
            _tmpNumber_of_songs = _cursor.getInt(_cursorIndexOfNumber_of_songs);
            final String _tmpCategory_color;
            if (_cursor.isNull(_cursorIndexOfCategory_color)) {
              _tmpCategory_color = null;
            } else {
              _tmpCategory_color = _cursor.getString(_cursorIndexOfCategory_color);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
            _item_1 = new SoundCategory(_tmpId, _tmpImage_url, _tmpLock_type, _tmpNumber_of_songs, _tmpCategory_color, _tmpSorting_order);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place as the category lookup, against unlocked_categories_bs: a
  // category id ends mapped to a BirdSoundsUnlockedCategories when the id is stored there,
  // otherwise to null.
  private void __fetchRelationshipUnlockedCategoriesBsAsBirdSoundsUnlockedCategories(final ArrayMap<String, BirdSoundsUnlockedCategories> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, BirdSoundsUnlockedCategories> _tmpInnerMap = new ArrayMap<String, BirdSoundsUnlockedCategories>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnlockedCategoriesBsAsBirdSoundsUnlockedCategories(_tmpInnerMap);
          _map.putAll((Map<String, BirdSoundsUnlockedCategories>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, BirdSoundsUnlockedCategories>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipUnlockedCategoriesBsAsBirdSoundsUnlockedCategories(_tmpInnerMap);
        _map.putAll((Map<String, BirdSoundsUnlockedCategories>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the key column is selected, since the lookup needs nothing beyond whether the id is
    // present.
    _stringBuilder.append("SELECT `unlockedCatId` FROM `unlocked_categories_bs` WHERE `unlockedCatId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unlockedCatId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUnlockedCatId = 0;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final BirdSoundsUnlockedCategories _item_1;
            final String _tmpUnlockedCatId;
            if (_cursor.isNull(_cursorIndexOfUnlockedCatId)) {
              _tmpUnlockedCatId = null;
            } else {
              _tmpUnlockedCatId = _cursor.getString(_cursorIndexOfUnlockedCatId);
            }
            _item_1 = new BirdSoundsUnlockedCategories(_tmpUnlockedCatId);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns a cursor of category_names_bs rows into CategoryFullData in two passes. The first
  // collects each row's catNameId as a key, the lookups fill one map with categories and one with
  // unlock rows, and the second pass builds each name entity and pairs it with the map entries for
  // its catNameId. The cursor must start before its first row, and it is read twice.
  private List<CategoryFullData> __readCategoryFullData(final Cursor _cursor) {
    // The throwing lookups require every caller's SELECT to expose these four name columns; a
    // query missing one fails here.
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfCatNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "catNameId");
    final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final ArrayMap<String, SoundCategory> _collectionCategory = new ArrayMap<String, SoundCategory>();
    final ArrayMap<String, BirdSoundsUnlockedCategories> _collectionUnlockedCategory = new ArrayMap<String, BirdSoundsUnlockedCategories>();
    while (_cursor.moveToNext()) {
      // Rows with a NULL catNameId, such as the all-NULL rows of an unmatched LEFT JOIN, add no
      // key and later get no category and no unlock row.
      if (!_cursor.isNull(_cursorIndexOfCatNameId)) {
        _collectionCategory.put(_cursor.getString(_cursorIndexOfCatNameId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfCatNameId)) {
        _collectionUnlockedCategory.put(_cursor.getString(_cursorIndexOfCatNameId), null);
      }
    }
    // Rewinds to before the first row so the second loop starts again at row 0.
    _cursor.moveToPosition(-1);
    __fetchRelationshipCategoryTableBsAsSoundCategory(_collectionCategory);
    __fetchRelationshipUnlockedCategoriesBsAsBirdSoundsUnlockedCategories(_collectionUnlockedCategory);
    final List<CategoryFullData> _result = new ArrayList<CategoryFullData>(_cursor.getCount());
    // Results follow cursor order, so the caller's ORDER BY carries through; duplicate catNameIds
    // were looked up once but each row still yields its own entry.
    while(_cursor.moveToNext()) {
      final SoundCategoryName _tmpCatName;
      final String _tmpCatNameLanguage;
      if (_cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpCatNameLanguage = null;
      } else {
        _tmpCatNameLanguage = _cursor.getString(_cursorIndexOfLanguage);
      }
      final String _tmpCatNameCatNameId;
      if (_cursor.isNull(_cursorIndexOfCatNameId)) {
        _tmpCatNameCatNameId = null;
      } else {
        _tmpCatNameCatNameId = _cursor.getString(_cursorIndexOfCatNameId);
      }
      final String _tmpCatNameCatName;
      if (_cursor.isNull(_cursorIndexOfCatName)) {
        _tmpCatNameCatName = null;
      } else {
        _tmpCatNameCatName = _cursor.getString(_cursorIndexOfCatName);
      }
      final Integer _tmpCatNameId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpCatNameId = null;
      } else {
        _tmpCatNameId = _cursor.getInt(_cursorIndexOfId);
      }
      _tmpCatName = new SoundCategoryName(_tmpCatNameLanguage, _tmpCatNameCatNameId, _tmpCatNameCatName);
      // The id is not a constructor argument, so it is set afterwards; it is the name row's own
      // id, not the category id.
      _tmpCatName.setId(_tmpCatNameId);
      SoundCategory _tmpCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCatNameId)) {
        _tmpCategory = _collectionCategory.get(_cursor.getString(_cursorIndexOfCatNameId));
      }
      BirdSoundsUnlockedCategories _tmpUnlockedCategory = null;
      if (!_cursor.isNull(_cursorIndexOfCatNameId)) {
        _tmpUnlockedCategory = _collectionUnlockedCategory.get(_cursor.getString(_cursorIndexOfCatNameId));
      }
      // Either relation may be null: a name row whose catNameId has no category row, or no unlock
      // row, still produces an entry.
      _result.add(new CategoryFullData(new BSCategoryWithName(_tmpCatName, _tmpCategory), _tmpUnlockedCategory));
    }
    return _result;
  }

  // Sound counterpart of the category lookup: keys are soundNameId values from name rows, filled
  // in place with the Sound of that id from sound_table, batched the same way above the bind
  // limit, and left null for ids with no sound row.
  private void __fetchRelationshipSoundTableAsSound(final ArrayMap<String, Sound> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Sound> _tmpInnerMap = new ArrayMap<String, Sound>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSoundTableAsSound(_tmpInnerMap);
          _map.putAll((Map<String, Sound>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Sound>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSoundTableAsSound(_tmpInnerMap);
        _map.putAll((Map<String, Sound>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`categoryID`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`sorting_order` FROM `sound_table` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list; sorting_order is read as a primitive, so a NULL there
      // comes back as 0.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCategoryID = 1;
      final int _cursorIndexOfSong_url = 2;
      final int _cursorIndexOfImage_url = 3;
      final int _cursorIndexOfLicence = 4;
      final int _cursorIndexOfLicence_url = 5;
      final int _cursorIndexOfAuthor = 6;
      final int _cursorIndexOfAuthor_url = 7;
      final int _cursorIndexOfBio = 8;
      final int _cursorIndexOfSorting_order = 9;
      while(_cursor.moveToNext()) {
        // Rows are matched by exact id; ids with no row keep their null value.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Sound _item_1;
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
            final String _tmpSong_url;
            if (_cursor.isNull(_cursorIndexOfSong_url)) {
              _tmpSong_url = null;
            } else {
              _tmpSong_url = _cursor.getString(_cursorIndexOfSong_url);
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
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = _cursor.getInt(_cursorIndexOfSorting_order);
            _item_1 = new Sound(_tmpId, _tmpCategoryID, _tmpSong_url, _tmpImage_url, _tmpLicence, _tmpLicence_url, _tmpAuthor, _tmpAuthor_url, _tmpBio, _tmpSorting_order);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills favorite rows for the given sound ids; a sound never marked as favorite, or removed by
  // deleteFavoriteSound, stays null.
  private void __fetchRelationshipSoundFavoriteTableAsSoundFavorites(final ArrayMap<String, SoundFavorites> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SoundFavorites> _tmpInnerMap = new ArrayMap<String, SoundFavorites>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSoundFavoriteTableAsSoundFavorites(_tmpInnerMap);
          _map.putAll((Map<String, SoundFavorites>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SoundFavorites>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSoundFavoriteTableAsSoundFavorites(_tmpInnerMap);
        _map.putAll((Map<String, SoundFavorites>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both columns are read so the stored favorite flag travels with the row.
    _stringBuilder.append("SELECT `fav_sound_Id`,`favorite` FROM `sound_favorite_table` WHERE `fav_sound_Id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fav_sound_Id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFav_sound_Id = 0;
      final int _cursorIndexOfFavorite = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SoundFavorites _item_1;
            final String _tmpFav_sound_Id;
            if (_cursor.isNull(_cursorIndexOfFav_sound_Id)) {
              _tmpFav_sound_Id = null;
            } else {
              _tmpFav_sound_Id = _cursor.getString(_cursorIndexOfFav_sound_Id);
            }
            final Boolean _tmpFavorite;
            final Integer _tmpFavorite_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite_1 = null;
            } else {
              _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Stored 0 reads as false, any other number as true and NULL as null, mirroring how
            // insertion encodes the flag.
            _tmpFavorite = _tmpFavorite_1 == null ? null : _tmpFavorite_1 != 0;
            _item_1 = new SoundFavorites(_tmpFav_sound_Id, _tmpFavorite);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same two-pass reading as __readCategoryFullData, over sound-name rows: soundNameId values
  // become keys for the sound and favorite lookups, then each row yields a SoundFullData pairing
  // its name entity with the Sound and SoundFavorites found for that id, either of which may be
  // null.
  private List<SoundFullData> __readSoundFullData(final Cursor _cursor) {
    // Callers' SELECTs must expose language, soundNameId, soundName and name_id; where a join
    // repeats one of these names, the duplicates must carry equal values, as in getFavorites.
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfSoundNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundNameId");
    final int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
    final int _cursorIndexOfNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "name_id");
    final ArrayMap<String, Sound> _collectionSound = new ArrayMap<String, Sound>();
    final ArrayMap<String, SoundFavorites> _collectionSoundFavorites = new ArrayMap<String, SoundFavorites>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSoundNameId)) {
        _collectionSound.put(_cursor.getString(_cursorIndexOfSoundNameId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSoundNameId)) {
        _collectionSoundFavorites.put(_cursor.getString(_cursorIndexOfSoundNameId), null);
      }
    }
    // Rewinds so the building pass starts again at row 0.
    _cursor.moveToPosition(-1);
    __fetchRelationshipSoundTableAsSound(_collectionSound);
    __fetchRelationshipSoundFavoriteTableAsSoundFavorites(_collectionSoundFavorites);
    final List<SoundFullData> _result = new ArrayList<SoundFullData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SoundNameDBEntity _tmpSoundNameDBEntity;
      final String _tmpSoundNameDBEntityLanguage;
      if (_cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpSoundNameDBEntityLanguage = null;
      } else {
        _tmpSoundNameDBEntityLanguage = _cursor.getString(_cursorIndexOfLanguage);
      }
      final String _tmpSoundNameDBEntitySoundNameId;
      if (_cursor.isNull(_cursorIndexOfSoundNameId)) {
        _tmpSoundNameDBEntitySoundNameId = null;
      } else {
        _tmpSoundNameDBEntitySoundNameId = _cursor.getString(_cursorIndexOfSoundNameId);
      }
      final String _tmpSoundNameDBEntitySoundName;
      if (_cursor.isNull(_cursorIndexOfSoundName)) {
        _tmpSoundNameDBEntitySoundName = null;
      } else {
        _tmpSoundNameDBEntitySoundName = _cursor.getString(_cursorIndexOfSoundName);
      }
      final Integer _tmpSoundNameDBEntityName_id;
      if (_cursor.isNull(_cursorIndexOfNameId)) {
        _tmpSoundNameDBEntityName_id = null;
      } else {
        _tmpSoundNameDBEntityName_id = _cursor.getInt(_cursorIndexOfNameId);
      }
      _tmpSoundNameDBEntity = new SoundNameDBEntity(_tmpSoundNameDBEntityLanguage, _tmpSoundNameDBEntitySoundNameId, _tmpSoundNameDBEntitySoundName);
      // name_id is set after construction; because of nullif on insert, an id stored as NULL comes
      // back here as a null name_id.
      _tmpSoundNameDBEntity.setName_id(_tmpSoundNameDBEntityName_id);
      Sound _tmpSound = null;
      if (!_cursor.isNull(_cursorIndexOfSoundNameId)) {
        _tmpSound = _collectionSound.get(_cursor.getString(_cursorIndexOfSoundNameId));
      }
      SoundFavorites _tmpSoundFavorites = null;
      if (!_cursor.isNull(_cursorIndexOfSoundNameId)) {
        _tmpSoundFavorites = _collectionSoundFavorites.get(_cursor.getString(_cursorIndexOfSoundNameId));
      }
      // A name row whose soundNameId matches no sound, or no favorite row, still produces an entry
      // with that part null.
      _result.add(new SoundFullData(new SoundWithLocalizedNames(_tmpSoundNameDBEntity, _tmpSound), _tmpSoundFavorites));
    }
    return _result;
  }

  // No type converters are needed: every column maps directly to a string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
