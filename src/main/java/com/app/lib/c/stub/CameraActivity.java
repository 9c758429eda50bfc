/*
 * Stands in for a camera screen and returns a photo result in one of two ways. Without either
 * file-path extra, onCreate starts a real image capture into a fixed file under the app's files
 * directory and keeps the caller's EXTRA_OUTPUT uri in outputUri. onActivityResult then copies
 * that file into the uri. With both extras, it copies the assistant file to the target and returns
 * a small bitmap under "data" at once.
 */
package com.app.lib.c.stub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.app.lib.client.core.PackageResolver;
import com.app.lib.utils.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;

public class CameraActivity extends Activity {
    /**
     * Set only on the capture path; null when the caller gave no EXTRA_OUTPUT, and then nothing is
     * copied but the result stays OK.
     */
    private Uri outputUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                if(outputUri != null){
                    // copy the captured photo into the caller's requested output uri
                    ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(outputUri, "w");
                    FileOutputStream fileOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
                    // The same fixed path that onCreate handed to the camera, so this reads the
                    // photo just taken.
                    File file = new File(PackageResolver.get().getContext().getFilesDir()+"/images/tempPhoto.jpg");
                    try {
                        FileUtils.copyToStream(file, fileOutputStream);
                    } finally {
                        // closes the descriptor with it
                        fileOutputStream.close();
                    }
                }
            }
        } catch (Throwable e) {
            // A failure to open the uri or to copy also ends as cancelled.
            resultCode = RESULT_CANCELED;
        }
        // a cancelled capture, or a photo that could not be copied, is reported as cancelled
        setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        Intent intent = getIntent();
        String assistFile = intent.getStringExtra("extra_file_path_assistant");
        String targetFile = intent.getStringExtra("extra_file_path_target");
        if (TextUtils.isEmpty(assistFile) && TextUtils.isEmpty(targetFile)) {
            outputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(PackageResolver.get().getContext().getFilesDir()+"/images/tempPhoto.jpg");
            // Creates the images directory so the capture has somewhere to write.
            file.getParentFile().mkdirs();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, file uris may not be passed to other apps, so a FileProvider
                // content uri is used, with this package name plus ".fileProvider" as the
                // authority.
                uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(it, 1000);
            return;
        }
        // With only one of the two paths set, nothing is copied and the bitmap is decoded from
        // assistFile alone.
        if (!TextUtils.isEmpty(assistFile) && !TextUtils.isEmpty(targetFile)) {
            try {
                FileUtils.copyFile(new File(assistFile), new File(targetFile));
            } catch (Throwable e) {
                // the target holds no photo, so the capture is reported as cancelled
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // "data" is a thumbnail, as a camera gives it; a full photo would not fit in the result
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(assistFile, options);
        // A 4000x3000 photo gives 4000 / 160 = 25, which the decoder rounds down to 16, giving
        // about 250x187; any image under 320 pixels on its longer side keeps a sample size of 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 160);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(assistFile, options);
        Intent data = new Intent();
        data.putExtra("data", bitmap);
        setResult(RESULT_OK, data);
        finish();
    }
}
