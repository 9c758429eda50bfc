package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages the image list into ViewPager2, one fragment per image.
 */
public class ImageViewerAdapter extends FragmentStateAdapter {
    private List<LocalImageModel> imageModels;

    /**
     * Provide any adapter data in the constructor
     */
    public ImageViewerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<LocalImageModel> localFileModels) {
        super(fragmentManager, lifecycle);
        // Keeps the caller's list as is; a new adapter is built for every list the view model
        // posts.
        this.imageModels = localFileModels;
    }

    /**
     * Creates and return a *NEW* instance of the fragment. The ViewPager handles recycling
     * internally. The fragment will automatically be cleaned up when off-screen
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position must be below getItemCount(), which ViewPager2 keeps to.
        return ImageViewerFragment.newInstance(imageModels.get(position));
    }

    /**
     * Returns the total number of items
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return imageModels == null ? 0 : imageModels.size();
    }
}
