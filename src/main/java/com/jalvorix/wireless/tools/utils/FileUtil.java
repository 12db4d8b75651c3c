package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * File helpers: recursive delete and video "compression" before upload.
 */
public class FileUtil {
    private FileUtil() {
    }

    /** Deletes a file or a directory with everything in it. Returns true when it is gone. */
    public static boolean deleteDir(File dir) {
        // A file that is already absent counts as deleted.
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            // listFiles returns null on an I/O error; the final delete of the non-empty directory
            // then returns false.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Results are ignored here; any child that stays makes the parent's delete
                    // fail.
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }

    /**
     * Produces the upload copy of a video at outPath on a worker thread. No transcoder is bundled,
     * so the stream is copied unchanged. The callback runs on the main thread with a non-null View
     * on success and null on failure.
     */
    public static void compressVideo(final Context context, final String inPath, final String outPath,
                                     final View.OnClickListener callback) throws URISyntaxException {
        if (inPath == null || outPath == null) {
            // Thrown synchronously, before any thread starts, so the callback never runs for a
            // null path.
            throw new URISyntaxException(String.valueOf(inPath), "missing path");
        }
        // "file:" paths must be absolute hierarchical file URIs; new File(URI) throws
        // IllegalArgumentException otherwise.
        final File in = inPath.startsWith("file:") ? new File(new URI(inPath)) : new File(inPath);
        final File out = outPath.startsWith("file:") ? new File(new URI(outPath)) : new File(outPath);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    copy(in, out);
                    ok = true;
                } catch (IOException e) {
                    ok = false;
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // The View is only a success marker, built on the main thread from
                            // context.
                            callback.onClick(success ? new View(context) : null);
                        }
                    }
                });
            }
        }, "compressVideo").start();
    }

    public static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; a failure surfaces as a FileNotFoundException from
            // FileOutputStream.
            parent.mkdirs();
        }
        InputStream is = new FileInputStream(from);
        try {
            // The output is opened after the input, so a missing source never truncates or creates
            // the target.
            OutputStream os = new FileOutputStream(to);
            try {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = is.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }
    }
}
