/*
 * Opens the analytics database at schema version 1 with its single table, analytics_event. The
 * table is created on the first open, and on later opens the table on disk is checked against the
 * expected columns. The class also clears the table, tells Room which tables to watch for changes
 * and hands out one shared AnalyticsDao. The table's shape appears in the CREATE statement, in the
 * schema check and in the DAO's SQL, and all three must agree.
 */
package com.lorrinia.extfunctions.analytics.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's implementation of AnalyticsDatabase (schema version 1, table analytics_event). */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  // Room writes this value into room_master_table when it creates the tables and compares it on
  // each open; if the stored value matches neither this nor the second hash below, Room refuses to
  // open the database.
  private static final String IDENTITY_HASH = "5c1f0a3e8b7d4c2a9e6f1b0d3a7c5e21";
  // volatile so that the double-checked creation in dao() gives other threads a fully built DAO.
  private volatile AnalyticsDao _analyticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version. Raising it without a matching migration makes opening
    // fail unless the builder allows destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the primary key, and only the trader hash, installation_id, ip and session_id
        // columns may be null, matching the DAO's bindNullable calls.
        db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `fingerprint` TEXT NOT NULL, `message` TEXT NOT NULL, `tags` TEXT NOT NULL, `level` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `trader_hash_id ` TEXT, `installation_id` TEXT, `version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `android_version` INTEGER NOT NULL, `ip` TEXT, `device` TEXT NOT NULL, `session_general_id` TEXT NOT NULL, `session_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in Room's own table so that later opens can compare it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room drops the schema instead of migrating; the builder's callbacks are told
        // only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `analytics_event`");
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
        // The connection is kept and change tracking is started before the builder's callbacks
        // run, so those callbacks see a ready database.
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
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(16);
        // The last argument is the primary key position: 1 for id and 0 for every other column.
        column(_columns, "id", "TEXT", true, 1);
        column(_columns, "title", "TEXT", true, 0);
        column(_columns, "fingerprint", "TEXT", true, 0);
        column(_columns, "message", "TEXT", true, 0);
        column(_columns, "tags", "TEXT", true, 0);
        column(_columns, "level", "TEXT", true, 0);
        column(_columns, "timestamp", "INTEGER", true, 0);
        // The name keeps its trailing space, as in the CREATE statement and the DAO.
        column(_columns, "trader_hash_id ", "TEXT", false, 0);
        column(_columns, "installation_id", "TEXT", false, 0);
        column(_columns, "version_code", "INTEGER", true, 0);
        column(_columns, "version_name", "TEXT", true, 0);
        column(_columns, "android_version", "INTEGER", true, 0);
        column(_columns, "ip", "TEXT", false, 0);
        column(_columns, "device", "TEXT", true, 0);
        column(_columns, "session_general_id", "TEXT", true, 0);
        column(_columns, "session_id", "TEXT", false, 0);
        final TableInfo _info = new TableInfo("analytics_event", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "analytics_event");
        // Any difference in a column's name, type, nullability or key position fails the check,
        // and Room then stops the open with this expected-versus-found text.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_event(com.lorrinia.extfunctions.analytics.database.AnalyticsEventEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "8e2d4b6a1c3f5e7092a4b6c8d0e2f416");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder's configuration opens the file named in config, which
    // AnalyticsModule sets to "analytics".
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static void column(HashMap<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
    // Each column has no default value and is marked as taken from the entity definition.
    columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only analytics_event is watched; there are no views or shadow tables to map.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "analytics_event");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `analytics_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL checkpoint writes the changes into the main file. SQLite
      // runs VACUUM only outside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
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
    // The DAO needs no converter instances, so its entry is an empty list.
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations; at schema version 1 there is no earlier version to migrate
    // from.
    return new ArrayList<Migration>();
  }

  @Override
  public AnalyticsDao dao() {
    // Once the DAO exists, this path returns it without locking. The second null check inside the
    // lock stops two threads from each building one, so every caller gets the same instance.
    if (_analyticsDao != null) {
      return _analyticsDao;
    }
    synchronized (this) {
      if (_analyticsDao == null) {
        _analyticsDao = new AnalyticsDao_Impl(this);
      }
      return _analyticsDao;
    }
  }
}
