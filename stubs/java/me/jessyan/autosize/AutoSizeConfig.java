// Stand-in for AndroidAutoSize's AutoSizeConfig (screen adaptation not rebuilt): settings are accepted, nothing rescales.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        return this;
    }
}
