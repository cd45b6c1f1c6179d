package com.ixtemex.projection.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the JSON columns of the catalogue.
 */
public class GsonInstance {

    private static final GsonInstance instance = new GsonInstance();

    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
