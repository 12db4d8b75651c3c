package com.veltatix.shot.utils;

import android.content.Context;

import com.jalvorix.wireless.network.manager.RDClient;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to the app server: the bytes are POSTed to
 * {@code <server>files/<objectName>}, where server is RDClient's base URL, and the file is then
 * served by GET at that same URL, which success() receives.
 * The upload runs on a worker thread; the callbacks run on the main thread.
 */
public class MyOSSUtils {
    /**
     * Volatile so double-checked locking never exposes a half-built instance.
     */
    private static volatile MyOSSUtils instance;
    private final OkHttpClient client;

    public interface OssUpCallback {
        void inProgress(long currentSize, long totalSize);

        void success(String url);

        void onFailure();
    }

    private MyOSSUtils() {
        // The write timeout matters because the request body is the whole file.
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static MyOSSUtils getInstance() {
        if (instance == null) {
            synchronized (MyOSSUtils.class) {
                if (instance == null) {
                    instance = new MyOSSUtils();
                }
            }
        }
        return instance;
    }

    /** The URL a file uploaded under objectName gets (null if the server setting is not a URL). */
    public static String urlFor(String objectName) {
        // parse gives null for a base that is not a well-formed http or https URL.
        HttpUrl base = HttpUrl.parse(RDClient.getBaseUrl());
        if (base == null || objectName == null || objectName.length() == 0) {
            return null;
        }
        // addPathSegments splits on '/' and encodes each part; base path "/api/" with "a/b.jpg"
        // gives "/api/files/a/b.jpg".
        return base.newBuilder().addPathSegment("files").addPathSegments(objectName).build().toString();
    }

    /**
     * Uploads the file at path under objectName. isImage only chooses the content type sent.
     */
    public void upImage(Context context, final OssUpCallback callback, String objectName, String path, boolean isImage) {
        // Bad arguments are still reported through a posted onFailure(), not inline.
        final String url = urlFor(objectName);
        final File file = path == null ? null : new File(path);
        // Missing files and directories fail before any thread starts.
        if (url == null || file == null || !file.isFile()) {
            deliverFailure(callback);
            return;
        }
        final MediaType type = MediaType.parse(contentType(path, isImage));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Progress is reported only as 0 and then total, with no updates in between.
                final long total = file.length();
                deliverProgress(callback, 0, total);
                // This same URL is the POST target and the address later handed to success().
                Request request = new Request.Builder().url(url).post(RequestBody.create(type, file)).build();
                boolean ok;
                try (Response response = client.newCall(request).execute()) {
                    // Any non-2xx status counts as failure; the response body is not read.
                    ok = response.isSuccessful();
                } catch (IOException e) {
                    ok = false;
                }
                if (ok) {
                    // Posted before success() on the same handler, so the callbacks arrive in that
                    // order.
                    deliverProgress(callback, total, total);
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.success(url);
                            }
                        }
                    });
                } else {
                    deliverFailure(callback);
                }
            }
        }, "MyOSSUpload").start();
    }

    private static String contentType(String path, boolean isImage) {
        // Locale.US keeps the case folding independent of the device language.
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".png")) {
            return "image/png";
        } else if (p.endsWith(".gif")) {
            return "image/gif";
        } else if (p.endsWith(".webp")) {
            return "image/webp";
        } else if (p.endsWith(".jpg") || p.endsWith(".jpeg") || isImage) {
            return "image/jpeg";
        }
        return "video/mp4";
    }

    private static void deliverProgress(final OssUpCallback callback, final long current, final long total) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.inProgress(current, total);
                }
            }
        });
    }

    private static void deliverFailure(final OssUpCallback callback) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}
