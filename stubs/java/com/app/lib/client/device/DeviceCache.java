// Stand-in for the virtual engine: the device values it caches.
package com.app.lib.client.device;

public class DeviceCache {
    public static String macAddress;
}
