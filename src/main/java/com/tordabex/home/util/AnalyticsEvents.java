package com.tordabex.home.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;
import com.tordabex.AssistantApp;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.HttpHelper;
import com.tordabex.util.AppInfoHolder;
import com.tordabex.util.CryptoUtils;
import com.tordabex.util.NetworkChecker;
import com.tordabex.util.NetworkTypeUtils;
import com.melnenex.vmnq.R;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for reporting events. Every send is fire-and-forget: results are discarded and
 * errors are only printed.
 */
public class AnalyticsEvents {

    /**
     * 发送广告事件
     */
    public static void sendAdEvent(final String eventId, final String eventName, @Nullable String adType) {
        //如果没网络直接返回不向后台发送数据
        if (!NetworkChecker.isAvailable()) {
            return;
        }
        // A null adType becomes "" so ad_count is still present in the payload.
        if (adType == null)
            adType = "";
        // eventId must have at least 4 characters, or substring throws outside the try below; its
        // first 4 characters become position_id (e.g. "1001abc" gives "1001"). adType is sent in
        // the ad_count slot.
        final String json = buildEventJson(eventId, "", "", adType, eventId.substring(0, 4), eventName);
        try {
            // Both callbacks are empty, so a rejected or failed post is neither retried nor
            // reported.
            HttpHelper.postAuthWithPkg("https://ads.example/advert/addevent", json, new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                }

                @Override
                public void onError(int code, String msg) {
                }

            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reportEvent(Context context, String id, String label) {
        // Same 4-character minimum on id as in sendAdEvent. Both empty strings are passed as
        // non-null values, so ad_id and ad_time stay in the JSON.
        sendEventLog(id, "", "", id.substring(0, 4), label);

        MobclickAgent.onEvent(context, id);
    }


    public static void reportTalkingDataEvent(Context context, String id, String label) {
        TalkingDataSDK.onEvent(context, id, 0.0D, null);
    }

    public static void sendEventLog(String eventId, @Nullable String adId, @Nullable String adTime, String positionId, String description) {
        //如果没网络直接返回不向后台发送数据
        if (!NetworkChecker.isAvailable()) {
            // Returns before any JSON is built or encrypted, so nothing is queued for later while
            // offline.
            return;
        }
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");//数据类型为json格式，
        String json = buildEventJson(eventId, adId, adTime, "", positionId, description);
        // The JSON is encrypted with this key and then encoded. If either step throws, the catch
        // below drops the event.
        String key = EmptyText.getKey();
        try {
            String encrypted = CryptoUtils.encode(CryptoUtils.encrypt(json,key));
            // The server expects an envelope of the form {"data": "<encoded ciphertext>"}, not the
            // raw event JSON.
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("data", encrypted);
            // The casts in the chain below are needed because OkGo's builder methods return a
            // generic base request type. The post retries twice and sends the vapi and pkg headers
            // with every event.
            String data_str = com.alibaba.fastjson.JSON.toJSONString(jsonMap);
            ((PostRequest) ((BodyRequest) ((PostRequest) ((PostRequest) OkGo.post("https://log.example/eventlog")
                    .retryCount(2))
                    .headers("vapi", "1"))
                    .headers("pkg", AppInfoHolder.getInstance().AppPackageName))
                    .upString(data_str, JSON))
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Produces {event_id, event_data:{ad_id, ad_time, ad_count, position_id, description},
     * device:{..., analysis:{...}}}. It needs the application object to be initialised, because it
     * reads its context and string resources.
     */
    public static String buildEventJson(String eventId, String adId, String adTime, String adCount, String positionId, String description) {
        Context context = AssistantApp.getApp().getApplicationContext();
        Map<String, Object> jsonMap = new HashMap<>();
        Map<String, Object> adJsonMap = new HashMap<>();
        Map<String, Object> deviceJsonMap = new HashMap<>();
        Map<String, Object> envJsonMap = new HashMap<>();
        // fastjson's default toJSONString drops map entries whose value is null, so a null adId or
        // adTime removes that key rather than sending null.
        adJsonMap.put("ad_id", adId);
        adJsonMap.put("ad_time", adTime);
        adJsonMap.put("ad_count", adCount);
        adJsonMap.put("position_id", positionId);
        adJsonMap.put("description", description);

        deviceJsonMap.put("client_id", AppInfoHolder.getInstance().UUID);
        deviceJsonMap.put("imei", AppInfoHolder.getInstance().IMEI);
        deviceJsonMap.put("oaid", AppInfoHolder.getInstance().OAID);
        deviceJsonMap.put("android_id", AppInfoHolder.getInstance().AndroidId);
        deviceJsonMap.put("mac", AppInfoHolder.getInstance().MacAddress);
        deviceJsonMap.put("sys_version_code", AppInfoHolder.getInstance().SDKVersion);
        deviceJsonMap.put("sys_version_name", AppInfoHolder.getInstance().SDKIncremental);
        deviceJsonMap.put("machine", AppInfoHolder.getInstance().SystemModel);
        deviceJsonMap.put("brand", Build.BRAND);
        deviceJsonMap.put("channel", AppInfoHolder.getInstance().ChannelName);
        deviceJsonMap.put("app_version", AppInfoHolder.getInstance().AppVersionName);
        deviceJsonMap.put("app_package", AppInfoHolder.getInstance().AppPackageName);
        deviceJsonMap.put("app_name", context.getString(R.string.app_name));
        deviceJsonMap.put("product_id", context.getString(com.melnenex.vmnq.R.string.pid));
        deviceJsonMap.put("ua", AppInfoHolder.getInstance().UserAgent);
        // Joined with an underscore, e.g. an APN type "wifi" and network type "4G" give "wifi_4G".
        deviceJsonMap.put("network", AppInfoHolder.getInstance().APNType + "_" + NetworkTypeUtils.getNetworkType());
        //环境数据
        envJsonMap.put("aliLastModified", EnvironmentUtils.getAlipayCacheModified(context)); //支付宝缓存数据修改最新时间
        envJsonMap.put("batteryLevel", EnvironmentUtils.getBatteryLevel(context));//电池电量
        envJsonMap.put("brightness", EnvironmentUtils.getScreenBrightness(context));//屏幕亮度
        final Map<String, Object> cellJsonMap = new HashMap<>();
        // CID and LAC are both 0 when location permission or a SIM is missing, or when the lookup
        // fails.
        EnvironmentUtils.CellInfo cellInfo = EnvironmentUtils.getCellInfo(context);
        cellJsonMap.put("CID", cellInfo.cid);
        cellJsonMap.put("LAC", cellInfo.lac);
        envJsonMap.put("cell", cellJsonMap); //基站
        envJsonMap.put("hasLocationPermission", EnvironmentUtils.hasLocationPermission(context));//是否有位置权限
        envJsonMap.put("hasSimCard", EnvironmentUtils.hasSimCard(context));//是否有sim卡
        envJsonMap.put("hasStoragePermission", EnvironmentUtils.hasStoragePermission(context));//是否有读写权限
        envJsonMap.put("isCharging", EnvironmentUtils.isCharging(context));//是否在充电
        envJsonMap.put("isInEmulator", EnvironmentUtils.isEmulator());//是否是模拟器
        envJsonMap.put("isInVirtual", EnvironmentUtils.isInVirtualApp(AppInfoHolder.getInstance().AppPackageName));//是否是双开软件
        envJsonMap.put("isRoot", EnvironmentUtils.isRooted());//是否ROOT
        envJsonMap.put("isXposedExist", EnvironmentUtils.isXposedInstalled());//是否存在XPOSED框架
        envJsonMap.put("qqLastModified", EnvironmentUtils.getQqLastModified(context));//到QQ缓存数据修改最新时间
        envJsonMap.put("wxLastModified", EnvironmentUtils.getWeChatLastModified(context));//到微信缓存数据修改最新时间

        // The environment block is nested inside device, not at the top level.
        deviceJsonMap.put("analysis", envJsonMap);
        jsonMap.put("event_id", eventId);
        jsonMap.put("event_data", adJsonMap);
        jsonMap.put("device", deviceJsonMap);
        String json = com.alibaba.fastjson.JSON.toJSONString(jsonMap);
        return json;
    }
}
