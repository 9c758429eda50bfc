// Stand-in for the APK channel-block reader: this APK has no channel block, so there is no channel info.
package thirdparty.channel.reader.core;

import android.content.Context;

public class ChannelReader {
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
