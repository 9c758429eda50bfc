// Stand-in for the virtual engine: the phone identity a guest app sees.
package com.app.lib.client.hook.delegate;

public interface PhoneInfoDelegate {
    String getDeviceId(String old, int simSlot);

    String getBluetoothAddress(String old, int simSlot);

    String getMacAddress(String old, int simSlot);
}
