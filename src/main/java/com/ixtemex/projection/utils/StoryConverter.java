package com.ixtemex.projection.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Stores the episode map (episode name to text) as JSON; null stays null.
 */
public class StoryConverter {

    @TypeConverter
    public String objectToString(Map<String, String> story) {
        return story == null ? null : GsonInstance.getInstance().getGson().toJson(story);
    }

    @TypeConverter
    public Map<String, String> stringToObject(String json) {
        return GsonInstance.getInstance().getGson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }
}
