/*
 * Phone info delegate that leaves identifiers unchanged. Each of its three methods returns the
 * value it was given, whatever the SIM slot.
 */
package com.tordabex.delegate;

import com.app.lib.client.hook.delegate.PhoneInfoDelegate;

public class IdentityPhoneInfoDelegate implements PhoneInfoDelegate {

    @Override
    public String getDeviceId(String old, int simSlot) {
        return old;
    }

    @Override
    public String getBluetoothAddress(String old, int simSlot) {
        return old;
    }

    @Override
    public String getMacAddress(String old, int simSlot) {
        return old;
    }
}
