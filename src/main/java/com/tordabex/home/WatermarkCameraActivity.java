package com.tordabex.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.tordabex.home.Utils.ItemJsonUtils;
import com.tordabex.home.Utils.BitmapUtils;
import com.tordabex.home.Utils.PrefUtils;
import com.tordabex.home.Utils.LocationPermissionUtils;
import com.tordabex.home.Utils.LocationOptionsHolder;
import com.tordabex.home.Utils.StoragePermissionUtils;
import com.tordabex.home.Utils.ImageSaver;
import com.tordabex.util.ToastUtils;
import com.tordabex.home.View.watermark.CropView;
import com.tordabex.home.View.watermark.DragRelativeLayout2;
import com.tordabex.home.View.watermark.LaLgWrapView;
import com.tordabex.home.View.watermark.DragHost;
import com.tordabex.home.View.watermark.WaterMarkLayout;
import com.tordabex.home.bean.PresetPhotoBean;
import com.tordabex.home.bean.watermark.WaterMarkDetail;
import com.tordabex.home.constant.EditWaterMarkType;
import com.tordabex.home.s0.PermissionRequester;
import com.tordabex.home.s0.ConfirmDialog;
import com.tordabex.home.t0.WaterMarkEvent;
import com.tordabex.home.t0.PermissionGrantedEvent;
import com.tordabex.home.t0.PresetPhotoEvent;
import com.tordabex.home.t0.LocationAddressEvent;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.melnenex.vmnq.R;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatermarkCameraActivity extends AppCompatActivity implements DragHost.OnSingleTapListener, View.OnClickListener {

    private ImageView takePicturesIv;
    private TextView exchangeTv;
    private CameraView cameraView;
    private FrameLayout container;
    private FrameLayout editWaterMarkContainer;
    private FrameLayout contentContainer;
    private CheckBox checkBox;
    private TextView presetPhotoEnter;
    private ImageView pictureView;
    private CropView cropView;

    private boolean locationAddressSet;
    private boolean altitudeSet;
    private String dvHash;

    private String locationAddress;
    private int waterMarkCount;
    private WaterMarkDetail currentWaterMark;
    private View currentWaterMarkView;
    //高德地图 start

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public int rotateDegree;
    //屏幕矩形,用于拖动边界设置
    private boolean screenRectCached = false;
    private int[] screenRect = new int[4];
    //取景中
    private int previewMode = 10;
    //用于拍照结果预览
    private int photoResultMode = 11;
    private int captureMode;
    private Bitmap capturedBitmap;
    private boolean presetLoaded = false;
    //异步回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    String address = aMapLocation.getAddress();
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    double altitude = aMapLocation.getAltitude();//获取海拔高度

                    String adCode = aMapLocation.getAdCode();
                    String city = aMapLocation.getCity();
                    String district = aMapLocation.getDistrict();
                    String street = aMapLocation.getStreet();

                    // A fix address is accepted only when it is non-blank after trimming, and
                    // either nothing is cached yet, or this is the first accepted fix of this
                    // activity while no address is saved or held. Later fixes then do not
                    // overwrite an address the user already has.
                    if ((address != null && !TextUtils.isEmpty(address.trim())
                            && TextUtils.isEmpty(ItemJsonUtils.getCachedAddress()))
                            || (!locationAddressSet
                            && TextUtils.isEmpty(ItemJsonUtils.getSavedAddress())
                            && TextUtils.isEmpty(locationAddress)
                            && address != null
                            && !TextUtils.isEmpty(address.trim()))) {
                        // This is set before the refresh and post, so later callbacks in the same
                        // session fall through to the cached-address test only.
                        locationAddressSet = true;

                        // The address is trimmed before it is stored, so the saved value and the
                        // posted event both carry the trimmed text.
                        address = address.trim();
                        locationAddress = address;
                        ItemJsonUtils.saveAddress(address);
                        ItemJsonUtils.saveLatLng(latitude, longitude);
                        ItemJsonUtils.saveAdCode(adCode);
                        refreshWaterMark();

                        // This activity also subscribes to this event. onSavedLocationAddress puts
                        // the address on the current watermark and refreshes a second time.
                        EventBus.getDefault().post(new LocationAddressEvent(address));
                    }
                    // An altitude of exactly 0 counts as "no altitude" and is never saved. A
                    // non-zero value is saved when none is saved yet, or on the first non-zero fix
                    // of this activity, so each session overwrites the stored altitude once.
                    if ((altitude > 0 || altitude < 0)
                            && (TextUtils.isEmpty(ItemJsonUtils.getSavedAltitude())
                            || !altitudeSet)) {
                        ItemJsonUtils.saveAltitude(String.valueOf(altitude));
                        altitudeSet = true;
                    }
                } else {
                    Log.e("Error", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }

    };


    /**
     * Guarded by presetLoaded, this runs at most once per activity instance. It is reached from
     * the camera opened callback and from the preset photo event.
     */
    private void addPresetWaterMark() {
        if (presetLoaded) {
            return;
        }
        presetLoaded = true;
        List<WaterMarkDetail> dataList = new ArrayList<>();
        WaterMarkDetail simple1 = new WaterMarkDetail("dk_16")
                .setCategory("dk")
                .setEditWaterMarkType(EditWaterMarkType.SIMPLE_1)
                .setTag("封面水印")
                .setTitle("封面水印")
                .setUploader("示例用户")
                .setIconRes(R.drawable.icon_dk_16)
                .setEditable(true);
        dataList.add(simple1);
        //设置初始水印 更新经纬度文字
        WaterMarkDetail defaultWaterMark = dataList.get(0);
        if (defaultWaterMark != null) {
            // onHandleShowWaterMarkOnCamera ignores every flag except 2030, so this value must
            // match that check or the preset never shows.
            defaultWaterMark.setFlag(2030);

            if (defaultWaterMark.isEditable() && !ItemJsonUtils.isLocationDisabled()
                    && TextUtils.isEmpty(locationAddress)) {
                // When storage is not ready, the permission request comes first. Otherwise
                // location starts directly if the location service is on, or the user is asked to
                // turn the service on.
                if (!StoragePermissionUtils.isStorageReady()) {
                    requestLocationPermission();
                } else {
                    if (LocationPermissionUtils.isLocationEnabled(this)) {
                        startLocation();
                    } else {
                        requestLocationService();
                    }
                }
            }
            // This runs whether or not location is available. The watermark is shown at once and
            // redrawn later by refreshWaterMark when an address arrives.
            onHandleCompleteWaterMarkEdit(defaultWaterMark);
        }
    }

    private boolean checkCameraAvailable() {
        if (!hasCamera()) {
            ToastUtils.showToast(getString(R.string.tip_device_no_camera));
            return false;
        }
        return true;
    }

    /**
     * Views are removed only when the incoming watermark is editable. For a non-editable one the
     * container is left as is. Matching children are collected first and removed afterwards,
     * because removing inside the index loop would shift later children and skip some.
     */
    private void removeEditWaterMarkViews(WaterMarkDetail waterMarkDetail) {
        //删除所有其他水印模版
        if (editWaterMarkContainer.getChildCount() > 0) {
            int count = editWaterMarkContainer.getChildCount();
            List<View> removeList = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                View child = editWaterMarkContainer.getChildAt(i);
                if (child != null) {
                    if (waterMarkDetail.isEditable()) {
                        if (child instanceof DragHost || child instanceof WaterMarkLayout) {
                            removeList.add(child);
                        }
                    }
                }
            }
            if (!removeList.isEmpty()) {
                for (View view : removeList) {
                    editWaterMarkContainer.removeView(view);
                }
            }
        }
    }

    /**
     * 移除当前水印对应的编辑视图
     */
    private void clearEditWaterMarks() {
        // This uses currentWaterMark, so it must not run before a watermark has been shown.
        removeEditWaterMarkViews(currentWaterMark);
    }

    /**
     * 拍照水印
     *
     * @param bitmap 拍摄的相片
     */
    private void savePhoto(Bitmap bitmap) {
        if (null == bitmap) {
            return;
        }
        // The drag border is hidden only for the capture and restored right after, so it does not
        // appear in the saved image.
        if (currentWaterMarkView instanceof DragHost) {
            ((DragHost) currentWaterMarkView).hideBorder();
        }
        Bitmap composeOutput = BitmapUtils.captureView(container);
        if (currentWaterMarkView instanceof DragHost) {
            ((DragHost) currentWaterMarkView).showBorder();
        }

        // The photo is scaled to the size of the captured overlay so the two bitmaps line up pixel
        // for pixel when overlaid.
        bitmap = BitmapUtils.scaleBitmap(bitmap,
                composeOutput.getWidth(), composeOutput.getHeight());
        //合成原图与水印后保存到相册
        Bitmap bmp = BitmapUtils.overlay(bitmap, composeOutput);
        if (ImageSaver.saveToGallery(this, bmp)) {
            ToastUtils.showToast("保存成功，请您到 相册/图库 中查看");
        } else {
            ToastUtils.showToast("保存失败");
        }
    }

    /**
     * 显示拍照结果或选择的预设照片. 此处还需再次进行坐标计算
     */
    private void showPhotoPreview(Bitmap bmp) {
        pictureView.setVisibility(View.VISIBLE);
        cameraView.setVisibility(View.GONE);
        pictureView.setImageBitmap(bmp);
        this.capturedBitmap = bmp;
        captureMode = photoResultMode;
        // The 100 ms delay lets pictureView lay out with the new bitmap before its on-screen rect
        // is read. The watermark area is then sized to the displayed image, and the drag view's
        // maximum scale width follows that width.
        pictureView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect rect = PrefUtils.getViewRect(pictureView);
                if (rect != null) {
                    FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) cropView.getLayoutParams());
                    contentParams.width = rect.width();
                    contentParams.height = rect.height();
                    editWaterMarkContainer.setLayoutParams(contentParams);
                    if (currentWaterMarkView != null
                            && currentWaterMarkView instanceof DragHost
                            && editWaterMarkContainer.getLayoutParams() != null) {
                        ((DragRelativeLayout2) currentWaterMarkView).setMaxScaleWidth(editWaterMarkContainer.getLayoutParams().width);
                    }
                }
            }
        }, 100);
    }

    /**
     * 获取并缓存屏幕编辑区域矩形
     */
    private void cacheScreenRect() {
        // The rect is computed once and then reused, so layout changes after the first watermark
        // is shown are not reflected. Y becomes 0 unless FULL_SCREEN is set.
        if (!screenRectCached) {
            int[] location = new int[2];
            contentContainer.getLocationOnScreen(location);
            int x = location[0];//view的左
            int y = location[1];//view的顶
            //针对全面屏手机调整 Y 值
            y = DragRelativeLayout2.FULL_SCREEN ? y : 0;
            int right = x + contentContainer.getWidth();//view的右
            int bottom = y + contentContainer.getHeight();//view的底
            this.screenRect[0] = x;
            this.screenRect[1] = y;
            this.screenRect[2] = right;
            this.screenRect[3] = bottom;
            screenRectCached = true;
        }
    }

    private void initViews() {
        contentContainer = findViewById(R.id.content_container);
        editWaterMarkContainer = findViewById(R.id.editWaterMark_container);
        cameraView = findViewById(R.id.camera_view);
        exchangeTv = findViewById(R.id.exchange_tv);
        takePicturesIv = findViewById(R.id.take_pictures_iv);
        container = findViewById(R.id.container);
        checkBox = findViewById(R.id.checkbox);
        presetPhotoEnter = findViewById(R.id.preset_photo_enter);
        pictureView = findViewById(R.id.picture);
        cropView = findViewById(R.id.crop);

        takePicturesIv.setOnClickListener(this::onClick);
        exchangeTv.setOnClickListener(this::onClick);
        presetPhotoEnter.setOnClickListener(this::onClick);

        // The preset entry text is greyed out while the checkbox is unchecked. The click handler
        // for the entry also ignores taps in that state.
        presetPhotoEnter.setTextColor(Color.parseColor((!checkBox.isChecked()) ? "#B0BAC5" : "#FFFFFF"));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((CheckBox) view).isChecked();
                presetPhotoEnter.setTextColor(Color.parseColor((!checked) ? "#B0BAC5" : "#FFFFFF"));
                // Unchecking while a photo result is shown returns to the live preview. After 100
                // ms, once the camera view is visible again, the watermark area goes back to
                // match_parent.
                if (!checked) {
                    //adjust picture size when preview
                    if (captureMode == photoResultMode) {
                        captureMode = previewMode;
                        pictureView.setVisibility(View.GONE);
                        cameraView.setVisibility(View.VISIBLE);
                        cameraView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                editWaterMarkContainer.setLayoutParams(contentParams);
                                if (currentWaterMarkView != null
                                        && currentWaterMarkView instanceof DragHost
                                        && editWaterMarkContainer.getLayoutParams() != null) {
                                    ((DragRelativeLayout2) currentWaterMarkView).setMaxScaleWidth(contentContainer.getWidth());
                                }
                            }
                        }, 100);
                    }
                }
            }
        });
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Any exception is swallowed, so a failure here leaves location silently off. The client
        // may be only partly configured in that case.
        try {
            //初始化client
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            locationOption.setSensorEnable(true);
            // 先以签到场景参数启动一次定位
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            option.setSensorEnable(true);
            if (null != locationClient) {
                locationClient.setLocationOption(option);
                locationClient.stopLocation();
                locationClient.startLocation();
            }

            //设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //设置是否只定位一次
            locationOption.setOnceLocation(false);
            //获取最近精度最高的一次定位结果
            locationOption.setOnceLocationLatest(true);
            //设置是否允许模拟位置
            locationOption.setMockEnable(true);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(5000);
            //设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);
            //关闭缓存机制
            locationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);

            //启动后台定位
            if (StoragePermissionUtils.backgroundLocationEnabled) {
                // Background location runs only when this static flag is set. It uses the
                // notification from the shared holder.
                locationClient.enableBackgroundLocation(LocationOptionsHolder.getInstance().getNotificationId(), LocationOptionsHolder.getInstance().getNotification());
            }

            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化摄像头
     */
    private void initCamera() {
        if (!checkCameraAvailable()) {
            return;
        }

        // The camera view does not ask for permissions itself. This activity shows its own dialog
        // instead.
        cameraView.setRequestPermissions(false);

        // Binding to the activity lifecycle lets the camera view open and close together with the
        // activity.
        cameraView.setLifecycleOwner(this);

        // 照相机打开及关闭回调
        cameraView.addCameraListener(new CameraCallbacks());
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });

        cameraView.addFrameProcessor(new FrameProcessor() {
            @Override
            public void process(@NonNull Frame data) {
            }
        });

        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        //判断是否同意权限
        if (!XXPermissions.isGranted(this, permissions)) {
            // The dialog appears only when camera permission is missing. The camera setup above is
            // done regardless.
            showPermissionDialog(getString(R.string.tip_request_take_pic), permissions);
        }
    }

    private void showPermissionDialog(String content, String[] permissions) {
        ConfirmDialog dialog = new ConfirmDialog(this, content,
                getString(R.string.grant), getString(R.string.no));
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onClickYes() {
                XXPermissions request = XXPermissions.with(WatermarkCameraActivity.this);
                request.permission(permissions);
                request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast("请开启照相机或者存储权限");
                            XXPermissions.startPermissionActivity(WatermarkCameraActivity.this, permissions);
                        }
                    }
                });
            }

            @Override
            public void onClickNo() {
            }
        });
        dialog.show();
    }

    private void requestLocationPermission() {
        PermissionRequester requester = new PermissionRequester(this, new PermissionRequester.OnConfirmListener() {
            @Override
            public void onConfirm(@Nullable String... permissions) {
                XXPermissions request = XXPermissions.with(WatermarkCameraActivity.this);
                request.permission(StoragePermissionUtils.getLocationPermissions());
                request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        // Request code 7291 must match the check in onActivityResult, which
                        // restarts location when the user comes back with the service enabled.
                        if (LocationPermissionUtils.checkAndRequest(WatermarkCameraActivity.this, 7291)) {
                            startLocation();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        //用户点击了不再提示的按钮
                        if (never) {
                            XXPermissions.startPermissionActivity(WatermarkCameraActivity.this, permissions, new OnPermissionPageCallback() {
                                @Override
                                public void onGranted() {
                                    if (LocationPermissionUtils.isLocationEnabled(WatermarkCameraActivity.this)) {
                                        startLocation();
                                    } else {
                                        requestLocationService();
                                    }
                                }

                                @Override
                                public void onDenied() {
                                }
                            });
                        }
                    }
                });
            }
        }, getString(R.string.tip_request_location));
        requester.request(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 定位服务
     */
    private void requestLocationService() {
        PermissionRequester requester = new PermissionRequester(this, new PermissionRequester.OnConfirmListener() {
            @Override
            public void onConfirm(@Nullable String... permissions) {
                if (LocationPermissionUtils.checkAndRequest(WatermarkCameraActivity.this, 7291)) {
                    startLocation();
                }
            }
        }, getString(R.string.tip_request_location_service));
        // This custom string is not an Android permission. PermissionRequester uses it to explain
        // why the location service should be enabled.
        requester.request("custom.location.service.enable");
    }

    /**
     * 加载预设图片资源
     */
    private void loadPresetPhoto(PresetPhotoBean bean) {
        // The bitmap is decoded as RGB_565, so a preset photo keeps no alpha channel.
        Glide.with(this)
                .asBitmap()
                .load(bean.getFile())
                .format(DecodeFormat.PREFER_RGB_565)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        capturedBitmap = resource;
                        showPhotoPreview(capturedBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        // The method returns early when either check on cameraView holds, so a switch is not
        // started during one of those states.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            if (cameraView.isTakingPicture() || cameraView.isTakingVideo()) {
                return;
            }
            cameraView.toggleFacing();
        } else {
            ToastUtils.showToast("请开启照相权限");
        }
    }

    /**
     * 点击拍照
     */
    private void takePicture() {
        if (!checkCameraAvailable()) {
            return;
        }
        if (cameraView == null) {
            return;
        }
        // A photo is taken only when both camera and storage access are present. Otherwise the
        // dialog for whichever is missing is shown.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            if (StoragePermissionUtils.hasStorageAccess()) {
                if (cameraView.isTakingPicture()) {
                    return;
                }
                cameraView.takePicture();
            } else {
                showPermissionDialog(getString(R.string.tip_request_storage_take_pic),
                        StoragePermissionUtils.getStoragePermissions());
            }
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA
            };
            showPermissionDialog(getString(R.string.tip_request_take_pic), permissions);
        }
    }

    private void refreshWaterMark() {
        if (null != currentWaterMark) {
            onHandleCompleteWaterMarkEdit(currentWaterMark);
        }
    }

    /**
     * 是否有相机设备
     */
    public boolean hasCamera() {
        // A CameraAccessException is treated the same as having no camera.
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (null == cameraIds || cameraIds.length <= 0) {
                return false;
            }
            return true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7291) {
            if (LocationPermissionUtils.isLocationEnabled(this)) {
                // Location restarts only when the user has not disabled it. The event is posted in
                // either case.
                if (!ItemJsonUtils.isLocationDisabled()) {
                    startLocation();
                }
                EventBus.getDefault().post(new PermissionGrantedEvent());
            }
        }
    }

    @Override
    public void onWatermarkTouch(MotionEvent event) {
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.exchange_tv) {
            switchCamera();
        } else if (id == R.id.take_pictures_iv) {
            //预览模式
            if (captureMode == previewMode) {
                takePicture();
            } else {
                //判断存储权限
                if (!StoragePermissionUtils.hasStorageAccess()) {
                    showPermissionDialog(getString(R.string.tip_request_storage_take_pic),
                            StoragePermissionUtils.getStoragePermissions());
                } else {
                    //隐藏删除编辑框
                    if (currentWaterMarkView != null && currentWaterMarkView instanceof DragHost) {
                        ((DragHost) currentWaterMarkView).hideBorder();
                    }
                    // The container is switched to wrap_content, centered, and the capture is
                    // posted. That way the new layout has been applied before the bitmap is taken.
                    // The preview layout is put back right after the capture.
                    ViewGroup.LayoutParams previewParams = container.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    container.setLayoutParams(layoutParams);
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            //截取拍照区域控件
                            Bitmap output = BitmapUtils.captureView(container);
                            container.setLayoutParams(previewParams);
                            //显示删除编辑框
                            if (currentWaterMarkView != null && currentWaterMarkView instanceof DragHost) {
                                ((DragHost) currentWaterMarkView).showBorder();
                            }
                            if (ImageSaver.saveToGallery(WatermarkCameraActivity.this, output)) {
                                ToastUtils.showToast("保存成功，请您到 相册/图库 中查看");
                            } else {
                                ToastUtils.showToast("保存失败");
                            }
                        }
                    });
                }
            }

        } else if (id == R.id.preset_photo_enter) {
            if (!checkBox.isChecked()) {
                return;
            }

            // Request code 10001 is passed along when the preset picker opens.
            PresetPhotoActivity.startForResult(this, 10001);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermark_camera);

        // The AMap privacy consent calls come before any AMapLocationClient is created in
        // startLocation.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // captureMode must be set before initViews, because the click handlers compare against it.
        captureMode = previewMode;
        initViews();
        initCamera();

        // A saved address suppresses the automatic location start. The start also needs storage
        // ready and the location service on, and it never asks for permission from here.
        locationAddress = ItemJsonUtils.getSavedAddress();
        if (!ItemJsonUtils.isLocationDisabled() && TextUtils.isEmpty(locationAddress)) {
            if (StoragePermissionUtils.isStorageReady()
                    && LocationPermissionUtils.isLocationEnabled(this)) {
                startLocation();
            }
        }
        // The check keeps a second register from throwing when onCreate runs again for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // The cache is cleared on destroy, so a new activity instance fetches the address afresh.
        ItemJsonUtils.clearCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleCompleteWaterMarkEdit(WaterMarkDetail data) {
        // A watermark with no dvsource always shows. One with a dvsource shows only when its hash
        // is non-empty and equals this activity's dvHash.
        if (TextUtils.isEmpty(data.getDvsource())
                || (!TextUtils.isEmpty(data.getDvsource()) && !TextUtils.isEmpty(data.getDvHash())
                && data.getDvHash().equals(dvHash))) {
            onHandleShowWaterMarkOnCamera(new WaterMarkEvent(data.getFlag(), data));
        }
    }

    /**
     * 摄像头画面上显示设置好的水印
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleShowWaterMarkOnCamera(WaterMarkEvent event) {
        if (null == event || null == event.getDetail()) {
            return;
        }
        if (event.getFlag() != 2030) {
            return;
        }
        WaterMarkDetail waterMarkDetail = event.getDetail();
        //缓存位置信息
        waterMarkDetail.setEditLocationAddress(ItemJsonUtils.getCachedAddress());
        //移除已有的水印视图
        removeEditWaterMarkViews(waterMarkDetail);
        if (!waterMarkDetail.isEditable()) {
            return;
        }
        //缓存当前编辑的水印数据.
        currentWaterMark = waterMarkDetail;
        View customView = PrefUtils.createWaterMarkView(waterMarkDetail.getId(), waterMarkDetail);
        if (customView != null) {
            currentWaterMarkView = customView;
            boolean dragHostLayout = customView instanceof DragHost;
            if (dragHostLayout) {
                ((DragHost) customView).setOnSingleTapListener(this);
                ((DragHost) currentWaterMarkView).setOnCallBack(() -> clearEditWaterMarks());
                ((DragHost) customView).setEnableDrag(true);
                //设置拖动边界
                int[] location = new int[2];
                contentContainer.getLocationOnScreen(location);
                int x = location[0];//view的左
                int y = location[1];//view的顶
                ((DragHost) customView).setEdges(x, 0,
                        x + contentContainer.getWidth(),
                        0 + contentContainer.getHeight());
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (dragHostLayout) {
                int layoutGravity = ((DragHost) customView).getLayoutGravity();
                // A negative gravity keeps the FrameLayout default.
                if (layoutGravity >= 0) {
                    flp.gravity = layoutGravity;
                }
            }
            //设置拖动边界
            if (customView instanceof DragRelativeLayout2) {
                // DragRelativeLayout2 instances then get the cached screen rect, which overrides
                // the edges set above. They also get the current rotation and lose any earlier
                // translation and scale.
                cacheScreenRect();

                ((DragRelativeLayout2) customView).setEdges(
                        screenRect[0], screenRect[1],
                        screenRect[2], screenRect[3]);

                //设置初始旋转角度
                ((DragRelativeLayout2) customView).setRotateDegree(this.rotateDegree);
                //移除原来的位移和缩放
                ((DragRelativeLayout2) customView).resetTranslation();
            }
            customView.setLayoutParams(flp);
            // Index 0 places the watermark beneath existing children. The LaLg wrap added at index
            // 0 afterwards ends up beneath the watermark.
            editWaterMarkContainer.addView(customView, 0);
            waterMarkCount += 1;
            if (waterMarkDetail.getEditWaterMarkType() == EditWaterMarkType.LALG) {
                if (waterMarkDetail.isShowOnTakePic()) {
                    FrameLayout wrapView = new LaLgWrapView(this);
                    wrapView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    editWaterMarkContainer.addView(wrapView, 0);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavedLocationAddress(LocationAddressEvent event) {
        if (TextUtils.isEmpty(event.getAddress())) {
            return;
        }
        if (null == currentWaterMark) {
            return;
        }
        currentWaterMark.setEditLocationAddress(event.getAddress());
        refreshWaterMark();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void presetPhotoEvent(PresetPhotoEvent event) {
        if (null == event || null == event.getBean()) {
            return;
        }
        addPresetWaterMark();
        loadPresetPhoto(event.getBean());
    }

    private class CameraCallbacks extends CameraListener {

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

            // When the camera opens, the preset watermark is added only if the area is still empty,
            // so the screen is not left blank.
            if (editWaterMarkContainer.getChildCount() <= 0) {
                addPresetWaterMark();
            }
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            try {
                // The picture is decoded to fit within 1000 by 1000. Any exception is dropped, so
                // nothing is saved and no toast is shown.
                result.toBitmap(1000, 1000, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        savePhoto(bitmap);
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
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }
    }
}
