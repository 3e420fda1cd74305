// Stand-in for the weijing wiiauth SDK AIDL interface IWiiAuthAidlInterface. Only the in-process binder of
// WiiAuthService is supported: asInterface gives null for any other binder.
package cn.weijing.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

/**
 * There is no onTransact or proxy as in generated AIDL code, so calls work only in-process and a
 * binder from another process cannot be driven.
 */
public interface IWiiAuthAidlInterface extends IInterface {
    void setWiiAuthConfig(WiiAuthConfigBean config);

    void setIdAuthResultCallback(IIdAuthAidlListener listener);

    void setIdAuthResultCallback(WiiAuthResultCallback callback);

    void launchAuth(AuthRequestContent content);

    abstract class Stub extends Binder implements IWiiAuthAidlInterface {
        static final String DESCRIPTOR = "cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWiiAuthAidlInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWiiAuthAidlInterface ? (IWiiAuthAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
