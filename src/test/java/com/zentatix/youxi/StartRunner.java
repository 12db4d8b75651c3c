package com.zentatix.youxi;

import android.app.Activity;

import com.jalvorix.wireless.tools.info.SharedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the backend replacement, launches the app through its
 * launcher, waits out the splash, prints the screen reached with its visible texts and saves it as
 * target/screens/NAME.png. With -Dstart.token=TOKEN (and -Dstart.userId=ID) a stored login is used.
 * Surefire doesn't pick it up by itself: its name doesn't end in Test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + Host.startBackend());
        String token = System.getProperty("start.token", "");
        if (!token.isEmpty()) {
            SharedInfo.getInstance().saveValue("user_token", token);
            SharedInfo.getInstance().saveValue("userId", System.getProperty("start.userId", ""));
        }
        Activity screen = Host.launch();
        Host.waitFor(() -> true);
        Thread.sleep(1500);
        Host.waitFor(() -> true);
        String name = screen.getClass().getSimpleName();
        System.out.println("screen: " + name);
        System.out.println("texts: " + Host.texts(screen.getWindow().getDecorView()));
        System.out.println("saved: " + Host.screenshot(screen, name));
    }
}
