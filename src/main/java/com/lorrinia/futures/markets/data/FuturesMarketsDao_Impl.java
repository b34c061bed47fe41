/*
 * Implements the futures-markets DAO on Room over the single marketDetails table. One writer
 * inserts entities with insert-or-replace and one deletes all rows. Three readers turn cursor rows
 * into MarketDetailsEntity objects, using the same column-by-column conversion. The constructor
 * builds the shared insertion adapter and delete statement once, and every query and write goes
 * through the same RoomDatabase. Writes and the one-shot read run as suspend calls through
 * CoroutinesRoom.execute, while the two Flow readers re-run their query whenever marketDetails
 * changes. Each callable that touches the database opens a Sentry child span when a span is active
 * and finishes it in a finally block.
 */
package com.lorrinia.futures.markets.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class FuturesMarketsDao_Impl implements FuturesMarketsDao {
  /**
   * Database that every statement, query and transaction here runs against. The insertion adapter
   * and the delete statement are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 25 entity values into one insert-or-replace statement. In this class only
   * insertAllMarkets uses it.
   */
  private final EntityInsertionAdapter<MarketDetailsEntity> __insertionAdapterOfMarketDetailsEntity;

  /**
   * Holds the compiled DELETE. Each acquire must be paired with a release, which deleteAllMarkets
   * does in its outer finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkets;

  /**
   * Builds the adapter and the delete statement once per DAO, so each call reuses their compiled
   * SQL instead of preparing it again.
   */
  public FuturesMarketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketDetailsEntity = new MarketDetailsInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAllMarkets = new DeleteAllMarketsStatement(__db);
  }

  /**
   * The Kotlin suspend function appears here as a method that takes a Continuation and returns
   * Object. The lambda gets the transaction's own continuation, and that continuation is what must
   * reach the default implementation. Any exception thrown inside the lambda makes withTransaction
   * roll the whole transaction back, so no partial result is committed.
   */
  @Override
  public Object deleteAllAndInsetNewData(final List<MarketDetailsEntity> markets,
      final Continuation<? super Unit> p1) {
    // Runs the interface's default delete-then-insert inside a single Room transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FuturesMarketsDao.DefaultImpls.deleteAllAndInsetNewData(FuturesMarketsDao_Impl.this, markets, __cont), p1);
  }

  /**
   * Suspends until every marketDetails row has been deleted. The true flag tells
   * CoroutinesRoom.execute that the work is transactional, and the callable still opens its own
   * explicit transaction around the single DELETE.
   */
  @Override
  public Object deleteAllMarkets(final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan returns null when no span is active. In that case no child span is made,
        // and the null checks below skip every span call.
        final ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "com.lorrinia.futures.markets.data.FuturesMarketsDao");
        }
        // The statement is acquired before the try, so the outer finally always has a statement to
        // release, even if beginTransaction or the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarkets.acquire();
        try {
          // beginTransaction sits inside the try whose finally releases the statement, so a
          // failure to begin still gives the statement back.
          __db.beginTransaction();
          try {
            // The returned row count is ignored. An empty table deletes zero rows and still
            // reaches the success path.
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what makes endTransaction commit. If
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls back
            // instead.
            __db.setTransactionSuccessful();
            // Status OK is set only on the success path. After an exception the span keeps no
            // status, but the finally block still finishes it.
            if(_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            // Unit.INSTANCE is the Kotlin result of a suspend function that returns nothing.
            return Unit.INSTANCE;
          } finally {
            // endTransaction runs before the span is finished, so the span's duration covers the
            // commit or rollback as well as the DELETE.
            __db.endTransaction();
            if (_sentry_span != null) _sentry_span.finish();
          }
        } finally {
          // The release runs after endTransaction, whether the transaction committed or rolled
          // back.
          __preparedStmtOfDeleteAllMarkets.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Returns a Flow that emits the whole table as a list. Room runs the query again each time
   * marketDetails is invalidated, so inserts and deletes made through this DAO produce a fresh
   * list.
   */
  @Override
  public Flow<List<MarketDetailsEntity>> getAllMarketDetails() {
    final String _sql = "SELECT * FROM marketDetails";
    // Takes zero bind arguments. The same query object is reused every time the callable runs
    // again, so it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the read. The table array names which table's changes
    // re-trigger the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"marketDetails"}, new Callable<List<MarketDetailsEntity>>() {
      @Override
      @NonNull
      public List<MarketDetailsEntity> call() throws Exception {
        // This runs on every emission, so each re-query gets its own span.
        final ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "com.lorrinia.futures.markets.data.FuturesMarketsDao");
        }
        // false keeps the cursor as returned instead of copying it first, and null means no
        // cancellation signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, not once per row.
          // getColumnIndexOrThrow fails the whole read if the result lacks any of these 25
          // columns.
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
          // The column base_symbol_id fills the base-currency id field further down, so its name
          // does not match the field it feeds.
          final int _cursorIndexOfBaseSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol_id");
          final int _cursorIndexOfSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
          final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
          final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
          final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
          // rules_first_currency_precision fills the base-currency precision field. Renaming
          // either side must keep this mapping, here and in the insertion adapter.
          final int _cursorIndexOfRulesBaseCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
          final int _cursorIndexOfRulesSecondCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
          final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
          final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
          final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
          final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
          // has_special_market fills the special-leverage flag, and disable_reason_text fills the
          // disable reason. These are two more columns whose names differ from their fields.
          final int _cursorIndexOfHasSpecialLeverageMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
          final int _cursorIndexOfDisableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
          // The capacity is the row count, so the list never grows while it fills. An empty table
          // gives an empty list, never null.
          final List<MarketDetailsEntity> _result = new ArrayList<MarketDetailsEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. On an
          // empty result the loop body never runs.
          while (_cursor.moveToNext()) {
            final MarketDetailsEntity _item;
            final Integer _tmpId;
            // Each nullable column is checked with isNull first, because getInt returns a
            // primitive and cannot carry NULL. String columns follow the same pattern for
            // consistency.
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
            // enabled is read as a primitive with no NULL check, so this field is always true or
            // false. Any nonzero stored value, for example 1 or 2, reads as true.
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
            // This is a three-state conversion: NULL stays null, 0 becomes false, and any other
            // integer becomes true. It mirrors the 1, 0 or NULL that the insertion adapter writes.
            _tmpIsolatedMarginEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMarketOrderEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
            }
            _tmpMarketOrderEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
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
            final Integer _tmpBaseCurrencyId;
            if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
              _tmpBaseCurrencyId = null;
            } else {
              _tmpBaseCurrencyId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
            }
            final Boolean _tmpSpotGridBotEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSpotGridBotEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSpotGridBotEnabled);
            }
            _tmpSpotGridBotEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            // Volumes, amounts, and minimum and maximum prices stay as strings, so reading them
            // involves no floating-point rounding. Precisions come back as integers.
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
            final Integer _tmpRulesBaseCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesBaseCurrencyPrecision)) {
              _tmpRulesBaseCurrencyPrecision = null;
            } else {
              _tmpRulesBaseCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesBaseCurrencyPrecision);
            }
            final Integer _tmpRulesSecondCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyPrecision)) {
              _tmpRulesSecondCurrencyPrecision = null;
            } else {
              _tmpRulesSecondCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyPrecision);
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
              // Leverage is read as a float. The adapter wrote it as a double widened from a
              // float, so reading it back narrows it to the same float value.
              _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
            }
            final Boolean _tmpHasSpecialLeverageMarket;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasSpecialLeverageMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialLeverageMarket);
            }
            _tmpHasSpecialLeverageMarket = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpDisableReason;
            if (_cursor.isNull(_cursorIndexOfDisableReason)) {
              _tmpDisableReason = null;
            } else {
              _tmpDisableReason = _cursor.getString(_cursorIndexOfDisableReason);
            }
            // The arguments are positional and must follow the parameter order of
            // MarketDetailsEntity's constructor. Swapping two neighbours of the same type, such as
            // the symbol strings, would still compile but would put values in the wrong fields.
            _item = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseCurrencyId,_tmpSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesBaseCurrencyPrecision,_tmpRulesSecondCurrencyPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialLeverageMarket,_tmpDisableReason);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup throws. The span is
          // finished after the close, so it includes the close.
          _cursor.close();
          if (_sentry_span != null) _sentry_span.finish();
        }
      }

      // Releases the shared query once the callable is garbage-collected. The Flow may call call
      // many times, and the bound query has to stay valid between those runs.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends and returns the first row whose symbol equals the argument, or null when no row
   * matches.
   */
  @Override
  public Object getMarket(final String marketSymbol,
      final Continuation<? super MarketDetailsEntity> p1) {
    final String _sql = "SELECT * FROM marketDetails WHERE symbol= ?";
    // Takes one placeholder, bound below at index 1 because SQLite arguments are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol is bound as NULL. In SQL, symbol = NULL is never true, so a null argument
    // always produces a null result.
    if (marketSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketSymbol);
    }
    // The signal goes to CoroutinesRoom.execute, which links it to the cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false is passed because a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketDetailsEntity>() {
      @Override
      @Nullable
      public MarketDetailsEntity call() throws Exception {
        // Same span pattern as the other callables. For a one-shot read it opens exactly one span
        // per call.
        final ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "com.lorrinia.futures.markets.data.FuturesMarketsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the same 25 name-to-index lookups as in the Flow readers. A column rename
          // must be made in all three readers and in the insertion adapter.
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
          final int _cursorIndexOfSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
          final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
          final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
          final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
          final int _cursorIndexOfRulesBaseCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
          final int _cursorIndexOfRulesSecondCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
          final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
          final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
          final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
          final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
          final int _cursorIndexOfHasSpecialLeverageMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
          final int _cursorIndexOfDisableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
          final MarketDetailsEntity _result;
          // moveToFirst maps only the first row. If several rows share a symbol, the others are
          // ignored, and which row comes first depends on the order SQLite returns.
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
            // As in the list reader, enabled has no NULL branch and always gives a plain boolean.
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
            // NULL stays null. For example, a stored 0 gives false and a stored 1 gives true.
            _tmpIsolatedMarginEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMarketOrderEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
            }
            _tmpMarketOrderEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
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
            // base_symbol_id fills the base-currency id field here as well.
            final Integer _tmpBaseCurrencyId;
            if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
              _tmpBaseCurrencyId = null;
            } else {
              _tmpBaseCurrencyId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
            }
            final Boolean _tmpSpotGridBotEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSpotGridBotEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSpotGridBotEnabled);
            }
            _tmpSpotGridBotEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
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
            final Integer _tmpRulesBaseCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesBaseCurrencyPrecision)) {
              _tmpRulesBaseCurrencyPrecision = null;
            } else {
              _tmpRulesBaseCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesBaseCurrencyPrecision);
            }
            final Integer _tmpRulesSecondCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyPrecision)) {
              _tmpRulesSecondCurrencyPrecision = null;
            } else {
              _tmpRulesSecondCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyPrecision);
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
            // The float leverage read here is the float the adapter stored as a double.
            final Float _tmpMarginRulesLeverage;
            if (_cursor.isNull(_cursorIndexOfMarginRulesLeverage)) {
              _tmpMarginRulesLeverage = null;
            } else {
              _tmpMarginRulesLeverage = _cursor.getFloat(_cursorIndexOfMarginRulesLeverage);
            }
            final Boolean _tmpHasSpecialLeverageMarket;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasSpecialLeverageMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialLeverageMarket);
            }
            _tmpHasSpecialLeverageMarket = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpDisableReason;
            if (_cursor.isNull(_cursorIndexOfDisableReason)) {
              _tmpDisableReason = null;
            } else {
              _tmpDisableReason = _cursor.getString(_cursorIndexOfDisableReason);
            }
            // This positional constructor call must keep the same argument order as the one in
            // getAllMarketDetails.
            _result = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseCurrencyId,_tmpSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesBaseCurrencyPrecision,_tmpRulesSecondCurrencyPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialLeverageMarket,_tmpDisableReason);
          } else {
            // When no row matches, the result is null, and the suspend caller receives that null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) _sentry_span.finish();
          // Unlike the Flow readers, this query runs only once, so its statement is released right
          // after use rather than in finalize.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Flow version of getMarket. It emits the first row for the symbol, or null when there is none,
   * and emits again after every invalidation of marketDetails, including changes to rows of other
   * symbols.
   */
  @Override
  public Flow<MarketDetailsEntity> getMarketFlow(final String symbol) {
    // The same query as in getMarket, apart from the spacing around the equals sign.
    final String _sql = "SELECT * FROM marketDetails WHERE symbol=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getMarket, a null symbol matches no row, so every emission is null.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // No transaction is used. The callable runs once per emission against the same bound
    // statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"marketDetails"}, new Callable<MarketDetailsEntity>() {
      @Override
      @Nullable
      public MarketDetailsEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "com.lorrinia.futures.markets.data.FuturesMarketsDao");
        }
        // The query reruns with the argument bound earlier, so a changed row shows up in the next
        // emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column lookups as the other two readers. Any missing column fails that emission.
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
          final int _cursorIndexOfSpotGridBotEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_grid_bot_enabled");
          final int _cursorIndexOfUsdtVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "usdt_volume");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
          final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
          final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
          final int _cursorIndexOfRulesBaseCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
          final int _cursorIndexOfRulesSecondCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_second_currency_display_precision");
          final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
          final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
          final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
          final int _cursorIndexOfMarginRulesLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "margin_rules_leverage");
          final int _cursorIndexOfHasSpecialLeverageMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "has_special_market");
          final int _cursorIndexOfDisableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_reason_text");
          final MarketDetailsEntity _result;
          // Only the first row is mapped. If a table change removes the row, the next emission is
          // null.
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
            _tmpIsolatedMarginEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMarketOrderEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMarketOrderEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMarketOrderEnabled);
            }
            _tmpMarketOrderEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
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
            final Integer _tmpBaseCurrencyId;
            if (_cursor.isNull(_cursorIndexOfBaseSymbolId)) {
              _tmpBaseCurrencyId = null;
            } else {
              _tmpBaseCurrencyId = _cursor.getInt(_cursorIndexOfBaseSymbolId);
            }
            final Boolean _tmpSpotGridBotEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSpotGridBotEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSpotGridBotEnabled);
            }
            _tmpSpotGridBotEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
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
            final Integer _tmpRulesBaseCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesBaseCurrencyPrecision)) {
              _tmpRulesBaseCurrencyPrecision = null;
            } else {
              _tmpRulesBaseCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesBaseCurrencyPrecision);
            }
            final Integer _tmpRulesSecondCurrencyPrecision;
            if (_cursor.isNull(_cursorIndexOfRulesSecondCurrencyPrecision)) {
              _tmpRulesSecondCurrencyPrecision = null;
            } else {
              _tmpRulesSecondCurrencyPrecision = _cursor.getInt(_cursorIndexOfRulesSecondCurrencyPrecision);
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
            final Boolean _tmpHasSpecialLeverageMarket;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasSpecialLeverageMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasSpecialLeverageMarket);
            }
            _tmpHasSpecialLeverageMarket = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpDisableReason;
            if (_cursor.isNull(_cursorIndexOfDisableReason)) {
              _tmpDisableReason = null;
            } else {
              _tmpDisableReason = _cursor.getString(_cursorIndexOfDisableReason);
            }
            // Same positional order as the other two readers.
            _result = new MarketDetailsEntity(_tmpId,_tmpSymbol,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpEnabled,_tmpIsolatedMarginEnabled,_tmpMarketOrderEnabled,_tmpRepresentationName,_tmpBaseSymbolName,_tmpBaseSymbolRepresentationName,_tmpBaseCurrencyId,_tmpSpotGridBotEnabled,_tmpUsdtVolume,_tmpVolume,_tmpRulesMinTradeAmount,_tmpRulesMaxMarketOrderAmount,_tmpRulesPricePrecision,_tmpRulesBaseCurrencyPrecision,_tmpRulesSecondCurrencyPrecision,_tmpRulesMinPrice,_tmpRulesMaxPrice,_tmpRulesMinOrderSize,_tmpMarginRulesLeverage,_tmpHasSpecialLeverageMarket,_tmpDisableReason);
          } else {
            _result = null;
          }
          // The Flow emits this value each time the callable runs, and that includes null.
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) _sentry_span.finish();
        }
      }

      // The statement outlives each single call, so it is released here rather than in the finally
      // above.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until all the given entities are written in one transaction. The insert-or-replace
   * statement replaces any conflicting row instead of failing on it.
   */
  @Override
  public Object insertAllMarkets(final MarketDetailsEntity[] markets,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "com.lorrinia.futures.markets.data.FuturesMarketsDao");
        }
        // A single explicit transaction around the whole array means every entity is written, or,
        // if an exception occurs, none of them are.
        __db.beginTransaction();
        try {
          // Binds and inserts each entity in array order through the shared statement. An empty
          // array inserts nothing and still commits.
          __insertionAdapterOfMarketDetailsEntity.insert(markets);
          __db.setTransactionSuccessful();
          if(_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Without the success mark, for example after a constraint error, endTransaction
          // discards every row inserted in this call.
          __db.endTransaction();
          if (_sentry_span != null) _sentry_span.finish();
        }
      }
    }, p1);
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps directly to a string,
   * integer or float.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
