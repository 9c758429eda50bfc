package com.tordabex.home.util;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    // Without a Wi-Fi connection there is no BSSID: an empty one, not a crash
    @Test
    public void bssidIsEmptyWithoutWifi() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("", CommonUtils.getWifiBssid(activity));
    }
}
