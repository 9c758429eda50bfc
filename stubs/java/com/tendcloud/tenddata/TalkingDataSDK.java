// Stand-in for TalkingData's TalkingDataSDK (analytics, not rebuilt): nothing is reported.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {
    public static void initSDK(Context context, String appId, String channel, String custom) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void setConfigurationDisable(int flags) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }
}
