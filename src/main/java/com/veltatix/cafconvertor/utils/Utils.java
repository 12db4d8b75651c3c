/*
 * Stateless static helpers for rounded integer alignment and 64-bit rescaling, big-endian
 * byte/char packing, UTF-8 encoding, int byte-order reversal, saving and scaling Bitmaps, and
 * measuring an object's serialized size.
 */
package com.veltatix.cafconvertor.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public class Utils {
    /**
     * 将x向上对齐到n的整数倍（n为2的幂）
     */
    public static int NV_UP_ALIGN_PO2(int x, int n) {
        // Needs n to be a power of two; for example x=13, n=8 gives (13+7)&~7 = 16.
        return ((x + n - 1) & ~(n - 1));
    }

    /**
     * 计算 (a * b + c / 2) / c
     */
    public static long NvRescaleInt64(long a, long b, long c) {
        // Negative a is negated and the result negated back, so the rest only sees non-negative a;
        // Long.MIN_VALUE is excluded because negating it overflows.
        if (a < 0 && a != 0x8000000000000000L)
            return -NvRescaleInt64(-a, b, c);

        // Adding half of c before dividing rounds to nearest, e.g. a=7, b=1, c=2 gives (7+1)/2 =
        // 4.
        long extraC = c / 2;
        // Products of two values up to 2^31 fit in a long; larger b or c take the 128-bit path.
        if (b <= Integer.MAX_VALUE && c <= Integer.MAX_VALUE) {
            if (a <= Integer.MAX_VALUE)
                return (a * b + extraC) / c;
            // Splitting a into a/c and a%c keeps a%c*b below c*b, so neither product overflows
            // when a exceeds 32 bits.
            return a / c * b + (a % c * b + extraC) / c;
        }

        // 128位乘法: x1为低64位, high为高64位 (both unsigned: carries compare with Long.MIN_VALUE added)
        long aLow, aHigh;
        long bLow, bHigh;
        // Both operands are split into 32-bit halves so that each partial product fits in 64 bits.
        aLow = a & 0xFFFFFFFFL;
        aHigh = a >> 32;
        bLow = b & 0xFFFFFFFFL;
        bHigh = b >> 32;
        long x2 = aLow * bHigh + aHigh * bLow;
        long x2Shifted = x2 << 32;
        long x1 = aLow * bLow + x2Shifted;
        long x1Total = x1 + extraC;
        // Adding Long.MIN_VALUE to both sides turns signed comparison into unsigned, detecting
        // wraparound in the two additions as carries into the high word.
        long high = aHigh * bHigh + (x2 >>> 32) + (x1 + Long.MIN_VALUE < x2Shifted + Long.MIN_VALUE ? 1 : 0) + (x1Total + Long.MIN_VALUE < extraC + Long.MIN_VALUE ? 1 : 0);

        // 逐位除以c，商累加到x2中
        for (int i = 63; i >= 0; i--) {
            high += high + ((x1Total >> i) & 0x1);
            x2 += x2;

            if (c + Long.MIN_VALUE <= high + Long.MIN_VALUE) {
                high -= c;
                x2++;
            }
        }

        // Only the low 64 bits of the quotient are returned.
        return x2;
    }

    public static char byteToChar(byte[] bytes) {
        // Big-endian: bytes[0] is the high byte, so {0x12, 0x34} gives 0x1234; the array needs at
        // least two elements.
        char c = (char) ((bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
        return c;
    }


    public static byte[] charToByte(char c) {
        byte[] b = new byte[2];
        b[0] = (byte) ((c & 0xFF00) >> 8);
        b[1] = (byte) (c & 0xFF);
        return b;
    }


    public static String charset = "UTF-8";

    public static byte[] getBytes(char[] chars) {
        Charset cs = Charset.forName("UTF-8");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        ((Buffer) cb).flip();
        // The encoder's backing array can be longer than its content, so only bytes up to limit
        // are copied.
        ByteBuffer bb = cs.encode(cb);

        return Arrays.copyOf(bb.array(), bb.limit());
    }

    /**
     * Reverses the byte order, e.g. 0x11223344 becomes 0x44332211.
     */
    public static int littleToBig(int value) {
        int sum = 0;
        // The unsigned shift stops the top byte's sign bit from filling the upper bits.
        sum = sum | (value & 0xFF000000) >>> 24 << 0;
        sum = sum | (value & 0xFF0000) >> 16 << 8;
        sum = sum | (value & 0xFF00) >> 8 << 16;
        sum = sum | (value & 0xFF) >> 0 << 24;
        return sum;
    }


    /**
     * 保存bitmap图片
     *
     * @param mBitmap
     */
    public static boolean saveBitmapToSD(Bitmap mBitmap, String path) {
        if (mBitmap == null || path == null) {
            return false;
        }

        if (path.isEmpty()) {
            return false;
        }

        File f = new File(path);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // Always writes JPEG at quality 100, whatever extension the path has.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try {
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 对bmpImg进行缩放操作
     */
    public static Bitmap scaleBitmap(Bitmap bmpImg, int newWidth, int newHeight) {
        if (bmpImg == null) {
            return null;
        }

        Bitmap newBmp = null;
        int orgHeight = bmpImg.getHeight();
        int orgWidth = bmpImg.getWidth();
        // For example, a 200-pixel width scaled to 100 gives a factor of 0.5.
        float scaleWidth = newWidth / (float) orgWidth;
        float scaleHeight = newHeight / (float) orgHeight;
        // 进行缩放
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing false turns off bilinear filtering when the matrix resamples the pixels.
        newBmp = Bitmap.createBitmap(bmpImg, 0, 0, orgWidth, orgHeight, matrix, false);
        return newBmp;
    }

    /**
     * 计算内存对象大小
     *
     * @param obj
     * @return
     */
    public static int sizeofObj(Object obj) {
        ByteArrayOutputStream baos = null;
        ObjectOutput oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // The finally block still closes both streams after this return.
            return baos.toByteArray().length;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {

                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {

                }
            }
        }
        return 0;
    }
}
