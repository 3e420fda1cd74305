// Stand-in for the weijing wiiauth SDK AIDL callback WiiAuthResultCallback (in-process binder only).
package cn.weijing.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface WiiAuthResultCallback extends IInterface {
    void onAuthResult(String message);

    abstract class Stub extends Binder implements WiiAuthResultCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
