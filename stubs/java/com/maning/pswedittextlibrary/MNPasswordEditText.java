// Stand-in for MNPasswordEditText: an EditText drawn as password boxes, one dot per typed character.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MNPasswordEditText extends EditText {
    /** Complete once the text has maxLength characters (6 by default). */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int length;
    private OnTextChangeListener listener;

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android:maxLength only: newer platforms also give every EditText a long default LengthFilter
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        length = array.getInt(0, 6);
        array.recycle();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        setCursorVisible(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onTextChange(s.toString(), s.length() == length);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density, gap = 8 * dp;
        float size = Math.min((getWidth() - gap * (length - 1)) / length, getHeight() - 2 * dp);
        float left = (getWidth() - size * length - gap * (length - 1)) / 2, top = (getHeight() - size) / 2;
        // Boxes and dots take the text colour; the library's own style attributes for colours and
        // shape are not read here.
        paint.setColor(getCurrentTextColor());
        paint.setStrokeWidth(dp);
        for (int i = 0; i < length; i++) {
            float x = left + i * (size + gap);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(x, top, x + size, top + size, paint);
            if (i < getText().length()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2, top + size / 2, size / 6, paint);
            }
        }
    }
}
