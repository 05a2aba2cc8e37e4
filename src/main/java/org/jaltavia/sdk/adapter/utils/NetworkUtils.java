/*
 * Guesses the network type from the names of the interfaces that are up, skipping loopback. It
 * only ever returns WIFI, ETHERNET, UNKNOWN or NO; the mobile types are never produced here.
 */
package org.jaltavia.sdk.adapter.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** The kind of network this device is on, read from its network interfaces. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public enum NetworkType { NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO }

    public static NetworkType getNetworkType() {
        try {
            boolean any = false;
            // getNetworkInterfaces may return null; Collections.list then throws a
            // NullPointerException, and the catch turns it into UNKNOWN.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                any = true;
                // The first interface whose name matches wins, in the order the system enumerates
                // them.
                if (ni.getName().startsWith("wlan")) {
                    return NetworkType.NETWORK_WIFI;
                }
                if (ni.getName().startsWith("eth") || ni.getName().startsWith("en")) {
                    return NetworkType.NETWORK_ETHERNET;
                }
            }
            // If an active interface exists but none is named like Wi-Fi or Ethernet, the answer
            // is UNKNOWN. If no interface is active, the answer is NO.
            return any ? NetworkType.NETWORK_UNKNOWN : NetworkType.NETWORK_NO;
        } catch (SocketException | NullPointerException e) {
            return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
