/*
 * Room database implementation for the bird sounds feature, at schema version 1 with seven tables
 * and one DAO. createOpenHelper installs a RoomOpenHelper delegate whose callbacks create, drop
 * and validate the tables. The first hash given to that helper is also written into
 * room_master_table by createAllTables, so a later open can tell whether the stored schema matches
 * this code. createInvalidationTracker watches the same tables, clearAllTables empties them, and
 * getCategoryDao hands out one lazily built BirdSoundsDAO_Impl. Table names must stay in step
 * across the create, drop, validate, tracker and clear code.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BirdSoundsDatabase_Impl extends BirdSoundsDatabase {
  // Set at most once, under the lock in getCategoryDao. Because the field is volatile, the
  // unlocked fast-path read sees a fully constructed instance.
  private volatile BirdSoundsDAO _birdSoundsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. On open, Room compares it with the version stored in
    // the file to choose between creating the tables, running migrations or validating the
    // existing schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this statement run without error when the table is already present.
        // The text id is the primary key, so two rows cannot share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_table_bs` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT id has no NOT NULL, so inserting a row with a null id makes SQLite
        // assign the next number. language must be set, while catNameId and catName may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_names_bs` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unlocked_categories_bs` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        // favorite may be NULL, so a row can exist for a sound without a stored favorite value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_favorite_table` (`fav_sound_Id` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`fav_sound_Id`))");
        // name_id works like id in category_names_bs: a null on insert gets the next number from
        // SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_names_bs` (`language` TEXT NOT NULL, `soundNameId` TEXT, `soundName` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BirdSoundsStartupPageForIntent` (`page_url` TEXT NOT NULL, PRIMARY KEY(`page_url`))");
        // This holds a single row with id 42 whose identity_hash must equal the first hash passed
        // to RoomOpenHelper below. INSERT OR REPLACE overwrites that row when the tables are
        // rebuilt, so it never holds two hashes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98671a417a240ac70e6cb420cb9585f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the seven feature tables and leaves room_master_table, whose row
        // createAllTables later replaces.
        db.execSQL("DROP TABLE IF EXISTS `category_table_bs`");
        db.execSQL("DROP TABLE IF EXISTS `category_names_bs`");
        db.execSQL("DROP TABLE IF EXISTS `sound_table`");
        db.execSQL("DROP TABLE IF EXISTS `unlocked_categories_bs`");
        db.execSQL("DROP TABLE IF EXISTS `sound_favorite_table`");
        db.execSQL("DROP TABLE IF EXISTS `sound_names_bs`");
        db.execSQL("DROP TABLE IF EXISTS `BirdSoundsStartupPageForIntent`");
        // Registered callbacks are told after all drops finish, so they see an empty schema.
        // mCallbacks is checked for null because no callbacks may have been registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Only user callbacks run here; the tables already exist because createAllTables runs
        // before this hook.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database on the base class and then sets up the invalidation tracker on
        // it. User callbacks run last, so they see a ready instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before a migration. None of the tables created above is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected columns, read the live table with
        // TableInfo.read, and compare them. In each Column the boolean is NOT NULL and the integer
        // is the 1-based primary key position, with 0 meaning not part of the key. For example, id
        // here is NOT NULL with key position 1, and image_url is NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: no foreign keys or indices are declared, so an index added by hand to the
        // live table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table_bs", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table_bs");
        // Validation stops at the first table that differs, so the message names one table and its
        // entity even if several differ. It shows the expected and found descriptions for that
        // table.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Matches the CREATE statement: the AUTOINCREMENT key has no NOT NULL, so notNull is false
        // while its key position is 1.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names_bs", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(db, "category_names_bs");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "category_names_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundTable = new HashMap<String, TableInfo.Column>(10);
        _columnsSoundTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundTable = new TableInfo("sound_table", _columnsSoundTable, _foreignKeysSoundTable, _indicesSoundTable);
        final TableInfo _existingSoundTable = TableInfo.read(db, "sound_table");
        if (!_infoSoundTable.equals(_existingSoundTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_table(com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound).\n"
                  + " Expected:\n" + _infoSoundTable + "\n"
                  + " Found:\n" + _existingSoundTable);
        }
        // A single-column table whose key is the category id, so each id can appear only once in
        // it.
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategories.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockedCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockedCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockedCategories = new TableInfo("unlocked_categories_bs", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final TableInfo _existingUnlockedCategories = TableInfo.read(db, "unlocked_categories_bs");
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "unlocked_categories_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategories + "\n"
                  + " Found:\n" + _existingUnlockedCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSoundFavoriteTable.put("fav_sound_Id", new TableInfo.Column("fav_sound_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL is false here to match the nullable favorite column; setting it true would fail
        // validation against tables made by createAllTables.
        _columnsSoundFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundFavoriteTable = new TableInfo("sound_favorite_table", _columnsSoundFavoriteTable, _foreignKeysSoundFavoriteTable, _indicesSoundFavoriteTable);
        final TableInfo _existingSoundFavoriteTable = TableInfo.read(db, "sound_favorite_table");
        if (!_infoSoundFavoriteTable.equals(_existingSoundFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_favorite_table(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites).\n"
                  + " Expected:\n" + _infoSoundFavoriteTable + "\n"
                  + " Found:\n" + _existingSoundFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("soundNameId", new TableInfo.Column("soundNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("soundName", new TableInfo.Column("soundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name_id is the key at position 1 but allows null, as in the CREATE statement, so SQLite
        // can assign its value.
        _columnsSoundNames.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundNames = new TableInfo("sound_names_bs", _columnsSoundNames, _foreignKeysSoundNames, _indicesSoundNames);
        final TableInfo _existingSoundNames = TableInfo.read(db, "sound_names_bs");
        if (!_infoSoundNames.equals(_existingSoundNames)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_names_bs(com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity).\n"
                  + " Expected:\n" + _infoSoundNames + "\n"
                  + " Found:\n" + _existingSoundNames);
        }
        // The page URL is itself the primary key, so the table holds each URL at most once.
        final HashMap<String, TableInfo.Column> _columnsStartupPage = new HashMap<String, TableInfo.Column>(1);
        _columnsStartupPage.put("page_url", new TableInfo.Column("page_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartupPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartupPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartupPage = new TableInfo("BirdSoundsStartupPageForIntent", _columnsStartupPage, _foreignKeysStartupPage, _indicesStartupPage);
        final TableInfo _existingStartupPage = TableInfo.read(db, "BirdSoundsStartupPageForIntent");
        if (!_infoStartupPage.equals(_existingStartupPage)) {
          return new RoomOpenHelper.ValidationResult(false, "BirdSoundsStartupPageForIntent(com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsStartupPageForIntent).\n"
                  + " Expected:\n" + _infoStartupPage + "\n"
                  + " Found:\n" + _existingStartupPage);
        }
        // Success is reached only if all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "98671a417a240ac70e6cb420cb9585f6", "8f47df9d6ed5f33c63c8f43ef384871d");
    // The file name comes from the Room configuration. SupportSQLiteOpenHelper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the SQLite implementation. The callback built above ties
    // Room's create, migrate and validate steps into its open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches the same seven tables that are created and dropped above. No shadow or view tables are
  // involved. A newly added table must be listed here, or observers will not be notified of its
  // changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table_bs","category_names_bs","sound_table","unlocked_categories_bs","sound_favorite_table","sound_names_bs","BirdSoundsStartupPageForIntent");
  }

  // Empties all seven tables in one transaction, so a failure part-way leaves every table unchanged.
  // The schema and the identity row are kept.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because the deletes
    // and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods rather than _db's own, so Room's transaction
      // handling wraps the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_table_bs`");
      _db.execSQL("DELETE FROM `category_names_bs`");
      _db.execSQL("DELETE FROM `sound_table`");
      _db.execSQL("DELETE FROM `unlocked_categories_bs`");
      _db.execSQL("DELETE FROM `sound_favorite_table`");
      _db.execSQL("DELETE FROM `sound_names_bs`");
      _db.execSQL("DELETE FROM `BirdSoundsStartupPageForIntent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the write-ahead log contents into the main database file before VACUUM. The cursor
      // the query returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method is called from within another transaction. The
      // freed pages are then not reclaimed until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes its implementation reports, so Room can check when the
    // database is built that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BirdSoundsDAO.class, BirdSoundsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list: this database declares no auto-migrations, so any version change must
    // be handled through migrations given elsewhere in the Room configuration.
    return Arrays.asList();
  }

  @Override
  public BirdSoundsDAO getCategoryDao() {
    // Double-checked locking: the unlocked read serves calls after the first. The second null
    // check under the lock stops two threads that both saw null from each building a DAO.
    if (_birdSoundsDAO != null) {
      return _birdSoundsDAO;
    } else {
      synchronized(this) {
        if(_birdSoundsDAO == null) {
          _birdSoundsDAO = new BirdSoundsDAO_Impl(this);
        }
        return _birdSoundsDAO;
      }
    }
  }
}
