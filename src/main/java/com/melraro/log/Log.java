package com.melraro.log;

/**
 * The SDK's log: the tagged levels go to android.util.Log, println to the SDK's own tag.
 */
public class Log {

    private static final String TAG = "melraro";

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void println(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void println(Throwable e) {
        android.util.Log.w(TAG, android.util.Log.getStackTraceString(e));
    }
}
