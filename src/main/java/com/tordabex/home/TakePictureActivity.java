/*
 * Camera screen that previews through CameraView, lets the user flip the lens and take pictures,
 * and saves each picture as a JPEG in an album folder under the files directory of the context
 * PackageResolver returns. Permissions are handled here rather than by CameraView: a SameDialog
 * explains the need and XXPermissions makes the request. A capture flows from takePicture to
 * PictureCaptureListener.onPictureTaken, which decodes it to a Bitmap and passes it to saveBitmap.
 */
package com.tordabex.home;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lib.client.core.PackageResolver;
import com.tordabex.home.dialog.SameDialog;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.melnenex.vmnq.R;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class TakePictureActivity extends AppCompatActivity {
    private CameraView cameraView;
    private ImageView takePictureButton;
    private TextView switchCameraText;
    private final String albumSubDir = "/def/PictrueAlbumXnj";
    /**
     * Computed once, when the activity object is created, from the PackageResolver context's files
     * directory plus albumSubDir.
     */
    private final String albumDir = PackageResolver.get().getContext().getFilesDir() + albumSubDir;

    private void setupCamera() {
        // CameraView is told not to ask for permissions itself; setupCamera asks only for CAMERA,
        // and only when it is missing.
        cameraView.setRequestPermissions(false);
        // Binding to this activity's lifecycle lets CameraView open and close the camera along
        // with the screen.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new PictureCaptureListener());
        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        if (!XXPermissions.isGranted(this, permissions)) {
            requestPermission(getString(R.string.camera_permission), permissions);
        }
    }

    private void requestPermission(String content, String[] permissions) {
        // "No" does nothing and leaves the permission missing; the grant button passes the list to
        // XXPermissions.
        SameDialog sameDialog = new SameDialog(this, content, getString(R.string.grant), getString(R.string.no));
        sameDialog.setListener(new SameDialog.SameDialogListener() {
            @Override
            public void onClickNo() {
            }

            @Override
            public void onClickYes() {
                XXPermissions request = XXPermissions.with(TakePictureActivity.this);
                request.permission(permissions);
                // A grant needs no further action, because the next tap checks the permissions
                // again; a denial only shows a toast.
                request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show(getString(R.string.storage_permissions));
                    }
                });
            }
        });
        sameDialog.show();
    }
    private void switchCamera() {
        // Without the camera permission, only a toast is shown.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            // Switching is ignored while the camera is busy taking a picture or a video.
            if (cameraView.isTakingPicture() || cameraView.isTakingVideo()) {
                return;
            }
            cameraView.toggleFacing();
        } else ToastUtils.show(getString(R.string.Please_enable_camera));
    }

    private void takePicture() {
        // From API 30, MANAGE_EXTERNAL_STORAGE takes the place of WRITE_EXTERNAL_STORAGE; both
        // lists pair it with CAMERA.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= 30) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            };
        }
        boolean granted = XXPermissions.isGranted(this, permissions);
        // If any permission is missing, the request dialog opens and this tap does nothing more;
        // the user must tap again after granting.
        if (!granted) {
            requestPermission(getString(R.string.storage_permission), permissions);
            return;
        }
        // A tap while a capture is still in progress is ignored.
        if (cameraView.isTakingPicture()) {
            return;
        }
        cameraView.takePicture();
    }

    public void saveBitmap(Bitmap bitmap) {
        File dir = new File(albumDir);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder can't be made, opening the stream
            // throws FileNotFoundException, which is printed.
            dir.mkdirs();
        }
        // File names come from the current time in milliseconds, so two saves in the same
        // millisecond share a name and the later one overwrites the earlier.
        File file = new File(albumDir, System.currentTimeMillis() + ".jpg");
        // If compress or flush throws, the stream is still closed and no success toast is shown.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            Toast.makeText(this, getString(R.string.Successful_photo), Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        cameraView = findViewById(R.id.camera_view);
        switchCameraText = findViewById(R.id.exchange_tv);
        takePictureButton = findViewById(R.id.take_pictures_iv);
        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });
        switchCameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera();
            }
        });
        setupCamera();
        AnalyticsEvents.reportTalkingDataEvent(this, "102043", "相机-虚拟机桌面");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only onPictureTaken adds behaviour; the other overrides just call the default
     * implementations.
     */
    private class PictureCaptureListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult picture) {
            super.onPictureTaken(picture);
            try {
                // The picture is decoded into a Bitmap bounded by 1000×1000 before saving; one that
                // can't be decoded is not saved. Any exception thrown while starting the decode is
                // silently dropped.
                picture.toBitmap(1000, 1000, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        if (bitmap != null) {
                            saveBitmap(bitmap);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult event) {
            super.onVideoTaken(event);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }
    }
}
