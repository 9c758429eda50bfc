/*
 * Shows the images found by the view model's scan in a swipeable pager, opening at the image whose
 * URI started it. onCreate wires the back button and attaches an observer to the view model's
 * list. onResume runs the scan, so each return to the screen rescans. Each list that arrives
 * replaces the pager adapter, and the position holder carries the current page from one list to
 * the next.
 */
package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.launcher3.tool.filemanager.ui.activities.superclasses.PermissionsActivity;

import app.resources.StringResources;
import app.resources.databinding.ActivityImageViewerBinding;

public class ImageViewerActivity extends PermissionsActivity {

    private ActivityImageViewerBinding viewBinding;
    private ImageViewerViewModel viewModel;

    /**
     * The new-task flag lets this be called from a context that is not an activity, such as the
     * application context.
     */
    public static void startImageViewerActivity(Context context, Uri imageUri) {
        Intent startIntent = new Intent(context, ImageViewerActivity.class);
        startIntent.setDataAndType(imageUri, "image/*");
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityImageViewerBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        this.viewModel = new ViewModelProvider(this).get(ImageViewerViewModel.class);

        // An array rather than a local int, because the observer lambda can only capture
        // effectively final variables; slot 0 keeps its value between observer calls.
        int position[] = new int[2];
        position[0] = 0;

        String mimeType = getIntent().getType();
        Uri fileUri = getIntent().getData();

        // Returning here leaves the observer unattached, so the scans started in onResume change
        // nothing on screen.
        if (fileUri == null) {
            Toast.makeText(this, StringResources.unsupported_content, Toast.LENGTH_SHORT).show();
            return;
        }

        viewBinding.backButton.setOnClickListener(view ->{
            finish();
        });

        LocalImageModel openedImage = new LocalImageModel(fileUri,"",mimeType,0);

        viewModel.imagesLiveData.observe(this, localFileModels -> {

            if (localFileModels != null && localFileModels.size() > 0) {

                // A rescan keeps the page the user is on; only the first list is matched against
                // the opened image.
                boolean rescan = viewBinding.viewPager.getAdapter() != null;
                if (rescan) {
                    position[0] = viewBinding.viewPager.getCurrentItem();
                }
                ImageViewerAdapter imageViewerAdapter = new ImageViewerAdapter(getSupportFragmentManager(), getLifecycle(), localFileModels);
                viewBinding.viewPager.setAdapter(imageViewerAdapter);
                boolean findPosition = false;
                if (!rescan && localFileModels.size() > 0) {
                    for (int which = 0; which < localFileModels.size(); which++) {
                        // Only URI paths are compared, so a match needs the opening URI to have
                        // the same path form as the scanned FileProvider or file URIs.
                        if (localFileModels.get(which).uri.getPath().equals(openedImage.uri.getPath())) {
                            findPosition = true;
                            position[0] = which;
                            break;
                        }
                    }
                }
                // Example: the user is on page 2 of 3 images and deletes that image; the rescan
                // brings 2 images, so the kept page 2 is clamped to 1.
                if (!findPosition) {
                    // Clamps the kept page into range; with no match at first this is page 0,
                    // which is the newest image.
                    position[0] = position[0] < localFileModels.size() ? position[0] : localFileModels.size() - 1;
                }

                viewBinding.viewPager.setCurrentItem(position[0]);

            } else {
                // A null or empty list closes the viewer, for example after the last image is
                // deleted.
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.processImageModel();
        }
    }

    /**
     * Fragments reach the view model through this to trigger a rescan after a delete.
     */
    public ImageViewerViewModel getViewModel(){
        return viewModel;
    }
}
