/*
 * Room database with a single table, marketDetails, at schema version 1. createOpenHelper installs
 * a RoomOpenHelper delegate that creates, drops, opens and validates that table, then passes it as
 * the callback to the configured SQLite helper factory. onOpen stores the database handle and
 * starts the invalidation tracker. clearAllTables empties the table and compacts the file, and
 * dao() lazily builds one FuturesMarketsDao_Impl that every caller shares.
 */
package com.lorrinia.futures.markets.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FuturesMarketsDatabase_Impl extends FuturesMarketsDatabase {
  /**
   * Declared volatile so that the unlocked first check in dao() sees a fully published DAO written
   * by another thread.
   */
  private volatile FuturesMarketsDao _futuresMarketsDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The two strings passed after the delegate are the identity and
    // legacy hashes, which RoomOpenHelper checks against room_master_table when it opens an
    // existing file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This statement must match onValidateSchema column for column. id is a nullable INTEGER
        // primary key, and only baseSymbol, quoteSymbol and enabled are NOT NULL. If one side is
        // changed without the other, validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketDetails` (`id` INTEGER, `symbol` TEXT, `baseSymbol` TEXT NOT NULL, `quoteSymbol` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isolated_margin_enabled` INTEGER, `market_order_enabled` INTEGER, `representation_name` TEXT, `base_symbol_name` TEXT, `base_symbol_representation_name` TEXT, `base_symbol_id` INTEGER, `spot_grid_bot_enabled` INTEGER, `usdt_volume` TEXT, `volume` TEXT, `rules_min_trade_amount` TEXT, `rules_max_market_order_amount` TEXT, `rules_price_precision` INTEGER, `rules_first_currency_precision` INTEGER, `rules_second_currency_display_precision` INTEGER, `rules_min_price` TEXT, `rules_max_price` TEXT, `rules_min_order_size` TEXT, `margin_rules_leverage` REAL, `has_special_market` INTEGER, `disable_reason_text` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at exactly one row, which holds
        // the current identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31f5d9465a561ca3e0a65d3180b4e478')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only marketDetails is dropped. Registered callbacks are told through
        // onDestructiveMigration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `marketDetails`");
        // mCallbacks can be null, so this loop and the ones in onCreate and onOpen are guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker initialised before user onOpen callbacks run, so
        // those callbacks find the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before any migration, although this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected 25-column shape of marketDetails and compares it with what is
        // actually in the file. Each Column takes a name, a type affinity, a notNull flag and a
        // primary-key position, where 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMarketDetails = new HashMap<String, TableInfo.Column>(25);
        // id is key position 1 but has notNull false, matching its INTEGER declaration without NOT
        // NULL.
        _columnsMarketDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("baseSymbol", new TableInfo.Column("baseSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("quoteSymbol", new TableInfo.Column("quoteSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("isolated_margin_enabled", new TableInfo.Column("isolated_margin_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("market_order_enabled", new TableInfo.Column("market_order_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("representation_name", new TableInfo.Column("representation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("base_symbol_name", new TableInfo.Column("base_symbol_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("base_symbol_representation_name", new TableInfo.Column("base_symbol_representation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("base_symbol_id", new TableInfo.Column("base_symbol_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("spot_grid_bot_enabled", new TableInfo.Column("spot_grid_bot_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Amounts, prices and volumes are stored as TEXT. Only margin_rules_leverage uses REAL.
        _columnsMarketDetails.put("usdt_volume", new TableInfo.Column("usdt_volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_min_trade_amount", new TableInfo.Column("rules_min_trade_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_max_market_order_amount", new TableInfo.Column("rules_max_market_order_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_price_precision", new TableInfo.Column("rules_price_precision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_first_currency_precision", new TableInfo.Column("rules_first_currency_precision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_second_currency_display_precision", new TableInfo.Column("rules_second_currency_display_precision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_min_price", new TableInfo.Column("rules_min_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_max_price", new TableInfo.Column("rules_max_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("rules_min_order_size", new TableInfo.Column("rules_min_order_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("margin_rules_leverage", new TableInfo.Column("margin_rules_leverage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("has_special_market", new TableInfo.Column("has_special_market", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("disable_reason_text", new TableInfo.Column("disable_reason_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty because the expected table declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketDetails = new TableInfo("marketDetails", _columnsMarketDetails, _foreignKeysMarketDetails, _indicesMarketDetails);
        final TableInfo _existingMarketDetails = TableInfo.read(db, "marketDetails");
        // On a mismatch, the message names the entity this table maps to and prints the expected
        // and found layouts. RoomOpenHelper then fails the open.
        if (!_infoMarketDetails.equals(_existingMarketDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "marketDetails(com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity).\n"
                  + " Expected:\n" + _infoMarketDetails + "\n"
                  + " Found:\n" + _existingMarketDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31f5d9465a561ca3e0a65d3180b4e478", "5decd3b0660fb091a8134fc2b5b2c43f");
    // The RoomOpenHelper becomes the SQLite callback, so the helper built by the factory calls
    // back into the delegate above on create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and the tracker watches only
    // marketDetails. Any new table must also be listed here for its changes to be reported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "marketDetails");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so calls made on the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Without setTransactionSuccessful, endTransaction would roll the DELETE back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `marketDetails`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if the DELETE throws. It then forces a full
      // WAL checkpoint before compaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer caller still holds
      // one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FuturesMarketsDao.class, FuturesMarketsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return new empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FuturesMarketsDao dao() {
    // Double-checked locking: the fast path skips the lock once a DAO exists, and the re-check
    // inside synchronized ensures that only one FuturesMarketsDao_Impl is created when threads
    // race on the first call.
    if (_futuresMarketsDao != null) {
      return _futuresMarketsDao;
    } else {
      synchronized(this) {
        if(_futuresMarketsDao == null) {
          _futuresMarketsDao = new FuturesMarketsDao_Impl(this);
        }
        return _futuresMarketsDao;
      }
    }
  }
}
