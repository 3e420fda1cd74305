package com.melraro.log;

/**
 * Formatted log lines of the stream threads (per-frame timings and buffer sizes).
 */
public class SL {

    public static void i(String tag, String format, Object... args) {
        android.util.Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
