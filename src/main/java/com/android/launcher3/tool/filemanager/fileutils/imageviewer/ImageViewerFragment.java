/*
 * Shows one image from its argument bundle through Glide. When the host is ImageViewerActivity, it
 * also offers two actions. Delete asks for confirmation, removes the file by path and has the
 * activity's view model rescan. The wallpaper button removes any old wallpaper.png and starts a
 * background task that decodes the image and saves it as wallpaper.png in the app's files
 * directory. Each action ends with a toast that reports whether it worked.
 */
package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.launcher3.custom.utils.ContextUtils;
import com.android.launcher3.dialog.DeletePictureDialog;
import com.bumptech.glide.Glide;

import app.resources.DrawableIds;
import app.resources.StringResources;
import app.resources.databinding.FragmentImageViewerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class ImageViewerFragment extends Fragment {

    /**
     * Bundle key under which the image model is passed to the fragment
     */
    public static final String VIEW_TYPE_ARGUMENT = "ImageViewerFragment.viewTypeArgument";
    /**
     * Set in onCreateView; showImage returns early and the button wiring is skipped while this is
     * null.
     */
    private FragmentImageViewerBinding fragmentBinding;

    /**
     * Fragments require an empty constructor.
     */
    public ImageViewerFragment() {
    }

    /**
     * Opens the stream twice because a decoded stream cannot be rewound. The first pass reads only
     * the bounds. The second decodes at sample size 1, which is full resolution. Returns null on
     * an IOException or when the data cannot be decoded.
     */
    private Bitmap compressBitmap(Uri uri)
    {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 1;
            Bitmap bmp;
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                bmp = BitmapFactory.decodeStream(in, null, decodeOptions);
            }
            return bmp;
        } catch (IOException e) {}
        return null;
    }

    private View getRootLayout() {
        return fragmentBinding == null ? null : fragmentBinding.getRoot();
    }

    /**
     * The model goes in the arguments bundle rather than a field, so a fragment the system
     * recreates through the empty constructor still gets its image.
     */
    public static ImageViewerFragment newInstance(LocalImageModel imageModel) {
        // Instantiate the fragment
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();

        // Provide arguments to the fragment
        Bundle bundle = new Bundle();
        bundle.putParcelable(VIEW_TYPE_ARGUMENT, imageModel);
        imageViewerFragment.setArguments(bundle);

        return imageViewerFragment;
    }

    final ImageViewerActivity requireImageActivity() {
        return (ImageViewerActivity) requireActivity();
    }

    private void showImage(LocalImageModel localFileModel) {
        if (fragmentBinding == null) return;
        // Glide loads the URI string asynchronously into the image view and shows the outline
        // image drawable until the image arrives.
        Glide.with(this)
            .load(localFileModel.uri.toString())
            .thumbnail(Glide.with(this).load(getResources().getDrawable(DrawableIds.ic_outline_image_32)))
            .into(fragmentBinding.imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = FragmentImageViewerBinding.inflate(inflater, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = requireArguments();
        LocalImageModel localFileModel = arguments.getParcelable(VIEW_TYPE_ARGUMENT);
        // The options appear only under ImageViewerActivity, because delete reaches that
        // activity's view model through a cast.
        if (getActivity() instanceof ImageViewerActivity && fragmentBinding != null) {
            fragmentBinding.optionsLayout.setVisibility(View.VISIBLE);
            fragmentBinding.deleteButton.setOnClickListener((vx) -> {
                DeletePictureDialog dialog = new DeletePictureDialog(view.getContext());
                dialog.setClickListener(new DeletePictureDialog.ClickListener() {
                    @Override
                    public void onClickYes() {
                        // Deletes by file path, not URI; the message below tells whether it worked.
                        boolean deleted = new File(localFileModel.path).delete();
                        // The rescan makes the activity rebuild its pager without the removed
                        // file, and it closes the activity when no images remain.
                        if (requireImageActivity() != null && requireImageActivity().getViewModel() != null) {
                          requireImageActivity().getViewModel().processImageModel();
                        }
                        Toast.makeText(ContextUtils.getApplicationContext(), deleted ? StringResources.file_main_operate_result_success
                                : StringResources.file_main_operate_result_fail, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onClickNo() {}
                });
                dialog.show();
            });
            fragmentBinding.wallpaperButton.setOnClickListener((vx) -> {
                // Removing the old copy first means that no earlier image stays under that name if
                // decoding fails before the new stream opens.
                getActivity().getFileStreamPath("wallpaper.png").delete();
                new WallpaperChooseTask(getActivity(), localFileModel.uri).execute();
            });
        }
        if (localFileModel != null) {
            showImage(localFileModel);
        }
    }

    /**
     * Does the decode and the file write off the main thread; written records the outcome for the
     * toast.
     */
    private class WallpaperChooseTask extends AsyncTask<Void, Void, Void> {
        WeakReference<Context> mActivityRef;
        Uri imageUri;
        boolean written;

        WallpaperChooseTask(Context activity, Uri imageUri) {
            // Holds the context weakly so that a pending task does not keep a finished activity
            // alive. If the context is gone, nothing is written and the failure message shows.
            mActivityRef = new WeakReference<>(activity);
            this.imageUri = imageUri;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Context activity = mActivityRef.get();
            if (activity == null) return null;

            FileOutputStream fos = null;
            Bitmap bmp = null;
            try {
                bmp = compressBitmap(imageUri);

                File file = activity.getFileStreamPath("wallpaper.png");
                fos = new FileOutputStream(file);
                // A null bitmap from compressBitmap throws here and is caught below, which leaves
                // written false. PNG is lossless, so the quality value 90 has no effect.
                written = bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Recycling frees the bitmap's pixel memory right after the write instead of
                // waiting for garbage collection.
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Runs on the main thread and uses the application context, so the message still shows
            // after the fragment's activity is gone.
            Toast.makeText(ContextUtils.getApplicationContext(), written ? StringResources.image_set_wallpaper_success
                    : StringResources.image_set_wallpaper_fail, Toast.LENGTH_SHORT).show();
        }
    }

}
