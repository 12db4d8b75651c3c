package com.veltatix.cafconvertor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PathUtilsTest {

    @Test
    public void namesAFileInTheGifFolderAndCreatesTheFolder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "AAA-gif/testGif");
        assertEquals(dir.getAbsolutePath() + "/a.gif", PathUtils.getFileName("a.gif"));
        assertTrue(dir.isDirectory());
        // The name is joined as given, so a relative subpath stays under the gif folder.
        assertEquals(dir.getAbsolutePath() + "/sub/b.gif", PathUtils.getFileName("sub/b.gif"));
    }

    @Test
    public void stillNamesTheFileWhenTheFolderCannotBeMade() throws Exception {
        // A plain file named AAA-gif makes creating the folder fail. getFileName still returns the
        // joined path and does not throw, and no testGif folder appears.
        File blocker = new File(Environment.getExternalStorageDirectory(), "AAA-gif");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        assertEquals(blocker.getAbsolutePath() + "/testGif/c.gif", PathUtils.getFileName("c.gif"));
        assertFalse(new File(blocker, "testGif").exists());
    }
}
