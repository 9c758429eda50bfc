// Stand-in for the MSA OAID SDK's MdidSdkHelper (device-ID service, not rebuilt): this device supports no id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20220520;
    /** InitSdk's answer "device not supported": the caller then reports an empty supplier. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static void setGlobalTimeout(long millis) {
    }

    public static boolean InitCert(Context context, String cert) {
        return true;
    }

    public static int InitSdk(Context context, boolean enable, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
