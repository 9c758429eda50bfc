// Stand-in for AnyLayer 2.x's per.goweii.anylayer.DialogLayer: shows a layout as a dialog.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class DialogLayer {
    private final Dialog dialog;
    private View content;

    public DialogLayer(Context context) {
        // Here the layer is a platform Dialog window; AnyLayer itself adds its layer to the
        // activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public DialogLayer contentView(int layoutId) {
        // inflated against a parent, so that the layout's own size reaches the window
        content = LayoutInflater.from(dialog.getContext())
                .inflate(layoutId, new FrameLayout(dialog.getContext()), false);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        dialog.setContentView(content);
        dialog.getWindow().setLayout(params.width, params.height);
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) content.findViewById(id);
    }

    /** Called each time the dialog is shown, after its views are on screen. */
    protected void onShow() {
    }

    public void show() {
        dialog.show();
        onShow();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
