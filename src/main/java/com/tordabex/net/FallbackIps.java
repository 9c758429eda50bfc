/*
 * Addresses that ConfigDns uses for the API host when the stored config lists no IPs.
 */
package com.tordabex.net;

public class FallbackIps {
    public static final String[] fallbackIps = new String[]{"203.0.113.1", "203.0.113.2", "203.0.113.3"};
}
