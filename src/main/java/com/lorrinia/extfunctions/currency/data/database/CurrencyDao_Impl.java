/*
 * Stores and reads currency details, market details and favorite currency symbols in a Room
 * database for coroutine and Flow callers. Writes go through insertion adapters or reusable delete
 * statements, and each runs inside a database transaction on Room's coroutine executor. Reads turn
 * cursor rows into entities field by field, and integer columns become nullable Booleans. Currency
 * reads also attach two relations keyed by the currency symbol: the matching favorite row, and the
 * markets whose baseSymbol equals that symbol. These are gathered in a first cursor pass and
 * fetched with IN queries before a second pass builds the results. Flow reads re-run when Room
 * reports a change to the tables they list, and the public methods that run SQL open a Sentry
 * child span whenever a parent span is active.
 */
package com.lorrinia.extfunctions.currency.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CurrencyDao_Impl implements CurrencyDao {
    // The one database that every adapter, shared statement and query in this class runs against;
    // its beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write
    // and several of the reads below.
    private final RoomDatabase __db;

    // Holds the insert-or-replace SQL for currencyDetails and the rules for binding one
    // CurrencyDetailsEntity to it; insertAllCurrencyDetails passes a whole array, and the adapter
    // binds and executes once per element.
    private final EntityInsertionAdapter<CurrencyDetailsEntity> __insertionAdapterOfCurrencyDetailsEntity;

    // Holds the insert-or-replace SQL and the binding rules for marketDetails rows;
    // insertAllMarkets uses it with an array of markets.
    private final EntityInsertionAdapter<MarketDetailsEntity> __insertionAdapterOfMarketDetailsEntity;

    // Holds the insert-or-replace SQL for favoriteCurrency, whose only column is symbol;
    // addFavorite uses it.
    private final EntityInsertionAdapter<FavoriteCurrencyEntity> __insertionAdapterOfFavoriteCurrencyEntity;

    // A reusable statement that deletes every currencyDetails row; deleteAllCurrencies acquires it
    // and must release it afterwards so a later call can reuse the compiled statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrencies;

    // A reusable statement that deletes every marketDetails row, acquired and released by
    // deleteAllMarkets.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkets;

    // A reusable delete with one placeholder for the symbol; removeFavorite binds that placeholder
    // anew on each call before it executes.
    private final SharedSQLiteStatement __preparedStmtOfRemoveFavorite;

    // Only builds the adapters and shared statements, and no SQL runs here. Each object keeps its
    // query text and binding rules, and Room turns the text into a statement when the object is
    // first used.
    public CurrencyDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter whose bind method fills the 17 placeholders of createQuery in column
        // order; the bind index of each value must match the position of its column in the column
        // list, or values land in the wrong columns.
        this.__insertionAdapterOfCurrencyDetailsEntity = new EntityInsertionAdapter<CurrencyDetailsEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE replaces any existing row that conflicts on a unique key
                // instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, so an entity
                // with id 0 is written as NULL while an id of 7 is written as 7.
                return "INSERT OR REPLACE INTO `currencyDetails` (`id`,`symbol`,`name`,`representationName`,`created`,`canPermDeposit`,`canPermWithdraw`,`canTempDeposit`,`canTempWithdraw`,`isDexable`,`swappable`,`volatile`,`usdtVolume`,`volume`,`genre`,`additionalNames`,`has_special_market`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CurrencyDetailsEntity entity) {
                // The currency id is a primitive, so it is always bound with no null branch; the
                // nullif in the SQL is what maps 0 to NULL.
                statement.bindLong(1, entity.getId());
                // Each nullable String column follows the same rule: a null field binds SQL NULL,
                // and any other value, including an empty string, binds as text.
                if (entity.getSymbol() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSymbol());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getRepresentationName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRepresentationName());
                }
                if (entity.getCreated() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreated());
                }
                // Nullable Booleans go through an Integer first: null stays NULL, true becomes 1
                // and false becomes 0. For example a canPermDeposit of false is stored as 0 in the
                // sixth placeholder.
                final Integer _tmp;
                _tmp = entity.getCanPermDeposit() == null ? null : (entity.getCanPermDeposit() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Integer _tmp_1;
                // Same Boolean-to-integer rule for canPermWithdraw at bind position 7.
                _tmp_1 = entity.getCanPermWithdraw() == null ? null : (entity.getCanPermWithdraw() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                final Integer _tmp_2;
                // Same rule for canTempDeposit at position 8.
                _tmp_2 = entity.getCanTempDeposit() == null ? null : (entity.getCanTempDeposit() ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                final Integer _tmp_3;
                // Same rule for canTempWithdraw at position 9.
                _tmp_3 = entity.getCanTempWithdraw() == null ? null : (entity.getCanTempWithdraw() ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_3);
                }
                final Integer _tmp_4;
                // isDexable is read through its is-prefixed getter and bound at position 10, the
                // isDexable column.
                _tmp_4 = entity.isDexable() == null ? null : (entity.isDexable() ? 1 : 0);
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_4);
                }
                final Integer _tmp_5;
                // swappable at position 11; getCountOfSwappableCurrencies later counts the rows
                // where this column holds 1.
                _tmp_5 = entity.isSwappable() == null ? null : (entity.isSwappable() ? 1 : 0);
                if (_tmp_5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_5);
                }
                final Integer _tmp_6;
                // volatile at position 12 follows the same null, 1 or 0 mapping.
                _tmp_6 = entity.isVolatile() == null ? null : (entity.isVolatile() ? 1 : 0);
                if (_tmp_6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_6);
                }
                // usdtVolume is stored as text rather than as a number, so any numeric comparison
                // on it in SQL needs a cast.
                if (entity.getUsdtVolume() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUsdtVolume());
                }
                if (entity.getVolume() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getVolume());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getGenre());
                }
                if (entity.getAdditionalNames() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAdditionalNames());
                }
                final Integer _tmp_7;
                // The value from getHasSpecialLeverageMarket goes into the has_special_market
                // column at position 17, the last placeholder.
                _tmp_7 = entity.getHasSpecialLeverageMarket() == null ? null : (entity.getHasSpecialLeverageMarket() ? 1 : 0);
                if (_tmp_7 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_7);
                }
            }
        };
        // Market adapter binding 25 placeholders; as with the currency adapter, each bind index is
        // tied to the column order in createQuery.
        this.__insertionAdapterOfMarketDetailsEntity = new EntityInsertionAdapter<MarketDetailsEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The 25 columns here mix camelCase and snake_case names, and the read methods
                // below look the columns up by these same names. nullif(?, 0) again maps an id of
                // 0 to NULL.
                return "INSERT OR REPLACE INTO `marketDetails` (`id`,`symbol`,`baseSymbol`,`quoteSymbol`,`enabled`,`isolated_margin_enabled`,`market_order_enabled`,`representation_name`,`base_symbol_name`,`base_symbol_representation_name`,`base_symbol_id`,`spot_grid_bot_enabled`,`usdt_volume`,`volume`,`rules_min_trade_amount`,`rules_max_market_order_amount`,`rules_price_precision`,`rules_first_currency_precision`,`rules_second_currency_display_precision`,`rules_min_price`,`rules_max_price`,`rules_min_order_size`,`margin_rules_leverage`,`has_special_market`,`disable_reason_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final MarketDetailsEntity entity) {
                // Unlike the currency id, the market id is a nullable Integer: null binds NULL
                // directly, 0 becomes NULL through nullif, and 12 stays 12.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSymbol());
                }
                if (entity.getBaseSymbol() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBaseSymbol());
                }
                if (entity.getQuoteSymbol() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getQuoteSymbol());
                }
                final int _tmp;
                // enabled is a primitive boolean, so it always binds 0 or 1 and never NULL;
                // firstEnableHighVolumeUsdtMarket filters on enabled = 1.
                _tmp = entity.getEnabled() ? 1 : 0;
                statement.bindLong(5, _tmp);
                final Integer _tmp_1;
                // isolated_margin_enabled at position 6 uses the nullable mapping: null to NULL,
                // true to 1, false to 0.
                _tmp_1 = entity.getIsolatedMarginEnabled() == null ? null : (entity.getIsolatedMarginEnabled() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
                final Integer _tmp_2;
                // market_order_enabled at position 7 uses the same nullable mapping.
                _tmp_2 = entity.getMarketOrderEnabled() == null ? null : (entity.getMarketOrderEnabled() ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                // Position 8 is representation_name; the currency table spells its column
                // representationName, so the names differ between the two tables.
                if (entity.getRepresentationName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getRepresentationName());
                }
                if (entity.getBaseSymbolName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getBaseSymbolName());
                }
                if (entity.getBaseSymbolRepresentationName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getBaseSymbolRepresentationName());
                }
                // getBaseCurrencyId fills the base_symbol_id column at position 11, bound as a
                // long when present.
                if (entity.getBaseCurrencyId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getBaseCurrencyId());
                }
                final Integer _tmp_3;
                // spot_grid_bot_enabled at position 12, null, 1 or 0.
                _tmp_3 = entity.getSpotGridBotEnabled() == null ? null : (entity.getSpotGridBotEnabled() ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_3);
                }
                // usdt_volume holds text; firstEnableHighVolumeUsdtMarket casts it to REAL before
                // it sorts on it.
                if (entity.getUsdtVolume() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUsdtVolume());
                }
                if (entity.getVolume() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getVolume());
                }
                // The rules amounts and prices at positions 15, 16, 20, 21 and 22 are all bound as
                // text, and the precisions at 17 to 19 as longs.
                if (entity.getRulesMinTradeAmount() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getRulesMinTradeAmount());
                }
                if (entity.getRulesMaxMarketOrderAmount() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getRulesMaxMarketOrderAmount());
                }
                if (entity.getRulesPricePrecision() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getRulesPricePrecision());
                }
                // getRulesBaseCurrencyPrecision is written into rules_first_currency_precision at
                // position 18, and the read side loads that column into the constructor slot the
                // code calls first-currency precision.
                if (entity.getRulesBaseCurrencyPrecision() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getRulesBaseCurrencyPrecision());
                }
                // getRulesSecondCurrencyPrecision is written into
                // rules_second_currency_display_precision at position 19.
                if (entity.getRulesSecondCurrencyPrecision() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getRulesSecondCurrencyPrecision());
                }
                if (entity.getRulesMinPrice() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getRulesMinPrice());
                }
                if (entity.getRulesMaxPrice() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getRulesMaxPrice());
                }
                if (entity.getRulesMinOrderSize() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getRulesMinOrderSize());
                }
                // The leverage is bound as a double here and read back with getFloat; a value such
                // as 2.5 survives the round trip unchanged.
                if (entity.getMarginRulesLeverage() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, entity.getMarginRulesLeverage());
                }
                final Integer _tmp_4;
                // getHasSpecialLeverageMarket maps into has_special_market at position 24, with
                // the same null, 1 or 0 rule as in currencyDetails.
                _tmp_4 = entity.getHasSpecialLeverageMarket() == null ? null : (entity.getHasSpecialLeverageMarket() ? 1 : 0);
                if (_tmp_4 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_4);
                }
                // getDisableReason is stored in disable_reason_text, the 25th and last
                // placeholder.
                if (entity.getDisableReason() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getDisableReason());
                }
            }
        };
        // Favorite adapter: one placeholder, the symbol.
        this.__insertionAdapterOfFavoriteCurrencyEntity = new EntityInsertionAdapter<FavoriteCurrencyEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // If symbol carries a unique or primary key, adding a symbol that is already
                // present replaces its row instead of raising a conflict.
                return "INSERT OR REPLACE INTO `favoriteCurrency` (`symbol`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FavoriteCurrencyEntity entity) {
                // A null symbol binds NULL rather than throwing.
                if (entity.getSymbol() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSymbol());
                }
            }
        };
        // The statement carries no placeholders, so deleteAllCurrencies executes it as it is.
        this.__preparedStmtOfDeleteAllCurrencies = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Without a WHERE clause every currencyDetails row is removed.
                final String _query = "DELETE FROM currencyDetails";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMarkets = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every marketDetails row; the currencyDetails rows stay untouched.
                final String _query = "DELETE FROM marketDetails";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveFavorite = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The single ? is bound to the symbol that removeFavorite receives before each
                // execution.
                final String _query = "DELETE FROM favoriteCurrency WHERE symbol = ?";
                return _query;
            }
        };
    }

    // Inserts or replaces every given currency as one all-or-nothing unit.
    @Override
    public Object insertAllCurrencyDetails(final CurrencyDetailsEntity[] entity,
            final Continuation<? super Unit> $completion) {
        // The true flag tells Room to run the callable on its transaction executor; the callable
        // still opens its own database transaction below. The call suspends the coroutine until
        // the callable returns or throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Sentry.getSpan returns the span active on this thread, if there is one; when
                // there is none, no child span is created and every later span call is skipped by
                // its null check.
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    // The child span is tagged with the operation name db.sql.room and the DAO's
                    // interface name as its description, and each method of this class uses the
                    // same pair.
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // Wrapping the adapter in one transaction makes the array atomic: if the 60th of
                // 100 entities fails, endTransaction runs without the success mark and the 59 rows
                // already written are rolled back.
                __db.beginTransaction();
                try {
                    // The adapter binds and executes its insert once per array element; an empty
                    // array executes nothing and commits an empty transaction.
                    __insertionAdapterOfCurrencyDetailsEntity.insert(entity);
                    // setTransactionSuccessful has to come after the insert and before
                    // endTransaction; if it is dropped, endTransaction rolls everything back.
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                        // The span gets an OK status only on this success path; on an exception it
                        // is finished in the finally block with no status set.
                        _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction in finally commits when the success mark is set and rolls
                    // back otherwise, and the span is closed on both paths.
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Inserts or replaces the given markets in one transaction, with the same all-or-nothing rule
    // as insertAllCurrencyDetails.
    @Override
    public Object insertAllMarkets(final MarketDetailsEntity[] markets,
            final Continuation<? super Unit> $completion) {
        // Runs on Room's transaction executor, like the other write methods.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // A failure on any market rolls back every market inserted earlier in the same
                // call.
                __db.beginTransaction();
                try {
                    // Each market element is bound through the 25-placeholder bind method and
                    // executed in array order.
                    __insertionAdapterOfMarketDetailsEntity.insert(markets);
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                        _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends and the span finishes whether or not the insert threw.
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Adds one favoriteCurrency row per given entity, within a single transaction.
    @Override
    public Object addFavorite(final FavoriteCurrencyEntity[] currency,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // If one entity fails to insert, the favorites added earlier in this call are
                // rolled back too.
                __db.beginTransaction();
                try {
                    // Entities are written in array order; with a unique key on symbol, a
                    // duplicate later in the array replaces the earlier row.
                    __insertionAdapterOfFavoriteCurrencyEntity.insert(currency);
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                        _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Room notifies observers of favoriteCurrency after the commit, which makes
                    // getAllCurrencyDetails emit again.
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Deletes the favorite row for one symbol inside a transaction.
    @Override
    public Object removeFavorite(final String symbol, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // acquire hands back the shared compiled statement, and it must be paired with the
                // release in the outer finally, even when binding or execution throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavorite.acquire();
                int _argIndex = 1;
                // The symbol is bound before the transaction opens. A null symbol binds NULL, and
                // since symbol = NULL is never true in SQL, nothing is deleted.
                if (symbol == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, symbol);
                }
                // The outer try exists only so that release runs after the inner transaction has
                // ended, whatever the outcome.
                try {
                    __db.beginTransaction();
                    try {
                        // The number of deleted rows is discarded; deleting a symbol that was not
                        // a favorite changes nothing and still commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                        if (_sentry_span != null) {
                            _sentry_span.finish();
                        }
                    }
                } finally {
                    // Releasing returns the statement for reuse by the next removeFavorite call.
                    __preparedStmtOfRemoveFavorite.release(_stmt);
                }
            }
        }, $completion);
    }

    // Removes all currency rows in a single transaction.
    @Override
    public Object deleteAllCurrencies(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // The statement has no parameters, so nothing is bound between acquire and
                // execute.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrencies.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Deletes every currencyDetails row; after the commit, Flows observing
                        // currencyDetails, such as getAllCurrencyDetails, re-run their query and
                        // emit an empty list.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        // Rolls back if execution threw, because the success mark was never set.
                        __db.endTransaction();
                        if (_sentry_span != null) {
                            _sentry_span.finish();
                        }
                    }
                } finally {
                    // Released in the outer finally so that a failed delete does not keep the
                    // shared statement checked out.
                    __preparedStmtOfDeleteAllCurrencies.release(_stmt);
                }
            }
        }, $completion);
    }

    // Removes all market rows in a single transaction.
    @Override
    public Object deleteAllMarkets(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // Acquired once per call and released in the outer finally.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarkets.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // After the commit, getAllMarketDetails and
                        // firstEnableHighVolumeUsdtMarket re-run, and getAllCurrencyDetails does
                        // too because it observes marketDetails.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                        if (_sentry_span != null) {
                            _sentry_span.finish();
                        }
                    }
                } finally {
                    // Returns the shared delete statement for reuse.
                    __preparedStmtOfDeleteAllMarkets.release(_stmt);
                }
            }
        }, $completion);
    }

    // The interface's delete-and-insert body runs inside a single
    // withTransaction, so observers never see the tables empty between the delete and the insert.
    @Override
    public Object deleteAllAndInsetNewData(final List<CurrencyDetailsEntity> arrayList,
            final List<MarketDetailsEntity> arrayList2, final Continuation<? super Unit> $completion) {
        // The lambda passes the transaction's continuation to the interface's default body
        // together with this instance, so the delete and insert methods that the body calls on
        // this DAO run inside the transaction already open.
        return RoomDatabaseKt.withTransaction(__db, (continuation) -> CurrencyDao.DefaultImpls.deleteAllAndInsetNewData(CurrencyDao_Impl.this, arrayList, arrayList2, continuation), $completion);
    }

    // Returns a Flow of every currency with its favorite row and its markets, re-queried whenever
    // any of the three tables changes.
    @Override
    public Flow<List<CurrencyWithFavoriteAndMarkets>> getAllCurrencyDetails() {
        final String _sql = "SELECT * FROM currencyDetails";
        // The query holds no arguments and stays acquired for as long as the Flow's callable is
        // alive, because the callable runs once per emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // All three tables are listed because each emission reads favoriteCurrency and
        // marketDetails through the relation fetches; with currencyDetails alone, adding a
        // favorite would emit nothing new. The true flag runs each query on the transaction
        // executor.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"favoriteCurrency","marketDetails","currencyDetails"}, new Callable<List<CurrencyWithFavoriteAndMarkets>>() {
            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            @NonNull
            public List<CurrencyWithFavoriteAndMarkets> call() throws Exception {
                // A new span is opened per emission, so a Flow that emits three times produces
                // three spans.
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // The transaction makes the main query and the two relation queries read one
                // consistent snapshot; without it, a write landing between them could pair
                // currencies with favorites or markets from a different state.
                __db.beginTransaction();
                try {
                    // The true flag lets Room's helper choose how the cursor is held, which
                    // matters here because the cursor is walked twice.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Columns are looked up by name, so the order of the SELECT * columns does
                        // not matter; a missing column makes getColumnIndexOrThrow throw before
                        // any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representationName");
                        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                        final int _cursorIndexOfCanPermDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermDeposit");
                        final int _cursorIndexOfCanPermWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermWithdraw");
                        final int _cursorIndexOfCanTempDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempDeposit");
                        final int _cursorIndexOfCanTempWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempWithdraw");
                        final int _cursorIndexOfIsDexable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDexable");
                        final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                        final int _cursorIndexOfVolatile = CursorUtil.getColumnIndexOrThrow(_cursor, "volatile");
                        final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdtVolume");
                        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                        final int _cursorIndexOfAdditionalNames = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNames");
                        final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                        // Keys are currency symbols. The favorites map starts with a null value
                        // per symbol, and the markets map starts with an empty list per symbol;
                        // the fetch helpers fill both in.
                        final ArrayMap<String, FavoriteCurrencyEntity> _collectionFavorites = new ArrayMap<String, FavoriteCurrencyEntity>();
                        final ArrayMap<String, ArrayList<MarketDetailsEntity>> _collectionMarkets = new ArrayMap<String, ArrayList<MarketDetailsEntity>>();
                        // First pass: it only collects the distinct non-null symbols so that each
                        // relation can be loaded with one IN query instead of one query per row.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey != null) {
                                // The null value is a placeholder: a symbol with no favorite row
                                // keeps it, and the second pass reads that null as "not a
                                // favorite".
                                _collectionFavorites.put(_tmpKey, null);
                            }
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey_1 != null) {
                                // containsKey keeps the first list when two currency rows share a
                                // symbol, so both rows end up pointing at the same list object.
                                if (!_collectionMarkets.containsKey(_tmpKey_1)) {
                                    _collectionMarkets.put(_tmpKey_1, new ArrayList<MarketDetailsEntity>());
                                }
                            }
                        }
                        // Rewinds to before the first row, so the second moveToNext loop starts
                        // again at row one; without it the loop would see no rows.
                        _cursor.moveToPosition(-1);
                        // Fills _collectionFavorites in place; it must run before the second pass,
                        // which reads the map.
                        __fetchRelationshipfavoriteCurrencyAscomLorriniaExtfunctionsCurrencyDataDatabaseFavoriteCurrencyEntity(_collectionFavorites);
                        // Fills each symbol's list with the markets whose baseSymbol equals that
                        // symbol.
                        __fetchRelationshipmarketDetailsAscomLorriniaExtfunctionsCurrencyDataDatabaseMarketDetailsEntity(_collectionMarkets);
                        // The list is sized to the row count, since exactly one result is added
                        // per row.
                        final List<CurrencyWithFavoriteAndMarkets> _result = new ArrayList<CurrencyWithFavoriteAndMarkets>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            CurrencyDetailsEntity _tmpCurrency;
                            final int _tmpId;
                            // id is read with getInt and no null check, matching the primitive id
                            // that the currency constructor takes.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpSymbol;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                                _tmpRepresentationName = null;
                            } else {
                                _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                            }
                            final String _tmpCreated;
                            if (_cursor.isNull(_cursorIndexOfCreated)) {
                                _tmpCreated = null;
                            } else {
                                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                            }
                            final Boolean _tmpCanPermDeposit;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfCanPermDeposit)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfCanPermDeposit);
                            }
                            if (_tmp == null) {
                                _tmpCanPermDeposit = null;
                            } else {
                                // Any non-zero integer reads as true, so a stored 2 would also
                                // become true; NULL stays null rather than false.
                                _tmpCanPermDeposit = _tmp != 0;
                            }
                            final Boolean _tmpCanPermWithdraw;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCanPermWithdraw)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfCanPermWithdraw);
                            }
                            if (_tmp_1 == null) {
                                _tmpCanPermWithdraw = null;
                            } else {
                                _tmpCanPermWithdraw = _tmp_1 != 0;
                            }
                            final Boolean _tmpCanTempDeposit;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCanTempDeposit)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempDeposit);
                            }
                            if (_tmp_2 == null) {
                                _tmpCanTempDeposit = null;
                            } else {
                                _tmpCanTempDeposit = _tmp_2 != 0;
                            }
                            final Boolean _tmpCanTempWithdraw;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCanTempWithdraw)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfCanTempWithdraw);
                            }
                            if (_tmp_3 == null) {
                                _tmpCanTempWithdraw = null;
                            } else {
                                _tmpCanTempWithdraw = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsDexable;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIsDexable)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDexable);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsDexable = null;
                            } else {
                                _tmpIsDexable = _tmp_4 != 0;
                            }
                            final Boolean _tmpSwappable;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfSwappable)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfSwappable);
                            }
                            if (_tmp_5 == null) {
                                _tmpSwappable = null;
                            } else {
                                _tmpSwappable = _tmp_5 != 0;
                            }
                            final Boolean _tmpVolatile;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfVolatile)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfVolatile);
                            }
                            if (_tmp_6 == null) {
                                _tmpVolatile = null;
                            } else {
                                _tmpVolatile = _tmp_6 != 0;
                            }
                            final String _tmpUsdtVolume;
                            if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                                _tmpUsdtVolume = null;
                            } else {
                                _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                            }
                            final String _tmpVolume;
                            if (_cursor.isNull(_cursorIndexOfVolume)) {
                                _tmpVolume = null;
                            } else {
                                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                            }
                            final String _tmpGenre;
                            if (_cursor.isNull(_cursorIndexOfGenre)) {
                                _tmpGenre = null;
                            } else {
                                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                            }
                            final String _tmpAdditionalNames;
                            if (_cursor.isNull(_cursorIndexOfAdditionalNames)) {
                                _tmpAdditionalNames = null;
                            } else {
                                _tmpAdditionalNames = _cursor.getString(_cursorIndexOfAdditionalNames);
                            }
                            final Boolean _tmpHasSpecialMarket;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                            }
                            if (_tmp_7 == null) {
                                _tmpHasSpecialMarket = null;
                            } else {
                                _tmpHasSpecialMarket = _tmp_7 != 0;
                            }
                            // The constructor arguments follow the entity's field order, which
                            // differs from nothing here but must be kept in step if columns are
                            // added.
                            _tmpCurrency = new CurrencyDetailsEntity(_tmpId,_tmpSymbol,_tmpName,_tmpRepresentationName,_tmpCreated,_tmpCanPermDeposit,_tmpCanPermWithdraw,_tmpCanTempDeposit,_tmpCanTempWithdraw,_tmpIsDexable,_tmpSwappable,_tmpVolatile,_tmpUsdtVolume,_tmpVolume,_tmpGenre,_tmpAdditionalNames,_tmpHasSpecialMarket);
                            final FavoriteCurrencyEntity _tmpFavorite;
                            final String _tmpKey_2;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_2 = null;
                            } else {
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            // Example: for currencies AAA and BBB where only BBB has a favorite
                            // row, AAA gets null and BBB gets FavoriteCurrencyEntity("BBB").
                            if (_tmpKey_2 != null) {
                                _tmpFavorite = _collectionFavorites.get(_tmpKey_2);
                            } else {
                                _tmpFavorite = null;
                            }
                            final ArrayList<MarketDetailsEntity> _tmpMarketsCollection;
                            final String _tmpKey_3;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey_3 != null) {
                                // A symbol that was collected in the first pass always has a list
                                // in the map, which is empty when no market has that baseSymbol.
                                _tmpMarketsCollection = _collectionMarkets.get(_tmpKey_3);
                            } else {
                                // A currency with a null symbol was never added to the maps, so it
                                // gets a fresh empty market list and a null favorite.
                                _tmpMarketsCollection = new ArrayList<MarketDetailsEntity>();
                            }
                            final CurrencyWithFavoriteAndMarkets _item = new CurrencyWithFavoriteAndMarkets(_tmpCurrency,_tmpFavorite,_tmpMarketsCollection);
                            _result.add(_item);
                        }
                        // Marking success on a read-only transaction only ends it cleanly; nothing
                        // is written.
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, on both the normal and
                        // the exception path.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        });
    }

    // Looks up one currency by symbol, with its favorite and markets, as a one-shot suspend call.
    @Override
    public Object getCurrencyBySymbol(final String symbol,
            final Continuation<? super CurrencyWithFavoriteAndMarkets> $completion) {
        final String _sql = "SELECT * FROM currencyDetails where symbol=?";
        // The statement is created with room for one argument and is released in the callable's
        // finally, because it runs only once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null symbol binds NULL, which never equals any symbol in SQL, so the result is null.
        if (symbol == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, symbol);
        }
        // The signal is handed to Room's coroutine executor, which cancels it when the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this on the query executor, and no transaction is opened below;
        // getCurrencyWithFavoriteAndMarkets runs the same reads inside one transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CurrencyWithFavoriteAndMarkets>() {
            @Override
            @Nullable
            public CurrencyWithFavoriteAndMarkets call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // Same cursor handling as in getAllCurrencyDetails, because the cursor is read
                // twice.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representationName");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfCanPermDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermDeposit");
                    final int _cursorIndexOfCanPermWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermWithdraw");
                    final int _cursorIndexOfCanTempDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempDeposit");
                    final int _cursorIndexOfCanTempWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempWithdraw");
                    final int _cursorIndexOfIsDexable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDexable");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfVolatile = CursorUtil.getColumnIndexOrThrow(_cursor, "volatile");
                    final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdtVolume");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfAdditionalNames = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNames");
                    final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                    final ArrayMap<String, FavoriteCurrencyEntity> _collectionFavorites = new ArrayMap<String, FavoriteCurrencyEntity>();
                    final ArrayMap<String, ArrayList<MarketDetailsEntity>> _collectionMarkets = new ArrayMap<String, ArrayList<MarketDetailsEntity>>();
                    // Collects the symbols of every matching row, even though only the first row
                    // becomes the result.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        if (_tmpKey != null) {
                            _collectionFavorites.put(_tmpKey, null);
                        }
                        final String _tmpKey_1;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        if (_tmpKey_1 != null) {
                            if (!_collectionMarkets.containsKey(_tmpKey_1)) {
                                _collectionMarkets.put(_tmpKey_1, new ArrayList<MarketDetailsEntity>());
                            }
                        }
                    }
                    // Rewinds before the relation fetches; moveToFirst below would also
                    // reposition, but the fetch helpers run on their own cursors.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipfavoriteCurrencyAscomLorriniaExtfunctionsCurrencyDataDatabaseFavoriteCurrencyEntity(_collectionFavorites);
                    __fetchRelationshipmarketDetailsAscomLorriniaExtfunctionsCurrencyDataDatabaseMarketDetailsEntity(_collectionMarkets);
                    final CurrencyWithFavoriteAndMarkets _result;
                    // Only the first matching row is turned into a result; if several currencies
                    // share the symbol, the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        CurrencyDetailsEntity _tmpCurrency;
                        final int _tmpId;
                        // The id column is read without a null check, because the constructor
                        // takes a primitive int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpRepresentationName;
                        if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                            _tmpRepresentationName = null;
                        } else {
                            _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                        }
                        final String _tmpCreated;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpCreated = null;
                        } else {
                            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                        }
                        final Boolean _tmpCanPermDeposit;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfCanPermDeposit)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfCanPermDeposit);
                        }
                        if (_tmp == null) {
                            _tmpCanPermDeposit = null;
                        } else {
                            // Same nullable integer to Boolean rule as in the list query: NULL to
                            // null, 0 to false, anything else to true.
                            _tmpCanPermDeposit = _tmp != 0;
                        }
                        final Boolean _tmpCanPermWithdraw;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCanPermWithdraw)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCanPermWithdraw);
                        }
                        if (_tmp_1 == null) {
                            _tmpCanPermWithdraw = null;
                        } else {
                            _tmpCanPermWithdraw = _tmp_1 != 0;
                        }
                        final Boolean _tmpCanTempDeposit;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCanTempDeposit)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempDeposit);
                        }
                        if (_tmp_2 == null) {
                            _tmpCanTempDeposit = null;
                        } else {
                            _tmpCanTempDeposit = _tmp_2 != 0;
                        }
                        final Boolean _tmpCanTempWithdraw;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCanTempWithdraw)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfCanTempWithdraw);
                        }
                        if (_tmp_3 == null) {
                            _tmpCanTempWithdraw = null;
                        } else {
                            _tmpCanTempWithdraw = _tmp_3 != 0;
                        }
                        final Boolean _tmpIsDexable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsDexable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDexable);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsDexable = null;
                        } else {
                            _tmpIsDexable = _tmp_4 != 0;
                        }
                        final Boolean _tmpSwappable;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfSwappable);
                        }
                        if (_tmp_5 == null) {
                            _tmpSwappable = null;
                        } else {
                            _tmpSwappable = _tmp_5 != 0;
                        }
                        final Boolean _tmpVolatile;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfVolatile)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfVolatile);
                        }
                        if (_tmp_6 == null) {
                            _tmpVolatile = null;
                        } else {
                            _tmpVolatile = _tmp_6 != 0;
                        }
                        final String _tmpUsdtVolume;
                        if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                            _tmpUsdtVolume = null;
                        } else {
                            _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                        }
                        final String _tmpVolume;
                        if (_cursor.isNull(_cursorIndexOfVolume)) {
                            _tmpVolume = null;
                        } else {
                            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                        }
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        final String _tmpAdditionalNames;
                        if (_cursor.isNull(_cursorIndexOfAdditionalNames)) {
                            _tmpAdditionalNames = null;
                        } else {
                            _tmpAdditionalNames = _cursor.getString(_cursorIndexOfAdditionalNames);
                        }
                        final Boolean _tmpHasSpecialMarket;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                        }
                        if (_tmp_7 == null) {
                            _tmpHasSpecialMarket = null;
                        } else {
                            _tmpHasSpecialMarket = _tmp_7 != 0;
                        }
                        // Builds the currency from the seventeen values read above, in the
                        // constructor's parameter order.
                        _tmpCurrency = new CurrencyDetailsEntity(_tmpId,_tmpSymbol,_tmpName,_tmpRepresentationName,_tmpCreated,_tmpCanPermDeposit,_tmpCanPermWithdraw,_tmpCanTempDeposit,_tmpCanTempWithdraw,_tmpIsDexable,_tmpSwappable,_tmpVolatile,_tmpUsdtVolume,_tmpVolume,_tmpGenre,_tmpAdditionalNames,_tmpHasSpecialMarket);
                        final FavoriteCurrencyEntity _tmpFavorite;
                        final String _tmpKey_2;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpKey_2 = null;
                        } else {
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        if (_tmpKey_2 != null) {
                            // Favorite is non-null only if favoriteCurrency holds a row with this
                            // exact symbol.
                            _tmpFavorite = _collectionFavorites.get(_tmpKey_2);
                        } else {
                            _tmpFavorite = null;
                        }
                        final ArrayList<MarketDetailsEntity> _tmpMarketsCollection;
                        final String _tmpKey_3;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpKey_3 = null;
                        } else {
                            _tmpKey_3 = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        if (_tmpKey_3 != null) {
                            // Markets for this currency are those whose baseSymbol matches its
                            // symbol, in the order the relation query returned them.
                            _tmpMarketsCollection = _collectionMarkets.get(_tmpKey_3);
                        } else {
                            _tmpMarketsCollection = new ArrayList<MarketDetailsEntity>();
                        }
                        _result = new CurrencyWithFavoriteAndMarkets(_tmpCurrency,_tmpFavorite,_tmpMarketsCollection);
                    } else {
                        // No row with that symbol yields null, which the suspend caller receives
                        // as the result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor, the span and the pooled statement are all cleaned up here, on
                    // both the normal and the exception path.
                    _cursor.close();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns a Flow of every market row, re-queried whenever marketDetails changes.
    @Override
    public Flow<List<MarketDetailsEntity>> getAllMarketDetails() {
        final String _sql = "SELECT * FROM marketDetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only marketDetails is observed because this query reads no other table.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"marketDetails"}, new Callable<List<MarketDetailsEntity>>() {
            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            @NonNull
            public List<MarketDetailsEntity> call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // A transaction around a single SELECT; each emission reads one consistent state
                // of the table.
                __db.beginTransaction();
                try {
                    // Passes false because the cursor is walked only once.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Looks up the indices of all 25 columns by name, and throws if
                        // marketDetails lacks any of them.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                        final int _cursorIndexOfBaseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSymbol");
                        final int _cursorIndexOfQuoteSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteSymbol");
                        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                        final int _cursorIndexOfIsolatedMarginEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isolated_margin_enabled");
                        final int _cursorIndexOfMarketOrderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order_enabled");
                        final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_name");
                        final int _cursorIndexOfBaseSymbolName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_name");
                        final int _cursorIndexOfBaseSymbolRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_representation_name");
                        final int _cursorIndexOfBaseSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_id");
                        final int _cursorIndexOfIsSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
                        final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
                        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                        final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
                        final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
                        final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
                        final int _cursorIndexOfRulesFirstCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
                        final int _cursorIndexOfRulesSecondCurrencyDisplayPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
                        final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
                        final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
                        final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
                        final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
                        final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                        final int _cursorIndexOfDisableReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
                        // Pre-sized to the cursor's row count, one market per row.
                        final List<MarketDetailsEntity> _result = new ArrayList<MarketDetailsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            MarketDetailsEntity _item;
                            final Integer _tmpId;
                            // The market id is nullable, so a NULL id produces a null Integer
                            // instead of 0.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final String _tmpSymbol;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            final String _tmpBaseSymbol;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
                                _tmpBaseSymbol = null;
                            } else {
                                _tmpBaseSymbol = _cursor.getString(_cursorIndexOfBaseSymbol);
                            }
                            final String _tmpQuoteSymbol;
                            if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
                                _tmpQuoteSymbol = null;
                            } else {
                                _tmpQuoteSymbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
                            }
                            final boolean _tmpEnabled;
                            final int _tmp;
                            // enabled is read without a null check; the adapter always writes it
                            // as 0 or 1, and any non-zero value reads as true.
                            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                            _tmpEnabled = _tmp != 0;
                            final Boolean _tmpIsolatedMarginEnabled;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsolatedMarginEnabled)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsolatedMarginEnabled);
                            }
                            if (_tmp_1 == null) {
                                _tmpIsolatedMarginEnabled = null;
                            } else {
                                _tmpIsolatedMarginEnabled = _tmp_1 != 0;
                            }
                            final Boolean _tmpMarketOrderEnabled;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
                            }
                            if (_tmp_2 == null) {
                                _tmpMarketOrderEnabled = null;
                            } else {
                                _tmpMarketOrderEnabled = _tmp_2 != 0;
                            }
                            final String _tmpRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                                _tmpRepresentationName = null;
                            } else {
                                _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                            }
                            final String _tmpBaseSymbolName;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolName)) {
                                _tmpBaseSymbolName = null;
                            } else {
                                _tmpBaseSymbolName = _cursor.getString(_cursorIndexOfBaseSymbolName);
                            }
                            final String _tmpBaseSymbolRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolRepresentationName)) {
                                _tmpBaseSymbolRepresentationName = null;
                            } else {
                                _tmpBaseSymbolRepresentationName = _cursor.getString(_cursorIndexOfBaseSymbolRepresentationName);
                            }
                            final Integer _tmpBaseSymbolId;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
                                _tmpBaseSymbolId = null;
                            } else {
                                // The value of base_symbol_id becomes the entity's base currency
                                // id.
                                _tmpBaseSymbolId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
                            }
                            final Boolean _tmpIsSpotGridBotEnabled;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsSpotGridBotEnabled)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpotGridBotEnabled);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsSpotGridBotEnabled = null;
                            } else {
                                _tmpIsSpotGridBotEnabled = _tmp_3 != 0;
                            }
                            final String _tmpUsdtVolume;
                            if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                                _tmpUsdtVolume = null;
                            } else {
                                _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                            }
                            final String _tmpVolume;
                            if (_cursor.isNull(_cursorIndexOfVolume)) {
                                _tmpVolume = null;
                            } else {
                                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                            }
                            final String _tmpRulesMinTradeAmount;
                            if (_cursor.isNull(_cursorIndexOfRulesMinTradeAmount)) {
                                _tmpRulesMinTradeAmount = null;
                            } else {
                                _tmpRulesMinTradeAmount = _cursor.getString(_cursorIndexOfRulesMinTradeAmount);
                            }
                            final String _tmpRulesMaxMarketOrderAmount;
                            if (_cursor.isNull(_cursorIndexOfRulesMaxMarketOrderAmount)) {
                                _tmpRulesMaxMarketOrderAmount = null;
                            } else {
                                _tmpRulesMaxMarketOrderAmount = _cursor.getString(_cursorIndexOfRulesMaxMarketOrderAmount);
                            }
                            final Integer _tmpRulesPricePrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesPricePrecision)) {
                                _tmpRulesPricePrecision = null;
                            } else {
                                _tmpRulesPricePrecision = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
                            }
                            final Integer _tmpRulesFirstCurrencyPrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesFirstCurrencyPrecision)) {
                                _tmpRulesFirstCurrencyPrecision = null;
                            } else {
                                _tmpRulesFirstCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
                            }
                            final Integer _tmpRulesSecondCurrencyDisplayPrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyDisplayPrecision)) {
                                _tmpRulesSecondCurrencyDisplayPrecision = null;
                            } else {
                                _tmpRulesSecondCurrencyDisplayPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyDisplayPrecision);
                            }
                            final String _tmpRulesMinPrice;
                            if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
                                _tmpRulesMinPrice = null;
                            } else {
                                _tmpRulesMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
                            }
                            final String _tmpRulesMaxPrice;
                            if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
                                _tmpRulesMaxPrice = null;
                            } else {
                                _tmpRulesMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
                            }
                            final String _tmpRulesMinOrderSize;
                            if (_cursor.isNull(_cursorIndexOfRulesMinOrderSize)) {
                                _tmpRulesMinOrderSize = null;
                            } else {
                                _tmpRulesMinOrderSize = _cursor.getString(_cursorIndexOfRulesMinOrderSize);
                            }
                            final Float _tmpMarginRulesLeverage;
                            if (_cursor.isNull(_cursorIndexOfMarginRulesLeverage)) {
                                _tmpMarginRulesLeverage = null;
                            } else {
                                // Leverage comes back as a Float through getFloat, while the
                                // adapter wrote it with bindDouble.
                                _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
                            }
                            final Boolean _tmpHasSpecialMarket;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                            }
                            if (_tmp_4 == null) {
                                _tmpHasSpecialMarket = null;
                            } else {
                                _tmpHasSpecialMarket = _tmp_4 != 0;
                            }
                            final String _tmpDisableReasonText;
                            if (_cursor.isNull(_cursorIndexOfDisableReasonText)) {
                                _tmpDisableReasonText = null;
                            } else {
                                _tmpDisableReasonText = _cursor.getString(_cursorIndexOfDisableReasonText);
                            }
                            // The 25 values are passed in the constructor's order, which is also
                            // the order of the column list in the insert.
                            _item = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseSymbolId,_tmpIsSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesFirstCurrencyPrecision,_tmpRulesSecondCurrencyDisplayPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialMarket,_tmpDisableReasonText);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        // The list may be empty when the table is; the Flow then emits an empty
                        // list, not null.
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        });
    }

    // Emits the enabled market quoted in USDT with the highest USDT volume, and re-emits when
    // marketDetails changes.
    @Override
    public Flow<MarketDetailsEntity> firstEnableHighVolumeUsdtMarket() {
        // usdt_volume is text, so ORDER BY on the raw column would rank '900' above '1500.5'
        // lexically; CAST AS REAL compares 1500.5 against 900 as numbers and puts 1500.5 first.
        // LIMIT 1 keeps only the top row.
        final String _sql = "SELECT * FROM marketDetails WHERE quoteSymbol = 'USDT' AND enabled= 1 ORDER BY CAST(usdt_volume AS REAL) DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag means no transaction executor is used, and no transaction is opened in
        // call.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"marketDetails"}, new Callable<MarketDetailsEntity>() {
            @Override
            public final void finalize() {
                // Returns the statement to Room's pool once the callable is garbage-collected.
                _statement.release();
            }

            @Override
            @Nullable
            public MarketDetailsEntity call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // One row at most, read once, so false is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfBaseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSymbol");
                    final int _cursorIndexOfQuoteSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteSymbol");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfIsolatedMarginEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isolated_margin_enabled");
                    final int _cursorIndexOfMarketOrderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order_enabled");
                    final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_name");
                    final int _cursorIndexOfBaseSymbolName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_name");
                    final int _cursorIndexOfBaseSymbolRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_representation_name");
                    final int _cursorIndexOfBaseSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_id");
                    final int _cursorIndexOfIsSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
                    final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
                    final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
                    final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
                    final int _cursorIndexOfRulesFirstCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
                    final int _cursorIndexOfRulesSecondCurrencyDisplayPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
                    final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
                    final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
                    final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
                    final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
                    final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                    final int _cursorIndexOfDisableReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
                    final MarketDetailsEntity _result;
                    // With no enabled USDT market the cursor is empty and the Flow emits null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpBaseSymbol;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
                            _tmpBaseSymbol = null;
                        } else {
                            _tmpBaseSymbol = _cursor.getString(_cursorIndexOfBaseSymbol);
                        }
                        final String _tmpQuoteSymbol;
                        if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
                            _tmpQuoteSymbol = null;
                        } else {
                            _tmpQuoteSymbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
                        }
                        final boolean _tmpEnabled;
                        final int _tmp;
                        // enabled is read as a plain int; the WHERE clause already guarantees 1
                        // for the row selected.
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp != 0;
                        final Boolean _tmpIsolatedMarginEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsolatedMarginEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsolatedMarginEnabled);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsolatedMarginEnabled = null;
                        } else {
                            _tmpIsolatedMarginEnabled = _tmp_1 != 0;
                        }
                        final Boolean _tmpMarketOrderEnabled;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
                        }
                        if (_tmp_2 == null) {
                            _tmpMarketOrderEnabled = null;
                        } else {
                            _tmpMarketOrderEnabled = _tmp_2 != 0;
                        }
                        final String _tmpRepresentationName;
                        if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                            _tmpRepresentationName = null;
                        } else {
                            _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                        }
                        final String _tmpBaseSymbolName;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolName)) {
                            _tmpBaseSymbolName = null;
                        } else {
                            _tmpBaseSymbolName = _cursor.getString(_cursorIndexOfBaseSymbolName);
                        }
                        final String _tmpBaseSymbolRepresentationName;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolRepresentationName)) {
                            _tmpBaseSymbolRepresentationName = null;
                        } else {
                            _tmpBaseSymbolRepresentationName = _cursor.getString(_cursorIndexOfBaseSymbolRepresentationName);
                        }
                        final Integer _tmpBaseSymbolId;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
                            _tmpBaseSymbolId = null;
                        } else {
                            _tmpBaseSymbolId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
                        }
                        final Boolean _tmpIsSpotGridBotEnabled;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsSpotGridBotEnabled)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpotGridBotEnabled);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsSpotGridBotEnabled = null;
                        } else {
                            _tmpIsSpotGridBotEnabled = _tmp_3 != 0;
                        }
                        final String _tmpUsdtVolume;
                        if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                            _tmpUsdtVolume = null;
                        } else {
                            _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                        }
                        final String _tmpVolume;
                        if (_cursor.isNull(_cursorIndexOfVolume)) {
                            _tmpVolume = null;
                        } else {
                            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                        }
                        final String _tmpRulesMinTradeAmount;
                        if (_cursor.isNull(_cursorIndexOfRulesMinTradeAmount)) {
                            _tmpRulesMinTradeAmount = null;
                        } else {
                            _tmpRulesMinTradeAmount = _cursor.getString(_cursorIndexOfRulesMinTradeAmount);
                        }
                        final String _tmpRulesMaxMarketOrderAmount;
                        if (_cursor.isNull(_cursorIndexOfRulesMaxMarketOrderAmount)) {
                            _tmpRulesMaxMarketOrderAmount = null;
                        } else {
                            _tmpRulesMaxMarketOrderAmount = _cursor.getString(_cursorIndexOfRulesMaxMarketOrderAmount);
                        }
                        final Integer _tmpRulesPricePrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesPricePrecision)) {
                            _tmpRulesPricePrecision = null;
                        } else {
                            _tmpRulesPricePrecision = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
                        }
                        final Integer _tmpRulesFirstCurrencyPrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesFirstCurrencyPrecision)) {
                            _tmpRulesFirstCurrencyPrecision = null;
                        } else {
                            _tmpRulesFirstCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
                        }
                        final Integer _tmpRulesSecondCurrencyDisplayPrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyDisplayPrecision)) {
                            _tmpRulesSecondCurrencyDisplayPrecision = null;
                        } else {
                            _tmpRulesSecondCurrencyDisplayPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyDisplayPrecision);
                        }
                        final String _tmpRulesMinPrice;
                        if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
                            _tmpRulesMinPrice = null;
                        } else {
                            _tmpRulesMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
                        }
                        final String _tmpRulesMaxPrice;
                        if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
                            _tmpRulesMaxPrice = null;
                        } else {
                            _tmpRulesMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
                        }
                        final String _tmpRulesMinOrderSize;
                        if (_cursor.isNull(_cursorIndexOfRulesMinOrderSize)) {
                            _tmpRulesMinOrderSize = null;
                        } else {
                            _tmpRulesMinOrderSize = _cursor.getString(_cursorIndexOfRulesMinOrderSize);
                        }
                        final Float _tmpMarginRulesLeverage;
                        if (_cursor.isNull(_cursorIndexOfMarginRulesLeverage)) {
                            _tmpMarginRulesLeverage = null;
                        } else {
                            // Same Float read of the leverage as in the other market reads.
                            _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
                        }
                        final Boolean _tmpHasSpecialMarket;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                        }
                        if (_tmp_4 == null) {
                            _tmpHasSpecialMarket = null;
                        } else {
                            _tmpHasSpecialMarket = _tmp_4 != 0;
                        }
                        final String _tmpDisableReasonText;
                        if (_cursor.isNull(_cursorIndexOfDisableReasonText)) {
                            _tmpDisableReasonText = null;
                        } else {
                            _tmpDisableReasonText = _cursor.getString(_cursorIndexOfDisableReasonText);
                        }
                        // Builds the single result with the same 25-argument constructor as
                        // getAllMarketDetails.
                        _result = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseSymbolId,_tmpIsSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesFirstCurrencyPrecision,_tmpRulesSecondCurrencyDisplayPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialMarket,_tmpDisableReasonText);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The statement is not released here because the Flow may run this callable
                    // again; finalize handles it.
                    _cursor.close();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        });
    }

    // Counts the currencies flagged swappable, as a one-shot suspend call.
    @Override
    public Object getCountOfSwappableCurrencies(final Continuation<? super Integer> $completion) {
        // count(symbol) skips rows whose symbol is NULL, so a swappable row without a symbol is
        // not counted; rows whose swappable is NULL or 0 are excluded by the WHERE clause.
        final String _sql = "SELECT count(symbol) FROM currencyDetails WHERE swappable=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs on the query executor without a transaction, reading a single table.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate without GROUP BY always returns one row, so this branch is
                    // taken even for an empty table and yields 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // count never produces NULL, so the null branch only keeps the Integer
                        // mapping uniform.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                    // A one-shot statement, released as soon as the cursor is closed.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Looks up one currency by symbol with its favorite and markets, with the main query and both
    // relation queries inside one transaction.
    @Override
    public Object getCurrencyWithFavoriteAndMarkets(final String symbol,
            final Continuation<? super CurrencyWithFavoriteAndMarkets> $completion) {
        final String _sql = "SELECT * FROM currencyDetails WHERE symbol = ?";
        // One bind argument, released in the inner finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null symbol binds NULL and so matches no row, giving a null result.
        if (symbol == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, symbol);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The true flag runs the callable on the transaction executor, and beginTransaction below
        // groups the three reads.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CurrencyWithFavoriteAndMarkets>() {
            @Override
            @Nullable
            public CurrencyWithFavoriteAndMarkets call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                // Keeps the currency row, its favorite and its markets from a single snapshot, so
                // a concurrent toggle or market refresh cannot land between the reads.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representationName");
                        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                        final int _cursorIndexOfCanPermDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermDeposit");
                        final int _cursorIndexOfCanPermWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canPermWithdraw");
                        final int _cursorIndexOfCanTempDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempDeposit");
                        final int _cursorIndexOfCanTempWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "canTempWithdraw");
                        final int _cursorIndexOfIsDexable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDexable");
                        final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                        final int _cursorIndexOfVolatile = CursorUtil.getColumnIndexOrThrow(_cursor, "volatile");
                        final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdtVolume");
                        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                        final int _cursorIndexOfAdditionalNames = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNames");
                        final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                        final ArrayMap<String, FavoriteCurrencyEntity> _collectionFavorites = new ArrayMap<String, FavoriteCurrencyEntity>();
                        final ArrayMap<String, ArrayList<MarketDetailsEntity>> _collectionMarkets = new ArrayMap<String, ArrayList<MarketDetailsEntity>>();
                        // First pass records the symbols of all matching rows before either
                        // relation is loaded.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey != null) {
                                _collectionFavorites.put(_tmpKey, null);
                            }
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey_1 != null) {
                                if (!_collectionMarkets.containsKey(_tmpKey_1)) {
                                    _collectionMarkets.put(_tmpKey_1, new ArrayList<MarketDetailsEntity>());
                                }
                            }
                        }
                        // Rewinds the cursor so the later moveToFirst works from a known position
                        // after the first pass has reached the end.
                        _cursor.moveToPosition(-1);
                        // Both fetches run inside the open transaction, so they see the same data
                        // as the main query.
                        __fetchRelationshipfavoriteCurrencyAscomLorriniaExtfunctionsCurrencyDataDatabaseFavoriteCurrencyEntity(_collectionFavorites);
                        __fetchRelationshipmarketDetailsAscomLorriniaExtfunctionsCurrencyDataDatabaseMarketDetailsEntity(_collectionMarkets);
                        final CurrencyWithFavoriteAndMarkets _result;
                        // Only the first matching row is built into the result.
                        if (_cursor.moveToFirst()) {
                            CurrencyDetailsEntity _tmpCurrency;
                            final int _tmpId;
                            // Primitive id, read without a null check.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpSymbol;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                                _tmpRepresentationName = null;
                            } else {
                                _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                            }
                            final String _tmpCreated;
                            if (_cursor.isNull(_cursorIndexOfCreated)) {
                                _tmpCreated = null;
                            } else {
                                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                            }
                            final Boolean _tmpCanPermDeposit;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfCanPermDeposit)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfCanPermDeposit);
                            }
                            if (_tmp == null) {
                                _tmpCanPermDeposit = null;
                            } else {
                                _tmpCanPermDeposit = _tmp != 0;
                            }
                            final Boolean _tmpCanPermWithdraw;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCanPermWithdraw)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfCanPermWithdraw);
                            }
                            if (_tmp_1 == null) {
                                _tmpCanPermWithdraw = null;
                            } else {
                                _tmpCanPermWithdraw = _tmp_1 != 0;
                            }
                            final Boolean _tmpCanTempDeposit;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCanTempDeposit)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfCanTempDeposit);
                            }
                            if (_tmp_2 == null) {
                                _tmpCanTempDeposit = null;
                            } else {
                                _tmpCanTempDeposit = _tmp_2 != 0;
                            }
                            final Boolean _tmpCanTempWithdraw;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCanTempWithdraw)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfCanTempWithdraw);
                            }
                            if (_tmp_3 == null) {
                                _tmpCanTempWithdraw = null;
                            } else {
                                _tmpCanTempWithdraw = _tmp_3 != 0;
                            }
                            final Boolean _tmpIsDexable;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIsDexable)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDexable);
                            }
                            if (_tmp_4 == null) {
                                _tmpIsDexable = null;
                            } else {
                                _tmpIsDexable = _tmp_4 != 0;
                            }
                            final Boolean _tmpSwappable;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfSwappable)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfSwappable);
                            }
                            if (_tmp_5 == null) {
                                _tmpSwappable = null;
                            } else {
                                // swappable, like the other flags, becomes null, false or true
                                // depending on whether the column holds NULL, 0 or another
                                // integer.
                                _tmpSwappable = _tmp_5 != 0;
                            }
                            final Boolean _tmpVolatile;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfVolatile)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfVolatile);
                            }
                            if (_tmp_6 == null) {
                                _tmpVolatile = null;
                            } else {
                                _tmpVolatile = _tmp_6 != 0;
                            }
                            final String _tmpUsdtVolume;
                            if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                                _tmpUsdtVolume = null;
                            } else {
                                _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                            }
                            final String _tmpVolume;
                            if (_cursor.isNull(_cursorIndexOfVolume)) {
                                _tmpVolume = null;
                            } else {
                                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                            }
                            final String _tmpGenre;
                            if (_cursor.isNull(_cursorIndexOfGenre)) {
                                _tmpGenre = null;
                            } else {
                                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                            }
                            final String _tmpAdditionalNames;
                            if (_cursor.isNull(_cursorIndexOfAdditionalNames)) {
                                _tmpAdditionalNames = null;
                            } else {
                                _tmpAdditionalNames = _cursor.getString(_cursorIndexOfAdditionalNames);
                            }
                            final Boolean _tmpHasSpecialMarket;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                            }
                            if (_tmp_7 == null) {
                                _tmpHasSpecialMarket = null;
                            } else {
                                _tmpHasSpecialMarket = _tmp_7 != 0;
                            }
                            _tmpCurrency = new CurrencyDetailsEntity(_tmpId,_tmpSymbol,_tmpName,_tmpRepresentationName,_tmpCreated,_tmpCanPermDeposit,_tmpCanPermWithdraw,_tmpCanTempDeposit,_tmpCanTempWithdraw,_tmpIsDexable,_tmpSwappable,_tmpVolatile,_tmpUsdtVolume,_tmpVolume,_tmpGenre,_tmpAdditionalNames,_tmpHasSpecialMarket);
                            final FavoriteCurrencyEntity _tmpFavorite;
                            final String _tmpKey_2;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_2 = null;
                            } else {
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey_2 != null) {
                                // A symbol with no favorite row keeps the null placeholder, so
                                // _tmpFavorite stays null.
                                _tmpFavorite = _collectionFavorites.get(_tmpKey_2);
                            } else {
                                _tmpFavorite = null;
                            }
                            final ArrayList<MarketDetailsEntity> _tmpMarketsCollection;
                            final String _tmpKey_3;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            if (_tmpKey_3 != null) {
                                // The list from the map holds every market whose baseSymbol equals
                                // this symbol, possibly none.
                                _tmpMarketsCollection = _collectionMarkets.get(_tmpKey_3);
                            } else {
                                _tmpMarketsCollection = new ArrayList<MarketDetailsEntity>();
                            }
                            _result = new CurrencyWithFavoriteAndMarkets(_tmpCurrency,_tmpFavorite,_tmpMarketsCollection);
                        } else {
                            // No match leaves the result null, and the transaction is still marked
                            // successful so that it ends without an error.
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        if (_sentry_span != null) {
                            _sentry_span.setStatus(SpanStatus.OK);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        // The statement is released inside the transaction's scope, right after
                        // the cursor closes, because this query runs only once.
                        _statement.release();
                    }
                } finally {
                    // Ends the read transaction and closes the span on every path.
                    __db.endTransaction();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Returns one market as a one-shot suspend call, or null when none matches.
    @Override
    public Object getMarket(final String baseSymbol,
            final Continuation<? super MarketDetailsEntity> $completion) {
        // Despite the parameter name, the value is compared with the market's symbol column, not
        // with baseSymbol.
        final String _sql = "SELECT * FROM marketDetails WHERE symbol= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL and matches no row.
        if (baseSymbol == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, baseSymbol);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs on the query executor without a transaction, since only marketDetails is read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketDetailsEntity>() {
            @Override
            @Nullable
            public MarketDetailsEntity call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfBaseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSymbol");
                    final int _cursorIndexOfQuoteSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteSymbol");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfIsolatedMarginEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isolated_margin_enabled");
                    final int _cursorIndexOfMarketOrderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order_enabled");
                    final int _cursorIndexOfRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_name");
                    final int _cursorIndexOfBaseSymbolName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_name");
                    final int _cursorIndexOfBaseSymbolRepresentationName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_representation_name");
                    final int _cursorIndexOfBaseSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_id");
                    final int _cursorIndexOfIsSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
                    final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
                    final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
                    final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
                    final int _cursorIndexOfRulesFirstCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
                    final int _cursorIndexOfRulesSecondCurrencyDisplayPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
                    final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
                    final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
                    final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
                    final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
                    final int _cursorIndexOfHasSpecialMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
                    final int _cursorIndexOfDisableReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
                    final MarketDetailsEntity _result;
                    // Only the first row is used; if several markets share the symbol, the others
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpBaseSymbol;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
                            _tmpBaseSymbol = null;
                        } else {
                            _tmpBaseSymbol = _cursor.getString(_cursorIndexOfBaseSymbol);
                        }
                        final String _tmpQuoteSymbol;
                        if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
                            _tmpQuoteSymbol = null;
                        } else {
                            _tmpQuoteSymbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
                        }
                        final boolean _tmpEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp != 0;
                        final Boolean _tmpIsolatedMarginEnabled;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsolatedMarginEnabled)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsolatedMarginEnabled);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsolatedMarginEnabled = null;
                        } else {
                            _tmpIsolatedMarginEnabled = _tmp_1 != 0;
                        }
                        final Boolean _tmpMarketOrderEnabled;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
                        }
                        if (_tmp_2 == null) {
                            _tmpMarketOrderEnabled = null;
                        } else {
                            _tmpMarketOrderEnabled = _tmp_2 != 0;
                        }
                        final String _tmpRepresentationName;
                        if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                            _tmpRepresentationName = null;
                        } else {
                            _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                        }
                        final String _tmpBaseSymbolName;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolName)) {
                            _tmpBaseSymbolName = null;
                        } else {
                            _tmpBaseSymbolName = _cursor.getString(_cursorIndexOfBaseSymbolName);
                        }
                        final String _tmpBaseSymbolRepresentationName;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolRepresentationName)) {
                            _tmpBaseSymbolRepresentationName = null;
                        } else {
                            _tmpBaseSymbolRepresentationName = _cursor.getString(_cursorIndexOfBaseSymbolRepresentationName);
                        }
                        final Integer _tmpBaseSymbolId;
                        if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
                            _tmpBaseSymbolId = null;
                        } else {
                            _tmpBaseSymbolId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
                        }
                        final Boolean _tmpIsSpotGridBotEnabled;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsSpotGridBotEnabled)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpotGridBotEnabled);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsSpotGridBotEnabled = null;
                        } else {
                            _tmpIsSpotGridBotEnabled = _tmp_3 != 0;
                        }
                        final String _tmpUsdtVolume;
                        if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                            _tmpUsdtVolume = null;
                        } else {
                            _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                        }
                        final String _tmpVolume;
                        if (_cursor.isNull(_cursorIndexOfVolume)) {
                            _tmpVolume = null;
                        } else {
                            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                        }
                        final String _tmpRulesMinTradeAmount;
                        if (_cursor.isNull(_cursorIndexOfRulesMinTradeAmount)) {
                            _tmpRulesMinTradeAmount = null;
                        } else {
                            _tmpRulesMinTradeAmount = _cursor.getString(_cursorIndexOfRulesMinTradeAmount);
                        }
                        final String _tmpRulesMaxMarketOrderAmount;
                        if (_cursor.isNull(_cursorIndexOfRulesMaxMarketOrderAmount)) {
                            _tmpRulesMaxMarketOrderAmount = null;
                        } else {
                            _tmpRulesMaxMarketOrderAmount = _cursor.getString(_cursorIndexOfRulesMaxMarketOrderAmount);
                        }
                        final Integer _tmpRulesPricePrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesPricePrecision)) {
                            _tmpRulesPricePrecision = null;
                        } else {
                            _tmpRulesPricePrecision = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
                        }
                        final Integer _tmpRulesFirstCurrencyPrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesFirstCurrencyPrecision)) {
                            _tmpRulesFirstCurrencyPrecision = null;
                        } else {
                            _tmpRulesFirstCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
                        }
                        final Integer _tmpRulesSecondCurrencyDisplayPrecision;
                        if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyDisplayPrecision)) {
                            _tmpRulesSecondCurrencyDisplayPrecision = null;
                        } else {
                            _tmpRulesSecondCurrencyDisplayPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyDisplayPrecision);
                        }
                        final String _tmpRulesMinPrice;
                        if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
                            _tmpRulesMinPrice = null;
                        } else {
                            _tmpRulesMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
                        }
                        final String _tmpRulesMaxPrice;
                        if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
                            _tmpRulesMaxPrice = null;
                        } else {
                            _tmpRulesMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
                        }
                        final String _tmpRulesMinOrderSize;
                        if (_cursor.isNull(_cursorIndexOfRulesMinOrderSize)) {
                            _tmpRulesMinOrderSize = null;
                        } else {
                            _tmpRulesMinOrderSize = _cursor.getString(_cursorIndexOfRulesMinOrderSize);
                        }
                        final Float _tmpMarginRulesLeverage;
                        if (_cursor.isNull(_cursorIndexOfMarginRulesLeverage)) {
                            _tmpMarginRulesLeverage = null;
                        } else {
                            _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
                        }
                        final Boolean _tmpHasSpecialMarket;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                        }
                        if (_tmp_4 == null) {
                            _tmpHasSpecialMarket = null;
                        } else {
                            _tmpHasSpecialMarket = _tmp_4 != 0;
                        }
                        final String _tmpDisableReasonText;
                        if (_cursor.isNull(_cursorIndexOfDisableReasonText)) {
                            _tmpDisableReasonText = null;
                        } else {
                            _tmpDisableReasonText = _cursor.getString(_cursorIndexOfDisableReasonText);
                        }
                        // Builds the market with the same column-to-argument mapping as the other
                        // market reads.
                        _result = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseSymbolId,_tmpIsSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesFirstCurrencyPrecision,_tmpRulesSecondCurrencyDisplayPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialMarket,_tmpDisableReasonText);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                    // The pooled statement is released after the cursor closes, because this call
                    // runs once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reports whether a favorite row exists for the symbol, as a one-shot suspend call.
    @Override
    public Object isFavorite(final String symbol, final Continuation<? super Boolean> $completion) {
        // EXISTS always returns exactly one row holding 0 or 1, so the query never comes back
        // empty.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM favoriteCurrency WHERE symbol = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null symbol, symbol = NULL is never true, so EXISTS returns 0 and the result is
        // false.
        if (symbol == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, symbol);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs on the query executor without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            @NonNull
            public Boolean call() throws Exception {
                final ISpan parent = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (parent != null) {
                    _sentry_span = parent.startChild("db.sql.room", "com.lorrinia.extfunctions.currency.data.database.CurrencyDao");
                }
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Integer _tmp_1 = _tmp;
                        // 1 becomes true and 0 becomes false; the null branches cannot be reached
                        // through EXISTS but keep the same shape as the other Integer mappings.
                        _result = _tmp_1 == null ? null : _tmp_1 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (_sentry_span != null) {
                        _sentry_span.finish();
                    }
                    // The statement goes back to Room's pool after the single read.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // The lambda passes the transaction's continuation and this instance to the interface's
    // default toggle body, so the DAO calls it makes join the open transaction.
    @Override
    public Object toggleFavorite(final String symbol, final Continuation<? super Unit> $completion) {
        // Runs the interface's toggle body inside one transaction, so the check and the change it makes
        // to the favorite happen together.
        return RoomDatabaseKt.withTransaction(__db, (continuation) -> CurrencyDao.DefaultImpls.toggleFavorite(CurrencyDao_Impl.this, symbol, continuation), $completion);
    }

    // Replaces each null placeholder in the map with a FavoriteCurrencyEntity when
    // favoriteCurrency holds that symbol, and leaves the others null. Callers pass the map built
    // in their first cursor pass.
    private void __fetchRelationshipfavoriteCurrencyAscomLorriniaExtfunctionsCurrencyDataDatabaseFavoriteCurrencyEntity(
            @NonNull final ArrayMap<String, FavoriteCurrencyEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to look up, which happens when the main query returned no
        // rows or only rows with a null symbol.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind argument limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipfavoriteCurrencyAscomLorriniaExtfunctionsCurrencyDataDatabaseFavoriteCurrencyEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the symbol column is selected, because the favorite entity is built from that
        // column alone.
        _stringBuilder.append("SELECT `symbol` FROM `favoriteCurrency` WHERE `symbol` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key, separated by commas; for three keys the query ends in
        // IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds the only arguments, so the count equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the key set's iteration order; the order does not matter for IN, only the
        // count, which must equal the placeholders appended.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs inside whatever transaction the caller opened; the helper opens none of its own.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name, and the row's key is read from it.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "symbol");
            // If the cursor lacks a symbol column, the map keeps all its null placeholders and
            // every currency reads as not a favorite.
            if (_itemKeyIndex == -1) {
                return;
            }
            // The selected column list has symbol as its only column, so index 0 is the same
            // column as the key.
            final int _cursorIndexOfSymbol = 0;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    // The IN clause already limits rows to keys in the map; the check only guards
                    // against rows outside it.
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final FavoriteCurrencyEntity _item_1 = new FavoriteCurrencyEntity(_tmp);
                        // Overwrites the placeholder for that symbol; the second pass of the
                        // caller then reads this entity as the favorite.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends to each symbol's list the markets whose baseSymbol equals that symbol. The lists
    // must already exist in the map, because rows whose key maps to no list are skipped.
    private void __fetchRelationshipmarketDetailsAscomLorriniaExtfunctionsCurrencyDataDatabaseMarketDetailsEntity(
            @NonNull final ArrayMap<String, ArrayList<MarketDetailsEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns at once when there are no symbols to look up.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind argument limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipmarketDetailsAscomLorriniaExtfunctionsCurrencyDataDatabaseMarketDetailsEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Lists the 25 columns explicitly rather than SELECT *, so their positions are fixed and
        // match the constant indices set below.
        _stringBuilder.append("SELECT `id`,`symbol`,`baseSymbol`,`quoteSymbol`,`enabled`,`isolated_margin_enabled`,`market_order_enabled`,`representation_name`,`base_symbol_name`,`base_symbol_representation_name`,`base_symbol_id`,`spot_grid_bot_enabled`,`usdt_volume`,`volume`,`rules_min_trade_amount`,`rules_max_market_order_amount`,`rules_price_precision`,`rules_first_currency_precision`,`rules_second_currency_display_precision`,`rules_min_price`,`rules_max_price`,`rules_min_order_size`,`margin_rules_leverage`,`has_special_market`,`disable_reason_text` FROM `marketDetails` WHERE `baseSymbol` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder per key; for example two symbols give IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each key is bound in iteration order to the next placeholder, from index 1 up to the
        // number of keys.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Rows are grouped by their baseSymbol value, which is matched against the currency
            // symbols used as map keys.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "baseSymbol");
            // Without a baseSymbol column no market can be assigned, and every list stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These constant indices mirror the order of the explicit column list; adding or
            // reordering a column in that SQL requires shifting them too.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSymbol = 1;
            final int _cursorIndexOfBaseSymbol = 2;
            final int _cursorIndexOfQuoteSymbol = 3;
            final int _cursorIndexOfEnabled = 4;
            final int _cursorIndexOfIsolatedMarginEnabled = 5;
            final int _cursorIndexOfMarketOrderEnabled = 6;
            final int _cursorIndexOfRepresentationName = 7;
            final int _cursorIndexOfBaseSymbolName = 8;
            final int _cursorIndexOfBaseSymbolRepresentationName = 9;
            final int _cursorIndexOfBaseSymbolId = 10;
            final int _cursorIndexOfIsSpotGridBotEnabled = 11;
            final int _cursorIndexOfUsdtVolume = 12;
            final int _cursorIndexOfVolume = 13;
            final int _cursorIndexOfRulesMinTradeAmount = 14;
            final int _cursorIndexOfRulesMaxMarketOrderAmount = 15;
            final int _cursorIndexOfRulesPricePrecision = 16;
            final int _cursorIndexOfRulesFirstCurrencyPrecision = 17;
            final int _cursorIndexOfRulesSecondCurrencyDisplayPrecision = 18;
            final int _cursorIndexOfRulesMinPrice = 19;
            final int _cursorIndexOfRulesMaxPrice = 20;
            final int _cursorIndexOfRulesMinOrderSize = 21;
            final int _cursorIndexOfMarginRulesLeverage = 22;
            final int _cursorIndexOfHasSpecialMarket = 23;
            final int _cursorIndexOfDisableReasonText = 24;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                // A market with a NULL baseSymbol is skipped, since no currency key can match it.
                if (_tmpKey != null) {
                    if (_map.containsKey(_tmpKey)) {
                        // Example: for keys AAA and BBB, a market with baseSymbol AAA goes into
                        // AAA's list, and a market with baseSymbol CCC never comes back from the
                        // IN query.
                        final ArrayList<MarketDetailsEntity> _tmpRelation = _map.get(_tmpKey);
                        // The lists were all created by the caller's first pass, so this guard
                        // only protects against a map built differently.
                        if (_tmpRelation != null) {
                            final MarketDetailsEntity _item_1;
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final String _tmpSymbol;
                            if (_cursor.isNull(_cursorIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                            }
                            final String _tmpBaseSymbol;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
                                _tmpBaseSymbol = null;
                            } else {
                                _tmpBaseSymbol = _cursor.getString(_cursorIndexOfBaseSymbol);
                            }
                            final String _tmpQuoteSymbol;
                            if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
                                _tmpQuoteSymbol = null;
                            } else {
                                _tmpQuoteSymbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
                            }
                            final boolean _tmpEnabled;
                            final int _tmp;
                            // enabled is read as a plain int without a null check, the same as in
                            // the other market reads.
                            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                            _tmpEnabled = _tmp != 0;
                            final Boolean _tmpIsolatedMarginEnabled;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsolatedMarginEnabled)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsolatedMarginEnabled);
                            }
                            if (_tmp_1 == null) {
                                _tmpIsolatedMarginEnabled = null;
                            } else {
                                _tmpIsolatedMarginEnabled = _tmp_1 != 0;
                            }
                            final Boolean _tmpMarketOrderEnabled;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
                            }
                            if (_tmp_2 == null) {
                                _tmpMarketOrderEnabled = null;
                            } else {
                                _tmpMarketOrderEnabled = _tmp_2 != 0;
                            }
                            final String _tmpRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfRepresentationName)) {
                                _tmpRepresentationName = null;
                            } else {
                                _tmpRepresentationName = _cursor.getString(_cursorIndexOfRepresentationName);
                            }
                            final String _tmpBaseSymbolName;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolName)) {
                                _tmpBaseSymbolName = null;
                            } else {
                                _tmpBaseSymbolName = _cursor.getString(_cursorIndexOfBaseSymbolName);
                            }
                            final String _tmpBaseSymbolRepresentationName;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolRepresentationName)) {
                                _tmpBaseSymbolRepresentationName = null;
                            } else {
                                _tmpBaseSymbolRepresentationName = _cursor.getString(_cursorIndexOfBaseSymbolRepresentationName);
                            }
                            final Integer _tmpBaseSymbolId;
                            if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
                                _tmpBaseSymbolId = null;
                            } else {
                                _tmpBaseSymbolId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
                            }
                            final Boolean _tmpIsSpotGridBotEnabled;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsSpotGridBotEnabled)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpotGridBotEnabled);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsSpotGridBotEnabled = null;
                            } else {
                                _tmpIsSpotGridBotEnabled = _tmp_3 != 0;
                            }
                            final String _tmpUsdtVolume;
                            if (_cursor.isNull(_cursorIndexOfUsdtVolume)) {
                                _tmpUsdtVolume = null;
                            } else {
                                _tmpUsdtVolume = _cursor.getString(_cursorIndexOfUsdtVolume);
                            }
                            final String _tmpVolume;
                            if (_cursor.isNull(_cursorIndexOfVolume)) {
                                _tmpVolume = null;
                            } else {
                                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                            }
                            final String _tmpRulesMinTradeAmount;
                            if (_cursor.isNull(_cursorIndexOfRulesMinTradeAmount)) {
                                _tmpRulesMinTradeAmount = null;
                            } else {
                                _tmpRulesMinTradeAmount = _cursor.getString(_cursorIndexOfRulesMinTradeAmount);
                            }
                            final String _tmpRulesMaxMarketOrderAmount;
                            if (_cursor.isNull(_cursorIndexOfRulesMaxMarketOrderAmount)) {
                                _tmpRulesMaxMarketOrderAmount = null;
                            } else {
                                _tmpRulesMaxMarketOrderAmount = _cursor.getString(_cursorIndexOfRulesMaxMarketOrderAmount);
                            }
                            final Integer _tmpRulesPricePrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesPricePrecision)) {
                                _tmpRulesPricePrecision = null;
                            } else {
                                _tmpRulesPricePrecision = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
                            }
                            final Integer _tmpRulesFirstCurrencyPrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesFirstCurrencyPrecision)) {
                                _tmpRulesFirstCurrencyPrecision = null;
                            } else {
                                _tmpRulesFirstCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
                            }
                            final Integer _tmpRulesSecondCurrencyDisplayPrecision;
                            if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyDisplayPrecision)) {
                                _tmpRulesSecondCurrencyDisplayPrecision = null;
                            } else {
                                _tmpRulesSecondCurrencyDisplayPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyDisplayPrecision);
                            }
                            final String _tmpRulesMinPrice;
                            if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
                                _tmpRulesMinPrice = null;
                            } else {
                                _tmpRulesMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
                            }
                            final String _tmpRulesMaxPrice;
                            if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
                                _tmpRulesMaxPrice = null;
                            } else {
                                _tmpRulesMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
                            }
                            final String _tmpRulesMinOrderSize;
                            if (_cursor.isNull(_cursorIndexOfRulesMinOrderSize)) {
                                _tmpRulesMinOrderSize = null;
                            } else {
                                _tmpRulesMinOrderSize = _cursor.getString(_cursorIndexOfRulesMinOrderSize);
                            }
                            final Float _tmpMarginRulesLeverage;
                            if (_cursor.isNull(_cursorIndexOfMarginRulesLeverage)) {
                                _tmpMarginRulesLeverage = null;
                            } else {
                                _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
                            }
                            final Boolean _tmpHasSpecialMarket;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfHasSpecialMarket)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialMarket);
                            }
                            if (_tmp_4 == null) {
                                _tmpHasSpecialMarket = null;
                            } else {
                                _tmpHasSpecialMarket = _tmp_4 != 0;
                            }
                            final String _tmpDisableReasonText;
                            if (_cursor.isNull(_cursorIndexOfDisableReasonText)) {
                                _tmpDisableReasonText = null;
                            } else {
                                _tmpDisableReasonText = _cursor.getString(_cursorIndexOfDisableReasonText);
                            }
                            // Builds the market with the same constructor order as the other
                            // market reads, so every read path produces equal entities for equal
                            // rows.
                            _item_1 = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseSymbolId,_tmpIsSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesFirstCurrencyPrecision,_tmpRulesSecondCurrencyDisplayPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialMarket,_tmpDisableReasonText);
                            // Markets are appended in cursor order, and several markets with one
                            // baseSymbol all land in the same list.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            }
        } finally {
            // The cursor is closed in finally, including on the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // An empty list tells Room that this DAO needs no type converters: every column maps directly
    // to a string, integer, boolean or float.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
