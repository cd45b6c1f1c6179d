package com.ixtemex.projection.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.entitys.MoviesTitleEntity;

/**
 * The app's own catalogue tables, filled once from the bundled asset database.
 */
@Database(entities = {MoviesEntity.class, MoviesTitleEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MoviesDao getMoviesDao();

    public abstract MoviesTitleDao getMoviesTitleDao();
}
