/*
 * Room type converters that turn a list of PublishedEntity into JSON text through the shared Gson,
 * and turn that text back into a list.
 */
package com.ixtemex.projection.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.ixtemex.projection.entitys.PublishedEntity;

import java.util.List;

/**
 * Stores the published-time list as JSON; null stays null.
 */
public class PublishedConverter {

    @TypeConverter
    public String objectToString(List<PublishedEntity> published) {
        return published == null ? null : GsonInstance.getInstance().getGson().toJson(published);
    }

    @TypeConverter
    public List<PublishedEntity> stringToObject(String json) {
        // Gson returns null for a null string, so a null column reads back as null. The anonymous
        // TypeToken subclass keeps the element type that erasure would otherwise lose.
        return GsonInstance.getInstance().getGson().fromJson(json, new TypeToken<List<PublishedEntity>>() {}.getType());
    }
}
