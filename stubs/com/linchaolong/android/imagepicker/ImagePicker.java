// Stand-in for the linchaolong ImagePicker: picks an image through the system picker and crops it in-process.
package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.linchaolong.android.imagepicker.cropper.CropImage;

/**
 * startGallery opens ACTION_GET_CONTENT for images (in a chooser titled by setTitle); the activity
 * forwards onActivityResult here, which calls onPickImage and, with setCropImage(true), onCropImage
 * with a cropped file copy (the picked Uri itself when it cannot be decoded). Below Android 13,
 * without the storage permission, it asks for it first; a refusal goes to onPermissionDenied.
 */
public class ImagePicker {
    public static final int REQUEST_PICK_IMAGE = 0x1A01;
    public static final int REQUEST_PERMISSION = 0x1A02;

    private String title;
    private boolean cropImage;
    private Callback callback;

    public abstract static class Callback {
        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
            return;
        }
        openGallery(activity);
    }

    private void openGallery(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, title), REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || callback == null) {
            return;
        }
        Uri picked = data.getData();
        callback.onPickImage(picked);
        if (cropImage) {
            CropImage.ActivityBuilder builder = new CropImage.ActivityBuilder();
            callback.cropConfig(builder);
            // This crops at once on the calling thread; the library instead opens its crop screen
            // and calls onCropImage only from that screen's later activity result.
            Uri cropped = builder.crop(activity, picked);
            callback.onCropImage(cropped != null ? cropped : picked);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION || callback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery(activity);
        } else {
            callback.onPermissionDenied(requestCode, permissions, grantResults);
        }
    }
}
