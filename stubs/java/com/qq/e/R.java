// Stand-in for Tencent GDT's R class, which in a full build holds the app's merged resource ids.
package com.qq.e;

public final class R {
    public static final class string {
        public static final int app_name = com.melnenex.vmnq.R.string.app_name;
    }
}
