// Stand-in for Kuaishou's sub-channel reader: this APK carries no Kuaishou channel.
package thirdparty.kuaishou.sdk.util;

import android.content.Context;

public class KuaishouChannel {
    public static String getChannel(Context context) {
        return null;
    }
}
