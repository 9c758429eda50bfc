/*
 * Collects every image file under the file manager's root path, sorts the list newest first and
 * publishes it through LiveData that ImageViewerActivity observes. Scans run on the calling thread
 * whenever processImageModel is invoked, on resume and after a delete.
 */
package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.launcher3.custom.utils.ContextUtils;
import com.android.launcher3.tool.filemanager.ui.fragments.TabFragment;
import com.android.launcher3.tool.filemanager.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageViewerViewModel extends ViewModel {

    MutableLiveData<List<LocalImageModel>> imagesLiveData = new MediatorLiveData<>();

    private List<LocalImageModel> getAllFiles(String path) {
        List<LocalImageModel> imageModels = new ArrayList<>();

        File file = new File(path);
        if (!file.exists()) {
            return imageModels;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return imageModels;
        }
        for (File child : files) {
            if (child.isFile()) {
                try {
                    // Any exception from type detection or URI creation skips only that file; for
                    // example, FileProvider throws when no provider is declared with that
                    // authority.
                    FileUtils.FileType fileType = FileUtils.getFileType(child.getName());
                    if (fileType == FileUtils.FileType.IMAGE) {
                        imageModels.add(new LocalImageModel(getUriForFile(child.getAbsolutePath()), child.getAbsolutePath(), "image/*", child.lastModified()));
                    }
                } catch (Exception e) {
                }
            } else if (child.isDirectory()) {
                // Recursion into each subdirectory makes the list cover the whole tree under the
                // root.
                imageModels.addAll(getAllFiles(child.getAbsolutePath()));
            }
        }
        return imageModels;
    }

    private Uri getUriForFile(String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(ContextUtils.getApplicationContext(), ContextUtils.getApplicationContext().getPackageName() + ".fileProvider", new File(filePath));
        } else {
            return Uri.fromFile(new File(filePath));
        }
    }

    public void processImageModel() {

        // When this runs on the main thread, both posts are pending before dispatch, and LiveData
        // delivers only the last value.
        imagesLiveData.postValue(null);
        List<LocalImageModel> localImageModelList = getAllFiles(TabFragment.ROOT_PATH);

        // Negating the comparison sorts newest first: dates 100, 300, 200 become 300, 200, 100.
        // Equal dates keep their scan order because the sort is stable.
        Collections.sort(localImageModelList, (lhs, rhs) -> Long.valueOf(lhs.date).compareTo(Long.valueOf(rhs.date)) * -1);
        imagesLiveData.postValue(localImageModelList);
    }
}
