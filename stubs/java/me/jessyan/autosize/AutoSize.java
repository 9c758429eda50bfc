// Stand-in for AndroidAutoSize's AutoSize (screen adaptation not rebuilt): the system density stays.
package me.jessyan.autosize;

import android.app.Activity;

public class AutoSize {
    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
