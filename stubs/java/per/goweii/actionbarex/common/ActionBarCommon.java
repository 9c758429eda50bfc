// Stand-in for ActionBarEx's ActionBarCommon: a title bar with a left and a right icon.
package per.goweii.actionbarex.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The layout gives the title as android:text (coloured by android:textColor) and the icons as android:drawableLeft / drawableRight. */
public class ActionBarCommon extends FrameLayout {
    private final ImageView leftIcon;
    private final ImageView rightIcon;

    public ActionBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor, android.R.attr.text, android.R.attr.drawableLeft, android.R.attr.drawableRight});
        TextView title = new TextView(context);
        title.setText(array.getText(1));
        title.setTextSize(18);
        title.setTextColor(array.getColor(0, 0xFF1D2129));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftIcon = icon(array, 2, Gravity.START | Gravity.CENTER_VERTICAL);
        rightIcon = icon(array, 3, Gravity.END | Gravity.CENTER_VERTICAL);
        array.recycle();
    }

    private ImageView icon(TypedArray array, int index, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(array.getDrawable(index));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnLeftIconClickListener(OnActionBarChildClickListener listener) {
        leftIcon.setOnClickListener(listener::onClick);
    }

    public void setOnRightIconClickListener(OnActionBarChildClickListener listener) {
        rightIcon.setOnClickListener(listener::onClick);
    }
}
