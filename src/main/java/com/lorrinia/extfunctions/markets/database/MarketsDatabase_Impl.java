/*
 * Builds the Room database that holds market data in three tables: market_item,
 * market_item_currency and market_item_rules. createOpenHelper gives RoomOpenHelper a delegate
 * that creates, drops and validates those tables, then hands that callback to the configured
 * SQLite open helper factory. On open, the delegate stores the connection in mDatabase and starts
 * the invalidation tracker, which watches the same three table names. clearAllTables empties the
 * tables in one transaction and then compacts the file, and dao lazily builds one MarketsDao_Impl
 * that every caller shares. The create statements and the expected TableInfo in onValidateSchema
 * must change together, or a freshly created file fails validation.
 */
package com.lorrinia.extfunctions.markets.database;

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

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MarketsDatabase_Impl extends MarketsDatabase {
  // Set only inside dao(). It is volatile so that the unsynchronised first read in dao() sees an
  // instance that was fully built inside the synchronized block.
  private volatile MarketsDao _marketsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives this delegate. It calls createAllTables and onCreate for a new file,
    // migrations or dropAllTables on a version change, onValidateSchema to check the result, and
    // finally onOpen. Delegate(1) declares schema version 1. The first trailing string is the same
    // value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The currency and rules fields are flattened into prefixed columns. The nullable base_
        // and target_ currency columns let a row carry no currency, while rules_uid and the
        // numeric rules_ columns are NOT NULL. id has no AUTOINCREMENT, so callers supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `market_item` (`id` INTEGER NOT NULL, `base_market_item_currency_uid` INTEGER, `base_market_item_currency_symbol` TEXT, `base_market_item_currency_persian_name` TEXT, `target_market_item_currency_uid` INTEGER, `target_market_item_currency_symbol` TEXT, `target_market_item_currency_persian_name` TEXT, `rules_uid` INTEGER NOT NULL, `rules_price_precision` INTEGER NOT NULL, `rules_first_currency_precision` INTEGER NOT NULL, `rules_quote_precision_visible` INTEGER NOT NULL, `rules_base_precision_visible` INTEGER, `rules_min_trade_amount` REAL NOT NULL, `rules_min_order_size` REAL NOT NULL, `rules_max_price` TEXT, `rules_min_price` TEXT, `rules_max_market_order_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing the uid of a deleted row. persian_name is NOT
        // NULL here, though its prefixed copies in market_item are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `market_item_currency` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT, `persian_name` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `market_item_rules` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price_precision` INTEGER NOT NULL, `first_currency_precision` INTEGER NOT NULL, `quote_precision_visible` INTEGER NOT NULL, `base_precision_visible` INTEGER, `min_trade_amount` REAL NOT NULL, `min_order_size` REAL NOT NULL, `max_price` TEXT, `min_price` TEXT, `max_market_order_amount` REAL NOT NULL)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, however many
        // times the tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b116b0a8dfcff8bfda4cd06e5bc4b08')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables, not room_master_table, which createAllTables
        // recreates or overwrites. Destructive-migration callbacks run after the drops, in list
        // order.
        db.execSQL("DROP TABLE IF EXISTS `market_item`");
        db.execSQL("DROP TABLE IF EXISTS `market_item_currency`");
        db.execSQL("DROP TABLE IF EXISTS `market_item_rules`");
        // mCallbacks is checked for null before each loop over it in this delegate.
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
        // mDatabase must be assigned before internalInitInvalidationTracker, which sets up
        // tracking on this connection. Listener onOpen callbacks run last, so they see the tracker
        // ready.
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
        // A library step run before migrations that clears FTS sync triggers. This schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, since there are no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. For example, id is (INTEGER, notNull true, position 1), meaning it is the first
        // and only key column; every other column has position 0. The map capacity of 17 equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsMarketItem = new HashMap<String, TableInfo.Column>(17);
        _columnsMarketItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("base_market_item_currency_uid", new TableInfo.Column("base_market_item_currency_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("base_market_item_currency_symbol", new TableInfo.Column("base_market_item_currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("base_market_item_currency_persian_name", new TableInfo.Column("base_market_item_currency_persian_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("target_market_item_currency_uid", new TableInfo.Column("target_market_item_currency_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("target_market_item_currency_symbol", new TableInfo.Column("target_market_item_currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("target_market_item_currency_persian_name", new TableInfo.Column("target_market_item_currency_persian_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_uid", new TableInfo.Column("rules_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_price_precision", new TableInfo.Column("rules_price_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_first_currency_precision", new TableInfo.Column("rules_first_currency_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_quote_precision_visible", new TableInfo.Column("rules_quote_precision_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_base_precision_visible", new TableInfo.Column("rules_base_precision_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_min_trade_amount", new TableInfo.Column("rules_min_trade_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_min_order_size", new TableInfo.Column("rules_min_order_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_max_price", new TableInfo.Column("rules_max_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_min_price", new TableInfo.Column("rules_min_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItem.put("rules_max_market_order_amount", new TableInfo.Column("rules_max_market_order_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketItem = new TableInfo("market_item", _columnsMarketItem, _foreignKeysMarketItem, _indicesMarketItem);
        // TableInfo.read inspects the live table. equals compares columns, foreign keys and
        // indices. The first mismatching table returns false with Expected and Found text, and
        // later tables are not checked.
        final TableInfo _existingMarketItem = TableInfo.read(db, "market_item");
        if (!_infoMarketItem.equals(_existingMarketItem)) {
          return new RoomOpenHelper.ValidationResult(false, "market_item(com.lorrinia.extfunctions.markets.database.MarketItemEntity).\n"
                  + " Expected:\n" + _infoMarketItem + "\n"
                  + " Found:\n" + _existingMarketItem);
        }
        // The same check for market_item_currency. uid is key position 1, and only symbol may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsMarketItemCurrency = new HashMap<String, TableInfo.Column>(3);
        _columnsMarketItemCurrency.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemCurrency.put("persian_name", new TableInfo.Column("persian_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketItemCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketItemCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketItemCurrency = new TableInfo("market_item_currency", _columnsMarketItemCurrency, _foreignKeysMarketItemCurrency, _indicesMarketItemCurrency);
        final TableInfo _existingMarketItemCurrency = TableInfo.read(db, "market_item_currency");
        if (!_infoMarketItemCurrency.equals(_existingMarketItemCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "market_item_currency(com.lorrinia.extfunctions.markets.database.MarketItemCurrencyEntity).\n"
                  + " Expected:\n" + _infoMarketItemCurrency + "\n"
                  + " Found:\n" + _existingMarketItemCurrency);
        }
        // The same check for market_item_rules. Its ten columns match the unprefixed names in its
        // create statement, with base_precision_visible, max_price and min_price nullable.
        final HashMap<String, TableInfo.Column> _columnsMarketItemRules = new HashMap<String, TableInfo.Column>(10);
        _columnsMarketItemRules.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("price_precision", new TableInfo.Column("price_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("first_currency_precision", new TableInfo.Column("first_currency_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("quote_precision_visible", new TableInfo.Column("quote_precision_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("base_precision_visible", new TableInfo.Column("base_precision_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("min_trade_amount", new TableInfo.Column("min_trade_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("min_order_size", new TableInfo.Column("min_order_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("max_price", new TableInfo.Column("max_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("min_price", new TableInfo.Column("min_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketItemRules.put("max_market_order_amount", new TableInfo.Column("max_market_order_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketItemRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketItemRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketItemRules = new TableInfo("market_item_rules", _columnsMarketItemRules, _foreignKeysMarketItemRules, _indicesMarketItemRules);
        final TableInfo _existingMarketItemRules = TableInfo.read(db, "market_item_rules");
        if (!_infoMarketItemRules.equals(_existingMarketItemRules)) {
          return new RoomOpenHelper.ValidationResult(false, "market_item_rules(com.lorrinia.extfunctions.markets.database.MarketItemRulesEntity).\n"
                  + " Expected:\n" + _infoMarketItemRules + "\n"
                  + " Found:\n" + _existingMarketItemRules);
        }
        // Reached only when all three tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b116b0a8dfcff8bfda4cd06e5bc4b08", "3f32fd5ad418512931bf070e567c9a9a");
    // The database file name comes from the builder configuration, and a null name gives an
    // in-memory database. _openCallback is what links RoomOpenHelper to the helper that the
    // factory creates.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. The tracker observes exactly
    // the three names listed, which must stay in step with createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "market_item","market_item_currency","market_item_rules");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the rest back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `market_item`");
      _db.execSQL("DELETE FROM `market_item_currency`");
      _db.execSQL("DELETE FROM `market_item_rules`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even on failure. The FULL
      // checkpoint then copies WAL pages into the main file. VACUUM runs only outside an enclosing
      // transaction, because SQLite refuses VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation needs, so Room can check that
    // they were supplied when it builds the database.
    _typeConvertersMap.put(MarketsDao.class, MarketsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this schema, so the supplied spec map is unused and the list
    // stays empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MarketsDao dao() {
    // Double-checked locking: the fast path returns without locking once the DAO exists. The
    // second null check inside the lock stops two threads that both saw null from building
    // separate instances.
    if (_marketsDao != null) {
      return _marketsDao;
    } else {
      synchronized(this) {
        if(_marketsDao == null) {
          _marketsDao = new MarketsDao_Impl(this);
        }
        return _marketsDao;
      }
    }
  }
}
