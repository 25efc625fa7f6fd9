/*
 * The Room database class for schema version 1. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the single purchases_table. The invalidation
 * tracker watches that table, and getPurchaseDao hands out one lazily built PurchaseDao_Impl. The
 * hash string passed to RoomOpenHelper is the same one stored in room_master_table.
 */
package com.landetor.core.inapp.billing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import db.PurchaseDao;
import db.PurchaseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of PurchasesDatabase at schema version 1 with the one table purchases_table, as
 * PurchaseDao_Impl reads and writes it.
 */
public final class PurchasesDatabase_Impl extends PurchasesDatabase {
  /**
   * Volatile, so the unlocked read in getPurchaseDao sees a fully built DAO set by another thread.
   */
  private volatile PurchaseDao _purchaseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // This 1 is the schema version that RoomOpenHelper compares with the database file's version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // skuID is the primary key, so there is one row per product; timeOfPurchase and
        // purchaseState are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchases_table` (`skuID` TEXT NOT NULL, `timeOfPurchase` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`skuID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first string passed to RoomOpenHelper below, because Room
        // compares the two when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7b7c3ad44f1c6a55c4a3f4d17e6a0e1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the purchase table is dropped, and the callbacks are told that the migration was
        // destructive.
        _db.execSQL("DROP TABLE IF EXISTS `purchases_table`");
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
        // mDatabase and the invalidation tracker are in place before the open callbacks run.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected table: skuID at primary-key position 1, the other two columns outside the
        // key (0), and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsPurchasesTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPurchasesTable.put("skuID", new TableInfo.Column("skuID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasesTable.put("timeOfPurchase", new TableInfo.Column("timeOfPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasesTable.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPurchasesTable = new TableInfo("purchases_table", _columnsPurchasesTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPurchasesTable = TableInfo.read(_db, "purchases_table");
        // Any difference in columns, types, nullability or key rejects the schema, with a message
        // that holds both descriptions.
        if (! _infoPurchasesTable.equals(_existingPurchasesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "purchases_table(db.PurchaseObject).\n"
                  + " Expected:\n" + _infoPurchasesTable + "\n"
                  + " Found:\n" + _existingPurchasesTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7b7c3ad44f1c6a55c4a3f4d17e6a0e1", "0d1ec2b3f1ad6c9c6c2c1a6b2f57e3e4");
    // The file name comes from the builder's configuration, and the factory there decides which
    // SQLite helper is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only purchases_table is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchases_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `purchases_table`");
      super.setTransactionSuccessful();
    } finally {
      // The delete commits in its own transaction. The checkpoint and VACUUM follow even if it
      // fails, and VACUUM is skipped while an outer transaction is open, because SQLite does not
      // allow it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations: with a single schema version there is nothing to migrate.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public PurchaseDao getPurchaseDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from building two instances.
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
