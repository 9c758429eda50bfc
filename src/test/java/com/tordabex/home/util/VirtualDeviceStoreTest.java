package com.tordabex.home.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tordabex.home.bean.BasicInfoRestBean;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.ImportApplicationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VirtualDeviceStoreTest {
    private static final String MODEL = "OPPO Find X3";

    // A second device of one model gets a unique name; the record reads back with every part filled,
    // and a name left by a deleted device brings none of its quick-launch apps
    @Test
    public void newDevicesAreListedUnderUniqueNamesAndReadBackFilled() {
        Context ctx = RuntimeEnvironment.getApplication();
        VirtualDeviceStore.saveFastStartApps(MODEL, Collections.singletonList(new ImportApplicationBean("com.example.notes")));
        VirtualDeviceStore.createNewDevice(ctx, MODEL);
        assertTrue(VirtualDeviceStore.getFastStartApps(MODEL).isEmpty());
        VirtualDeviceStore.createNewDevice(ctx, MODEL);
        assertEquals(MODEL + "(2)", VirtualDeviceStore.getDeviceNameList().get(1).getDeviceName());

        DeviceinforMationBean first = JSON.parseObject(VirtualDeviceStore.getDeviceDetails(MODEL), DeviceinforMationBean.class);
        DeviceinforMationBean second = JSON.parseObject(VirtualDeviceStore.getDeviceDetails(MODEL + "(2)"), DeviceinforMationBean.class);
        assertEquals(MODEL + "(2)", second.getUniqueName());
        BasicInfoRestBean info = second.getBasicInfoRestBean();
        assertEquals("oppo/PFFM10/Qualcomm/Adreno（TM）660/" + MODEL, info.getManufacturer() + "/" + info.getModelNumber()
                + "/" + info.getGpuFacturer() + "/" + info.getGpuModel() + "/" + info.getRealdeviceName());
        assertEquals(16, info.getAndroidId().length());
        assertEquals(15, info.getImei().length());
        assertNotEquals(first.getBasicInfoRestBean().getAndroidId(), info.getAndroidId());
        int w = ctx.getResources().getDisplayMetrics().widthPixels, h = ctx.getResources().getDisplayMetrics().heightPixels;
        assertEquals(w + "x" + h, second.getChoosePhoneSizeSetBeans().getContentValue());
        assertEquals(h, second.getChoosePhoneSizeSetBeans().getHeigh());
        assertEquals("精准定位", second.getLocationServiceInfoBeans().getLocationType());
        assertFalse(second.getPasswordInfoBeans().isOPenPassword());
        assertEquals("60Hz", second.getRefreshRateSettings());
    }
}
