/*
 * Runs a rendering worker on its own named thread for one device identified by a puid, with its
 * settings read from a Bundle. The start method checks the active network, calls init, and starts
 * the thread once. The init method builds the StreamParam and restores the direct-connect flag
 * from SharedPreferences. The initPullMode method, which needs init to have run first, then steps
 * that flag down from same-LAN to UPnP to plain fixed-address streaming. It broadcasts the chosen
 * mode locally and records the address, port and pull-mode choice in mParam.
 */
package com.melraro.va.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melraro.channel.BCC;
import com.melraro.va.StreamParam;
import com.melraro.va.VAHelper;

public class RendThread2 implements Runnable {

    // properties

    /**
     * puid of the device to render
     */
    public static final String KEY_PUID = "key-puid";

    /**
     * if fixed address is set, it is used as the stream address. default null
     */
    public static final String KEY_FIXED_ADDRESS = "key-fixed-address";
    /**
     * if enable mobile data, default false
     */
    public static final String KEY_MOBILE_DATA_PERMITED = "key-mobile-data-permitted";

    /**
     * Address and port used for the UPnP attempt, read by initPullMode when the flag equals
     * FLAG_USE_UPNP.
     */
    public static final String KEY_NAT_IP = "key-nat-ip";
    public static final String KEY_NAT_PORT = "key-nat-port";

    /**
     * resource index
     */
    public static final String KEY_RES_IDX = "key-res-idx";

    // error codes

    public static final int RESULT_ERROR_BEGIN = -1;
    /**
     * network unavailable (not connected)
     */
    public static final int ERROR_NETWORK_UNAVAILABLE = -1;

    public static final int RESULT_INFO_BUNDLE_CREATED = 1001;

    public static final int RESULT_INFO_BUNDLE_DESTORYED = 1002;

    /**
     * warning codes
     */
    public static final int WARN_MOBILE_DATA_NOT_PERMITED = 1;
    /**
     * Local broadcast sent by initPullMode, with EXTRA_REND_MODE set to the direct-connect flag in
     * effect (3, 2 or a lower value after fallback).
     */
    public static final String ACTION_REND_MODE_CHANGED = "action-rend-mode-changed";
    public static final String EXTRA_REND_MODE = "extra-mode";

    /**
     * use upnp
     */
    protected static final int FLAG_USE_UPNP = 2;
    /**
     * peer in the same LAN
     */
    protected static final int FLAG_ONE_LAN = 3;
    /**
     * SharedPreferences keys for when the saved flag expires and the flag value itself, both read
     * by init.
     */
    protected static final String KEY_EXPIRETIME = "expire-time";
    protected static final String KEY_DTCFLAG = "dtc-flag";
    protected final Context mContext;
    protected final String mPuid;
    protected final String mFixedAddress;
    protected final String mNatIP;
    protected final int mNatPort;
    protected final int mResIdx;
    protected final boolean mHWCodecForbided;
    protected final SharedPreferences mPref;
    /**
     * Direct-connect stage: 3 means try the same LAN, 2 means try UPnP. Each failed stage
     * decrements it, so it can end at 1.
     */
    protected int mDTCFlag = FLAG_ONE_LAN;
    protected StreamParam mParam;
    protected int mStreamId;
    protected Thread mThread;
    protected ErrorHandler mErrorHandler;

    // resource
    protected VAHelper.VABundle mBundle;

    private final String mThreadName;

    /**
     * Throws NullPointerException when the context or KEY_PUID is null. A missing KEY_RES_IDX or
     * KEY_NAT_PORT reads as 0.
     */
    public RendThread2(Context context, String name, Bundle properties) {
        mContext = context;
        mPuid = properties.getString(KEY_PUID);
        if (context == null || mPuid == null)
            throw null;
        mFixedAddress = properties.getString(KEY_FIXED_ADDRESS);

        mHWCodecForbided = properties.getBoolean("forbid-hw-on-video", false);

        mNatIP = properties.getString(KEY_NAT_IP);
        mNatPort = properties.getInt(KEY_NAT_PORT, 0);

        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        mResIdx = properties.getInt(KEY_RES_IDX);
        mThreadName = name;
    }

    private static boolean isValidUPnPIp(String ip) {
        return !("0.0.0.0".equals(ip) || ip.startsWith("192.168."));
    }

    protected boolean handleErrorCode(int errorCode, Bundle params) {
        // Reads the field once so the null check and the call use the same handler. Returns false
        // when no handler is set.
        ErrorHandler handler = mErrorHandler;
        return handler != null && handler.handleErrorCode(errorCode, params);
    }

