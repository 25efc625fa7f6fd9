/*
 * Builds and checks the SQLite store behind CallScreenDatabase through Room. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, migrates and validates seven tables, then
 * hands that callback to the configured SQLite open-helper factory. onOpen stores the open
 * connection in mDatabase and starts the invalidation tracker, and the tracker's table list from
 * createInvalidationTracker names the same seven tables. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file. The DAO is created on first use and shared
 * through a volatile field with double-checked locking, and getRequiredTypeConverters reports
 * which converters that DAO needs.
 */
package com.landetor.core.dynamic_features.callscreen.database;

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
 * Room implementation of CallScreenDatabase at schema version 1 (ConstantsCS) with seven tables.
 */
public final class CallScreenDatabase_Impl extends CallScreenDatabase {
  /**
   * Holds the single DAO instance, created on first use. It is volatile so that a thread reading
   * it outside the lock in getCallScreenDao sees a fully constructed object once another thread
   * has published it.
   */
  private volatile CallScreenDAO _callScreenDAO;

  /**
   * Returns the helper Room opens every connection through. The delegate below runs inside that
   * helper's create, open and upgrade callbacks. The version passed to Delegate is compared with
   * the version stored in the file to choose between creating, migrating or the destructive path.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two string literals after the delegate are the identity hash and the legacy hash that
    // RoomOpenHelper checks against room_master_table on open. The first must stay identical to
    // the literal inserted in createAllTables, or opening an existing file fails the identity
    // check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new file. Every column of all_calls_screen is NOT NULL with id as the
        // text primary key, so inserting a row with any null field fails. These definitions must
        // match onValidateSchema column for column, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_calls_screen` (`id` TEXT NOT NULL, `call_screen_category_id` TEXT NOT NULL, `call_screen_title` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `frame_mask_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `accept_icon_url` TEXT NOT NULL, `decline_icon_url` TEXT NOT NULL, `frame_icon_url` TEXT NOT NULL, `frame_preview_url` TEXT NOT NULL, `fake_call_name` TEXT NOT NULL, `fake_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_screen_categories` (`ID` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_callscreens` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // This is the only table with nullable columns: category_id and call_screen_category_name
        // may be null. name_id is an INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves
        // it null gets a fresh key, and keys freed by deletes are never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_screen_category_names` (`category_id` TEXT, `category_label` TEXT NOT NULL, `call_screen_category_name` TEXT, `name_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Each single-key table allows one row per key, so a given call_screen_id can appear in
        // favorites at most once. A second insert of the same id violates the primary key unless
        // the insert states a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_screen_favorites` (`call_screen_id` TEXT NOT NULL, PRIMARY KEY(`call_screen_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_call_screen_selection` (`call_screen_id` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`call_screen_id`))");
        // Keyed by contact_id, so each contact holds at most one call_screen_id, while many
        // contacts may point to the same call screen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_call_screen_selection` (`contact_id` TEXT NOT NULL, `call_screen_id` TEXT NOT NULL, PRIMARY KEY(`contact_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_screen_unlocked_categories` (`category_id` TEXT NOT NULL, PRIMARY KEY(`category_id`))");
        // room_master_table keeps the identity hash under a fixed id. INSERT OR REPLACE leaves
        // exactly one row even when the table already exists, which matters because dropAllTables
        // never drops this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'badefaf5d92188d4f42b02b2e2b61cae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on the destructive path, when no migration covers the version change. Every entity
        // table is dropped and Room then rebuilds them through createAllTables, so all stored
        // screens, favorites and selections are lost.
        _db.execSQL("DROP TABLE IF EXISTS `all_calls_screen`");
        _db.execSQL("DROP TABLE IF EXISTS `call_screen_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `call_screen_category_names`");
        _db.execSQL("DROP TABLE IF EXISTS `call_screen_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `default_call_screen_selection`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_call_screen_selection`");
        _db.execSQL("DROP TABLE IF EXISTS `call_screen_unlocked_categories`");
        // Callbacks registered on the database builder are notified after the drop so they can
        // react to the data loss. A null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, on a brand-new file, and forwards the event to each
      // registered callback, which is where any initial rows can be inserted.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is set before the invalidation tracker is initialised on
      // this connection, and both happen before user callbacks receive onOpen, so any query a
      // callback issues finds a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Removes full-text sync triggers before migrations run, so they cannot fire while tables
        // are being rewritten.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after a migration's result has passed validation. No extra work is done here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table definition with what TableInfo.read finds in the file and
      // stops at the first mismatch. It then returns a failed result whose message holds both
      // forms, and Room refuses to open a database whose shape disagrees with the entities.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAllCallsScreen = new HashMap<String, TableInfo.Column>(17);
        // The third argument is the NOT NULL flag, which must agree with the CREATE statement. The
        // fourth is the column's position in the primary key: 1 for the single key column and 0
        // for all others.
        _columnsAllCallsScreen.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("call_screen_category_id", new TableInfo.Column("call_screen_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("call_screen_title", new TableInfo.Column("call_screen_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("frame_mask_url", new TableInfo.Column("frame_mask_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("accept_icon_url", new TableInfo.Column("accept_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("decline_icon_url", new TableInfo.Column("decline_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("frame_icon_url", new TableInfo.Column("frame_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("frame_preview_url", new TableInfo.Column("frame_preview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("fake_call_name", new TableInfo.Column("fake_call_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllCallsScreen.put("fake_phone_number", new TableInfo.Column("fake_phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. Adding either to the file
        // without updating these sets makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllCallsScreen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllCallsScreen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllCallsScreen = new TableInfo("all_calls_screen", _columnsAllCallsScreen, _foreignKeysAllCallsScreen, _indicesAllCallsScreen);
        final TableInfo _existingAllCallsScreen = TableInfo.read(_db, "all_calls_screen");
        // TableInfo equality covers the table name, columns, foreign keys and indices. For
        // example, an extra column or a nullable id in the file would take this branch and return
        // an invalid result.
        if (! _infoAllCallsScreen.equals(_existingAllCallsScreen)) {
          return new RoomOpenHelper.ValidationResult(false, "all_calls_screen(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen).\n"
                  + " Expected:\n" + _infoAllCallsScreen + "\n"
                  + " Found:\n" + _existingAllCallsScreen);
        }
        // Unlike the other tables, the key column here is the upper-case ID. The map key, the
        // column name and the CREATE statement must all spell it the same way.
        final HashMap<String, TableInfo.Column> _columnsCallScreenCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsCallScreenCategories.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategories.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategories.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategories.put("number_of_callscreens", new TableInfo.Column("number_of_callscreens", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategories.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategories.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallScreenCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallScreenCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallScreenCategories = new TableInfo("call_screen_categories", _columnsCallScreenCategories, _foreignKeysCallScreenCategories, _indicesCallScreenCategories);
        final TableInfo _existingCallScreenCategories = TableInfo.read(_db, "call_screen_categories");
        if (! _infoCallScreenCategories.equals(_existingCallScreenCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "call_screen_categories(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory).\n"
                  + " Expected:\n" + _infoCallScreenCategories + "\n"
                  + " Found:\n" + _existingCallScreenCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsCallScreenCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCallScreenCategoryNames.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategoryNames.put("category_label", new TableInfo.Column("category_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallScreenCategoryNames.put("call_screen_category_name", new TableInfo.Column("call_screen_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name_id is expected to be nullable (false) yet sits at primary-key position 1. This
        // matches the CREATE statement, which declares it INTEGER PRIMARY KEY without NOT NULL.
        _columnsCallScreenCategoryNames.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallScreenCategoryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallScreenCategoryNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallScreenCategoryNames = new TableInfo("call_screen_category_names", _columnsCallScreenCategoryNames, _foreignKeysCallScreenCategoryNames, _indicesCallScreenCategoryNames);
        final TableInfo _existingCallScreenCategoryNames = TableInfo.read(_db, "call_screen_category_names");
        if (! _infoCallScreenCategoryNames.equals(_existingCallScreenCategoryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "call_screen_category_names(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName).\n"
                  + " Expected:\n" + _infoCallScreenCategoryNames + "\n"
                  + " Found:\n" + _existingCallScreenCategoryNames);
        }
        final HashMap<String, TableInfo.Column> _columnsCallScreenFavorites = new HashMap<String, TableInfo.Column>(1);
        _columnsCallScreenFavorites.put("call_screen_id", new TableInfo.Column("call_screen_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallScreenFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallScreenFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallScreenFavorites = new TableInfo("call_screen_favorites", _columnsCallScreenFavorites, _foreignKeysCallScreenFavorites, _indicesCallScreenFavorites);
        final TableInfo _existingCallScreenFavorites = TableInfo.read(_db, "call_screen_favorites");
        if (! _infoCallScreenFavorites.equals(_existingCallScreenFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "call_screen_favorites(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites).\n"
                  + " Expected:\n" + _infoCallScreenFavorites + "\n"
                  + " Found:\n" + _existingCallScreenFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsDefaultCallScreenSelection = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultCallScreenSelection.put("call_screen_id", new TableInfo.Column("call_screen_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultCallScreenSelection.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultCallScreenSelection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultCallScreenSelection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultCallScreenSelection = new TableInfo("default_call_screen_selection", _columnsDefaultCallScreenSelection, _foreignKeysDefaultCallScreenSelection, _indicesDefaultCallScreenSelection);
        final TableInfo _existingDefaultCallScreenSelection = TableInfo.read(_db, "default_call_screen_selection");
        if (! _infoDefaultCallScreenSelection.equals(_existingDefaultCallScreenSelection)) {
          return new RoomOpenHelper.ValidationResult(false, "default_call_screen_selection(com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection).\n"
                  + " Expected:\n" + _infoDefaultCallScreenSelection + "\n"
                  + " Found:\n" + _existingDefaultCallScreenSelection);
        }
        // The expected shape is two NOT NULL text columns, with only contact_id in the key,
        // matching the one-screen-per-contact rule of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsContactCallScreenSelection = new HashMap<String, TableInfo.Column>(2);
        _columnsContactCallScreenSelection.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactCallScreenSelection.put("call_screen_id", new TableInfo.Column("call_screen_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactCallScreenSelection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactCallScreenSelection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactCallScreenSelection = new TableInfo("contact_call_screen_selection", _columnsContactCallScreenSelection, _foreignKeysContactCallScreenSelection, _indicesContactCallScreenSelection);
        final TableInfo _existingContactCallScreenSelection = TableInfo.read(_db, "contact_call_screen_selection");
        if (! _infoContactCallScreenSelection.equals(_existingContactCallScreenSelection)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_call_screen_selection(com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection).\n"
                  + " Expected:\n" + _infoContactCallScreenSelection + "\n"
                  + " Found:\n" + _existingContactCallScreenSelection);
        }
        final HashMap<String, TableInfo.Column> _columnsCallScreenUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
        _columnsCallScreenUnlockedCategories.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallScreenUnlockedCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallScreenUnlockedCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallScreenUnlockedCategories = new TableInfo("call_screen_unlocked_categories", _columnsCallScreenUnlockedCategories, _foreignKeysCallScreenUnlockedCategories, _indicesCallScreenUnlockedCategories);
        final TableInfo _existingCallScreenUnlockedCategories = TableInfo.read(_db, "call_screen_unlocked_categories");
        if (! _infoCallScreenUnlockedCategories.equals(_existingCallScreenUnlockedCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "call_screen_unlocked_categories(com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories).\n"
                  + " Expected:\n" + _infoCallScreenUnlockedCategories + "\n"
                  + " Found:\n" + _existingCallScreenUnlockedCategories);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "badefaf5d92188d4f42b02b2e2b61cae", "fa69f39386f73c024a0076461ece9811");
    // The helper opens the file named in the configuration and routes its lifecycle events through
    // the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides the concrete SQLite implementation; this
    // method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty. The list of names
    // must include every entity table, or writes to an unlisted table would not notify observers
    // of it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_calls_screen","call_screen_categories","call_screen_category_names","call_screen_favorites","default_call_screen_selection","contact_call_screen_selection","call_screen_unlocked_categories");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless the builder allowed main-thread queries),
    // because the deletes, checkpoint and VACUUM below all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back, so either all tables are emptied or
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `all_calls_screen`");
      _db.execSQL("DELETE FROM `call_screen_categories`");
      _db.execSQL("DELETE FROM `call_screen_category_names`");
      _db.execSQL("DELETE FROM `call_screen_favorites`");
      _db.execSQL("DELETE FROM `default_call_screen_selection`");
      _db.execSQL("DELETE FROM `contact_call_screen_selection`");
      _db.execSQL("DELETE FROM `call_screen_unlocked_categories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block, even after a failed delete. It copies the write-ahead log into
      // the main file so that the following VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open, for example when clearAllTables was called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation declares, so Room can
    // check that every converter the DAO depends on was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CallScreenDAO.class, CallScreenDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this schema declares no auto-migration specs. getAutoMigrations below returns
    // an empty list to match, so any version change needs a manual migration or the destructive
    // path.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CallScreenDAO getCallScreenDao() {
    // Once the DAO exists, this unlocked read returns it without locking. The second null check
    // inside synchronized(this) stops two threads that both saw null from building two instances,
    // so callers always share one DAO.
    if (_callScreenDAO != null) {
      return _callScreenDAO;
    } else {
      synchronized(this) {
        if(_callScreenDAO == null) {
          _callScreenDAO = new CallScreenDAO_Impl(this);
        }
        return _callScreenDAO;
      }
    }
  }
}
