/*
 * Stand-in for the ImagePicker library (not served by any registry): starts the system's image
 * picker (gallery) or camera for a result. The gallery's result carries the picked image's content
 * URI as its data. The camera writes its picture to a file in a folder of the app's cache, apart
 * from the copies the app makes there, shared through the app's FileProvider ("<package>.provider");
 * CameraResultActivity starts it and hands that file's URI back as the result's data.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class ImagePicker {

    private final Activity activity;
    private boolean camera = false;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker galleryOnly() {
        camera = false;
        return this;
    }

    public ImagePicker cameraOnly() {
        camera = true;
        return this;
    }

    /**
     * The stand-in has no crop screen: the image comes back as picked.
     */
    public ImagePicker crop() {
        return this;
    }

    public void start(int requestCode) {
        Intent intent;
        if (camera) {
            File folder = new File(activity.getCacheDir(), "camera");
            folder.mkdirs();
            File file = new File(folder, "camera_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent = new Intent(activity, CameraResultActivity.class);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
