package com.veltatix.musiclyrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MusicCaptionInfoTest {

    @Test
    public void holdsOneCaptionEntry() {
        MusicCaptionInfo info = new MusicCaptionInfo();
        info.setCaptionStartTime(1500L);
        info.setCaptionDurtion(2750L);
        info.setCaptionText("今天天气很好");
        assertEquals(1500L, info.getCaptionStartTime());
        assertEquals(2750L, info.getCaptionDurtion());
        assertEquals("今天天气很好", info.getCaptionText());
    }
}
