/*
 * Declares the Room operations on the MoviesTitleEntity table: replacing inserts, random-ordered
 * reads by fst_kind or by code, and a row count.
 */
package com.ixtemex.projection.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixtemex.projection.entitys.MoviesTitleEntity;

import java.util.List;

@Dao
public interface MoviesTitleDao {

    /**
     * A row that clashes on a unique key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MoviesTitleEntity... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MoviesTitleEntity> beans);

    /**
     * Returns up to limit rows of one fst_kind, in random order.
     */
    @Query("SELECT * FROM MoviesTitleEntity  WHERE fst_kind = :fst_kind  ORDER  BY  RANDOM() LIMIT :limit")
    List<MoviesTitleEntity> queryAll(String fst_kind, int limit);

    /**
     * If several rows share a code, a random one is returned; if none match, the result is null.
     */
    @Query("SELECT * FROM MoviesTitleEntity   WHERE code = :code ORDER  BY  RANDOM()")
    MoviesTitleEntity query(String code);

    @Query("SELECT count() FROM MoviesTitleEntity")
    long queryCount();

}
