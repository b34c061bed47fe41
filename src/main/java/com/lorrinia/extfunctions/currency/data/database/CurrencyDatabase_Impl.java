/*
 * Room database implementation backing three tables: currencyDetails, marketDetails and
 * favoriteCurrency. createOpenHelper wraps a schema-version-4 delegate in a RoomOpenHelper, and
 * that delegate creates, drops, validates and opens the file while forwarding lifecycle events to
 * the callbacks held in the inherited mCallbacks list. onOpen stores the open database in the
 * inherited mDatabase before installing invalidation tracking, and createInvalidationTracker names
 * the same three tables so writes to them notify observers. clearAllTables empties every table in
 * one transaction and then compacts the file. currencyDao lazily builds one shared DAO instance
 * bound to this database.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CurrencyDatabase_Impl extends CurrencyDatabase {
  /**
   * Volatile, so the double-checked locking in currencyDao publishes a fully constructed DAO to
   * threads that take the unlocked fast path.
   */
  private volatile CurrencyDao _currencyDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 4 is the schema version. The first hash string passed below is compared against the
    // identity hash that createAllTables stores in room_master_table, so those two literals must
    // always be changed together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL here, and every other column accepts null; the notNull flags in
        // onValidateSchema must mirror this exactly or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `currencyDetails` (`id` INTEGER NOT NULL, `symbol` TEXT, `name` TEXT, `representationName` TEXT, `created` TEXT, `canPermDeposit` INTEGER, `canPermWithdraw` INTEGER, `canTempDeposit` INTEGER, `canTempWithdraw` INTEGER, `isDexable` INTEGER, `swappable` INTEGER, `volatile` INTEGER, `usdtVolume` TEXT, `volume` TEXT, `genre` TEXT, `additionalNames` TEXT, `has_special_market` INTEGER, PRIMARY KEY(`id`))");
        // id is declared plain INTEGER PRIMARY KEY without NOT NULL, which in SQLite makes it an
        // alias of the rowid, so inserting a null id gets a fresh row id assigned. baseSymbol,
        // quoteSymbol and enabled are the only required columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketDetails` (`id` INTEGER, `symbol` TEXT, `baseSymbol` TEXT NOT NULL, `quoteSymbol` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isolated_margin_enabled` INTEGER, `market_order_enabled` INTEGER, `representation_name` TEXT, `base_symbol_name` TEXT, `base_symbol_representation_name` TEXT, `base_symbol_id` INTEGER, `spot_grid_bot_enabled` INTEGER, `usdt_volume` TEXT, `volume` TEXT, `rules_min_trade_amount` TEXT, `rules_max_market_order_amount` TEXT, `rules_price_precision` INTEGER, `rules_first_currency_precision` INTEGER, `rules_second_currency_display_precision` INTEGER, `rules_min_price` TEXT, `rules_max_price` TEXT, `rules_min_order_size` TEXT, `margin_rules_leverage` REAL, `has_special_market` INTEGER, `disable_reason_text` TEXT, PRIMARY KEY(`id`))");
        // symbol is the whole primary key, so each symbol can be stored as a favorite at most
        // once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteCurrency` (`symbol` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row even if
        // this runs again. The stored hash must equal the first hash argument passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01bdb173c05629cc9cebd26164398dfc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables and leaves room_master_table in place; the callbacks
        // are told about the destructive migration only after the drops have run.
        db.execSQL("DROP TABLE IF EXISTS `currencyDetails`");
        db.execSQL("DROP TABLE IF EXISTS `marketDetails`");
        db.execSQL("DROP TABLE IF EXISTS `favoriteCurrency`");
        // mCallbacks is read once into a local, so the null check and the loop both see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards creation to every registered callback with the newly created database; no
        // tables are touched here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first and tracking is installed next, so any callback that queries
        // through this RoomDatabase during onOpen finds an open database whose writes are already
        // tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers found in the file before migrations run; none of the three
        // tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in a fixed order and returns at the first mismatch, so later tables go
      // unchecked. Each failure message carries the expected and found descriptions. Only columns
      // are compared in substance, since every foreign-key and index set is empty.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 17 matches the seventeen columns declared in the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsCurrencyDetails = new HashMap<String, TableInfo.Column>(17);
        // The arguments are column name, type affinity, notNull, primary-key position and default
        // value. id is the only NOT NULL column and sits at key position 1, while every other
        // column uses position 0, meaning it is not part of the key.
        _columnsCurrencyDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("representationName", new TableInfo.Column("representationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("canPermDeposit", new TableInfo.Column("canPermDeposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("canPermWithdraw", new TableInfo.Column("canPermWithdraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("canTempDeposit", new TableInfo.Column("canTempDeposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("canTempWithdraw", new TableInfo.Column("canTempWithdraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("isDexable", new TableInfo.Column("isDexable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("swappable", new TableInfo.Column("swappable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("volatile", new TableInfo.Column("volatile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("usdtVolume", new TableInfo.Column("usdtVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("additionalNames", new TableInfo.Column("additionalNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDetails.put("has_special_market", new TableInfo.Column("has_special_market", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyDetails = new TableInfo("currencyDetails", _columnsCurrencyDetails, _foreignKeysCurrencyDetails, _indicesCurrencyDetails);
        // Reads the live table's layout from the database file so it can be compared with the
        // description built above.
        final TableInfo _existingCurrencyDetails = TableInfo.read(db, "currencyDetails");
        if (!_infoCurrencyDetails.equals(_existingCurrencyDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "currencyDetails(com.lorrinia.extfunctions.currency.data.database.CurrencyDetailsEntity).\n"
                  + " Expected:\n" + _infoCurrencyDetails + "\n"
                  + " Found:\n" + _existingCurrencyDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsMarketDetails = new HashMap<String, TableInfo.Column>(25);
        // notNull is false while the primary-key position is 1, matching the nullable INTEGER
        // PRIMARY KEY in the CREATE statement. Making either side NOT NULL alone would make
        // validation fail.
        _columnsMarketDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // baseSymbol, quoteSymbol and enabled are the only columns with notNull true, mirroring
        // their NOT NULL constraints in the schema.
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
        // margin_rules_leverage is the only REAL column; a different affinity in the live table
        // would fail the comparison.
        _columnsMarketDetails.put("margin_rules_leverage", new TableInfo.Column("margin_rules_leverage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("has_special_market", new TableInfo.Column("has_special_market", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketDetails.put("disable_reason_text", new TableInfo.Column("disable_reason_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketDetails = new TableInfo("marketDetails", _columnsMarketDetails, _foreignKeysMarketDetails, _indicesMarketDetails);
        final TableInfo _existingMarketDetails = TableInfo.read(db, "marketDetails");
        if (!_infoMarketDetails.equals(_existingMarketDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "marketDetails(com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity).\n"
                  + " Expected:\n" + _infoMarketDetails + "\n"
                  + " Found:\n" + _existingMarketDetails);
        }
        // Capacity 1 because favoriteCurrency holds only symbol, which is both NOT NULL and the
        // sole key column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteCurrency = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCurrency = new TableInfo("favoriteCurrency", _columnsFavoriteCurrency, _foreignKeysFavoriteCurrency, _indicesFavoriteCurrency);
        final TableInfo _existingFavoriteCurrency = TableInfo.read(db, "favoriteCurrency");
        if (!_infoFavoriteCurrency.equals(_existingFavoriteCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteCurrency(com.lorrinia.extfunctions.currency.data.database.FavoriteCurrencyEntity).\n"
                  + " Expected:\n" + _infoFavoriteCurrency + "\n"
                  + " Found:\n" + _existingFavoriteCurrency);
        }
        // A valid result is returned only after all three tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01bdb173c05629cc9cebd26164398dfc", "a2613afff73fc48f5d8695ca6a7db001");
    // A null config.name gives an in-memory database under SupportSQLiteOpenHelper; the
    // RoomOpenHelper callback is what drives creation, upgrade and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the three
    // named tables are observed, so a table added to the schema must also be listed here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currencyDetails","marketDetails","favoriteCurrency");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so the tables are either all cleared or left
      // untouched if a statement fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `currencyDetails`");
      _db.execSQL("DELETE FROM `marketDetails`");
      _db.execSQL("DELETE FROM `favoriteCurrency`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead-log pages back into the main file, and the returned
      // cursor is closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran inside an outer
      // transaction, endTransaction leaves that transaction open, so compaction is skipped here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation reports, so Room can
    // check that each required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migrations and needs no specs for them.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are generated, so any schema upgrade must come from migrations supplied
    // in the builder configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CurrencyDao currencyDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two threads that both saw null from each building their own instance.
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }
}
