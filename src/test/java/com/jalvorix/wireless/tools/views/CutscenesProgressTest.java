package com.jalvorix.wireless.tools.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.tools.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class CutscenesProgressTest {

    private ActivityController<Activity> controller;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        ContextHolder.init(controller.get());
    }

    @After
    public void tearDown() {
        NetworkUtil.dismissAll();
        controller.pause().stop().destroy();
    }

    @Test
    public void dialogShowsItsMessageAndAnimatesOnFocus() {
        CutscenesProgress dialog = CutscenesProgress.createDialog(controller.get());
        assertSame(dialog, dialog.setMessage("上传中").setTitle("title"));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        assertEquals("上传中", ((TextView) dialog.findViewById(R.id.loadingMsg)).getText().toString());

        AnimationDrawable animation = (AnimationDrawable) ((ImageView) dialog.findViewById(R.id.loadingImageView)).getBackground();
        assertFalse(animation.isRunning());
        dialog.onWindowFocusChanged(true);
        assertTrue(animation.isRunning());
        dialog.dismiss();
    }

    @Test
    public void networkUtilShowsItWhileACallRunsAndClosesItAfter() {
        Call<?> call = call(false);
        NetworkUtil.showCutscenes(call);
        CutscenesProgress dialog = (CutscenesProgress) ShadowDialog.getLatestDialog();
        assertTrue(NetworkUtil.isShowing(call));
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.loadingMsg)).getText().toString());

        NetworkUtil.dismissCutscenes(call);
        assertFalse(dialog.isShowing());
        assertFalse(NetworkUtil.isShowing(call));

        NetworkUtil.showCutscenes(call(true));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noDialogWithoutAnActivityInFront() {
        controller.get().finish();
        Call<?> call = call(false);
        NetworkUtil.showCutscenes(call);
        assertFalse(NetworkUtil.isShowing(call));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A call that only answers isCanceled; nothing else of it is used by NetworkUtil. */
    private static Call<?> call(final boolean canceled) {
        return (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> "isCanceled".equals(method.getName()) ? canceled : null);
    }
}
