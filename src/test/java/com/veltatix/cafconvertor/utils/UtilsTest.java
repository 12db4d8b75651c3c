package com.veltatix.cafconvertor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsTest {

    @Test
    public void rescaleRoundsToNearestSymmetricallyAndAlignRoundsUp() {
        // Rounds half away from zero: 7*1/2 = 3.5 gives 4 and -7 gives -4, while 100/3 = 33.33
        // gives 33.
        assertEquals(4, Utils.NvRescaleInt64(7, 1, 2));
        assertEquals(-4, Utils.NvRescaleInt64(-7, 1, 2));
        assertEquals(33, Utils.NvRescaleInt64(100, 1, 3));
        // a*b beyond a long: 10^12 * 10^8 / 10^6, 90 kHz ticks to microseconds, and the 128-bit path
        assertEquals(100000000000000L, Utils.NvRescaleInt64(1000000000000L, 100000000L, 1000000L));
        assertEquals(-102481911520608611L, Utils.NvRescaleInt64(-9223372036854775807L / 1000, 1000000, 90000));
        // Long.MAX_VALUE * 3e9 / 6e9 is 4611686018427387903.5, which rounds up to 2^62.
        assertEquals(4611686018427387904L, Utils.NvRescaleInt64(Long.MAX_VALUE, 3000000000L, 6000000000L));
        // When a equals c the result is exactly b: 2^40 + 2^32 - 1 = 1103806595071.
        assertEquals(1103806595071L, Utils.NvRescaleInt64(Long.MAX_VALUE, (1L << 40) + 0xFFFFFFFFL, Long.MAX_VALUE));
        // Rounds up to a multiple of 8; a value already aligned, like 16, is kept.
        assertEquals(16, Utils.NV_UP_ALIGN_PO2(13, 8));
        assertEquals(16, Utils.NV_UP_ALIGN_PO2(16, 8));
    }

    @Test
    public void byteAndCharConversionsAreBigEndianRoundTrips() {
        // The high byte comes first: U+4E2D gives 0x4E then 0x2D.
        assertArrayEquals(new byte[]{0x4e, 0x2d}, Utils.charToByte('中'));
        assertEquals('中', Utils.byteToChar(Utils.charToByte('中')));
        // The four bytes are reversed, and 0xF0000000 becoming 0xF0 shows no sign bits are spread.
        assertEquals(0x44332211, Utils.littleToBig(0x11223344));
        assertEquals(0x000000F0, Utils.littleToBig(0xF0000000));
        // The chars are encoded as UTF-8, so each of these CJK chars takes three bytes: 8 bytes in
        // all.
        assertArrayEquals("晨光ab".getBytes(java.nio.charset.StandardCharsets.UTF_8), Utils.getBytes("晨光ab".toCharArray()));
    }

    @Test
    public void scaleAndSaveBitmap() throws Exception {
        Bitmap scaled = Utils.scaleBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 100, 50);
        assertEquals(100, scaled.getWidth());
        assertEquals(50, scaled.getHeight());
        File out = File.createTempFile("scaled", ".jpg");
        assertTrue(Utils.saveBitmapToSD(scaled, out.getPath()));
        assertEquals(100, BitmapFactory.decodeFile(out.getPath()).getWidth());
        // An empty path or a null bitmap returns false rather than throwing, and scaling null
        // gives null.
        assertFalse(Utils.saveBitmapToSD(scaled, ""));
        assertFalse(Utils.saveBitmapToSD(null, out.getPath()));
        assertNull(Utils.scaleBitmap(null, 100, 50));
    }

    @Test
    public void sizeofObjIsTheSerializedLengthOrZero() throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject("caption");
        }
        // The expected size includes the object stream header, as ObjectOutputStream writes it.
        assertEquals(bytes.size(), Utils.sizeofObj("caption"));
        // A plain Object is not Serializable, so serializing fails and the size reported is 0.
        assertEquals(0, Utils.sizeofObj(new Object()));
    }
}
