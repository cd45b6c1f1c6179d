package com.ixtemex.projection.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one Room database of the app. Main-thread queries are allowed because several screens
 * read it while they build their views.
 */
public class DatabaseManager {

    private static final String DB_NAME = "movies_room.db";

    private static DatabaseManager instance;

    private final AppDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public MoviesDao getMoviesDao() {
        return database.getMoviesDao();
    }

    public MoviesTitleDao getMoviesTitleDao() {
        return database.getMoviesTitleDao();
    }
}
