package com.tordabex.home;

import android.Manifest;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.melnenex.vmnq.R;
import com.otaliastudios.cameraview.PictureResult;
import com.tordabex.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePictureActivityTest {

    // The desktop camera saves its photo into the virtual phone's album
    @Test
    public void aTakenPhotoIsSavedInTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera access is granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TestHost.addCamera();
        TakePictureActivity activity = Robolectric.buildActivity(TakePictureActivity.class).setup().get();
        // A photo that can't be decoded saves nothing; the next one is saved
        PictureResult broken = TestHost.picture(4, 3, Color.BLUE);
        // PictureResult keeps its bytes in the private field "data". Three bytes no decoder
        // accepts replace them.
        Field data = PictureResult.class.getDeclaredField("data");
        data.setAccessible(true);
        data.set(broken, new byte[]{1, 2, 3});
        TestHost.cameraListener(activity.findViewById(R.id.camera_view)).onPictureTaken(broken);
        TestHost.cameraListener(activity.findViewById(R.id.camera_view)).onPictureTaken(TestHost.picture(400, 300, Color.BLUE));
        // Exactly one file must appear, so the broken picture wrote nothing.
        File album = new File(app.getFilesDir(), "def/PictrueAlbumXnj");
        TestHost.await(() -> album.list() != null && album.list().length == 1);
        byte[] saved = Files.readAllBytes(album.listFiles()[0].toPath());
        // Width 400 shows the saved file is the second picture, not the 4x3 one.
        assertEquals(400, BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());
        assertEquals(app.getString(R.string.Successful_photo), ShadowToast.getTextOfLatestToast());
    }
}
