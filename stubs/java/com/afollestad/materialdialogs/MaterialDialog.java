// Stand-in for material-dialogs 0.9.x's com.afollestad.materialdialogs.MaterialDialog (built on the old support library): a title, a message and two buttons.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final Button positive;
    private final Button negative;

    public MaterialDialog(Context context, CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 3);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negative = button(buttons, negativeText);
        positive = button(buttons, positiveText);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
    }

    private static Button button(LinearLayout row, CharSequence text) {
        Button button = new Button(row.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        row.addView(button);
        return button;
    }

    public View getActionButton(DialogAction which) {
        return which == DialogAction.POSITIVE ? positive : negative;
    }
}
