// Stand-in for the Gprinter SDK (vendor jar, not served): byte helpers.
package com.gprinter.utils;

public class SDKUtils {

    /**
     * "1B21" for {0x1B, 0x21}; null for null.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
