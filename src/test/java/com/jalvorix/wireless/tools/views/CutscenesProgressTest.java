package com.jalvorix.wireless.tools.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvorix.wireless.tools.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CutscenesProgressTest {

    private ActivityController<Activity> controller;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        // Each test builds its own activity, and this takes it through pause, stop and destroy so
        // that none outlives its test.
        controller.pause().stop().destroy();
    }

    @Test
    public void dialogShowsItsMessageAndAnimatesOnFocus() {
        CutscenesProgress dialog = CutscenesProgress.createDialog(controller.get());
        // The setters return the dialog itself, so a caller can chain them before show().
        assertSame(dialog, dialog.setMessage("上传中").setTitle("title"));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        assertEquals("上传中", ((TextView) dialog.findViewById(R.id.loadingMsg)).getText().toString());

        // show() does not start the spinner's frame animation. It starts only when the window
        // gains focus, so it must still be stopped until onWindowFocusChanged(true).
        AnimationDrawable animation = (AnimationDrawable) ((ImageView) dialog.findViewById(R.id.loadingImageView)).getBackground();
        assertFalse(animation.isRunning());
        dialog.onWindowFocusChanged(true);
        assertTrue(animation.isRunning());
        dialog.dismiss();
    }
}
