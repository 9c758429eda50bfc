/*
 * Pairs a text view with the date pattern used to fill it, plus an optional week style.
 */
package com.tordabex.home.bean.watermark;

import android.widget.TextView;

public class MarkTimeFormat {
    private TextView textView;
    private String formate;
    public static final int WEEK_CHINESE = 1;//周XX
    public static final int WEEK_ENG = 2;//Monday
    /**
     * Stays 0, which matches neither constant, when the two-argument constructor is used.
     */
    private int weekType = 0;


    public MarkTimeFormat(TextView textView, String format) {
        this.textView = textView;
        this.formate = format;
    }

    public MarkTimeFormat(TextView textView, String format, int weekType) {
        this.textView = textView;
        this.formate = format;
        this.weekType = weekType;
    }

    public String getFormate() {
        return formate;
    }

    public TextView getTextView() {
        return textView;
    }

    public int getWeekType() {
        return weekType;
    }
}
