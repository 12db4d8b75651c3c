/*
 * Builds an absolute path for a named file inside a fixed folder on external storage, creating
 * that folder first if absent and only logging failure.
 */
package com.veltatix.cafconvertor.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class PathUtils {
    public static String getFileName(String name){
        File dir = new File(Environment.getExternalStorageDirectory(),
                "AAA-gif/testGif");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e("PathUtils", "Failed to create file dir path");
            }
        }
        return dir.getAbsolutePath() + "/" + name;
    }
}
