/*
 * Room database implementation for the classical music feature, backing five tables: categories,
 * localized category names, songs, unlocked categories and song favorites. createOpenHelper wires
 * a RoomOpenHelper delegate at schema version 1, which creates, drops and validates those tables
 * and forwards lifecycle events to registered callbacks. The invalidation tracker watches the same
 * five tables so observers learn of writes. clearAllTables empties all five in one transaction,
 * and getCategoryDao lazily creates one ClassicalMusicDAO_Impl that all threads share. No
 * migrations or auto-migrations are declared.
 */
package com.landetor.core.dynamic_features.classicalmusic.database;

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
public final class ClassicalMusicDatabase_Impl extends ClassicalMusicDatabase {
  // Set lazily by getCategoryDao. It is volatile so that a thread reading it outside the lock sees
  // a fully constructed DAO.
  private volatile ClassicalMusicDAO _classicalMusicDAO;

  // Builds the SQLite open helper. The callback below holds every schema operation, and the helper
  // itself comes from whatever factory the configuration supplies, under the configured database
  // name.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. When a stored database has another version,
    // RoomOpenHelper looks for migrations; none are declared here, so such an open either drops
    // the tables, if the configuration allows destructive migration, or fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table is created with IF NOT EXISTS, so running this on a database that already has
        // the tables does no harm. Columns declared NOT NULL here must match notNull=true in
        // onValidateSchema, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table_cm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an increasing row id on
        // insert, while catNameId and catName accept nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_names_cm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `compositor` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unlocked_categories_cm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))");
        // room_master_table stores the schema identity hash. On later opens RoomOpenHelper
        // compares it with the expected hash given to its constructor, so the literal inserted
        // next must stay equal to that first hash argument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed key keeps exactly one row, which is replaced rather than duplicated when the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5b32ea43ff129625ddf389d8d4c8f15')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order does not matter because none of these tables declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `category_table_cm`");
        _db.execSQL("DROP TABLE IF EXISTS `category_names_cm`");
        _db.execSQL("DROP TABLE IF EXISTS `song_table`");
        _db.execSQL("DROP TABLE IF EXISTS `unlocked_categories_cm`");
        _db.execSQL("DROP TABLE IF EXISTS `song_favorite_table`");
        // Callbacks hear about the destructive migration only after all five tables are gone.
        // mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the invalidation tracker set up before the callbacks
        // run, so that queries a callback issues go to a ready database and their table changes
        // are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and drops Room's FTS content-sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration, since the schema declares no FTS tables and no views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in turn and returns on the first mismatch, so a failure reports only one
      // table. For each table it builds an expected TableInfo from column specs (name, type,
      // notNull, primary-key position, default) and compares it with TableInfo.read, which reads
      // the live schema. The capacity hints equal the column counts, e.g. 6 for category_table_cm.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategoryTableCm = new HashMap<String, TableInfo.Column>(6);
        // Primary-key position 1 marks id as the first and only key column; 0 means the column is
        // not part of the key.
        _columnsCategoryTableCm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableCm.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableCm.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableCm.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableCm.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTableCm.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTableCm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTableCm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTableCm = new TableInfo("category_table_cm", _columnsCategoryTableCm, _foreignKeysCategoryTableCm, _indicesCategoryTableCm);
        final TableInfo _existingCategoryTableCm = TableInfo.read(_db, "category_table_cm");
        // equals compares columns, foreign keys and indices. A mismatch returns a failure that
        // carries both the expected and the found description, and RoomOpenHelper then throws with
        // that message.
        if (!_infoCategoryTableCm.equals(_existingCategoryTableCm)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table_cm(com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory).\n"
                  + " Expected:\n" + _infoCategoryTableCm + "\n"
                  + " Found:\n" + _existingCategoryTableCm);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNamesCm = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNamesCm.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNamesCm.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNamesCm.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected to be nullable (notNull false) because the CREATE statement declares
        // INTEGER PRIMARY KEY without NOT NULL. Marking it true would make validation fail against
        // the table createAllTables builds.
        _columnsCategoryNamesCm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryNamesCm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryNamesCm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryNamesCm = new TableInfo("category_names_cm", _columnsCategoryNamesCm, _foreignKeysCategoryNamesCm, _indicesCategoryNamesCm);
        final TableInfo _existingCategoryNamesCm = TableInfo.read(_db, "category_names_cm");
        if (!_infoCategoryNamesCm.equals(_existingCategoryNamesCm)) {
          return new RoomOpenHelper.ValidationResult(false, "category_names_cm(com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNamesCm + "\n"
                  + " Found:\n" + _existingCategoryNamesCm);
        }
        final HashMap<String, TableInfo.Column> _columnsSongTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSongTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("compositor", new TableInfo.Column("compositor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongTable = new TableInfo("song_table", _columnsSongTable, _foreignKeysSongTable, _indicesSongTable);
        final TableInfo _existingSongTable = TableInfo.read(_db, "song_table");
        if (!_infoSongTable.equals(_existingSongTable)) {
          return new RoomOpenHelper.ValidationResult(false, "song_table(com.landetor.core.dynamic_features.classicalmusic.database.entity.Song).\n"
                  + " Expected:\n" + _infoSongTable + "\n"
                  + " Found:\n" + _existingSongTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategoriesCm = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategoriesCm.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockedCategoriesCm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockedCategoriesCm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockedCategoriesCm = new TableInfo("unlocked_categories_cm", _columnsUnlockedCategoriesCm, _foreignKeysUnlockedCategoriesCm, _indicesUnlockedCategoriesCm);
        final TableInfo _existingUnlockedCategoriesCm = TableInfo.read(_db, "unlocked_categories_cm");
        if (!_infoUnlockedCategoriesCm.equals(_existingUnlockedCategoriesCm)) {
          return new RoomOpenHelper.ValidationResult(false, "unlocked_categories_cm(com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategoriesCm + "\n"
                  + " Found:\n" + _existingUnlockedCategoriesCm);
        }
        final HashMap<String, TableInfo.Column> _columnsSongFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSongFavoriteTable.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // favorite is the only nullable column in this table, matching its plain INTEGER
        // declaration; songId alone is the key.
        _columnsSongFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongFavoriteTable = new TableInfo("song_favorite_table", _columnsSongFavoriteTable, _foreignKeysSongFavoriteTable, _indicesSongFavoriteTable);
        final TableInfo _existingSongFavoriteTable = TableInfo.read(_db, "song_favorite_table");
        if (!_infoSongFavoriteTable.equals(_existingSongFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "song_favorite_table(com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites).\n"
                  + " Expected:\n" + _infoSongFavoriteTable + "\n"
                  + " Found:\n" + _existingSongFavoriteTable);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5b32ea43ff129625ddf389d8d4c8f15", "a4cea9c941c56649b3bab327e4cfb31a");
    // Wraps the callback with the context and name from the Room configuration; a null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the five base
    // tables are observed. A table added to the schema must also be added to this list, or
    // observers will not hear about its writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table_cm","category_names_cm","song_table","unlocked_categories_cm","song_favorite_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_table_cm`");
      _db.execSQL("DELETE FROM `category_names_cm`");
      _db.execSQL("DELETE FROM `song_table`");
      _db.execSQL("DELETE FROM `unlocked_categories_cm`");
      _db.execSQL("DELETE FROM `song_favorite_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete fails, and it rolls back if
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages back to the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables was
      // called within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converter classes the DAO needs, as reported by
    // ClassicalMusicDAO_Impl, so that Room can check they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClassicalMusicDAO.class, ClassicalMusicDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so an empty list is returned whatever the spec map holds.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ClassicalMusicDAO getCategoryDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from creating two DAOs.
    if (_classicalMusicDAO != null) {
      return _classicalMusicDAO;
    } else {
      synchronized(this) {
        if(_classicalMusicDAO == null) {
          _classicalMusicDAO = new ClassicalMusicDAO_Impl(this);
        }
        return _classicalMusicDAO;
      }
    }
  }
}
