package com.melraro.android.mcu.common;

import android.content.Context;
import android.provider.Settings;

/**
 * Device and input helpers of the client's screens.
 */
public class AppHelper {

    /**
     * The device's id, shown to the user as the key for authorizing this client.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True for a dotted IPv4 address such as 10.0.0.1.
     */
    public static boolean isIP(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
