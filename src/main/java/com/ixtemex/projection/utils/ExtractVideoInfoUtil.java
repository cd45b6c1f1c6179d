/*
 * The constructor opens the file at once with MediaMetadataRetriever.setDataSource, which throws
 * for a path it cannot open. The caller owns the retriever and must call release when done.
 */
package com.ixtemex.projection.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Opens a video's metadata for the filter screen; release() frees it.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever mMetadataRetriever;

    public ExtractVideoInfoUtil(String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(path);
    }

    public void release() {
        try {
            // Newer API levels declare IOException here; it is only logged.
            mMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
