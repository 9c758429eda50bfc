package com.tordabex.home.models;

/**
 * 导入请求: 包名, apk 路径, 是否重新安装, 是否大应用模式
 */
public class AppInfoLite {
    public String packageName;
    public String path;
    public boolean reinstall;
    public boolean largeMode;

    public AppInfoLite(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }
}
