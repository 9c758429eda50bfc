package app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenex.vmnq.R;

/**
 * fragment_image_viewer.xml 的视图绑定
 */
public final class FragmentImageViewerBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;
    public final LinearLayout optionsLayout;
    public final TextView deleteButton;
    public final TextView wallpaperButton;

    private FragmentImageViewerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        imageView = rootView.findViewById(R.id.imageView);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        deleteButton = rootView.findViewById(R.id.delete_button);
        wallpaperButton = rootView.findViewById(R.id.wallpaper_button);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because it is added to by hand.
     */
    public static FragmentImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached: with attach set, inflate returns parent instead of the
        // layout root, and the cast below would target the wrong view.
        View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentImageViewerBinding((FrameLayout) root);
    }
}
