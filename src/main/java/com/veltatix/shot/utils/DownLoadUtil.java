package com.veltatix.shot.utils;

import android.content.Context;

import com.veltatix.shot.MSApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp into {@code <app files>/shot/<dir>/<name><suffix>}. Plain files are
 * reported with onSuccess(path); ".zip" files (filter / sticker packages) are unzipped into
 * {@code <app files>/shot/<dir>/<name>/} and reported with onInstall(packagePath, licencePath
 * (or ""), name, unzipDir). Failures call onFail(). Callbacks run on the main thread.
 */
public class DownLoadUtil {
    /**
     * Built lazily once and shared by every download, so connections can be reused.
     */
    private static OkHttpClient client;

    public interface OnClickDownloadFile {
        void onSuccess(String path);

        void onFail();

        void onInstall(String packagePath, String licencePath, String id, File unzipDir);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Folder for downloads of one kind ("video", "filter", "stickers", ...), created if needed. */
    public static File getDownloadDir(String dir) {
        // Base folder order: external app files, then internal app files, then the JVM temp folder
        // when there is no context.
        Context context = MSApplication.getmContext();
        File base = null;
        if (context != null) {
            base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        // A null dir becomes "download"; dir "filter" gives <base>/shot/filter.
        File folder = new File(new File(base, "shot"), dir == null ? "download" : dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static void downloadFile(final String url, final String name, final String dir, final String suffix,
                                    final OnClickDownloadFile callback) {
        // Even argument errors are reported through a posted onFail(), never inline.
        if (Util.isEmpty(url) || Util.isEmpty(name)) {
            fail(callback);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File folder = getDownloadDir(dir);
                // name "abc" with suffix ".zip" gives <folder>/abc.zip; a null suffix adds
                // nothing.
                final File target = new File(folder, name + (suffix == null ? "" : suffix));
                if (!fetch(url, target)) {
                    // A failed or partial download leaves no file behind.
                    target.delete();
                    fail(callback);
                    return;
                }
                // The ".zip" check ignores case; every other suffix is reported as a plain file.
                if (suffix == null || !suffix.equalsIgnoreCase(".zip")) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(target.getAbsolutePath());
                            }
                        }
                    });
                    return;
                }
                final File unzipDir = new File(folder, name);
                // Leftovers of an earlier install are removed, so stale files cannot be picked as
                // the package.
                deleteDir(unzipDir);
                boolean unzipped = unzip(target, unzipDir);
                // The archive goes once extracted, whether or not extraction worked.
                target.delete();
                List<File> files = new ArrayList<>();
                listFiles(unzipDir, files);
                File pkg = null;
                File lic = null;
                // The first ".lic" file becomes the licence. The package is the first other file,
                // replaced only when it lacks an SDK package extension and a later file has one.
                // listFiles order is not sorted.
                for (File f : files) {
                    String n = f.getName().toLowerCase();
                    if (n.endsWith(".lic")) {
                        if (lic == null) {
                            lic = f;
                        }
                    } else if (pkg == null || (!isPackageName(pkg.getName()) && isPackageName(n))) {
                        pkg = f;
                    }
                }
                // Also fails when the archive held no usable file; the folder is removed so
                // nothing half-installed stays.
                if (!unzipped || pkg == null) {
                    deleteDir(unzipDir);
                    fail(callback);
                    return;
                }
                final String pkgPath = pkg.getAbsolutePath();
                // No licence is passed as "" rather than null.
                final String licPath = lic == null ? "" : lic.getAbsolutePath();
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onInstall(pkgPath, licPath, name, unzipDir);
                        }
                    }
                });
            }
        }, "DownLoadUtil").start();
    }

    /** Names of SDK asset packages (filters, stickers, caption styles, transitions, themes). */
    private static boolean isPackageName(String name) {
        // Substring match, so "a.theme.bak" counts as a package too.
        String n = name.toLowerCase();
        return n.contains(".videofx") || n.contains(".animatedsticker") || n.contains(".captionstyle")
                || n.contains(".videotransition") || n.contains(".theme") || n.contains(".capturescene");
    }

    private static boolean fetch(String url, File target) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for a malformed URL; that counts as a
            // failed download.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            return false;
        }
        // try-with-resources closes the response and body on every path.
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            // Non-2xx or bodiless responses fail before the target file is opened.
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean unzip(File zip, File dest) {
        dest.mkdirs();
        try (ZipInputStream zin = new ZipInputStream(new java.io.FileInputStream(zip))) {
            // The trailing separator stops a sibling such as "<dest>x" from passing the prefix
            // check.
            String root = dest.getCanonicalPath() + File.separator;
            ZipEntry entry;
            boolean any = false;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // Entries that resolve outside dest, via ".." or an absolute path, are skipped,
                // not written.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue; // entry pointing outside the folder
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        // copy() reads only to the end of the current entry; only os is closed, so
                        // zin stays open for the next entry.
                        copy(zin, os);
                    }
                    any = true;
                }
            }
            // false when no file entry was written (only folders, or all skipped).
            return any;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16384];
        int n;
        // Stops at -1, the end of stream.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    /**
     * Recurses into folders and collects only files; an unreadable folder gives null and is
     * skipped.
     */
    private static void listFiles(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                listFiles(f, out);
            } else {
                out.add(f);
            }
        }
    }

    /**
     * Children go first because File.delete() fails on a non-empty folder; a plain file just gets
     * deleted.
     */
    private static void deleteDir(File dir) {
        File[] list = dir.listFiles();
        if (list != null) {
            for (File f : list) {
                deleteDir(f);
            }
        }
        dir.delete();
    }

    /**
     * Always posted, so onFail() never runs inside the caller's own stack.
     */
    private static void fail(final OnClickDownloadFile callback) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }
}
