/*
 * Supplies Room with what AppDatabase needs at runtime: an open helper whose delegate creates,
 * validates and drops the MoviesEntity and MoviesTitleEntity tables, an invalidation tracker over
 * those two tables, and DAOs built on first use. Room calls createOpenHelper while building the
 * database. The helper then drives the delegate, running createAllTables and onCreate on a new
 * file and onOpen whenever a connection opens. The CREATE statements, the column maps in
 * onValidateSchema and the identity hash must all describe the same tables, since Room refuses a
 * file whose stored hash or table shape differs.
 */
package com.ixtemex.projection.dao;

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

/**
 * Written by hand in the shape Room's processor gives (the processor does not run in this build).
 * The identity hash is the MD5 of the two CREATE TABLE statements below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until getMoviesDao first runs. It is volatile so that a DAO set under the lock is seen
  // fully built by other threads.
  private volatile MoviesDao _moviesDao;

  private volatile MoviesTitleDao _moviesTitleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and matches version = 1 on AppDatabase. The two trailing strings
    // are the expected identity hashes that Room compares with the one stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // _id is the autoincrementing key. id is only a NOT NULL column with no unique index, so
        // several rows may carry the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoviesEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `code` TEXT, `title` TEXT, `img` TEXT, `desc` TEXT, `score` TEXT, `intro` TEXT, `story` TEXT, `actor` TEXT, `published_time` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoviesTitleEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `fst_kind` TEXT, `scd_kind` TEXT, `url` TEXT, `title` TEXT, `img` TEXT, `code` TEXT)");
        // Room keeps the schema hash in this table and checks it when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed key Room reads the hash back from, and the value must equal the
        // hashes passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3334bec7ae125f79e918b30806ee97e2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped. createAllTables recreates them, and its INSERT OR
        // REPLACE overwrites the hash row in the kept room_master_table.
        db.execSQL("DROP TABLE IF EXISTS `MoviesEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MoviesTitleEntity`");
        // mCallbacks is null when the builder was given no callbacks, hence the check before each
        // loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so builder callbacks already
        // see the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection and change tracking are set up before the builder callbacks run, so
        // writes made in an onOpen callback are already tracked.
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
        // This is Room's fixed step before any migration: it removes full-text-search sync
        // triggers if the file has any.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes the name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value and origin. The map holds all 11 columns.
        final HashMap<String, TableInfo.Column> _columnsMoviesEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsMoviesEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("actor", new TableInfo.Column("actor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesEntity.put("published_time", new TableInfo.Column("published_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoviesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoviesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoviesEntity = new TableInfo("MoviesEntity", _columnsMoviesEntity, _foreignKeysMoviesEntity, _indicesMoviesEntity);
        // Reads the table as it is on disk. A missing table or any differing column makes the
        // equality check fail.
        final TableInfo _existingMoviesEntity = TableInfo.read(db, "MoviesEntity");
        if (!_infoMoviesEntity.equals(_existingMoviesEntity)) {
          // A false result makes Room stop opening the database and report this Expected/Found
          // text.
          return new RoomOpenHelper.ValidationResult(false, "MoviesEntity(com.ixtemex.projection.entitys.MoviesEntity).\n"
                  + " Expected:\n" + _infoMoviesEntity + "\n"
                  + " Found:\n" + _existingMoviesEntity);
        }
        // Same check for the second table, with its 8 columns.
        final HashMap<String, TableInfo.Column> _columnsMoviesTitleEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMoviesTitleEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("fst_kind", new TableInfo.Column("fst_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("scd_kind", new TableInfo.Column("scd_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesTitleEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoviesTitleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoviesTitleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoviesTitleEntity = new TableInfo("MoviesTitleEntity", _columnsMoviesTitleEntity, _foreignKeysMoviesTitleEntity, _indicesMoviesTitleEntity);
        final TableInfo _existingMoviesTitleEntity = TableInfo.read(db, "MoviesTitleEntity");
        if (!_infoMoviesTitleEntity.equals(_existingMoviesTitleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MoviesTitleEntity(com.ixtemex.projection.entitys.MoviesTitleEntity).\n"
                  + " Expected:\n" + _infoMoviesTitleEntity + "\n"
                  + " Found:\n" + _existingMoviesTitleEntity);
        }
        // Both tables match the expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3334bec7ae125f79e918b30806ee97e2", "3334bec7ae125f79e918b30806ee97e2");
    // config.name is movies_room.db when the database is built through DatabaseManager, and the
    // factory chosen on the builder creates the SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // exactly these two tables; writes to them notify observers of queries that read them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MoviesEntity", "MoviesTitleEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, as DatabaseManager
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MoviesEntity`");
      _db.execSQL("DELETE FROM `MoviesTitleEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Because they sit in finally, the checkpoint and VACUUM run even after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // At build time Room checks that every converter class listed for a DAO was given to the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MoviesDao.class, MoviesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoviesTitleDao.class, MoviesTitleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MoviesDao getMoviesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null test inside the lock stops two threads from each building one.
    if (_moviesDao != null) {
      return _moviesDao;
    } else {
      synchronized(this) {
        if(_moviesDao == null) {
          _moviesDao = new MoviesDao_Impl(this);
        }
        return _moviesDao;
      }
    }
  }

  @Override
  public MoviesTitleDao getMoviesTitleDao() {
    if (_moviesTitleDao != null) {
      return _moviesTitleDao;
    } else {
      synchronized(this) {
        // Same lazy, single-instance pattern for the title DAO.
        if(_moviesTitleDao == null) {
          _moviesTitleDao = new MoviesTitleDao_Impl(this);
        }
        return _moviesTitleDao;
      }
    }
  }
}
