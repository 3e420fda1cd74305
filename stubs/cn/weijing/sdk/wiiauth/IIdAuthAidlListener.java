// Stand-in for the weijing wiiauth SDK AIDL listener IIdAuthAidlListener (in-process binder only).
package cn.weijing.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.weijing.sdk.wiiauth.entities.AuthResultContent;

public interface IIdAuthAidlListener extends IInterface {
    void onAuthResult(AuthResultContent result);

    abstract class Stub extends Binder implements IIdAuthAidlListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
