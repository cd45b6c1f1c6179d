/*
 * Room interface over MoviesEntity with two REPLACE inserts and three queries, each returning rows
 * in random order.
 */
package com.ixtemex.projection.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixtemex.projection.entitys.MoviesEntity;

import java.util.List;

@Dao
public interface MoviesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MoviesEntity... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MoviesEntity> list);

    @Query("SELECT * FROM MoviesEntity ORDER  BY  RANDOM()")
    List<MoviesEntity> queryAll();

    @Query("SELECT * FROM MoviesEntity  WHERE code = :code ORDER  BY  RANDOM()")
    List<MoviesEntity> queryAll(String code);

    /**
     * Takes the first row of a random ordering, so repeated calls may return different matches. It
     * returns null when no row matches.
     */
    @Query("SELECT * FROM MoviesEntity  WHERE code = :code ORDER  BY  RANDOM()")
    MoviesEntity query(String code);

}
