// Stand-in for the image picker's CropImage: the crop settings, applied in-process without a crop screen.
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImage {

    public static class ActivityBuilder {
        private boolean multiTouchEnabled = true;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private int requestedWidth;
        private int requestedHeight;
        private int aspectX;
        private int aspectY;

        /** Kept for a crop screen; the in-process crop has no touch UI. */
        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            multiTouchEnabled = enabled;
            return this;
        }

        /** Kept for a crop screen; the in-process crop draws no guidelines. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            cropShape = shape;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        /**
         * Cuts the largest centred area with the aspect ratio out of the image, scales it to the
         * requested size (OVAL: corners transparent) and writes it to a cache file. Returns that file's
         * Uri, or null when the image cannot be read or written.
         */
        public Uri crop(Context context, Uri source) {
            Bitmap src;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                src = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
            if (src == null) {
                return null;
            }
            int w = src.getWidth();
            int h = src.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                if ((long) w * aspectY > (long) h * aspectX) {
                    w = (int) ((long) h * aspectX / aspectY);
                } else {
                    h = (int) ((long) w * aspectY / aspectX);
                }
            }
            int left = (src.getWidth() - w) / 2;
            int top = (src.getHeight() - h) / 2;
            // The area is stretched to exactly the requested size, so a 300x400 area with 200x200
            // requested comes out squashed; the library by default resizes inside that size and
            // keeps the ratio.
            int outW = requestedWidth > 0 ? requestedWidth : w;
            int outH = requestedHeight > 0 ? requestedHeight : h;
            Bitmap out = Bitmap.createBitmap(Math.max(1, outW), Math.max(1, outH), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            boolean oval = cropShape == CropImageView.CropShape.OVAL;
            if (oval) {
                canvas.drawOval(0, 0, outW, outH, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            }
            canvas.drawBitmap(src, new Rect(left, top, left + w, top + h), new Rect(0, 0, outW, outH), paint);
            File dir = new File(context.getCacheDir(), "image_picker");
            dir.mkdirs();
            File file = new File(dir, "crop_" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                return null;
            }
            return Uri.fromFile(file);
        }
    }
}
