/*
 * initManager must run before getManager returns anything but null, and it keeps the application
 * context. getDatabase then copies the asset on first use and opens the copy at its databases
 * path.
 */
package com.ixtemex.projection.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens SQLite files bundled in assets: the first request copies the asset into the app's
 * databases folder, later ones reuse that copy. The database is opened read-only.
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager mInstance;

    private final Context context;

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    public static void initManager(Context context) {
        if (mInstance == null) {
            // The application context, so the singleton never holds an activity; later calls keep
            // the first instance.
            mInstance = new AssetsDatabaseManager(context.getApplicationContext());
        }
    }

    public static AssetsDatabaseManager getManager() {
        // Null until initManager has been called.
        return mInstance;
    }

    public SQLiteDatabase getDatabase(String assetFileName) throws IOException {
        File file = context.getDatabasePath(assetFileName);
        // Existence is the only test: once a copy is there, the asset is not read again.
        if (!file.exists()) {
            // The databases folder may not exist yet on first use.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(assetFileName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 at the end of the stream, so the loop copies chunks of up to
                // 8192 bytes until then.
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            }
        }
        // Each call opens a new handle, and closing it is up to the caller.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
