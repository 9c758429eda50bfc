/*
 * Gathers app, device and network details into the shared AppDataInfoBean that AppInfoHolder
 * returns. fillDeviceInfo is the entry point: it calls the getters in a fixed order and assigns
 * one field per getter. Identifiers that may be absent fall back to generated ones. The client id
 * and udid are hashes of random UUIDs kept in default shared preferences. The MAC address and oaid
 * are cached in static fields once a non-empty value has been read. Several getters swallow
 * failures and return an empty string or null, so callers should expect blank fields rather than
 * exceptions from them.
 */
package com.tordabex.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;

import com.app.lib.client.core.PackageResolver;
import com.app.lib.client.device.DeviceCache;
import com.app.lib.helper.utils.HashUtils;
import com.tordabex.AssistantApp;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.settings.SettingsStore;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

public class AppChannel {

  /**
   * Cached oaid. While it is empty, getOaid rereads preferences on every call.
   */
  private static String oaid = "";
  /**
   * Holds the last id read or created by getClientId and is overwritten on each call.
   */
  private static String clientId = "";

  /**
   * Maps the active connection to a numeric code. LTE gives 5; UMTS, HSDPA or EVDO_0 give 4; GPRS,
   * EDGE or CDMA give 6. Everything else gives 2, including Wi-Fi, no active network, other mobile
   * subtypes and any roaming mobile network. For example, LTE while roaming falls through to 2.
   */
  private static int getNetworkType() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) AssistantApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null) {
      return 2;
    }
    int nType = 2;
    int sysNetWorkType = networkInfo.getType();
    if (sysNetWorkType == ConnectivityManager.TYPE_WIFI) {
      nType = 2;
    } else if (sysNetWorkType == ConnectivityManager.TYPE_MOBILE) {
      int subType = networkInfo.getSubtype();
      TelephonyManager telephonyManager =
          (TelephonyManager) AssistantApp.getApp().getSystemService(Context.TELEPHONY_SERVICE);
      if (subType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
        // LTE且非漫游
        nType = 5;
      } else if ((subType == TelephonyManager.NETWORK_TYPE_UMTS
          || subType == TelephonyManager.NETWORK_TYPE_HSDPA
          || subType == TelephonyManager.NETWORK_TYPE_EVDO_0) && !telephonyManager.isNetworkRoaming()) {
        nType = 4;
      } else if ((subType == TelephonyManager.NETWORK_TYPE_GPRS
          || subType == TelephonyManager.NETWORK_TYPE_EDGE
          || subType == TelephonyManager.NETWORK_TYPE_CDMA) && !telephonyManager.isNetworkRoaming()) {
        nType = 6;
      } else {
        nType = 2;
      }
    } else {
      nType = 2;
    }
    return nType;
  }


  /**
   * 获取ANDROID_ID
   */
  private static String getAndroidId() {
    // A missing or empty value, or sixteen zeros, is replaced by the persisted client id.
    String androidId = Settings.System.getString(
        AssistantApp.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);

    if (androidId == null || androidId.isEmpty() || androidId.equals("0000000000000000")) {
      androidId = getClientId();
    }
    return androidId;
  }


  /**
   * 获取APP名称
   */
  private static String getAppName() {
    // Resolves the own package's labelRes to a string. If the label is not a string resource or
    // the lookup fails, the stack trace is printed and null is returned.
    String appName = null;
    try {
      PackageInfo pkgInfo = AssistantApp.getApp().getPackageManager()
          .getPackageInfo(AssistantApp.getApp().getPackageName(), 0);
      int appLabelRes = pkgInfo.applicationInfo.labelRes;
      appName = AssistantApp.getApp().getResources().getString(appLabelRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return appName;
  }


  /**
   * 获取packagename
   */
  private static String getAppPackageName() {
    // Returns the package name reported by the package manager, or an empty string when that name
    // is empty or the lookup throws.
    String packageName = "";
    try {
      PackageInfo pkgInfo = AssistantApp.getApp().getPackageManager()
          .getPackageInfo(AssistantApp.getApp().getPackageName(), 0);
      packageName = pkgInfo.packageName;
      if (packageName == null || packageName.length() <= 0) {
        return "";
      }
    } catch (Exception e) {
      return packageName;
    }
    return packageName;
  }


  /**
   * 版本名
   */
  public static String getVersionName() {
    // Returns an empty string when versionName is null or empty, or when the lookup throws.
    String versionName = "";
    try {
      PackageInfo pkgInfo = AssistantApp.getApp().getPackageManager()
          .getPackageInfo(AssistantApp.getApp().getPackageName(), 0);
      versionName = pkgInfo.versionName;
      if (versionName == null || versionName.length() <= 0) {
        return "";
      }
    } catch (Exception e) {
    }
    return versionName;
  }

  /**
   * Reads the id stored under "information_ci". On first use, when that value is empty, it hashes
   * a random UUID and saves the result with apply, so later calls and later launches get the same
   * value.
   */
  public static String getClientId() {
    clientId = PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).getString("information_ci", "");
    if (TextUtils.isEmpty(clientId)) {
      clientId = HashUtils.hash(UUID.randomUUID().toString());
      PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("information_ci", clientId).apply();
    }
    return clientId;
  }

  /**
   * 获取IMEI
   */
  private static String getImei() {
    // A null or empty device id gives an empty string. Any exception, such as a missing
    // permission, also gives an empty string, and it first reports an analytics event when
    // SettingsStore has a user.
    try {
      TelephonyManager mTelephonyMgr =
          (TelephonyManager) AssistantApp.getApp().getSystemService(Context.TELEPHONY_SERVICE);
      String devId = mTelephonyMgr.getDeviceId();
      if (!StringUtils.isEmpty(devId)) {
        return devId;
      }
    } catch (Exception e) {
      if (SettingsStore.getUser() != null) {
        AnalyticsEvents.reportEvent(AssistantApp.getApp(), "3000003", "获取imei崩溃");
      }
      return "";
    }
    return "";
  }


  /**
   * 获取本机macAddress,需要权限android.permission.ACCESS_WIFI_STATE
   */
  private static String getMacAddress() {
    // Uses the cached address when it is non-empty. From Android M on it reads wlan0 directly
    // instead of asking the Wi-Fi manager. A null or empty result counts as not cached, so the
    // lookup repeats on the next call.
    if (!TextUtils.isEmpty(DeviceCache.macAddress)) {
      return DeviceCache.macAddress;
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        DeviceCache.macAddress = getWlanMacAddress();
        return DeviceCache.macAddress;
      }
      try {
        WifiManager wifiManager =
            (WifiManager) AssistantApp.getApp().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
          return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
          DeviceCache.macAddress = wifiInfo.getMacAddress();
        } else {
          DeviceCache.macAddress = "";
        }
      } catch (Throwable t) {
        return "";
      }
      return DeviceCache.macAddress;
    }
  }

  /**
   * 获取wlan0的Mac地址
   */
  private static String getWlanMacAddress() {
    // Formats the wlan0 hardware address as upper-case hex pairs joined by colons, so bytes 0x0A
    // and 0x1B give "0A:1B". Returns null when the interface has no hardware address. Returns an
    // empty string when wlan0 is not found or enumeration throws.
    try {
      for (NetworkInterface netInterface : Collections.list(
          NetworkInterface.getNetworkInterfaces())) {
        if (netInterface.getName().equalsIgnoreCase("wlan0")) {
          byte[] bys = netInterface.getHardwareAddress();
          if (bys == null) {
            return null;
          }
          StringBuilder buf = new StringBuilder();
          // 遍历字节数组获取mac地址字符串表示
          for (byte byb : bys) {
            buf.append(String.format("%02X:", byb));
          }
          // 删除末尾的：
          if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
          }
          return buf.toString();
        }
      }
    } catch (Throwable t) {
      return "";
    }
    return "";
  }

  /**
   * 获取oaid
   */
  private static String getOaid() {
    // Reads "save_oaid" from the utility library's default preferences, but only while the cached
    // value is empty.
    if (!TextUtils.isEmpty(oaid)) {
      return oaid;
    }
    return oaid = com.blankj.utilcode.util.SPUtils.getInstance().getString("save_oaid", "");
  }


  /**
   * 读取系统属性 SystemProperties
   */
  private static String getSystemProperty(String propName) {
    // Calls android.os.SystemProperties.get(String) through reflection. Any failure, including a
    // missing class or method, yields null.
    try {
      Class<?> c = Class.forName("android.os.SystemProperties");
      Method get = c.getMethod("get", String.class);
      return get.invoke(c, propName).toString();
    } catch (Throwable ex) {
      return null;
    }
  }


  /**
   * 获取releaseVersion
   */
  private static String getReleaseVersion() {
    return android.os.Build.VERSION.RELEASE;
  }

  /**
   * 获取sdkVersion
   */
  private static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }


  /**
   * 获取应用签名
   */
  public static String getSignature() {
    // Returns the SHA-1 digest of the first signing certificate as 20 upper-case hex pairs
    // separated by colons, such as "0A:FF:…". Returns null if the package or the algorithm is not
    // found.
    try {
      PackageInfo packageInfo = AssistantApp.getApp().getPackageManager()
          .getPackageInfo(AssistantApp.getApp().getPackageName(), PackageManager.GET_SIGNATURES);
      byte[] cert = packageInfo.signatures[0].toByteArray();
      MessageDigest md = MessageDigest.getInstance("SHA1");
      byte[] publicKey = md.digest(cert);
      StringBuilder hexString = new StringBuilder();
      for (int i = 0; i < publicKey.length; i++) {
        String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
        if (appendString.length() == 1) {
          hexString.append("0");
        }
        hexString.append(appendString);
        if (i != publicKey.length - 1) {
          hexString.append(":");
        }
      }
      return hexString.toString();
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取amap key
   */
  private static String getAmapApiKey() {
    // Reads the API key string from the application's meta-data bundle; fillDeviceInfo stores it
    // in the Surprise field.
    ApplicationInfo appInfo = null;
    try {
      appInfo = PackageResolver.get().getPackageManager().getApplicationInfo(
              PackageResolver.get().getContext().getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return appInfo.metaData.getString("com.amap.api.v2.apikey");
  }

  /**
   * 获取手机型号
   */
  private static String getModel() {
    return Build.MODEL;
  }

  /**
   * 获取UUID
   */
  private static String getUdid() {
    // Reads "save_udid". On first use it hashes the AndroidId held in AppInfoHolder, or a random
    // UUID if that field is unset or empty, and persists the result for good. It therefore depends
    // on AndroidId being filled before it runs.
    String udid = PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).getString("save_udid", "");
    if (TextUtils.isEmpty(udid)) {
      String androidId = AppInfoHolder.getInstance().AndroidId;
      if (androidId != null && !androidId.isEmpty()) {
        udid = HashUtils.hash(androidId);
      } else {
        udid = HashUtils.hash(UUID.randomUUID().toString());
      }
      PreferenceManager.getDefaultSharedPreferences(PackageResolver.get().getContext()).edit().putString("save_udid", udid).apply();
    }
    return udid;
  }

  /**
   * 获取user-agent
   */
  private static String getUserAgent() {
    // Creates a temporary WebView only to read the default user-agent string, and destroys it
    // right after.
    WebView webView = new WebView(AssistantApp.getApp());
    WebSettings settings = webView.getSettings();
    String userAgent = settings.getUserAgentString();
    webView.destroy();
    return userAgent;
  }

  /**
   * 获取VersionCode
   */
  private static long getVersionCode() {
    // Uses the long version code from Android P on and the int versionCode before that. Returns 0
    // if the package lookup fails.
    Context context = PackageResolver.get().getContext();
    long version = 0;
    try {
      PackageInfo pi = context.getApplicationContext().getPackageManager()
          .getPackageInfo(context.getPackageName(), 0);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        version = pi.getLongVersionCode();
      } else {
        version = pi.versionCode;
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return version;
  }

  /**
   * Fills the shared bean in one pass and overwrites any earlier values. Each call repeats every
   * lookup, including creating a WebView. The order matters where a getter reads the bean.
   */
  public static void fillDeviceInfo() {
    AppInfoHolder.getInstance().AppVersionName = getVersionName();
    AppInfoHolder.getInstance().AppName = getAppName();
    AppInfoHolder.getInstance().AppPackageName = getAppPackageName();
    AppInfoHolder.getInstance().APNType = getNetworkType();
    // Must stay before the UUID assignment, because getUdid hashes this value on its first run.
    AppInfoHolder.getInstance().AndroidId = getAndroidId();
    // SDKIncremental receives Build.VERSION.RELEASE.
    AppInfoHolder.getInstance().SDKIncremental = getReleaseVersion();
    AppInfoHolder.getInstance().SystemModel = getModel();
    AppInfoHolder.getInstance().ChannelName = ChannelUtil.getChannel();
    AppInfoHolder.getInstance().IMEI = getImei();
    AppInfoHolder.getInstance().OAID = getOaid();
    AppInfoHolder.getInstance().MacAddress = getMacAddress();
    AppInfoHolder.getInstance().UUID = getUdid();
    AppInfoHolder.getInstance().SDKVersion = getSdkVersion();
    AppInfoHolder.getInstance().UserAgent = getUserAgent();
    AppInfoHolder.getInstance().Surprise = getAmapApiKey();
    AppInfoHolder.getInstance().VersionCode = getVersionCode();
    // Null when the property can't be read through reflection.
    AppInfoHolder.getInstance().RoMiui =
        getSystemProperty("ro.miui.ui.version.name");
    AppInfoHolder.getInstance().ClientId = getClientId();
    AppInfoHolder.getInstance().sign = getSignature();
  }
}
