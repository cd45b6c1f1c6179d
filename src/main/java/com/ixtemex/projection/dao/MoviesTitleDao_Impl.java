/*
 * Implements MoviesTitleDao against a RoomDatabase. One insertion adapter binds each entity's
 * eight fields to an INSERT OR REPLACE statement, and both insert overloads run it inside a single
 * transaction. The readers acquire a pooled statement, bind their arguments, find column positions
 * by name and copy each row into a new MoviesTitleEntity. They close the cursor and release the
 * statement in finally. queryAll returns a random sample of one fst_kind, query returns one random
 * row for a code or null, and queryCount returns the table's row count.
 */
package com.ixtemex.projection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtemex.projection.entitys.MoviesTitleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MoviesTitleDao_Impl implements MoviesTitleDao {
  /**
   * Shared by the insertion adapter and every query method.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; both insert overloads reuse it.
   */
  private final EntityInsertionAdapter<MoviesTitleEntity> __insertionAdapterOfMoviesTitleEntity;

  public MoviesTitleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoviesTitleEntity = new EntityInsertionAdapter<MoviesTitleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that collides on a unique or primary-key constraint. The
        // eight placeholders follow the listed column order, which the indices in bind must match.
        return "INSERT OR REPLACE INTO `MoviesTitleEntity` (`_id`,`id`,`fst_kind`,`scd_kind`,`url`,`title`,`img`,`code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesTitleEntity value) {
        // A null _id is bound as SQL NULL, so all eight placeholders are bound for each entity.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // id is bound with no null check and read back with getInt.
        stmt.bindLong(2, value.getId());
        if (value.getFst_kind() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFst_kind());
        }
        if (value.getScd_kind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScd_kind());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
      }
    };
  }

  @Override
  public void insert(final MoviesTitleEntity... beans) {
    __db.assertNotSuspendingTransaction();
    // One transaction per call: if any entity fails, endTransaction runs without
    // setTransactionSuccessful and none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoviesTitleEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MoviesTitleEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule for the list overload; an empty list writes nothing.
      __insertionAdapterOfMoviesTitleEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoviesTitleEntity> queryAll(final String fst_kind, final int limit) {
    // RANDOM() combined with LIMIT draws a fresh random subset on each call, not a stable page.
    final String _sql = "SELECT * FROM MoviesTitleEntity  WHERE fst_kind = ?  ORDER  BY  RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null fst_kind binds NULL, which fst_kind = NULL never matches, so the result is an empty
    // list.
    if (fst_kind == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fst_kind);
    }
    // limit is bound as a number into placeholder 2. For example, limit 5 with 3 matching rows
    // gives all 3 in random order, and limit 0 gives an empty list. SQLite treats a negative limit
    // as having no upper bound.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFstKind = CursorUtil.getColumnIndexOrThrow(_cursor, "fst_kind");
      final int _cursorIndexOfScdKind = CursorUtil.getColumnIndexOrThrow(_cursor, "scd_kind");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Presized to the returned row count; no match gives an empty list, never null.
      final List<MoviesTitleEntity> _result = new ArrayList<MoviesTitleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesTitleEntity _item;
        _item = new MoviesTitleEntity();
        final Long _tmp;
        // The isNull check keeps a NULL _id as null instead of reading it through the primitive
        // getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        _item.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFstKind)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFstKind);
        }
        _item.setFst_kind(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScdKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScdKind);
        }
        _item.setScd_kind(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always runs, so the cursor is closed and the pooled statement released even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MoviesTitleEntity query(final String code) {
    // With moveToFirst below, several rows sharing a code resolve to one random row per call.
    final String _sql = "SELECT * FROM MoviesTitleEntity   WHERE code = ? ORDER  BY  RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFstKind = CursorUtil.getColumnIndexOrThrow(_cursor, "fst_kind");
      final int _cursorIndexOfScdKind = CursorUtil.getColumnIndexOrThrow(_cursor, "scd_kind");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final MoviesTitleEntity _result;
      // Only the first row is mapped. When no row matches, including a null code, the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new MoviesTitleEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        _result.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFstKind)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFstKind);
        }
        _result.setFst_kind(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScdKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScdKind);
        }
        _result.setScd_kind(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImg);
        }
        _result.setImg(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmp_6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryCount() {
    // count() yields exactly one row even on an empty table, so an empty table returns 0 from
    // column 0.
    final String _sql = "SELECT count() FROM MoviesTitleEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The count is the only column, so it is read by position rather than by name.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Covers a cursor with no row at all and reports it as 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this class uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
