package com.jz.basic.tools.file;

import android.os.Environment;

import java.io.File;

/** The app's well-known directories. */
public final class FileDirUtils {

    private FileDirUtils() {
    }

    /** The public download directory, ending in a separator. */
    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
    }
}
