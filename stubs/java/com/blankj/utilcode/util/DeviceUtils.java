// Stand-in for Blankj AndroidUtilCode 1.x (only the AndroidX 1.30.7 build is served, which this support-library app cannot use): the device's MAC address.
package com.blankj.utilcode.util;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class DeviceUtils {
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";


    /** The hardware address of an up, non-loopback interface as aa:bb:..; 02:00:00:00:00:00 if none. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return UNKNOWN_MAC;
    }
}
