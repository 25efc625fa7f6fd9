/*
 * Defines the six ringtone tables, opens the SQLite file through a helper, and hands out the
 * single DAO for it. createOpenHelper wraps a RoomOpenHelper whose delegate creates the tables on
 * a new file and drops them on a destructive rebuild. On every open, the delegate also checks that
 * each table's columns match the expected shape before the database is used. The invalidation
 * tracker watches the same six table names, so observers of queries learn when rows change.
 * clearAllTables empties all six tables in one transaction and then compacts the file, and
 * getCategoryDao builds the DAO once and shares it across threads.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

/**
 * Room implementation of RingtonesDatabase at schema version 1 with six tables.
 */
public final class RingtonesDatabase_Impl extends RingtonesDatabase {
  /**
   * Volatile so that a thread reading this outside the lock sees either null or a fully built DAO,
   * which the double-checked getter at the end relies on.
   */
  private volatile RingtonesDAO _ringtonesDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version and must equal the version declared on the
    // database. The first hash passed after the delegate must match the value written into
    // room_master_table below, or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is new. Each primary key here is a text id, so a second row with
        // the same cat_ID cannot be stored alongside the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`cat_ID` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_ringtones` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`cat_ID`))");
        // Unlike the other tables, rows here get an integer id that SQLite assigns through
        // AUTOINCREMENT, and category_ID and catName may be null. Nothing makes category_ID or
        // language unique, so the same pair can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `category_ID` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `ringtone_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone_favorite_table` (`ringtoneId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`ringtoneId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_lock_state` (`category_ID` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`category_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `played_ringtones` (`ringtoneId` TEXT NOT NULL, PRIMARY KEY(`ringtoneId`))");
        // The master table holds the schema identity in one row, and INSERT OR REPLACE overwrites
        // that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '489a1b7fa3f786fbdaeb98e6264ddafb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it rebuilds the file instead of migrating it, so every
        // row in the six tables is lost; the master table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_names`");
        _db.execSQL("DROP TABLE IF EXISTS `ringtone_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ringtone_favorite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_lock_state`");
        _db.execSQL("DROP TABLE IF EXISTS `played_ringtones`");
        // Callbacks are told only after every table is gone, and the null check skips the loop
        // when no callback list was supplied.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Fires only after createAllTables on a new file, so registered callbacks see the freshly
        // created, empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for the base class and sets up change tracking on it before user
        // callbacks run, so writes made from an onOpen callback are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration touches the schema; none of the six
        // tables declared here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, one table at a time; the first mismatch stops the check. Each Column takes
        // a name, a declared type, whether it is NOT NULL, its position in the primary key (0 for
        // none) and a default value.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("cat_ID", new TableInfo.Column("cat_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("number_of_ringtones", new TableInfo.Column("number_of_ringtones", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        // The failure message carries both the expected and the found shape, so a schema drift can
        // be diagnosed from the exception text alone.
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.landetor.core.dynamic_features.ringtones.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("category_ID", new TableInfo.Column("category_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id sits at primary key position 1 but is not marked NOT NULL, matching its CREATE
        // statement, which gives only PRIMARY KEY AUTOINCREMENT. Changing either side alone would
        // make every existing file fail validation.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(_db, "category_names");
        if (! _infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "category_names(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, TableInfo.Column> _columnsRingtoneTable = new HashMap<String, TableInfo.Column>(11);
        _columnsRingtoneTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("ringtone_url", new TableInfo.Column("ringtone_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtoneTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingtoneTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingtoneTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingtoneTable = new TableInfo("ringtone_table", _columnsRingtoneTable, _foreignKeysRingtoneTable, _indicesRingtoneTable);
        final TableInfo _existingRingtoneTable = TableInfo.read(_db, "ringtone_table");
        if (! _infoRingtoneTable.equals(_existingRingtoneTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ringtone_table(com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone).\n"
                  + " Expected:\n" + _infoRingtoneTable + "\n"
                  + " Found:\n" + _existingRingtoneTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRingtoneFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRingtoneFavoriteTable.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // favorite is the one nullable flag column, so a row can exist with no favorite value at
        // all, which is distinct from 0.
        _columnsRingtoneFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingtoneFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingtoneFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingtoneFavoriteTable = new TableInfo("ringtone_favorite_table", _columnsRingtoneFavoriteTable, _foreignKeysRingtoneFavoriteTable, _indicesRingtoneFavoriteTable);
        final TableInfo _existingRingtoneFavoriteTable = TableInfo.read(_db, "ringtone_favorite_table");
        if (! _infoRingtoneFavoriteTable.equals(_existingRingtoneFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ringtone_favorite_table(com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites).\n"
                  + " Expected:\n" + _infoRingtoneFavoriteTable + "\n"
                  + " Found:\n" + _existingRingtoneFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryLockState = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryLockState.put("category_ID", new TableInfo.Column("category_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryLockState.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryLockState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryLockState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryLockState = new TableInfo("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final TableInfo _existingCategoryLockState = TableInfo.read(_db, "category_lock_state");
        if (! _infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new RoomOpenHelper.ValidationResult(false, "category_lock_state(com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState).\n"
                  + " Expected:\n" + _infoCategoryLockState + "\n"
                  + " Found:\n" + _existingCategoryLockState);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayedRingtones = new HashMap<String, TableInfo.Column>(1);
        _columnsPlayedRingtones.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayedRingtones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayedRingtones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayedRingtones = new TableInfo("played_ringtones", _columnsPlayedRingtones, _foreignKeysPlayedRingtones, _indicesPlayedRingtones);
        final TableInfo _existingPlayedRingtones = TableInfo.read(_db, "played_ringtones");
        if (! _infoPlayedRingtones.equals(_existingPlayedRingtones)) {
          return new RoomOpenHelper.ValidationResult(false, "played_ringtones(com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone).\n"
                  + " Expected:\n" + _infoPlayedRingtones + "\n"
                  + " Found:\n" + _existingPlayedRingtones);
        }
        // Reached only when all six tables match. An earlier false result makes RoomOpenHelper
        // refuse to open the database and report that message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "489a1b7fa3f786fbdaeb98e6264ddafb", "c71476bfbeb28aff28142a641be0c13c");
    // config.name is the file the helper opens, and the factory from the configuration decides
    // which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The tracker
    // watches only the six tables named here, and a table left off this list would change without
    // notifying observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","ringtone_table","ringtone_favorite_table","category_lock_state","played_ringtones");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any delete throws, endTransaction in the finally
      // block runs without a success mark and rolls back, so either every table is emptied or none
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `category_names`");
      _db.execSQL("DELETE FROM `ringtone_table`");
      _db.execSQL("DELETE FROM `ringtone_favorite_table`");
      _db.execSQL("DELETE FROM `category_lock_state`");
      _db.execSQL("DELETE FROM `played_ringtones`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint moves the write-ahead log into the main
      // file; the cursor is closed at once because its result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within a
      // caller's outer transaction. In that case the space freed by the deletes is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO class. The list of converter classes this DAO needs comes from
    // RingtonesDAO_Impl, and the base class matches it against the converters supplied when the
    // database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RingtonesDAO.class, RingtonesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and the method below returns no auto-migrations. A
    // version change must therefore be covered by migrations given to the builder or by a
    // destructive rebuild.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public RingtonesDAO getCategoryDao() {
    // Fast path without locking once the DAO exists. Otherwise only one thread at a time builds it
    // under this database's lock, and the second null check stops a thread that waited on the lock
    // from creating a second instance.
    if (_ringtonesDAO != null) {
      return _ringtonesDAO;
    } else {
      synchronized(this) {
        if(_ringtonesDAO == null) {
          _ringtonesDAO = new RingtonesDAO_Impl(this);
        }
        return _ringtonesDAO;
      }
    }
  }
}
