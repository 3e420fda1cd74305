/*
 * Persists a single base URL in its own preferences file, separate from the login data.
 */
package cn.bradelin.gzdeliverylogistics.sharedpreference;

import android.content.Context;

import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;

/**
 * 描述：网络配置sp类
 */
public class NetworkSettingSp {
    public static final String PACKAGE_NAME = "network_setting";

    public static void put(Context context, String baseUrl) {
        context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("baseUrl", baseUrl)
                .apply();
    }

    /**
     * Returns UrlKit.BASE_URL until put stores a value; put with null removes the key, which
     * restores that default.
     */
    public static String get(Context context) {
        return context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE)
                .getString("baseUrl", UrlKit.BASE_URL);
    }

}
