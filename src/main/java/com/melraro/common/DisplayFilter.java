/*
 * Maps result codes to fixed message texts in a lazily filled SparseArray and formats them with
 * the code.
 */
package com.melraro.common;

import android.content.Context;
import android.util.SparseArray;

/**
 * Turns the SDK's result codes into text for the user.
 */
public class DisplayFilter {

    /**
     * Keyed by result code; 3003 appears with both signs, so either sign gives the same text.
     */
    private static final SparseArray<String> sExplains = new SparseArray<>();

    public static synchronized void initErrorExplain(Context context) {
        // A filled table makes later calls return at once, so the context is never used and may be
        // null.
        if (sExplains.size() > 0) {
            return;
        }
        sExplains.put(-1, "操作失败");
        sExplains.put(3001, "正在连接服务器");
        sExplains.put(3003, "请求超时");
        sExplains.put(-3003, "请求超时");
        sExplains.put(-3010, "无法连接服务器");
        sExplains.put(4001, "正在连接设备");
        sExplains.put(-4005, "连接设备超时");
        sExplains.put(-4010, "视频传输失败");
    }

    public static String translate(int code) {
        initErrorExplain(null);
        // A known code gives its text followed by the code in brackets, for example -3003 gives
        // the timeout text plus "(-3003)"; an unknown code gives only a fixed prefix and the
        // number.
        String explain = sExplains.get(code);
        return explain != null ? String.format("%s(%d)", explain, code) : String.format("错误代码：%d", code);
    }

    public static String translate(Context context, String format, int code) {
        initErrorExplain(context);
        // The format's single %s receives the text that translate(code) builds.
        return String.format(format, translate(code));
    }
}
