package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.tool.filemanager.ui.activities.FileManagerTest;
import com.android.launcher3.tool.filemanager.ui.fragments.TabFragment;
import com.melnenex.vmnq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    // A long press on an image in the virtual phone opens the viewer at it, among all images
    // newest first; deleting it removes the file and its page
    @Test
    public void deletingTheShownImageRemovesItsFileAndPage() throws Exception {
        FileManagerTest.storage();
        File old = new File(TabFragment.ROOT_PATH, "old.png");
        Files.write(old.toPath(), new byte[1]);
        old.setLastModified(1000000);
        File sub = new File(TabFragment.ROOT_PATH, "sub");
        sub.mkdir();
        File newer = new File(sub, "new.jpg");
        Files.write(newer.toPath(), new byte[1]);
        Activity export = FileManagerTest.open(1);
        FileManagerTest.row(export, "old.png").performLongClick();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                shadowOf(export).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());

        viewer.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(old.exists());
        assertTrue(newer.exists());
        assertEquals(1, pager.getAdapter().getItemCount());
    }
}