    protected void init() {
        mParam = new StreamParam();
        mParam.setString("fixed-address", mFixedAddress);
        mParam.setBoolean("forbid-hw-on-video", mHWCodecForbided);

        // An expire time of 0 (never stored) or one in the past resets the flag to same-LAN. Only
        // the never-stored case also writes that value back.
        long nextTime = mPref.getLong(KEY_EXPIRETIME, 0);
        if ((nextTime < System.currentTimeMillis())) {

            if (nextTime == 0) {
                mPref.edit().putInt(KEY_DTCFLAG, FLAG_ONE_LAN).commit();
            }

            mDTCFlag = FLAG_ONE_LAN;
        } else {
            mDTCFlag = mPref.getInt(KEY_DTCFLAG, FLAG_ONE_LAN);
        }
    }

    protected void initPullMode() {
        // Single-element out-parameters that BCC.inOneLan fills with the peer's LAN address and
        // port.
        String[] address = new String[1];
        int[] port = new int[1];

        // Only the realtime stream type attempts pull mode. Any other type leaves the flag
        // unchanged and falls through to the fixed-address branch.
        boolean pullMode = mParam.getInteger("stream-type", VAHelper.STREAM_TYPE_REALTIME) == VAHelper.STREAM_TYPE_REALTIME;
        if (pullMode) {

            if (mDTCFlag == FLAG_ONE_LAN) {

                // Example: with the flag at 3, if the peer is not on the LAN the flag drops to 2
                // and the UPnP block below runs. If the peer is found, the flag stays at 3, so the
                // UPnP block is skipped.
                pullMode = BCC.inOneLan(mPuid, address, port);

                if (!pullMode) {
                    mDTCFlag--;
                } else {
                    // update notification
                    Intent intent = new Intent(ACTION_REND_MODE_CHANGED);
                    intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                    mParam.setLong("dtc-connect-timeout", 1000);
                }
            } else {
                pullMode = false;
            }

            if (mDTCFlag == FLAG_USE_UPNP) {

                address[0] = mNatIP;
                port[0] = mNatPort;
                pullMode = !TextUtils.isEmpty(address[0]) && isValidUPnPIp(address[0]) && port[0] != 0;
                if (pullMode) {

                    Intent intent = new Intent(ACTION_REND_MODE_CHANGED);
                    intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                    mParam.setLong("dtc-connect-timeout", 4 * 1000);
                } else {
                    mDTCFlag--;
                }
            }
        }

        // Pull mode uses the discovered address and port. Otherwise the fixed address is restored,
        // and the broadcast carries the possibly decremented flag.
        if (pullMode) {
            mParam.setString("fixed-address", address[0]);
            mParam.setInteger("fixed-port", port[0]);
        } else {
            mParam.setString("fixed-address", mFixedAddress);
            mParam.setInteger("fixed-port", 0);

            // update notification
            Intent intent = new Intent(ACTION_REND_MODE_CHANGED);
            intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        mParam.setBoolean("start-stream-pull-mode", pullMode);
    }

    public boolean isAudioEnable() {
        VAHelper.VABundle bundle = mBundle;
        // Both audio methods copy mBundle first and do nothing (or return false) while no bundle
        // exists.
        return bundle != null && VAHelper.isAudioEnabled(bundle);
    }

    public void setAudioEnableFlag(int audioEnableFlag) {
        VAHelper.VABundle bundle = mBundle;
        if (bundle != null) {
            VAHelper.enableAudio(bundle, audioEnableFlag);
        }
    }

    public void setErrorHandler(ErrorHandler handler) {
        mErrorHandler = handler;
    }

    /**
     * The body is empty here, so the thread started by start returns as soon as it runs.
     */
    @Override
    public void run() {
    }

    public final int start() {
        // Returns 1 only when the active network is mobile and the user preference has not allowed
        // mobile data. With no connected network, start still proceeds.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                // mobile data must be permitted by the user
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
                if (!sp.getBoolean(KEY_MOBILE_DATA_PERMITED, false)) {
                    return WARN_MOBILE_DATA_NOT_PERMITED;
                }
            }
        }

        init();

        // Synchronized so concurrent calls create at most one thread. A repeated start still
        // reruns init and returns 0.
        synchronized (this) {
            if (mThread == null) {
                mThread = new Thread(this, mThreadName);
                mThread.start();
            }
        }

        return 0;
    }

    public void stop() throws InterruptedException {
        // Clears the field before interrupting, so a later start can create a new thread. The join
        // blocks until run exits.
        Thread th = mThread;
        mThread = null;
        if (th != null) {
            th.interrupt();
            th.join();
        }
    }

    public interface ErrorHandler {

        /**
         * Returns true when the handler consumed the error code.
         */
        boolean handleErrorCode(int errorCode, Bundle params);
    }
}
