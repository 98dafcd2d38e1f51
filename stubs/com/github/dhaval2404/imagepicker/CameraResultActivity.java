/*
 * Part of the ImagePicker stand-in: starts the camera with EXTRA_OUTPUT set to the URI it was given.
 * A camera app writes its picture there and returns no data, so on RESULT_OK this screen finishes
 * with that URI as the result's data, as the library hands it to its caller; a cancel passes through.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

public class CameraResultActivity extends Activity {

    private static final int CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output());
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(output()));
        } else {
            setResult(resultCode);
        }
        finish();
    }

    private Uri output() {
        return getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
