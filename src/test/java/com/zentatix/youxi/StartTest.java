package com.zentatix.youxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.activity.SplashActivity;
import com.zentatix.youxi.activity.login.LoginCodeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void withoutTokenTheSplashOpensTheLoginScreen() throws Exception {
        // a splash left before its delay opens nothing
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity screen = Host.launch();
        assertTrue(screen instanceof LoginCodeActivity);
    }

    @Test
    public void withTokenTheSplashOpensTheMainScreenWithItsFourTabs() throws Exception {
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10001");
        SharedInfo.getInstance().saveValue("userId", "10001");
        Activity screen = Host.launch();
        assertTrue(screen instanceof MainActivity);
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
