/*
 * Obtains the device's OAID through the MSA identifier SDK and publishes it. init creates an
 * instance whose callback stores the value in AppInfoHolder and SharedPreferences and sends
 * analytics events. initWithCert first validates the certificate bundled in assets under the
 * package name and passes it to InitCert. If that fails, it downloads a replacement with OkGo,
 * then calls initSdk. The SDK reports through onSupport, which gives the callback either the OAID
 * or an "ERROR:" message.
 */
package com.tordabex.home.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.app.lib.client.core.PackageResolver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.tordabex.AssistantApp;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.AppInfoHolder;
import com.blankj.utilcode.util.SPUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

public class OaidUtils implements IIdentifierListener {

    /**
     * 证书是否正确加载
     */
    private boolean certLoaded = false;

    /**
     * 传给 InitSdk 的开关参数
     */
    public boolean checkEnabled = true;

    /**
     * 包名, 用作 assets 中的证书文件名和证书下载地址的后缀
     */
    public static final String packageName = AssistantApp.getApp().getApplicationContext().getPackageName() + "";

    /**
     * 服务返回获取oaid失败情况下的错误提示信息
     */
    private String errorMessage = "ERROR:supplier not support";

    /**
     * 消息回调接口
     */
    private final OaidCallback callback;

    /**
     * Loads the native library the SDK needs; a mismatch with the expected SDK version code only
     * logs a warning and does not stop setup.
     */
    public OaidUtils(OaidCallback callback) {
        try {
            System.loadLibrary("msaoaidsec");
            if (MdidSdkHelper.SDK_VERSION_CODE != 20220520) {
                Log.w("OaidUtils", "SDK version not match.");
            }
        } catch (Exception ignored) {

        }

        this.callback = callback;
    }

    /**
     * oaid返回接口 Callback
     */
    public interface OaidCallback {
        /**
         * 获取到oaid
         *
         * @param oaid oaid
         */
        void onOaid(String oaid);
    }

    /**
     * 证书下载结果 Callback
     */
    public interface DownloadCallback {
        /**
         * 下载成功
         *
         * @param path path
         */
        void onSuccess(String path);

        /**
         * 下载失败
         */
        void onError();
    }

