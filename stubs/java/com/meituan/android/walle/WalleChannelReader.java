// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader: this APK has no channel block, so there is no channel info.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
