package com.tordabex.home;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.melnenex.vmnq.R;
import com.tordabex.TestHost;
import com.tordabex.home.Utils.ItemJsonUtils;
import com.tordabex.home.View.watermark.CheckInFour;
import com.tordabex.home.adapter.PresetPhotoAdapter;
import com.tordabex.home.bean.PresetPhotoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkCameraActivityTest {
    /**
     * The test feeding a location fix pads this with spaces to check it is trimmed.
     */
    private static final String ADDRESS = "北京市东城区东长安街1号";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<WatermarkCameraActivity> controller;
    private WatermarkCameraActivity activity;

    @Before
    public void setUp() {
        // blankj's SPUtils keeps the first test's preferences, and the address cache is static
        SPUtils.getInstance().clear();
        ItemJsonUtils.clearCache();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TestHost.addCamera();
    }

    @After
    public void tearDown() {
        // Every test calls open(); without it controller is null here.
        controller.destroy(); // leaves the EventBus
    }

    // The camera opening puts the default watermark on the screen
    private void open() throws Exception {
        controller = Robolectric.buildActivity(WatermarkCameraActivity.class).setup();
        activity = controller.get();
        // Robolectric opens no camera, so the open callback is fired by hand to build the
        // watermark.
        TestHost.cameraListener(activity.findViewById(R.id.camera_view)).onCameraOpened(null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lays it out
    }

    private CheckInFour watermark() {
        // The watermark is the container's first child.
        return (CheckInFour) ((FrameLayout) activity.findViewById(R.id.editWaterMark_container)).getChildAt(0);
    }

    private String address() {
        return ((TextView) watermark().findViewById(R.id.tv_address)).getText().toString();
    }

    private ByteArrayOutputStream gallery() {
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric's resolver numbers inserts from 1, so this captures the bytes of the first
        // inserted image. It must be registered before the save.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        return saved;
    }

    // One image saved, of the given width: the green photo, with the watermark's dark box drawn
    // over part of it
    private void assertPhotoUnderWatermark(ByteArrayOutputStream saved, int width) throws Exception {
        TestHost.await(() -> saved.size() > 0);
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        Bitmap image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(width, image.getWidth());
        // Pixel (1,1) must stay pure green within 8 for JPEG loss, so the watermark leaves that
        // corner uncovered.
        assertEquals(255, Color.green(image.getPixel(1, 1)), 8);
        int darker = 0;
        // Down column x=20, rows whose green falls below 180 belong to the dark box. More than 20
        // are required.
        for (int y = 0; y < image.getHeight(); y++) {
            if (Color.green(image.getPixel(20, y)) < 180) darker++;
        }
        assertTrue(darker > 20);
    }

    @Test
    public void cameraOpensWithTheCheckInWatermarkAndTheSavedAddress() throws Exception {
        // Clearing the cache after saving makes opening read the address back from storage.
        ItemJsonUtils.saveAddress(ADDRESS);
        ItemJsonUtils.clearCache();
        open();
        assertEquals(ADDRESS, address());
        assertEquals(TimeUtils.date2String(new Date(), "yyyy-MM-dd"),
                ((TextView) watermark().findViewById(R.id.tv_date)).getText().toString());
    }

    // The first fix with an address is shown and saved; later fixes keep it
    @Test
    public void aLocationFixPutsItsAddressOnTheWatermarkAndSavesIt() throws Exception {
        open();
        assertEquals(app.getString(R.string.tip_getting_address), address());
        // The padded address is shown and saved trimmed.
        activity.locationListener.onLocationChanged(fix(" " + ADDRESS + " "));
        assertEquals(ADDRESS, address());
        assertEquals(ADDRESS, ItemJsonUtils.getSavedAddress());
        // A second fix with a different address leaves the first one in place.
        activity.locationListener.onLocationChanged(fix("上海市黄浦区"));
        assertEquals(ADDRESS, address());
    }

    private static AMapLocation fix(String address) throws Exception {
        Constructor<AMapLocation> maker = AMapLocation.class.getDeclaredConstructor(Location.class);
        maker.setAccessible(true);
        AMapLocation fix = maker.newInstance(new Location("gps"));
        Address found = new Address(Locale.CHINA);
        found.setAddressLine(0, address);
        Method setAddress = AMapLocation.class.getDeclaredMethod("setAddress", Address.class);
        setAddress.setAccessible(true);
        setAddress.invoke(fix, found);
        return fix;
    }

    @Test
    public void aTakenPictureIsSavedWithTheWatermark() throws Exception {
        open();
        ByteArrayOutputStream saved = gallery();
        TestHost.cameraListener(activity.findViewById(R.id.camera_view)).onPictureTaken(TestHost.picture(400, 300, Color.GREEN));
        // The saved width is the container's, not the picture's 400, so the photo is scaled to the
        // view.
        assertPhotoUnderWatermark(saved, activity.findViewById(R.id.container).getWidth());
    }

    // The picked photo replaces the camera under the watermark, whose area shrinks to the photo
    @Test
    public void aPickedPresetPhotoIsShownUnderTheWatermarkAndSavedWithIt() throws Exception {
        open();
        File photo = new File(app.getCacheDir(), "preset.jpg");
        Bitmap green = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.preset_photo_enter).performClick();
        // Granted before the picker is built. Its list is then replaced with one file, so nothing
        // depends on the media store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PresetPhotoActivity picker = Robolectric.buildActivity(PresetPhotoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.preset_photo_list);
        ((PresetPhotoAdapter) list.getAdapter()).setNewData(Collections.singletonList(new PresetPhotoBean(photo)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());

        View picture = activity.findViewById(R.id.picture);
        TestHost.await(() -> picture.getVisibility() == View.VISIBLE);
        // A further 200ms lets layout settle before widths are compared.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.camera_view).getVisibility());
        assertEquals(picture.getWidth(), activity.findViewById(R.id.editWaterMark_container).getWidth());

        ByteArrayOutputStream saved = gallery();
        // With a preset photo shown, the shutter button saves that photo. Its width is the picture
        // view's.
        activity.findViewById(R.id.take_pictures_iv).performClick();
        assertPhotoUnderWatermark(saved, picture.getWidth());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Events go straight to onTouchEvent, bypassing dispatch. Each one uses the current time
        // as its down time.
        watermark().onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    // The screen rect of the watermark's box
    private Rect box() {
        Rect box = new Rect();
        watermark().getActualDisplayView().getGlobalVisibleRect(box);
        return box;
    }

    // A long press picks the watermark up; a move that would cross an edge is refused on that axis
    @Test
    public void draggingMovesTheWatermarkWithinTheEdges() throws Exception {
        open();
        float x = box().centerX(), y = box().centerY();
        touch(MotionEvent.ACTION_DOWN, x, y);
        // 600ms passes the long-press timeout, which picks the watermark up.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_MOVE, x + 30, y - 40);
        // Translation follows the move: +30 on x, -40 on y.
        assertEquals(30f, watermark().getTranslationX(), 0.5f);
        assertEquals(-40f, watermark().getTranslationY(), 0.5f);
        // The huge move would cross edges on both axes. Each axis keeps its previous translation
        // instead of clamping to the edge.
        touch(MotionEvent.ACTION_MOVE, x - 2000, y + 3000);
        assertEquals(30f, watermark().getTranslationX(), 0.5f);
        assertEquals(-40f, watermark().getTranslationY(), 0.5f);
    }

    // Pulling a corner outward enlarges it, up to the width of the screen
    @Test
    public void pullingACornerScalesTheWatermarkUpToTheScreenWidth() throws Exception {
        open();
        // 2px inside the bottom-right corner, so the down lands on the corner rather than the
        // body.
        float x = box().right - 2, y = box().bottom - 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 40, y);
        float scale = watermark().getScaleX();
        // Scale is 1 plus the pull over the root view's width. For example, 40px on a 400px root
        // gives 1.1.
        assertEquals(1 + 40f / watermark().getActualDisplayRootView().getWidth(), scale, 0.01f);
        touch(MotionEvent.ACTION_MOVE, x + 2000, y);
        // A pull past the screen width is refused, so the scale stays at its last value.
        assertEquals(scale, watermark().getScaleX(), 0.001f);
        // Lifting ends this gesture so the next down starts a fresh one.
        touch(MotionEvent.ACTION_UP, x + 2000, y);

        // A second pull, inward at the bottom-left corner, holds the top-right corner as it shrinks
        Rect before = box();
        touch(MotionEvent.ACTION_DOWN, before.left + 2, before.bottom - 2);
        touch(MotionEvent.ACTION_MOVE, before.left + 22, before.bottom - 2);
        Rect pulled = new Rect(), shrunk = new Rect();
        // Rects are taken after pulls of 20px and 50px inward.
        watermark().getGlobalVisibleRect(pulled);
        touch(MotionEvent.ACTION_MOVE, before.left + 52, before.bottom - 2);
        watermark().getGlobalVisibleRect(shrunk);
        assertTrue(shrunk.height() < pulled.height());
        // Right and top stay fixed while it shrinks, so the opposite corner is the anchor.
        assertEquals(pulled.right, shrunk.right);
        assertEquals(pulled.top, shrunk.top);
    }
}
