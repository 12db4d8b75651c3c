package com.example.jokecaptionlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsAudioResolution;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NvBuildJokeDescTest {

    /**
     * The lines are out of time order and include a tag line and a timed line with no text. Only
     * the three texts become captions, sorted by start time.
     */
    private static final ArrayList<String> LYRICS = new ArrayList<>(Arrays.asList(
            "[ti:标题]", "[00:04.00]我们去公园", "[00:01.50]今天天气很好", "[00:06.00]", "[00:02.25]一起玩"));

    private Context context;
    private NvsTimeline timeline;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = 720;
        res.imageHeight = 1280;
        res.imagePAR = new NvsRational(1, 1);
        timeline = NvsStreamingContext.init(context, "assets:/source.lic", 1)
                .createTimeline(res, new NvsRational(25, 1), new NvsAudioResolution());
        timeline.appendVideoTrack().appendClip(write("clip.mp4", "video").getPath());
    }

    @Test
    public void linesFromListOrFileKeepStartTimeAndFontSize() throws Exception {
        NvBuildJokeDesc fromFile = new NvBuildJokeDesc(context, write("song.lrc", String.join("\n", LYRICS)).getPath(), null, timeline);
        for (NvBuildJokeDesc desc : Arrays.asList(new NvBuildJokeDesc(context, LYRICS, null, timeline), fromFile)) {
            // The tag line and the empty "[00:06.00]" line are not counted.
            assertEquals(3, desc.getCaptionLineNumber());
            List<CaptionXmlInfo> captions = field(desc, "captions");
            String[] texts = {"今天天气很好", "一起玩", "我们去公园"};
            // Start times in milliseconds: [00:01.50] is 1500 and [00:02.25] is 2250.
            float[] starts = {1500, 2250, 4000};
            for (int i = 0; i < 3; i++) {
                CaptionXmlInfo caption = captions.get(i);
                assertEquals(texts[i], caption.getText());
                // the start time is stored through setY and the font size (500..619 / length) through setColor
                assertEquals(starts[i], caption.getY(), 0f);
                // The font size times the text length falls in 500..619. For the 6-character first
                // line the size lies between about 83.3 and 103.2.
                float size = caption.getColor() * texts[i].length();
                assertTrue("font size " + caption.getColor(), size >= 499.9f && size < 620f);
            }
        }
        // A missing file, an empty list and a null timeline each give no lines.
        assertEquals(0, new NvBuildJokeDesc(context, new File(context.getCacheDir(), "none.lrc").getPath(), null, timeline).getCaptionLineNumber());
        assertEquals(0, new NvBuildJokeDesc(context, new ArrayList<String>(), null, timeline).getCaptionLineNumber());
        assertEquals(0, new NvBuildJokeDesc(context, LYRICS, null, null).getCaptionLineNumber());
    }

    @Test
    public void buildJokeFxDescEndsAtTheLicenceCheck() throws Exception {
        NvBuildJokeDesc desc = new NvBuildJokeDesc(context, LYRICS, null, timeline);
        desc.setFontSizeSingleLine(1, 88f);
        List<CaptionXmlInfo> captions = field(desc, "captions");
        List<CaptionXmlInfo> before = new ArrayList<>(captions);

        // Here the licence check fails, so the call returns null and logs the licence message.
        assertNull(desc.buildJokeFxDesc());
        assertEquals("Functionality jokeCaption is not authorised!", lastLog());
        // nothing was rebuilt or animated
        assertEquals(before, captions);
        // setFontSizeSingleLine keeps a line's size through setX.
        assertEquals(88f, captions.get(1).getX(), 0f);
        for (CaptionXmlInfo caption : captions) {
            assertNull(caption.getLines());
        }
    }

    @Test
    public void fontSizesAndColorsOfLinesOutsideTheLyricsAreRefused() throws Exception {
        NvBuildJokeDesc desc = new NvBuildJokeDesc(context, LYRICS, null, timeline);

        // With three lines, valid indexes are 0..2, so 3 is refused and only logged.
        desc.setFontSizeSingleLine(3, 10f);
        assertEquals("error:line number is invaild!", lastLog());

        desc.setFontColorSingleLine(3, "255,255,255");
        assertEquals("error:line number is invaild!", lastLog());
        desc.setFontColorRangeLine(3, 3, "255,255,255");
        assertEquals("error:startLine number is invaild!", lastLog());
        // A start line in range is accepted, so the end line is the one reported.
        desc.setFontColorRangeLine(0, -2, "255,255,255");
        assertEquals("error:endLine number is invaild!", lastLog());
        // A start line after the end line is refused.
        desc.setFontColorRangeLine(2, 1, "255,255,255");
        assertEquals("The number of ending line can't be smaller than the number of start rows", lastLog());
    }

    @Test
    public void stylesAndTextsAreReplacedAndRotationsOfLinesOutsideTheLyricsRefused() throws Exception {
        NvBuildJokeDesc desc = new NvBuildJokeDesc(context, LYRICS, null, timeline);

        // A single out-of-range entry (5) refuses the whole list.
        desc.setRotationLine(new ArrayList<>(Arrays.asList(2, 1, 0, 5)));
        assertEquals("The line number is invalied!", lastLog());

        File style = write("style.xml", "<effect name=\"mine\"/>");
        // The empty entry is dropped, leaving four. The asset and file give their contents; the
        // missing asset and the missing file give the two read-error texts, in that order.
        desc.setCaptionStyleList(new ArrayList<>(Arrays.asList(
                "assets:/province.js", "", style.getPath(), "assets:/missing.xml", style.getPath() + ".gone")));
        List<String> styles = field(desc, "captionStyles");
        assertEquals(4, styles.size());
        assertTrue(styles.get(0).startsWith("{"));
        assertEquals("<effect name=\"mine\"/>", styles.get(1));
        assertEquals(Arrays.asList("读取错误，请检查文件名", "读取错误"), styles.subList(2, 4));
        // An empty list is refused and the earlier styles stay.
        desc.setCaptionStyleList(new ArrayList<String>());
        assertEquals("Caption Style list is invaild!", lastLog());
        assertEquals(4, styles.size());

        desc.updateTextList(new ArrayList<>(Arrays.asList("[00:01.00]一", "[00:02.00]二", "[00:03.00]三")));
        List<Map<Long, String>> texts = field(desc, "textList");
        // Each line maps its start in milliseconds to its text: [00:03.00] gives 3000 -> "三".
        assertEquals("三", texts.get(2).get(3000L));
        desc.updateTextList(new ArrayList<>(Arrays.asList("[00:01.00]只有一行")));
        // A one-line update leaves the same list object in place.
        assertSame(texts, field(desc, "textList"));
    }

    @Test
    public void callsOnALyriclessDescriptionAreRefused() throws Exception {
        // A null timeline gives a description with no lyrics, so later calls only log.
        NvBuildJokeDesc desc = new NvBuildJokeDesc(context, LYRICS, null, null);
        desc.setRotationLine(new ArrayList<>(Arrays.asList(1)));
        assertEquals("The Lrc lenght is 0!", lastLog());
        desc.setFontSizeSingleLine(0, 60f);
        assertEquals("You should init before", lastLog());
    }

    private File write(String name, String text) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    private static String lastLog() {
        // Fails with an index error when nothing was logged under the library tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JokeCaptionLib");
        return logs.get(logs.size() - 1).msg;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Private fields are read by name, so renaming them in NvBuildJokeDesc breaks these tests.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
