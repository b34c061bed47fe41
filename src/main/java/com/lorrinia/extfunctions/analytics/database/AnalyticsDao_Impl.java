/*
 * Stores analytics events in the analytics_event table and reads them back oldest first. The
 * constructor prepares the insert adapter and the single-id delete once. The suspending methods
 * run their SQL in a transaction on Room's coroutine dispatcher, while get and getRowsCount query
 * on the caller's thread. getAndDelete joins reading and deleting into one transaction through
 * AnalyticsDao's own default body. Every column name here must match the table
 * AnalyticsDatabase_Impl creates.
 */
package com.lorrinia.extfunctions.analytics.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of AnalyticsDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  // Shared by all inserts, so the INSERT is compiled once and reused while no other insert holds
  // it.
  private final EntityInsertionAdapter<AnalyticsEventEntity> __insertionAdapterOfAnalyticsEventEntity;

  // Shared in the same way for deleting by a single id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEventEntity = new EntityInsertionAdapter<AnalyticsEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an event whose id is already stored overwrite that row instead of
        // failing, so inserting the same batch twice leaves one row per id. The trader_hash_id
        // column is written with the trailing space the table gives it.
        return "INSERT OR REPLACE INTO `analytics_event` (`id`,`title`,`fingerprint`,`message`,`tags`,`level`,`timestamp`,`trader_hash_id `,`installation_id`,`version_code`,`version_name`,`android_version`,`ip`,`device`,`session_general_id`,`session_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AnalyticsEventEntity entity) {
        // Bind positions follow the column list above, from 1 for id to 16 for session_id. A new
        // column needs a placeholder and a bind added in step.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getFingerprint());
        statement.bindString(4, entity.getMessage());
        // Tags are stored as one string by mapToString and read back by stringToMap, so the two
        // must stay inverse.
        statement.bindString(5, MapTypeConverter.mapToString(entity.getTags()));
        // The level is stored by enum name and get() reads it with valueOf, so renaming a constant
        // makes older rows throw on read.
        statement.bindString(6, entity.getLevel().name());
        statement.bindLong(7, entity.getTimestamp());
        // Only the four nullable columns go through bindNullable; every other column is NOT NULL
        // in the table.
        bindNullable(statement, 8, entity.getTraderHashId());
        bindNullable(statement, 9, entity.getInstallationId());
        statement.bindLong(10, entity.getVersionCode());
        statement.bindString(11, entity.getVersionName());
        statement.bindLong(12, entity.getAndroidVersion());
        bindNullable(statement, 13, entity.getIp());
        statement.bindString(14, entity.getDevice());
        statement.bindString(15, entity.getSessionGeneralId());
        bindNullable(statement, 16, entity.getSessionId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM analytics_event where id=?";
      }
    };
  }

  // Writes SQL NULL for a null value and the text otherwise.
  private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // MapTypeConverter is called statically, so the database need not provide any converter
    // instances.
    return Collections.emptyList();
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher; the calling coroutine
    // suspends until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement when it is free and a new one when another call
        // holds it. The outer finally returns it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that is not stored changes no row and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The number of placeholders depends on the list size, so this statement is built and
        // compiled on every call rather than shared. Three ids, for example, give "in (?,?,?)"
        // bound at positions 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM analytics_event where id in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex++, _item);
        }
        // All the listed rows go in one transaction, so either every one is deleted or none is.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Integer getRowsCount() {
    // COUNT(*) always yields one non-null row, so the result is a number, 0 for an empty table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM analytics_event", 0);
    // Room's guard against a blocking query made from a coroutine context that inherits a
    // suspending transaction but runs off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread, without copying the cursor or taking a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final AnalyticsEventEntity[] entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole array is inserted in one transaction, so one failing row rolls back the rest.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEventEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<AnalyticsEventEntity> get(final int count) {
    // Oldest events come first: with count 10, the ten earliest timestamps are returned. A count
    // of 0 gives an empty list, and SQLite treats a negative limit as no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM analytics_event ORDER BY timestamp ASC LIMIT ?", 1);
    _statement.bindLong(1, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws instead of
      // being read as the wrong field. The trader hash column is looked up with its trailing
      // space.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _fingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint");
      final int _message = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _tags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _level = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _traderHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "trader_hash_id ");
      final int _installationId = CursorUtil.getColumnIndexOrThrow(_cursor, "installation_id");
      final int _versionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _versionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _androidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
      final int _ip = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _device = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _sessionGeneralId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_general_id");
      final int _sessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      // Sized to the row count so that the list does not grow while it is filled.
      final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Many arguments are Strings, so reordering AnalyticsEventEntity's parameters would still
        // compile; keep this order in step with the entity.
        _result.add(new AnalyticsEventEntity(
            _cursor.getString(_id),
            _cursor.getString(_title),
            _cursor.getString(_fingerprint),
            _cursor.getString(_message),
            MapTypeConverter.stringToMap(_cursor.getString(_tags)),
            AnalyticsEventLevel.valueOf(_cursor.getString(_level)),
            _cursor.getLong(_timestamp),
            _cursor.isNull(_traderHashId) ? null : _cursor.getString(_traderHashId),
            _cursor.isNull(_installationId) ? null : _cursor.getString(_installationId),
            _cursor.getInt(_versionCode),
            _cursor.getString(_versionName),
            _cursor.getInt(_androidVersion),
            _cursor.isNull(_ip) ? null : _cursor.getString(_ip),
            _cursor.getString(_device),
            _cursor.getString(_sessionGeneralId),
            _cursor.isNull(_sessionId) ? null : _cursor.getString(_sessionId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAndDelete(final int count, final Continuation<? super List<AnalyticsEventEntity>> $completion) {
    // Runs AnalyticsDao's own default getAndDelete inside one suspending transaction, so its read
    // and its delete commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
      return AnalyticsDao.DefaultImpls.getAndDelete(AnalyticsDao_Impl.this, count, continuation);
    }, $completion);
  }
}
