/*
 * Reads the distribution channel that the channel packaging library wrote into the APK. For two
 * specific channel names it swaps in a sub-channel id from the matching third-party channel
 * helper. Returns an empty string when the APK carries no channel info.
 */
package com.tordabex.util;

import android.util.Log;

import com.app.lib.client.core.PackageResolver;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.tordabex.AssistantApp;

import thirdparty.kuaishou.sdk.util.KuaishouChannel;
import thirdparty.toutiao.sdk.util.ToutiaoChannel;

public class ChannelUtil {
  public static String getChannel() {
    String channel = "";
    ChannelInfo appInfo = WalleChannelReader.getChannelInfo(PackageResolver.get().getContext().getApplicationContext());
    if (appInfo != null) {
      channel = appInfo.getChannel();
      appInfo.getExtraInfo();
      // For either special name, a null or empty id from the helper keeps the original channel
      // name.
      if (channel.equals("toutiao")) {
        String aid = ToutiaoChannel.getChannel(AssistantApp.getApp().getBaseContext());
        channel = aid != null && !aid.isEmpty() ? aid : channel;
        Log.i("CHANNEL", "头条 CHANNEL: " + channel);
      } else if (channel.equals("kuaishou")) {
        String channelid = KuaishouChannel.getChannel(AssistantApp.getApp().getBaseContext());
        channel = channelid != null && !channelid.isEmpty() ? channelid : channel;
        Log.i("CHANNEL", "快手 CHANNEL: " + channel);
      }

      Log.i("CHANNEL", "CHANNEL: " + channel);
    }
    return channel;
  }
}
