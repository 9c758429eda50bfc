// Stand-in for the APK channel-block reader's ChannelInfo: the channel name and its extra entries.
package thirdparty.channel.reader.core;

import java.util.Map;

public interface ChannelInfo {
    String getChannel();

    Map<String, String> getExtraInfo();
}
