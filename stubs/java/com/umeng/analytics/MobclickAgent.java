// Stand-in for Umeng's MobclickAgent (analytics, not rebuilt): events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
