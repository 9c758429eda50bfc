/*
 * Resolves host names for the OkHttp client built in HttpHelper. For api.example it merges the
 * system DNS results with the IPs from the stored config, or with the FallbackIps list when the
 * config has none, and then orders them by each address's stored test delay. Any other host goes
 * straight to system DNS. Any error during this work falls back to a plain system lookup.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.tordabex.bean.ConfigBean;
import com.tordabex.settings.SettingsStore;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigDns implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        try {
            if ("api.example".equals(host)) {
                ConfigBean config = SettingsStore.getConfig();

                String[] ips;
                if (!TextUtils.isEmpty(config.getIps())) {
                    ips = config.getIps().split(",");
                } else {
                    ips = FallbackIps.fallbackIps;
                }

                // A failed system lookup leaves the list to the configured or fallback IPs.
                List<InetAddress> list = new ArrayList<>();
                try {
                    list.addAll(Dns.SYSTEM.lookup(host));
                } catch (UnknownHostException ignored) {
                }

                for (String ip : ips) {
                    // getByName does no network lookup for a literal IP. An entry that cannot be
                    // resolved throws, which sends the whole call to the outer catch and drops the
                    // merged list.
                    list.add(InetAddress.getByName(ip));
                }

                // Order the addresses by the test delay stored for each of them
                Collections.sort(list, (inetAddress, inetAddress2) -> {
                    try {
                        long netTestDelay = SettingsStore.getNetTestDelay(inetAddress.getHostAddress());
                        long netTestDelay2 = SettingsStore.getNetTestDelay(inetAddress2.getHostAddress());
                        // Positive delays sort in ascending order, e.g. 120 before 300. A delay of
                        // 0 comes after the delays up to 5000 but before larger ones, e.g. 4000,
                        // then 0, then 6000. A delay of -1 sorts last. If reading a delay fails,
                        // the comparison returns 1.
                        if (netTestDelay == netTestDelay2) {
                            return 0;
                        }
                        if (netTestDelay2 == -1) {
                            return netTestDelay == -1 ? 1 : -1;
                        }
                        if (netTestDelay2 != 0) {
                            return (netTestDelay2 <= 0 || netTestDelay <= 0) ? (netTestDelay == 0 && netTestDelay2 > 5000) ? -1 : 1 : netTestDelay2 > netTestDelay ? -1 : 1;
                        }
                        return netTestDelay > 0 && netTestDelay <= 5000 ? -1 : 1;
                    } catch (Throwable th) {
                        return 1;
                    }
                });

                return list;
            }
            return Dns.SYSTEM.lookup(host);
        } catch (Throwable th) {
            return Dns.SYSTEM.lookup(host);
        }
    }
}
