/*
 * Implements the market DAO on Room: it inserts and bulk-deletes market_item rows, reads the whole
 * table, and looks up one item by its target and base symbols. Writes go through an insertion
 * adapter and a delete statement that are built once in the constructor and reused. Each operation
 * wraps its SQL in a child of the current Sentry span and finishes that span in a finally block.
 * The suspending methods hand a Callable to CoroutinesRoom, while getAll blocks on the caller's
 * thread. Both read paths map the same seventeen columns back into an entity with nested currency
 * and rules objects.
 */
package com.lorrinia.extfunctions.markets.database;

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

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketsDao_Impl implements MarketsDao {
  // The one database that every query, transaction and statement in this class goes through.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it binds one entity per row and writes with INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<MarketItemEntity> __insertionAdapterOfMarketItemEntity;

  // Compiled delete-all statement, acquired and released around each deleteAll call so that one
  // compiled statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MarketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketItemEntity = new MarketItemInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllMarketItemsStatement(__db);
  }

  // Returns an empty list because every mapped column is a primitive, a boxed Integer or a String,
  // so no type converter is needed.
  @NonNull
  @SuppressWarnings("deprecation")
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Empties market_item inside a write transaction on Room's executor, then resumes the coroutine
  // with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run the callable as a transactional write rather than a plain
    // read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan gives the active span or null; when a span is present, the child span
        // records this SQL under the DAO's class name.
        ISpan localSentryPerformanceHandlerTransaction = Sentry.getSpan();
        final ISpan localSentryPerformanceHandlerSpan = localSentryPerformanceHandlerTransaction != null ? localSentryPerformanceHandlerTransaction.startChild("db.sql.room", MarketsDao.class.getName()) : null;
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Only marking success lets endTransaction commit. Any exception skips this line, so
            // endTransaction rolls the delete back and the span never gets OK status.
            __db.setTransactionSuccessful();
            if (localSentryPerformanceHandlerSpan != null) {
              localSentryPerformanceHandlerSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (localSentryPerformanceHandlerSpan != null) {
              localSentryPerformanceHandlerSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default body inside one Room transaction through withTransaction, so any
  // DAO calls that body makes commit or roll back together; this DAO is passed in as the receiver.
  @Override
  public Object deleteAllAndInsetNewData(final List<MarketItemEntity> marketItems,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
      return MarketsDao.DefaultImpls.deleteAllAndInsetNewData(MarketsDao_Impl.this, marketItems, continuation);
    }, $completion);
  }

  // Blocking read of every row, wrapped in a transaction so the whole cursor comes from one
  // consistent state; an empty table gives an empty list, never null.
  @Override
  public List<MarketItemEntity> getAll() {
    // The first variable ends up holding the parent span and the second is reused for its child;
    // both are null when no span is active.
    ISpan localSentryPerformanceHandlerTransaction = null;
    ISpan localSentryPerformanceHandlerSpan = Sentry.getSpan();
    localSentryPerformanceHandlerTransaction = localSentryPerformanceHandlerSpan;
    localSentryPerformanceHandlerSpan = localSentryPerformanceHandlerSpan != null ? localSentryPerformanceHandlerSpan.startChild("db.sql.room", MarketsDao.class.getName()) : null;
    final String _sql = "SELECT * FROM market_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking call is not being made from within a suspending transaction
    // before it opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Column indices are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws instead of reading the wrong data.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBaseCurrencyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_uid");
        final int _cursorIndexOfBaseCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_symbol");
        final int _cursorIndexOfBaseCurrencyPersianName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_persian_name");
        final int _cursorIndexOfTargetCurrencyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_uid");
        final int _cursorIndexOfTargetCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_symbol");
        final int _cursorIndexOfTargetCurrencyPersianName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_persian_name");
        final int _cursorIndexOfRulesUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_uid");
        final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
        final int _cursorIndexOfRulesFirstCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
        final int _cursorIndexOfRulesQuotePrecisionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_quote_precision_visible");
        final int _cursorIndexOfRulesBasePrecisionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_base_precision_visible");
        final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
        final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
        final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
        final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
        final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
        // Sized to the row count so the list does not have to grow while rows are added.
        final List<MarketItemEntity> _result = new ArrayList<MarketItemEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MarketItemEntity _item;
          final long id;
          id = _cursor.getLong(_cursorIndexOfId);
          final MarketItemCurrencyEntity baseCurrency;
          final boolean _tmpIsNull;
          // The embedded currency is null only when all three of its columns are NULL. If any one
          // has a value, an object is built and the NULL columns become null fields. Rows written
          // with a null currency store three NULLs, so they come back as null.
          _tmpIsNull = _cursor.isNull(_cursorIndexOfBaseCurrencyUid) && _cursor.isNull(_cursorIndexOfBaseCurrencySymbol) && _cursor.isNull(_cursorIndexOfBaseCurrencyPersianName);
          if (_tmpIsNull) {
            baseCurrency = null;
          } else {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfBaseCurrencyUid);
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfBaseCurrencySymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfBaseCurrencySymbol);
            }
            final String _tmpPersianName;
            if (_cursor.isNull(_cursorIndexOfBaseCurrencyPersianName)) {
              _tmpPersianName = null;
            } else {
              _tmpPersianName = _cursor.getString(_cursorIndexOfBaseCurrencyPersianName);
            }
            baseCurrency = new MarketItemCurrencyEntity(_tmpUid,_tmpSymbol,_tmpPersianName);
          }
          final MarketItemCurrencyEntity targetCurrency;
          final boolean _tmpIsNull_1;
          _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfTargetCurrencyUid) && _cursor.isNull(_cursorIndexOfTargetCurrencySymbol) && _cursor.isNull(_cursorIndexOfTargetCurrencyPersianName);
          if (_tmpIsNull_1) {
            targetCurrency = null;
          } else {
            final long _tmpUid_1;
            _tmpUid_1 = _cursor.getLong(_cursorIndexOfTargetCurrencyUid);
            final String _tmpSymbol_1;
            if (_cursor.isNull(_cursorIndexOfTargetCurrencySymbol)) {
              _tmpSymbol_1 = null;
            } else {
              _tmpSymbol_1 = _cursor.getString(_cursorIndexOfTargetCurrencySymbol);
            }
            final String _tmpPersianName_1;
            if (_cursor.isNull(_cursorIndexOfTargetCurrencyPersianName)) {
              _tmpPersianName_1 = null;
            } else {
              _tmpPersianName_1 = _cursor.getString(_cursorIndexOfTargetCurrencyPersianName);
            }
            targetCurrency = new MarketItemCurrencyEntity(_tmpUid_1,_tmpSymbol_1,_tmpPersianName_1);
          }
          // The rules object is built for every row, even when its columns are NULL; only base
          // precision visible, max price and min price keep NULL as null.
          final MarketItemRulesEntity rules;
          final long _tmpUid_2;
          _tmpUid_2 = _cursor.getLong(_cursorIndexOfRulesUid);
          final int _tmpScaleOfPrecisionBaseCurrency;
          // Column names and field names differ here: rules_price_precision feeds the base scale
          // and rules_first_currency_precision feeds the target scale, matching how the insertion
          // adapter writes them.
          _tmpScaleOfPrecisionBaseCurrency = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
          final int _tmpScaleOfPrecisionTargetCurrency;
          _tmpScaleOfPrecisionTargetCurrency = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
          final int _tmpQuotePrecisionVisible;
          _tmpQuotePrecisionVisible = _cursor.getInt(_cursorIndexOfRulesQuotePrecisionVisible);
          final Integer _tmpBasePrecisionVisible;
          if (_cursor.isNull(_cursorIndexOfRulesBasePrecisionVisible)) {
            _tmpBasePrecisionVisible = null;
          } else {
            _tmpBasePrecisionVisible = _cursor.getInt(_cursorIndexOfRulesBasePrecisionVisible);
          }
          final double _tmpMinTargetAmount;
          // rules_min_trade_amount is read into the minimum target amount and rules_min_order_size
          // into the minimum final price, mirroring the adapter's bind positions 13 and 14.
          _tmpMinTargetAmount = _cursor.getDouble(_cursorIndexOfRulesMinTradeAmount);
          final double _tmpMinFinalPrice;
          _tmpMinFinalPrice = _cursor.getDouble(_cursorIndexOfRulesMinOrderSize);
          final String _tmpMaxPrice;
          if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
            _tmpMaxPrice = null;
          } else {
            _tmpMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
          }
          final String _tmpMinPrice;
          if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
            _tmpMinPrice = null;
          } else {
            _tmpMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
          }
          final double _tmpMaxMarketOrderAmount;
          _tmpMaxMarketOrderAmount = _cursor.getDouble(_cursorIndexOfRulesMaxMarketOrderAmount);
          rules = new MarketItemRulesEntity(_tmpUid_2,_tmpScaleOfPrecisionBaseCurrency,_tmpScaleOfPrecisionTargetCurrency,_tmpQuotePrecisionVisible,_tmpBasePrecisionVisible,_tmpMinTargetAmount,_tmpMinFinalPrice,_tmpMaxPrice,_tmpMinPrice,_tmpMaxMarketOrderAmount);
          // Each row becomes one entity holding the id and the three nested objects built above.
          _item = new MarketItemEntity(id,baseCurrency,targetCurrency,rules);
          _result.add(_item);
        }
        // Set after the loop, so the read transaction commits only once every row has been mapped.
        __db.setTransactionSuccessful();
        if (localSentryPerformanceHandlerSpan != null) {
          localSentryPerformanceHandlerSpan.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        // The cursor and the pooled query are released before endTransaction runs in the outer
        // finally, whether mapping succeeded or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
      if (localSentryPerformanceHandlerSpan != null) {
        localSentryPerformanceHandlerSpan.finish();
      }
    }
  }

  // Finds the item whose target and base symbols both match and resumes the coroutine with it, or
  // with null when nothing matches.
  @Override
  public Object getBySymbol(final String targetSymbol, final String baseSymbol,
      final Continuation<? super MarketItemEntity> $completion) {
    final String _sql = "SELECT * FROM market_item where target_market_item_currency_symbol=? AND base_market_item_currency_symbol=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null symbol is bound as SQL NULL, and a comparison with NULL is never true in SQL, so a
    // null argument matches no row and the result is null.
    if (targetSymbol == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, targetSymbol);
    }
    if (baseSymbol == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, baseSymbol);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without a transaction. The statement was bound outside the
    // callable and is returned to the pool in the callable's finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketItemEntity>() {
      @Override
      @Nullable
      public MarketItemEntity call() throws Exception {
        ISpan localSentryPerformanceHandlerTransaction = Sentry.getSpan();
        final ISpan localSentryPerformanceHandlerSpan = localSentryPerformanceHandlerTransaction != null ? localSentryPerformanceHandlerTransaction.startChild("db.sql.room", MarketsDao.class.getName()) : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBaseCurrencyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_uid");
          final int _cursorIndexOfBaseCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_symbol");
          final int _cursorIndexOfBaseCurrencyPersianName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_market_item_currency_persian_name");
          final int _cursorIndexOfTargetCurrencyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_uid");
          final int _cursorIndexOfTargetCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_symbol");
          final int _cursorIndexOfTargetCurrencyPersianName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_market_item_currency_persian_name");
          final int _cursorIndexOfRulesUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_uid");
          final int _cursorIndexOfRulesPricePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_price_precision");
          final int _cursorIndexOfRulesFirstCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_first_currency_precision");
          final int _cursorIndexOfRulesQuotePrecisionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_quote_precision_visible");
          final int _cursorIndexOfRulesBasePrecisionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_base_precision_visible");
          final int _cursorIndexOfRulesMinTradeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_trade_amount");
          final int _cursorIndexOfRulesMinOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_order_size");
          final int _cursorIndexOfRulesMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_price");
          final int _cursorIndexOfRulesMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_min_price");
          final int _cursorIndexOfRulesMaxMarketOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_max_market_order_amount");
          final MarketItemEntity _result;
          // Only the first row is mapped. With no ORDER BY, SQLite decides which row comes first
          // when several match, and no row at all gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final MarketItemCurrencyEntity _tmpBaseCurrency;
            final boolean _tmpIsNull;
            // The same all-three-NULL rule as in getAll decides whether the base currency is null,
            // and the same rule follows for the target currency.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBaseCurrencyUid) && _cursor.isNull(_cursorIndexOfBaseCurrencySymbol) && _cursor.isNull(_cursorIndexOfBaseCurrencyPersianName);
            if (_tmpIsNull) {
              _tmpBaseCurrency = null;
            } else {
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfBaseCurrencyUid);
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfBaseCurrencySymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfBaseCurrencySymbol);
              }
              final String _tmpPersianName;
              if (_cursor.isNull(_cursorIndexOfBaseCurrencyPersianName)) {
                _tmpPersianName = null;
              } else {
                _tmpPersianName = _cursor.getString(_cursorIndexOfBaseCurrencyPersianName);
              }
              _tmpBaseCurrency = new MarketItemCurrencyEntity(_tmpUid,_tmpSymbol,_tmpPersianName);
            }
            final MarketItemCurrencyEntity _tmpTargetCurrency;
            final boolean _tmpIsNull_1;
            _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfTargetCurrencyUid) && _cursor.isNull(_cursorIndexOfTargetCurrencySymbol) && _cursor.isNull(_cursorIndexOfTargetCurrencyPersianName);
            if (_tmpIsNull_1) {
              _tmpTargetCurrency = null;
            } else {
              final long _tmpUid_1;
              _tmpUid_1 = _cursor.getLong(_cursorIndexOfTargetCurrencyUid);
              final String _tmpSymbol_1;
              if (_cursor.isNull(_cursorIndexOfTargetCurrencySymbol)) {
                _tmpSymbol_1 = null;
              } else {
                _tmpSymbol_1 = _cursor.getString(_cursorIndexOfTargetCurrencySymbol);
              }
              final String _tmpPersianName_1;
              if (_cursor.isNull(_cursorIndexOfTargetCurrencyPersianName)) {
                _tmpPersianName_1 = null;
              } else {
                _tmpPersianName_1 = _cursor.getString(_cursorIndexOfTargetCurrencyPersianName);
              }
              _tmpTargetCurrency = new MarketItemCurrencyEntity(_tmpUid_1,_tmpSymbol_1,_tmpPersianName_1);
            }
            final MarketItemRulesEntity _tmpRules;
            final long _tmpUid_2;
            _tmpUid_2 = _cursor.getLong(_cursorIndexOfRulesUid);
            final int _tmpScaleOfPrecisionBaseCurrency;
            _tmpScaleOfPrecisionBaseCurrency = _cursor.getInt(_cursorIndexOfRulesPricePrecision);
            final int _tmpScaleOfPrecisionTargetCurrency;
            _tmpScaleOfPrecisionTargetCurrency = _cursor.getInt(_cursorIndexOfRulesFirstCurrencyPrecision);
            final int _tmpQuotePrecisionVisible;
            _tmpQuotePrecisionVisible = _cursor.getInt(_cursorIndexOfRulesQuotePrecisionVisible);
            final Integer _tmpBasePrecisionVisible;
            if (_cursor.isNull(_cursorIndexOfRulesBasePrecisionVisible)) {
              _tmpBasePrecisionVisible = null;
            } else {
              _tmpBasePrecisionVisible = _cursor.getInt(_cursorIndexOfRulesBasePrecisionVisible);
            }
            final double _tmpMinTargetAmount;
            _tmpMinTargetAmount = _cursor.getDouble(_cursorIndexOfRulesMinTradeAmount);
            final double _tmpMinFinalPrice;
            _tmpMinFinalPrice = _cursor.getDouble(_cursorIndexOfRulesMinOrderSize);
            final String _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfRulesMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getString(_cursorIndexOfRulesMaxPrice);
            }
            final String _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfRulesMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getString(_cursorIndexOfRulesMinPrice);
            }
            final double _tmpMaxMarketOrderAmount;
            _tmpMaxMarketOrderAmount = _cursor.getDouble(_cursorIndexOfRulesMaxMarketOrderAmount);
            _tmpRules = new MarketItemRulesEntity(_tmpUid_2,_tmpScaleOfPrecisionBaseCurrency,_tmpScaleOfPrecisionTargetCurrency,_tmpQuotePrecisionVisible,_tmpBasePrecisionVisible,_tmpMinTargetAmount,_tmpMinFinalPrice,_tmpMaxPrice,_tmpMinPrice,_tmpMaxMarketOrderAmount);
            _result = new MarketItemEntity(_tmpId,_tmpBaseCurrency,_tmpTargetCurrency,_tmpRules);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, finishes the span and returns the pooled query whether mapping
          // succeeded or threw.
          _cursor.close();
          if (localSentryPerformanceHandlerSpan != null) {
            localSentryPerformanceHandlerSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts every given item in one write transaction on Room's executor. A repeated id replaces
  // the stored row, and an empty array commits with no change.
  @Override
  public Object insertAll(final MarketItemEntity[] marketItems,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan localSentryPerformanceHandlerTransaction = Sentry.getSpan();
        final ISpan localSentryPerformanceHandlerSpan = localSentryPerformanceHandlerTransaction != null ? localSentryPerformanceHandlerTransaction.startChild("db.sql.room", MarketsDao.class.getName()) : null;
        __db.beginTransaction();
        try {
          // The adapter binds and runs its shared statement once per element, so every row lands
          // in the transaction opened just above.
          __insertionAdapterOfMarketItemEntity.insert(marketItems);
          __db.setTransactionSuccessful();
          if (localSentryPerformanceHandlerSpan != null) {
            localSentryPerformanceHandlerSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Commits when success was marked, otherwise rolls back every row of this batch; the
          // span is finished either way.
          __db.endTransaction();
          if (localSentryPerformanceHandlerSpan != null) {
            localSentryPerformanceHandlerSpan.finish();
          }
        }
      }
    }, $completion);
  }
}
