package com.tordabex.home.t0;

/**
 * 定位得到的地址
 */
public class LocationAddressEvent {
    private final String address;

    public LocationAddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
