/*
 * Worker thread that prepares the stream parameters for one device, named by puid, and picks how
 * to reach it directly. start runs init on the calling thread before the thread begins, so mParam
 * and mDTCFlag are ready by then. initPullMode reads mParam and so must come after init. The
 * connection mode steps down from 3 (same LAN) to 2 (UPnP through a NAT address) to 1 (fallback on
 * the fixed address). Each outcome is broadcast locally as ACTION_REND_MODE_CHANGED. A stored mode
 * and its expiry time live in a preferences file named after the puid.
 */
package com.melraro.va.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melraro.channel.BCC;
import com.melraro.va.StreamParam;

public class RendThread extends Thread {

    public static final String ACTION_REND_MODE_CHANGED = "action-rend-mode-changed";
    public static final String EXTRA_REND_MODE = "extra-mode";
    protected static final int FLAG_ONE_LAN = 3;
    protected static final int FLAG_USE_UPNP = 2;
    protected static final String KEY_DTCFLAG = "dtc-flag";
    protected static final String KEY_EXPIRETIME = "expire-time";
    public static final String KEY_FIXED_ADDRESS = "key-fixed-address";
    public static final String KEY_NAT_IP = "key-nat-ip";
    public static final String KEY_NAT_PORT = "key-nat-port";
    protected final Context mContext;
    protected StreamParam mParam;
    protected final SharedPreferences mPullModePref;
    private final String mPuid;
    private final String mFixedAddress;
    private final boolean mHWCodecForbided;
    private final String mNatIP;
    private final int mNatPort;
    protected int mStreamId;

    protected int mDTCFlag = FLAG_ONE_LAN;

    /**
     * The thread's name is the status argument. If startIntent lacks the extras, the address and
     * NAT ip are null, the port is 0 and the forbid-hardware flag is false.
     */
    public RendThread(Context context, String status, String puid, Intent startIntent) {
        super(status);

        mContext = context;
        mPuid = puid;

        mFixedAddress = startIntent.getStringExtra(KEY_FIXED_ADDRESS);
        mHWCodecForbided = startIntent.getBooleanExtra("forbid-hw-on-video", false);
        mNatIP = startIntent.getStringExtra(KEY_NAT_IP);
        mNatPort = startIntent.getIntExtra(KEY_NAT_PORT, 0);

        mPullModePref = context.getSharedPreferences(puid, Context.MODE_PRIVATE);

    }

    private static boolean isValidUPnPIp(String ip) {
        if ("0.0.0.0".equals(ip))
            return false;

        return !ip.startsWith("192.168.");
    }

    protected void init() {
        mParam = new StreamParam();
        mParam.setString("fixed-address", mFixedAddress);
        mParam.setBoolean("forbid-hw-on-video", mHWCodecForbided);

        //如果已经超时了，缺省行为建议采用多网IP模式播放
        long expireTime = mPullModePref.getLong(KEY_EXPIRETIME, 0);

        // A stored expiry of 0 means nothing was stored, and that case also writes mode 3 with
        // commit, which saves synchronously. Once the expiry has passed the thread starts from
        // mode 3; otherwise the stored mode is reused.
        if (expireTime < System.currentTimeMillis()) {
            if (0 == expireTime) {
                mPullModePref.edit().putInt(KEY_DTCFLAG, FLAG_ONE_LAN).commit();
            }
            mDTCFlag = FLAG_ONE_LAN;
        } else {
            mDTCFlag = mPullModePref.getInt(KEY_DTCFLAG, FLAG_ONE_LAN);
        }
    }

    protected void initPullMode() {
        String[] ips = new String[1];
        int[] ports = new int[1];
        boolean validPullMode = false;
        // Only stream-type 0, the default when unset, probes the direct modes. For other types the
        // fallback branch below runs and broadcasts mDTCFlag unchanged.
        if (0 == mParam.getInteger("stream-type", 0)) {

            Intent intent;
            if (mDTCFlag == FLAG_ONE_LAN) {
                // The one-element arrays are what this call can fill, and their first entries
                // become fixed-address and fixed-port. A failed probe drops to mode 2.
                if (!BCC.inOneLan(mPuid, ips, ports)) {
                    mDTCFlag -= 1;
                } else {
                    //设置交互自由拉流模式，且存在多网IP,则尝试探测多网IP
                    //可以尝试 pull mode模式
                    validPullMode = true;
                    intent = new Intent(ACTION_REND_MODE_CHANGED);
                    intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                    // A 1 s connect timeout for the LAN case, against 4 s for UPnP below.
                    mParam.setLong("dtc-connect-timeout", 1000);

                }
            }

            // Reached both when the stored mode was 2 and when the LAN probe just failed. A LAN
            // success keeps mode 3 and skips this block.
            if (mDTCFlag == FLAG_USE_UPNP) {

                ips[0] = mNatIP;
                ports[0] = mNatPort;

                // The NAT ip must be non-empty and valid, and the port must be nonzero. For
                // example, a missing port extra reads as 0 and drops the mode to 1.
                if (!TextUtils.isEmpty(ips[0]) && isValidUPnPIp(ips[0]) && ports[0] != 0) {
                    //以新的地址设置进去继续尝试
                    validPullMode = true;
                    intent = new Intent(ACTION_REND_MODE_CHANGED);
                    intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    mParam.setLong("dtc-connect-timeout", 4000);

                } else {
                    // Mode 1 means no direct path, so the fallback below uses the fixed address
                    // with port 0.
                    mDTCFlag -= 1;
                }

            }
        }

        if (validPullMode) {
            mParam.setString("fixed-address", ips[0]);
            mParam.setInteger("fixed-port", ports[0]);
        } else {

            mParam.setString("fixed-address", mFixedAddress);
            mParam.setInteger("fixed-port", 0);

            Intent intent = new Intent(ACTION_REND_MODE_CHANGED);
            intent.putExtra(EXTRA_REND_MODE, mDTCFlag);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        mParam.setBoolean("start-stream-pull-mode", validPullMode);
    }

    @Override
    public synchronized void start() {

        // init runs here on the caller's thread. Thread.start then makes its writes visible to the
        // new thread.
        init();

        super.start();
    }


}
