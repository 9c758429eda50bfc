// Stand-in for Toutiao's sub-channel reader: this APK carries no Toutiao channel.
package thirdparty.toutiao.sdk.util;

import android.content.Context;

public class ToutiaoChannel {
    public static String getChannel(Context context) {
        return null;
    }
}
