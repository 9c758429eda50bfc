package com.tordabex.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordabex.home.adapter.PresetPhotoAdapter;
import com.tordabex.home.bean.PresetPhotoBean;
import com.tordabex.home.t0.PresetPhotoEvent;
import com.melnenex.vmnq.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * 预设照片: 列出相册中的照片, 选中后以 PresetPhotoEvent 交给水印相机
 */
public class PresetPhotoActivity extends AppCompatActivity {

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PresetPhotoActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preset_photo);
        RecyclerView list = findViewById(R.id.preset_photo_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        PresetPhotoAdapter adapter = new PresetPhotoAdapter();
        adapter.setOnItemClickListener((bean, position) -> {
            EventBus.getDefault().post(new PresetPhotoEvent(bean));
            setResult(RESULT_OK);
            finish();
        });
        list.setAdapter(adapter);
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        XXPermissions.with(this).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                adapter.setNewData(loadPhotos());
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                finish();
            }
        });
    }

    private List<PresetPhotoBean> loadPhotos() {
        List<PresetPhotoBean> photos = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new PresetPhotoBean(new File(cursor.getString(0))));
            }
        }
        return photos;
    }
}
