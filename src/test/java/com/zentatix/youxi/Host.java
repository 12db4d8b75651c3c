package com.zentatix.youxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvorix.wireless.network.manager.RDClient;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.OkHttpClient;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part in tests: starts the backend replacement, launches the app through its launcher
 * and follows the screens it opens.
 */
public final class Host {
    private Host() {
    }

    public static String startBackend() {
        return backend.BackendServer.start();
    }

    /** Launches the launcher activity, waits out the splash and returns the screen it opened. */
    public static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launcher);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        if (!splash.isFinishing()) {
            throw new AssertionError("splash did not finish");
        }
        return next();
    }

    /** Builds and resumes the activity that the app asked to start last. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (backend calls answer on worker threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps with the app pointed at a path that the backend does not serve, so that the
     * calls and uploads they make fail; the app is pointed back at the backend afterwards.
     */
    public static void withCallsFailing(Steps steps) throws Exception {
        String server = startBackend();
        System.setProperty(BackendServer.PROPERTY, server + "missing/");
        try {
            steps.run();
        } finally {
            System.setProperty(BackendServer.PROPERTY, server);
        }
    }

    /** Waits until the app's backend calls have all been answered. */
    public static void waitForAnswers() throws InterruptedException {
        waitFor(() -> ((OkHttpClient) RDClient.getRetrofit().callFactory()).dispatcher().runningCallsCount() == 0);
    }

    /**
     * A rule that waits after each test until the app's backend calls are answered, so that no
     * answer for a screen of one test arrives in the next.
     */
    public static TestRule answeredAfterEach() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                base.evaluate();
                waitForAnswers();
            }
        };
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JsonObject post(String path, String body, String contentType) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("youxi.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** A new account (SMS code login of a new number): {token, userId, reveivedWelFare}. */
    public static JsonObject register() throws Exception {
        String phone = String.format("139%08d", System.nanoTime() / 1000 % 100000000);
        post("yx/sms/send", "phoneNumber=" + phone, "application/x-www-form-urlencoded");
        return post("yx/user/login", "{\"phoneNumber\":\"" + phone + "\",\"authCode\":\""
                + BackendServer.state().lastSmsCode(phone) + "\"}", "application/json").getAsJsonObject("data");
    }
}
