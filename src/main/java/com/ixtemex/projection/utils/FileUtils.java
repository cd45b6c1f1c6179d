package com.ixtemex.projection.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtils {

    /** Size of the file at path, formatted by FormetFileSize. */
    public static String getFileOrFilesSize(String path) {
        return FormetFileSize(new File(path).length());
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    /** Bytes as B, KB, MB or GB with two decimals, e.g. "1.50MB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (size < 1024) {
            return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    /** Has the media scanner add the file, so the gallery shows it. */
    public static void refreshAlbum(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
