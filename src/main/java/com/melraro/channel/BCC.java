/*
 * Static JNI wrapper over the TSChannel library for finding devices on the LAN and setting their
 * network configuration. The static block loads the library and calls startUp when the class is
 * first used. Each wrapper is static synchronized, so these calls are serialized on the BCC class
 * lock.
 */
package com.melraro.channel;

import com.melraro.client.TBCCDevInfo;

public class BCC {
    static {
        System.loadLibrary("TSChannel");
        startUp();
    }

    private static native void oneLanLoop();

    public static synchronized void loop() {
        oneLanLoop();
    }

    private static native boolean isInOneLan(String infoIP, String[] ips, int[] mask);

    public static synchronized boolean inOneLan(String infoIP, String[] ips, int[] mask) {
        return isInOneLan(infoIP, ips, mask);
    }

    private static native int bCCSearchDev();

    public static synchronized int searchDev() {
        return bCCSearchDev();
    }

    /**
     * Declared public, so calling it directly skips the class lock that recvSearchResult takes.
     */
    public static native int bCCRecvSearchResult(TBCCDevInfo info);

    public static synchronized int recvSearchResult(TBCCDevInfo info) {
        return bCCRecvSearchResult(info);
    }

    public static native int bCCSetConfig(String szMAC, int bDHCP, String szIP, String szMask, String szOEMData);

    public static synchronized int setConfig(TBCCDevInfo info) {
        return bCCSetConfig(info.szMAC, info.bDHCP, info.szIP, info.szMask, info.szOEMData);
    }

    public static native int startUp();

    public static native void cleanUp();
}
