/*
 * Stores and reads MoviesEntity rows in a SQLite table through Room's RoomDatabase. The
 * constructor builds one insertion adapter whose bind method maps each entity field to a numbered
 * placeholder. Before binding, it turns the story, actor and published_time values into strings
 * with the three converter fields. Both insert overloads push entities through that adapter inside
 * a single transaction. The three query methods run a SELECT, find column positions by name and
 * rebuild entities field by field, decoding the same three columns with the same converters. Every
 * read closes its cursor and releases its pooled statement in a finally block.
 */
package com.ixtemex.projection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.utils.ActorConverter;
import com.ixtemex.projection.utils.PublishedConverter;
import com.ixtemex.projection.utils.StoryConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MoviesDao_Impl implements MoviesDao {
  /**
   * Database that every insert and query here runs against; the insertion adapter built in the
   * constructor is bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads; it holds the INSERT text
   * and the rule for binding one entity to it.
   */
  private final EntityInsertionAdapter<MoviesEntity> __insertionAdapterOfMoviesEntity;

  /**
   * Each converter instance is shared by bind and by all three readers, so the string a column's
   * objectToString writes is what that column's stringToObject later receives.
   */
  private final StoryConverter __storyConverter = new StoryConverter();

  private final ActorConverter __actorConverter = new ActorConverter();

  private final PublishedConverter __publishedConverter = new PublishedConverter();

  /**
   * The adapter is built eagerly here so inserts share one statement definition, while each query
   * method acquires and releases its own statement per call.
   */
  public MoviesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery for the SQL, then calls bind once for each entity before executing
    // the insert.
    this.__insertionAdapterOfMoviesEntity = new EntityInsertionAdapter<MoviesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary-key
        // constraint replaces it instead of failing. The eleven placeholders follow the column
        // order listed here, and the indices used in bind must match that order.
        return "INSERT OR REPLACE INTO `MoviesEntity` (`_id`,`id`,`code`,`title`,`img`,`desc`,`score`,`intro`,`story`,`actor`,`published_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesEntity value) {
        // Placeholders are 1-based. A null _id is bound as SQL NULL rather than skipped, so every
        // one of the eleven placeholders is bound on each call.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // id has no null branch here, and the readers also take it straight with getInt, unlike
        // the other columns.
        stmt.bindLong(2, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImg());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScore());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntro());
        }
        // The structured fields are serialized first, and the null check is on the converter's
        // output. If objectToString returns null, column 9 stores SQL NULL.
        final String _tmp;
        _tmp = __storyConverter.objectToString(value.getStory());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // Column 10 follows the same convert-then-check rule as story, using the actor converter.
        _tmp_1 = __actorConverter.objectToString(value.getActor());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        // Column 11 is the last placeholder; published_time is stored as whatever string the
        // published converter produces, or as NULL.
        _tmp_2 = __publishedConverter.objectToString(value.getPublished_time());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final MoviesEntity... beans) {
    // Throws if called while a suspending transaction is active, because this method opens a
    // blocking one next.
    __db.assertNotSuspendingTransaction();
    // All beans are written in one transaction. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. For
    // example, with three beans where the second fails, none of the three is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoviesEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction rules as the varargs overload. An empty list commits a transaction that wrote
   * nothing.
   */
  @Override
  public void insert(final List<MoviesEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoviesEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoviesEntity> queryAll() {
    // RANDOM() reshuffles the order on every call, so two calls on unchanged data may return rows
    // in different orders. Callers cannot rely on insertion or key order.
    final String _sql = "SELECT * FROM MoviesEntity ORDER  BY  RANDOM()";
    // Takes a statement with zero arguments from Room's shared pool; it has to be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * fixes no
      // order here. A missing column throws at this point instead of yielding a bad index later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
      final int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "published_time");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<MoviesEntity> _result = new ArrayList<MoviesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesEntity _item;
        _item = new MoviesEntity();
        final Long _tmp;
        // getLong returns a primitive, so the isNull check is what lets a NULL _id come back as a
        // null Long. The same pattern guards every nullable string column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        // id is read with no null check, matching how bind writes it.
        _item.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfScore);
        }
        _item.setScore(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
        }
        _item.setIntro(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStory)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfStory);
        }
        // The raw text, or null, goes back through the same converter that produced it in bind.
        // What a null input decodes to is left to the converter.
        _item.setStory(__storyConverter.stringToObject(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfActor);
        }
        _item.setActor(__actorConverter.stringToObject(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPublishedTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPublishedTime);
        }
        _item.setPublished_time(__publishedConverter.stringToObject(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and when reading throws, so the cursor never outlives the call and the
      // pooled statement always returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MoviesEntity> queryAll(final String code) {
    // Same row mapping as queryAll(), but filtered by code, with one bound argument.
    final String _sql = "SELECT * FROM MoviesEntity  WHERE code = ? ORDER  BY  RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds SQL NULL, and code = NULL is never true in SQL. So a null argument returns
    // an empty list, not the rows whose code is NULL.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened only after the argument is bound; binding after this point would not
    // affect the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
      final int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "published_time");
      final List<MoviesEntity> _result = new ArrayList<MoviesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesEntity _item;
        _item = new MoviesEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        _item.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfScore);
        }
        _item.setScore(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
        }
        _item.setIntro(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStory)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfStory);
        }
        _item.setStory(__storyConverter.stringToObject(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfActor);
        }
        _item.setActor(__actorConverter.stringToObject(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPublishedTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPublishedTime);
        }
        _item.setPublished_time(__publishedConverter.stringToObject(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MoviesEntity query(final String code) {
    // Same SQL as queryAll(code). Combined with moveToFirst below, if several rows share a code,
    // one of them is picked at random on each call.
    final String _sql = "SELECT * FROM MoviesEntity  WHERE code = ? ORDER  BY  RANDOM()";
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
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
      final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
      final int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "published_time");
      final MoviesEntity _result;
      // Only the first row is read. When no row matches, including a null code, the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new MoviesEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        _result.setId(_cursor.getInt(_cursorIndexOfId_1));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImg);
        }
        _result.setImg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfScore);
        }
        _result.setScore(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
        }
        _result.setIntro(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStory)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfStory);
        }
        _result.setStory(__storyConverter.stringToObject(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfActor)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfActor);
        }
        _result.setActor(__actorConverter.stringToObject(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPublishedTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPublishedTime);
        }
        _result.setPublished_time(__publishedConverter.stringToObject(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the three converters this class uses are created in its own
   * fields, not supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
