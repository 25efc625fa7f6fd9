/*
 * Sets up how the live-wallpaper SQLite database is opened, created, checked and cleared through
 * Room. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create the five tables,
 * drop them on destructive migration, and compare each table's on-disk shape with the expected
 * columns. onOpen stores the opened database and starts invalidation tracking for the same five
 * tables that createInvalidationTracker lists, so observers of those tables hear about changes.
 * clearAllTables empties every table in one transaction, and getLiveWallpaperDao lazily builds one
 * DAO that all callers share.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database;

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
 * Room implementation of LiveWallpaperDatabase at schema version 1 (ConstantsLW) with five tables.
 */
public final class LiveWallpaperDatabase_Impl extends LiveWallpaperDatabase {
  /**
   * Cached DAO instance. It is volatile so that the unlocked null check in getLiveWallpaperDao
   * sees an object fully built by whichever thread created it under the lock.
   */
  private volatile LiveWallpaperDAO _liveWallpaperDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is the schema version RoomOpenHelper compares with the file's stored version to
    // choose between creating, migrating or just opening. The two trailing strings are hashes it
    // checks against the identity hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only wpID is the primary key, so one row exists per wallpaper. catID is plain text with
        // no foreign key, so nothing here ties it to a row in main_categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_wallpaper` (`wpID` TEXT NOT NULL, `catID` TEXT NOT NULL, `wpName` TEXT NOT NULL, `duration` TEXT NOT NULL, `video_url` TEXT NOT NULL, PRIMARY KEY(`wpID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_wallpaper_unlocked_categories` (`catID` TEXT NOT NULL, PRIMARY KEY(`catID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_wallpaper_favorites` (`wpID` TEXT NOT NULL, PRIMARY KEY(`wpID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_categories` (`catID` TEXT NOT NULL, `catName` TEXT NOT NULL, `lock_type_id` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, PRIMARY KEY(`catID`))");
        // Composite key: at most one cat_name per catID and localization pair. For example, one
        // category can have one row for each localization.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_wallpaper_category_names` (`catID` TEXT NOT NULL, `localization` TEXT NOT NULL, `cat_name` TEXT NOT NULL, PRIMARY KEY(`catID`, `localization`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a single row with a fixed id. INSERT OR REPLACE keeps
        // exactly one row even if this runs again. The hash must stay equal to the first hash
        // passed to RoomOpenHelper below, or opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7bcb0e1b9852ed0efdfb4b8de5b6ac8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables, not room_master_table, and then tells registered
        // callbacks that a destructive migration wiped the data.
        _db.execSQL("DROP TABLE IF EXISTS `live_wallpaper`");
        _db.execSQL("DROP TABLE IF EXISTS `live_wallpaper_unlocked_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `live_wallpaper_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `main_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `live_wallpaper_category_names`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the database file is first created, after createAllTables, and forwards the
      // event to every registered callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracker setup, because invalidation tracking and later queries go through
        // mDatabase.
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
        // Clears any full-text-search sync triggers before a migration runs. No table in this
        // schema is full-text-search, so nothing of that kind is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the five tables in a fixed order. The first mismatch returns a failed result that
      // names the table and entity class and shows the expected and found shapes. Room then
      // refuses to use the database instead of running queries against the wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLiveWallpaper = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, not-null flag, primary-key position
        // (1-based, 0 for none) and default value. A table matches only if every column agrees on
        // all of these and the foreign-key and index sets also match, here both empty.
        _columnsLiveWallpaper.put("wpID", new TableInfo.Column("wpID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveWallpaper.put("catID", new TableInfo.Column("catID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveWallpaper.put("wpName", new TableInfo.Column("wpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveWallpaper.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveWallpaper.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveWallpaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveWallpaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveWallpaper = new TableInfo("live_wallpaper", _columnsLiveWallpaper, _foreignKeysLiveWallpaper, _indicesLiveWallpaper);
        final TableInfo _existingLiveWallpaper = TableInfo.read(_db, "live_wallpaper");
        // TableInfo.read reflects what is actually on disk. A missing column, an extra column, or
        // a nullable column where NOT NULL is expected all make this comparison unequal.
        if (! _infoLiveWallpaper.equals(_existingLiveWallpaper)) {
          return new RoomOpenHelper.ValidationResult(false, "live_wallpaper(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper).\n"
                  + " Expected:\n" + _infoLiveWallpaper + "\n"
                  + " Found:\n" + _existingLiveWallpaper);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveWallpaperUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
        // The single key column has position 1, so the table holds each catID at most once.
        _columnsLiveWallpaperUnlockedCategories.put("catID", new TableInfo.Column("catID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveWallpaperUnlockedCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveWallpaperUnlockedCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveWallpaperUnlockedCategories = new TableInfo("live_wallpaper_unlocked_categories", _columnsLiveWallpaperUnlockedCategories, _foreignKeysLiveWallpaperUnlockedCategories, _indicesLiveWallpaperUnlockedCategories);
        final TableInfo _existingLiveWallpaperUnlockedCategories = TableInfo.read(_db, "live_wallpaper_unlocked_categories");
        if (! _infoLiveWallpaperUnlockedCategories.equals(_existingLiveWallpaperUnlockedCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "live_wallpaper_unlocked_categories(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories).\n"
                  + " Expected:\n" + _infoLiveWallpaperUnlockedCategories + "\n"
                  + " Found:\n" + _existingLiveWallpaperUnlockedCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveWallpaperFavorites = new HashMap<String, TableInfo.Column>(1);
        _columnsLiveWallpaperFavorites.put("wpID", new TableInfo.Column("wpID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveWallpaperFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveWallpaperFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveWallpaperFavorites = new TableInfo("live_wallpaper_favorites", _columnsLiveWallpaperFavorites, _foreignKeysLiveWallpaperFavorites, _indicesLiveWallpaperFavorites);
        final TableInfo _existingLiveWallpaperFavorites = TableInfo.read(_db, "live_wallpaper_favorites");
        if (! _infoLiveWallpaperFavorites.equals(_existingLiveWallpaperFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "live_wallpaper_favorites(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites).\n"
                  + " Expected:\n" + _infoLiveWallpaperFavorites + "\n"
                  + " Found:\n" + _existingLiveWallpaperFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsMainCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsMainCategories.put("catID", new TableInfo.Column("catID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCategories.put("catName", new TableInfo.Column("catName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared INTEGER NOT NULL; the CREATE TABLE above must keep the same affinity and
        // constraint, or validation fails on the next open.
        _columnsMainCategories.put("lock_type_id", new TableInfo.Column("lock_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCategories.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCategories.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainCategories = new TableInfo("main_categories", _columnsMainCategories, _foreignKeysMainCategories, _indicesMainCategories);
        final TableInfo _existingMainCategories = TableInfo.read(_db, "main_categories");
        if (! _infoMainCategories.equals(_existingMainCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "main_categories(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory).\n"
                  + " Expected:\n" + _infoMainCategories + "\n"
                  + " Found:\n" + _existingMainCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveWallpaperCategoryNames = new HashMap<String, TableInfo.Column>(3);
        _columnsLiveWallpaperCategoryNames.put("catID", new TableInfo.Column("catID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 mirrors PRIMARY KEY(`catID`, `localization`). Listing the key columns in the
        // other order in the CREATE statement would make this check fail.
        _columnsLiveWallpaperCategoryNames.put("localization", new TableInfo.Column("localization", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveWallpaperCategoryNames.put("cat_name", new TableInfo.Column("cat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveWallpaperCategoryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveWallpaperCategoryNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveWallpaperCategoryNames = new TableInfo("live_wallpaper_category_names", _columnsLiveWallpaperCategoryNames, _foreignKeysLiveWallpaperCategoryNames, _indicesLiveWallpaperCategoryNames);
        final TableInfo _existingLiveWallpaperCategoryNames = TableInfo.read(_db, "live_wallpaper_category_names");
        if (! _infoLiveWallpaperCategoryNames.equals(_existingLiveWallpaperCategoryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "live_wallpaper_category_names(com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName).\n"
                  + " Expected:\n" + _infoLiveWallpaperCategoryNames + "\n"
                  + " Found:\n" + _existingLiveWallpaperCategoryNames);
        }
        // Reached only when all five tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7bcb0e1b9852ed0efdfb4b8de5b6ac8", "3bb2137d2c4a50c4a2f01ad058f912b2");
    // The file name comes from config, and config's helper factory picks the concrete SQLite
    // implementation that the helper wraps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views. Only the five base
    // tables named below are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_wallpaper","live_wallpaper_unlocked_categories","live_wallpaper_favorites","main_categories","live_wallpaper_category_names");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because emptying, checkpointing and vacuuming block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. Either all five tables end up empty or, if a statement
      // throws, the transaction is not marked successful and is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `live_wallpaper`");
      _db.execSQL("DELETE FROM `live_wallpaper_unlocked_categories`");
      _db.execSQL("DELETE FROM `live_wallpaper_favorites`");
      _db.execSQL("DELETE FROM `main_categories`");
      _db.execSQL("DELETE FROM `live_wallpaper_category_names`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete. A full WAL checkpoint moves
      // committed changes from the log into the main file so VACUUM can then shrink it. VACUUM
      // cannot run inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation needs. Room uses this to
    // check that those converters were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiveWallpaperDAO.class, LiveWallpaperDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty and no auto-migrations are returned below. Any schema change beyond version
    // 1 therefore depends on migrations supplied in config or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public LiveWallpaperDAO getLiveWallpaperDao() {
    // Fast path with no locking once the DAO exists. Every call after the first returns the same
    // instance.
    if (_liveWallpaperDAO != null) {
      return _liveWallpaperDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock. Two threads that both saw null above then create only one
        // LiveWallpaperDAO_Impl, and the second thread returns the first thread's instance.
        if(_liveWallpaperDAO == null) {
          _liveWallpaperDAO = new LiveWallpaperDAO_Impl(this);
        }
        return _liveWallpaperDAO;
      }
    }
  }
}
