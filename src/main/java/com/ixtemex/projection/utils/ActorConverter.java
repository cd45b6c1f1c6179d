/*
 * Room converter pair for MoviesEntity's actor column, using the shared Gson from GsonInstance for
 * both directions.
 */
package com.ixtemex.projection.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.ixtemex.projection.entitys.ActorEntity;

import java.util.List;

/**
 * Stores the cast list as JSON; null stays null.
 */
public class ActorConverter {

    @TypeConverter
    public String objectToString(List<ActorEntity> actor) {
        return actor == null ? null : GsonInstance.getInstance().getGson().toJson(actor);
    }

    @TypeConverter
    public List<ActorEntity> stringToObject(String json) {
        // The TypeToken keeps the element type, so Gson builds ActorEntity objects; null JSON
        // gives a null list.
        return GsonInstance.getInstance().getGson().fromJson(json, new TypeToken<List<ActorEntity>>() {}.getType());
    }
}
