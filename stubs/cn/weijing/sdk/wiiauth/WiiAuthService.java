// Stand-in for the weijing wiiauth SDK sign-in service (bound with action "android.intent.action.wiiauth.service").
// There is no face sign-in here: every launchAuth is answered on the main thread with a failure (never retCode
// 10000) to an IIdAuthAidlListener, and a WiiAuthResultCallback (which would carry a token) gets no answer.
package cn.weijing.sdk.wiiauth;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.AuthResultContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

public class WiiAuthService extends Service {
    public static final int RET_CODE_UNAVAILABLE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IIdAuthAidlListener listener;

    private final IWiiAuthAidlInterface.Stub binder = new IWiiAuthAidlInterface.Stub() {
        @Override
        public void setWiiAuthConfig(WiiAuthConfigBean config) {
        }

        @Override
        public void setIdAuthResultCallback(IIdAuthAidlListener l) {
            listener = l;
        }

        @Override
        public void setIdAuthResultCallback(WiiAuthResultCallback callback) {
        }

        @Override
        public void launchAuth(AuthRequestContent content) {
            final IIdAuthAidlListener l = listener;
            if (l == null) return;
            handler.post(() -> l.onAuthResult(new AuthResultContent(RET_CODE_UNAVAILABLE, "微警认证服务不可用", null)));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
