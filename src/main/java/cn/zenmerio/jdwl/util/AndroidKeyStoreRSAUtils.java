/*
 * Holds a public byte marker made from a fixed string, plus a private string that starts as null.
 */
package cn.zenmerio.jdwl.util;

public class AndroidKeyStoreRSAUtils {
    public static final byte[] marker = "#CBSD#".getBytes();
    private static String cachedSecret = null;

    public class SecurityConstants {
    }
}
