package com.jalvorix.wireless.network.manager;

import android.os.Handler;
import android.os.Looper;

import com.jalvorix.wireless.tools.info.SharedInfo;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the app's JSON API. The base URL is the host root (service paths start with
 * "yx/"), taken from the system property "youxi.server". Every request carries the header "token"
 * with the stored SharedInfo "user_token". Callbacks are delivered on the main thread.
 */
public class RDClient {
    /**
     * Used when "youxi.server" is unset. Retrofit requires a base URL that ends with "/".
     */
    public static final String DEFAULT_SERVER = "https://service.example/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    private RDClient() {
    }

    public static String getBaseUrl() {
        // Read on every call, so a changed property takes effect at the next getRetrofit.
        return System.getProperty("youxi.server", DEFAULT_SERVER);
    }

    @SuppressWarnings("unchecked")
    public static <S> S getService(Class<S> serviceClass) {
        // getRetrofit may rebuild and clear the cache, so it runs before the lookup.
        Retrofit r = getRetrofit();
        // This is the same lock as the static synchronized getRetrofit, so a rebuild cannot clear
        // the cache between get and put.
        synchronized (RDClient.class) {
            Object service = services.get(serviceClass);
            if (service == null) {
                service = r.create(serviceClass);
                services.put(serviceClass, service);
            }
            return (S) service;
        }
    }

    /** Rebuilt when the configured server changes (e.g. between tests). */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            // Read per request, so a login or logout applies to the next call
                            // without a rebuild. An empty token sends no header.
                            String token = tokenOrEmpty();
                            if (token.length() > 0) {
                                builder.header("token", token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            // Posting every callback to the main looper lets RequestCallBack and its subclasses
            // touch views and show toasts directly.
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
            // Cached services belong to the old Retrofit and would keep the old base URL.
            services.clear();
        }
        return retrofit;
    }

    private static String tokenOrEmpty() {
        Object token = SharedInfo.getInstance().getValue("user_token", "");
        // A value stored as another type is sent as its String.valueOf text.
        return token == null ? "" : String.valueOf(token);
    }
}