    /**
     * 加载 assert 中的证书字符串
     *
     * @param context  context
     * @param fileName fileName
     * @return result
     */
    public static String loadAssetCert(Context context, String fileName) {
        // Reads the asset line by line and appends '\n' after every line, so non-empty text always
        // ends with a newline; a missing or unreadable asset yields "".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            Log.e("OaidUtils", "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * 加载下载的 file 证书字符串
     *
     * @param context  context
     * @param fileName fileName
     * @return result
     */
    public static String loadFileCert(Context context, String fileName) {
        // Reads a file by absolute path the same way as loadAssetCert, returning "" on any
        // IOException.
        File file = new File(fileName);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            Log.e("OaidUtils", "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * 从 cert 字符串还原 X509Certificate 并检查有效期
     *
     * @param cert cert
     * @return 证书是否有效
     */
    public static boolean isCertValid(String cert) {
        // Parses the text as a certificate and checks its validity period against the current
        // time; any parse or date failure returns false instead of throwing.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(cert.getBytes());
        X509Certificate expectedCert;
        boolean isValid = false;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("");
            expectedCert = (X509Certificate) factory.generateCertificate(inputStream);
            expectedCert.checkValidity();
            isValid = true;
        } catch (CertificateNotYetValidException | CertificateExpiredException e) {
            isValid = false;
        } catch (CertificateException e) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * 入口方法  实现信息回调方法
     */
    public static void init() {
        new OaidUtils(new OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                // 获取失败时回调的是 "ERROR:..." 提示, 不是 oaid
                if (TextUtils.isEmpty(oaid) || oaid.startsWith("ERROR:")) {
                    oaid = "";
                }
                // The cleaned value, possibly "", is held in memory and persisted under
                // "save_oaid" before any events are sent.
                AppInfoHolder.getInstance().OAID = oaid;
                SPUtils.getInstance().put("save_oaid", oaid);
                // The first-open flag defaults to true, so the extra events fire only until the
                // flag has been stored as false; the final sendAdEvent runs on every callback.
                if (SPUtils.getInstance().getBoolean(Constants.firstOpenKey, true)) {
                    AnalyticsEvents.sendAdEvent("", "", null);
                    AnalyticsEvents.reportEvent(PackageResolver.get().getContext(), "", "");
                    SPUtils.getInstance().put(Constants.firstOpenKey, false);
                }
                AnalyticsEvents.sendAdEvent("", "", null);
            }
        }).initWithCert(AssistantApp.getApp().getApplicationContext());
    }

    /**
     * 获取文件夹
     *
     * @param context context
     * @return path
     */
    public static String getCertDir(Context context) {
        // Prefers the app-specific external files directory when storage is mounted and that
        // directory is available, falling back to internal files. It appends "/cert/" and creates
        // the directory if absent, so the result ends with a slash.
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File extFile = context.getExternalFilesDir(null);
            if (extFile != null) {
                path = extFile.getAbsolutePath();
            } else {
                path = context.getFilesDir().getAbsolutePath();
            }
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        String filePath = path + "/cert/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    /**
     * 获取证书地址
     *
     * @return url
     */
    public String getCertUrl() {
        // A certificate address from remote settings wins when the config exists and the value is
        // non-empty; otherwise a fixed address ending in the package name is used.
        if (SettingsStore.getConfig() != null && !TextUtils.isEmpty(SettingsStore.getConfig().getOaidCert())) {
            return SettingsStore.getConfig().getOaidCert();
        } else {
            return "https://assets.example/oaid_cert/" + packageName;
        }
    }

    /**
     * 下载证书 file 并存储到本地
     *
     * @param context  context
     * @param url      url
     * @param callback callback
     */
    public static void downloadCert(Context context, String url, DownloadCallback callback) {
        // An empty URL fails at once through the callback, without touching the disk or the
        // network.
        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }
        // The name keeps the slash found by lastIndexOf; for example "a/b/c" gives "/c", which is
        // appended to the cert directory.
        String name = url.substring(url.lastIndexOf("/"));
        String fileDir = getCertDir(context);
        String filePath = fileDir + name;
        File file = new File(filePath);
        // Any earlier file at that path is deleted first, so the download writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        Request request = OkGo.get(url);
        // Tagging the request with the context lets OkGo cancel requests by that tag.
        request.tag(context);
        ((GetRequest) request).execute(new FileCallback(fileDir, name) {
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                callback.onError();
            }

            @Override
            public void onSuccess(Response<File> response) {
                // The callback receives the absolute path of the saved file, which initWithCert
                // then reads with loadFileCert.
                File file = response.body();
                String certPath = file.getAbsolutePath();
                callback.onSuccess(certPath);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // 下载进度
                float rate = progress.fraction;
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    
    public void initSdk(Context context) {
        // 设置 SDK 的全局超时时间 (毫秒)
        try {
            // Only Errors are caught around SDK calls. A missing class or native method therefore
            // leaves code at 0, which falls through to the unknown-code branch.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        
        // 调用sdk, 获取不同设备下的匿名设备标识符
        int code = 0;
        try {
            code = MdidSdkHelper.InitSdk(context, checkEnabled, this);
        } catch (Error e) {
            e.printStackTrace();
        }
        
        // On each failure code, this supplier goes to onSupport right after errorMessage is set,
        // so the callback gets either the supplier's OAID or that message.
        IdSupplier _supplier = new IdSupplierImpl();
        // For the delayed and synchronous-success codes nothing is sent here; the result is
        // expected through the SDK calling onSupport on this listener.
        if (code == 1008616) {
            Log.w("OaidUtils", "cert not init or check not pass");
            errorMessage = "ERROR:cert not init or check not pass";
            onSupport(_supplier);
        } else if (code == 1008614) {
            //结果延迟,需等待二次回调
            Log.i("OaidUtils", "result delay (async)");
        } else if (code == 1008610) {
            //同步返回成功
            Log.i("OaidUtils", "result ok (sync)");
        } else {
            if (code == 1008612) {
                Log.w("OaidUtils", "device not supported");
                errorMessage = "ERROR:device not supported";
                onSupport(_supplier);
            } else if (code == 1008613) {
                Log.w("OaidUtils", "failed to load config file");
                errorMessage = "ERROR:failed to load config file";
                onSupport(_supplier);
            } else if (code == 1008611) {
                Log.w("OaidUtils", "manufacturer not supported");
                errorMessage = "ERROR:manufacturer not supported";
                onSupport(_supplier);
            } else if (code == 1008615) {
                Log.w("OaidUtils", "sdk call error");
                errorMessage = "ERROR:sdk call error";
                onSupport(_supplier);
            } else {
                // Unknown codes, including 0 after a thrown Error, only log and never reach the
                // callback.
                Log.w("OaidUtils", "getDeviceIds: unknown code: " + code);
            }
        }
    }

    /**
     * 加载证书 (本地证书无效时从网络下载) 后初始化 sdk
     */
    public void initWithCert(Context context) {
        // A new instance starts with certLoaded false, so certificate loading always runs. A later
        // call on the same instance after a successful InitCert goes straight to initSdk.
        if (!certLoaded) {
            DownloadCallback downloadCallback = new DownloadCallback() {
                @Override
                public void onSuccess(String path) {
                    // The downloaded file is read twice, once to validate and once for InitCert.
                    // An invalid file ends with an "ERROR:" result instead of another attempt.
                    boolean isValid = isCertValid(loadFileCert(context, path));
                    if (!isValid) {
                        callback.onOaid("ERROR:net cert invalid");
                    } else {
                        try {
                            // initSdk runs even when InitCert returns false or throws, leaving the
                            // SDK's result code to report the problem.
                            certLoaded = MdidSdkHelper.InitCert(context, loadFileCert(context, path));
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                        initSdk(context);
                    }
                }

                @Override
                public void onError() {
                    callback.onOaid("ERROR:download cert error");
                }
            };
            // The asset file name is the package name, so each package needs its own bundled
            // certificate.
            boolean isValid = isCertValid(loadAssetCert(context, packageName));
            if (!isValid) {
                // 如果本地没有证书或者cert非法，从网络下载cert,
                OaidUtils.downloadCert(context, getCertUrl(), downloadCallback);
                return;
            }

            try {
                certLoaded = MdidSdkHelper.InitCert(context, loadAssetCert(context, packageName));
            } catch (Error e) {
                e.printStackTrace();
            }

            // Both an invalid asset and a rejected asset lead to the same download path, sharing
            // one DownloadCallback.
            if (!certLoaded) {
                // 如果加载本地cert失败，从网络下载cert,
                OaidUtils.downloadCert(context, getCertUrl(), downloadCallback);
                return;
            }
        }

        initSdk(context);
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Without a callback, the result is only logged and dropped.
        if (callback == null) {
            Log.w("OaidUtils", "onSupport: callbackListener is null");
            return;
        }
        if (_supplier == null) {
            callback.onOaid("ERROR:supplier is null");
            return;
        }
        // 支持oaid
        String oaid = "";
        // A null or empty OAID from a supporting supplier is turned into "" by the callback that
        // init installs.
        if (_supplier.isSupported()) {
            oaid = _supplier.getOAID();
            callback.onOaid(oaid);
        } else {
            callback.onOaid(errorMessage);
        }
    }
}
