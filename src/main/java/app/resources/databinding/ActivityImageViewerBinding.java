package app.resources.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.melnenex.vmnq.R;

/**
 * activity_image_viewer.xml 的视图绑定
 */
public final class ActivityImageViewerBinding {
    private final FrameLayout rootView;
    public final TextView backButton;
    public final ViewPager2 viewPager;

    /**
     * Any id missing from the layout leaves its field null.
     */
    private ActivityImageViewerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so layout_ attributes on the root FrameLayout take effect only once
     * it is placed, e.g. by setContentView.
     */
    public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
        return new ActivityImageViewerBinding((FrameLayout) inflater.inflate(R.layout.activity_image_viewer, null, false));
    }
}
