// Stand-in for the Alibaba Cloud push SDK CloudPushService: registration and account binding are accepted
// locally (callbacks on the main thread); there is no push channel, so there is no device id.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CloudPushService {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String account;
    private String notificationSoundFilePath;

    public void register(Context context, CommonCallback callback) {
        handler.post(() -> callback.onSuccess("success"));
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        handler.post(() -> callback.onSuccess("success"));
    }

    /** No device is registered with a push server: null. */
    public String getDeviceId() {
        return null;
    }

    public void setNotificationSoundFilePath(String path) {
        this.notificationSoundFilePath = path;
    }
}
