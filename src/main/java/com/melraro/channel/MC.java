/*
 * Wraps a native messaging channel handle in a Java object that connects, polls for server
 * notifications and runs request/response exchanges. The class's own polling runs as messages on a
 * background HandlerThread. Creation is followed by a connection probe, then a self-reposting
 * notification poll and a once-a-second loop message, while each request posts its own response
 * poll. Callers of requestWithResponse block on a per-request object that the handler thread fills
 * and notifies, and pending requests are shared through a SparseArray keyed by transaction ID.
 * Native status codes are shifted by E_OFFSET to match the public E_ constants, and creation,
 * broken channels and events are announced as local broadcasts. startLoop must run before requests
 * are made, and delete invalidates the handle so most later calls throw IOException.
 */
package com.melraro.channel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import timber.log.Timber;

public class MC implements TSChannel {
    /**
     * Public codes are native results shifted by E_OFFSET: native 1 becomes 3001, native 3 becomes
     * 3003 and native -10 becomes -3010. E_OK stays 0 because zero is never shifted.
     */
    public static final int E_WOULDBLOCK = 3001;
    public static final int E_REQTIMEOUT = 3003;
    public static final int E_UNREACHABLE = -3010;
    public static final int E_OK = 0;

    /**
     * Receives each notification body pulled by MCHandler, so it is called on the background
     * handler thread, not the main thread.
     */
    public interface OnEventListener {
        void onEvent(String body);
    }

    /**
     * Most natives return a raw status code and hand results back through single-element arrays,
     * such as phMC for the new handle. The proxy variant takes the same login parameters plus the
     * proxy type, address, port and credentials.
     */
    private static native int
    llCreateByProxy(String cpszAddr, int nPort, String cpszUserID, byte[] binPasswordHash,
                    String cpszLoginID, String cpszDevTp, String cpszClientTp, String cpszUserData,
                    int nPriority, int fFixAddr, String cpszCUID, String cpszProxyTp, String cpszProxyAddr, int cpszProxyPort, String cpsProxyUser, String cpsProxyPwd, long[] phMC);

    private static native int
    llCreate(String cpszAddr, int nPort, String cpszUserID, byte[] binPasswordHash,
             String cpszLoginID, String cpszDevTp, String cpszClientTp, String cpszUserData,
             int nPriority, int fFixAddr, String cpszCUID, long[] phMC);

    /**
     * On success pnTranID[0] receives the transaction ID that the response poll later uses.
     */
    private static native int llSendRequest(long hMC, byte ubDstTp, String cpszDstID, String cpszMsgBody, int[] pnTranID);

    private static native int llRecvNotifyEx(long hMC, int[] pnTranID, String[] pszMsgBody);

    private static native int llRecvNotify(long hMC, String[] pszMsgBody);

    private static native int llRecvResponseNoTransID(long hMC, int[] pnTranID, String[] pszMsgBody);

    private static native int llRecvResponse(long hPC, int nTranID, String[] pszMsgBody);

    private static native int llRecvResponseBf(long hPC, int nTranID, ByteBuffer[] pszMsgBody);

    private static native void llSetMaxSendListLen(long hMC, int num);

    static {
        // Runs once when the class is loaded, so the library is loaded and Startup called before
        // any native method is used; the Startup result is ignored.
        System.loadLibrary("TSChannel");
        Startup();
    }

    public static native int Startup();

    public static native void Cleanup();

    private static native int llRun(long hMC);

    private static native int llGetConnectStatus(long hMC);

    private static native void Delete(long hMC);

    private static native void FreeBf(long hMC, ByteBuffer buff);

    private static native int GetDNSStatus(long hMC);

    private static native int llGetEPID(long hMC, String[] pszEPID);

    private static native int llGetIsPlatform(long hMC, boolean[] pfPlatform);

    private static native int llGetPriority(long hMC, int[] pnPriority);

    private static native int llGetUserIndex(long hMC, int[] pnUserIndex);

    private static native int llGetCUID(long hMC, String[] pszCUID);

    private static native void llSetRequestTimeOut(long hPC, int uSec);

    private static native void llCancelResponse(long hPC, int nTranID);

    /**
     * Native channel handle. A value of 0 means not created or already deleted, which checkValid
     * turns into an IOException.
     */
    private long mHMC;

    /**
     * Added to positive native codes and subtracted from negative ones, so native 1 maps to 3001
     * and native -10 maps to -3010.
     */
    private static final int E_OFFSET = 3000;

    /**
     * When this is null, events go out as local broadcasts instead.
     */
    private OnEventListener mOnEventListener;
    private HandlerThread mHandleThread;

    /**
     * Guard run before most handle-based calls, so a call after delete fails with IOException
     * rather than passing handle 0 to native code.
     */
    private void checkValid() throws IOException {
        if (mHMC == 0) {
            throw new IOException("channel is deleted!");
        }
    }

    /**
     * Runs the channel state machine on the background looper. WHAT_CREATE builds the handle and
     * WHAT_PROB_CREATE polls until it is connected. After that, WHAT_RECV_NOTIFY and
     * WHAT_ONELAN_LOOP keep reposting themselves, WHAT_RECV_RESPONSE serves one blocked request,
     * and WHAT_DESTORY frees the handle.
     */
    public static class MCHandler extends Handler {

        public static final int WHAT_ERROR = 0;
        public static final int WHAT_CREATE = 1;
        public static final int WHAT_PROB_CREATE = 2;
        public static final int WHAT_RECV_NOTIFY = 3;
        public static final int WHAT_RECV_RESPONSE = 4;
        public static final int WHAT_DESTORY = -1;
        public static final int WHAT_ONELAN_LOOP = 5;

        public static final int WHAT_EXTRA_OFFSET = 6;
        /**
         * Held weakly so queued messages don't keep the MC alive; once it has been collected,
         * every message is ignored.
         */
        WeakReference<MC> mMCRef;

        public MCHandler(MC mc) {
            mMCRef = new WeakReference<MC>(mc);
        }


        /**
         * Empty hook for subclasses. errorCode comes from arg2 and whatOp from arg1; for example,
         * a failed create posts arg1 = WHAT_CREATE (1) and arg2 = the shifted error.
         */
        protected void onErrorOccur(int errorCode, int whatOp) {

        }

        /**
         * Tears down after a failed notification poll. It announces the broken channel with the
         * old handle, then drops queued polls so they don't run against a dead handle. It queues
         * WHAT_DESTORY and, with auto-reconnect, a WHAT_CREATE one second later, so the destroy
         * runs before the new create.
         */
        private void channelBroken(MC mc, int errorCode) {

            Timber.e("recvNotifyError:%d, try reconnect.", errorCode);

            Intent intent = new Intent("action_channel_broken");
            intent.putExtra("extra_context", mc.mHMC);
            mc.sendBroadcast(intent);

            removeMessages(WHAT_ONELAN_LOOP);
            removeMessages(WHAT_RECV_NOTIFY);
            removeMessages(WHAT_RECV_RESPONSE);
            sendEmptyMessage(WHAT_DESTORY);
            if (mc.getInfo().mAutoReconnect) {
                sendEmptyMessageDelayed(MCHandler.WHAT_CREATE, 1000);
            }
        }

        /**
         * Delivers one notification body to the listener if one is set, otherwise as an
         * action_receive_event local broadcast carrying the handle and the body.
         */
        protected void onEventOccur(String response) {
            MC mc = mMCRef.get();
            if (mc == null) {
                return;
            }
            OnEventListener onEventListener = mc.mOnEventListener;
            if (onEventListener != null) {
                onEventListener.onEvent(response);
            } else {
                Intent intent = new Intent("action_receive_event");
                intent.putExtra("extra_context", mc.mHMC);
                intent.putExtra("extra_event_body", response);
                mc.sendBroadcast(intent);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MC mc = mMCRef.get();
            if (mc == null) {
                return;
            }
            int errCode = 0;
            switch (msg.what) {
                // Calls BCC.loop once a second while the handle is valid. After delete, checkValid
                // throws, the repost is skipped and the loop ends.
                case WHAT_ONELAN_LOOP:
                    try {
                        mc.checkValid();
                        BCC.loop();
                        sendEmptyMessageDelayed(WHAT_ONELAN_LOOP, 1 * 1000);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case WHAT_ERROR:
                    onErrorOccur(msg.arg2, msg.arg1);
                    break;
                case WHAT_CREATE:
                    // Picks the proxy or direct create from the stored settings. Success moves on
                    // to probing; failure goes to WHAT_ERROR with arg1 = WHAT_CREATE.
                    errCode = mc.mInfo.isUseProxy ? mc.createByProxy() : mc.create();
                    if (errCode == 0) {
                        obtainMessage(WHAT_PROB_CREATE, msg.what, errCode).sendToTarget();
                    } else {
                        obtainMessage(WHAT_ERROR, msg.what, errCode).sendToTarget();
                    }
                    break;
                case WHAT_PROB_CREATE:
                    try {
                        // The native link status is only queried when a network is active and
                        // connected. Otherwise the code is -E_WOULDBLOCK (-3001), which is neither
                        // 0 nor E_WOULDBLOCK and so takes the failure branch below.
                        ConnectivityManager cm = (ConnectivityManager) mc.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo netInfo = cm.getActiveNetworkInfo();
                        if (netInfo != null && netInfo.isConnected()) {
                            Timber.w("network connection lost.cm.getActiveNetworkInfo is null or not connected");
                            errCode = mc.getConnectStatus();
                        } else {
                            errCode = -MC.E_WOULDBLOCK;
                        }

                        // Still connecting: sleeps 100 ms on the handler thread, which holds back
                        // every other queued message meanwhile, then probes again.
                        if (errCode == MC.E_WOULDBLOCK) {
                            Thread.sleep(100);
                            sendEmptyMessage(WHAT_PROB_CREATE);
                        } else if (errCode == 0) {
                            // Connected: starts the notification poll with a fresh one-slot buffer
                            // and the one-second loop, then broadcasts the success.
                            obtainMessage(WHAT_RECV_NOTIFY, new String[1]).sendToTarget();
                            sendEmptyMessageDelayed(WHAT_ONELAN_LOOP, 1000);

                            Intent intent = new Intent("action_mc_created");
                            intent.putExtra("extra_create_result", errCode);
                            intent.putExtra("extra_context", mc.mHMC);
                            mc.sendBroadcast(intent);
                        } else {
                            // Any other code is broadcast as a failed creation. With
                            // auto-reconnect, the handle is freed and creation is retried after
                            // one second.
                            Intent intent = new Intent("action_mc_created");
                            intent.putExtra("extra_create_result", errCode);
                            intent.putExtra("extra_context", mc.mHMC);
                            mc.sendBroadcast(intent);

                            Timber.w(String.format("getConnectStatus result : %d", errCode));
                            if (mc.getInfo().mAutoReconnect) {
                                sendEmptyMessage(WHAT_DESTORY);
                                sendEmptyMessageDelayed(MCHandler.WHAT_CREATE, 1000);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    break;
                case WHAT_RECV_NOTIFY:
                    // The same one-element buffer travels with every repost. It is cleared after
                    // delivery so an old body doesn't stay in it.
                    String[] respBody = (String[]) msg.obj;
                    try {
                        errCode = mc.recvNotify(respBody);
                        // A delivered notification reposts at once to drain queued ones,
                        // would-block retries after 100 ms, and any other code counts as a broken
                        // channel.
                        if (errCode == 0) {
                            onEventOccur(respBody[0]);
                            respBody[0] = null;
                            obtainMessage(WHAT_RECV_NOTIFY, respBody).sendToTarget();
                        } else if (errCode == MC.E_WOULDBLOCK) {
                            Message msgRecvNotify = obtainMessage(WHAT_RECV_NOTIFY, respBody);
                            sendMessageDelayed(msgRecvNotify, 100);
                        } else {
                            channelBroken(mc, errCode);
                        }
                    } catch (IOException e) {
                        // errCode is still 0 here when recvNotify threw before assigning it, for
                        // example after delete.
                        channelBroken(mc, errCode);
                        e.printStackTrace();
                    }
                    break;

                case WHAT_RECV_RESPONSE:
                    // arg1 carries the transaction ID posted by requestWithResponse.
                    int nTranID = msg.arg1;
                    String[] respFetch = new String[1];

                    try {
                        errCode = mc.recvResponse(nTranID, respFetch);
                        RequestResponseInfo respInfo = null;
                        // A missing entry means delete has cleared the map or the caller has
                        // already collected the result.
                        synchronized (mc.mArray) {
                            respInfo = (mc.mArray.get(nTranID));
                        }
                        // No response yet: keep polling every 100 ms while the entry exists,
                        // otherwise cancel the native request. After delete, that cancel throws
                        // IOException, which the catch below logs.
                        if (errCode == MC.E_WOULDBLOCK) {
                            if (respInfo == null) {
                                mc.cancelResponse(nTranID);
                                Timber.d(String.format("response %d is canceled!!!!", nTranID));
                            } else {
                                // arg1 again carries the transaction ID for the next poll.
                                sendMessageDelayed(obtainMessage(WHAT_RECV_RESPONSE, nTranID, 0), 100);
                            }
                        } else {
                            if (respInfo != null) {
                                // Sets the final code, plus the body only on success, under the
                                // info monitor that notify requires; the waiting caller reads them
                                // once this block releases the monitor.
                                synchronized (respInfo) {
                                    respInfo.mErrorCode = errCode;
                                    if (errCode == 0) {
                                        respInfo.mMsgResp = respFetch[0];
                                    }
                                    respInfo.notify();
                                    Timber.d("response %d is fetched!!!!", nTranID);
                                }
                            } else {
                                Timber.i("recvResponse is canceled by user: %d", nTranID);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Timber.e(e);
                    }
                    break;
                case WHAT_DESTORY:
                    // Frees the native handle and wakes every blocked requester.
                    mc.delete();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * One outstanding request. Its monitor is the wait/notify point between the calling thread and
     * the handler thread.
     */
    public static class RequestResponseInfo {

        /**
         * Filled with the response body only when mErrorCode is 0.
         */
        String mMsgResp;
        String mMsgReq;
        int mErrorCode = 0;
        /**
         * Set by delete so a caller that has not started waiting yet skips the wait.
         */
        boolean mCancelled = false;
        byte mDstType;
        String mDstID;

        public RequestResponseInfo(byte dstType, String dstID, String msgReq) {
            mDstType = dstType;
            mDstID = dstID;
            mMsgReq = msgReq;
        }
    }

    /**
     * Connection settings kept for reconnects, plus values read back from native code after a
     * successful connection.
     */
    public static class MCInfo {
        public String mAddr;
        public int mPort;
        public String mUsr;
        /**
         * Always exactly 16 bytes; the constructors and create copy the first 16 bytes of the
         * caller's hash into it.
         */
        byte[] mBinPwdHash = new byte[16];

        long mHMC;
        /**
         * Raised on each successful status check and lowered on each negative native notification
         * result. isLogined treats any value above 0 as logged in.
         */
        int mStatus = 0;

        public String mEpid;
        public String mClientType;
        String mCpszUserData;
        public boolean mFixAddr;

        String mCuid;
        int mPriority;
        public boolean mIsPlatform;
        /**
         * Read from native code with its byte order reversed by initMCInfo.
         */
        int mUsrIdx;

        boolean mIA;
        boolean mAutoReconnect;

        //更新proxy 信息
        public boolean isUseProxy = false;

        /**
         * The proxy fields are only used when isUseProxy is true.
         */
        public String proxyType = "";

        public String proxyAddr = "";

        public int proxyPort = 0;

        public String proxyUser = "";

        public String proxyPwd = "";
    }

    private Context mContext;
    private MCInfo mInfo;

    public MCInfo getInfo() {
        return mInfo;
    }

    /**
     * Set on the background thread by startLoop and cleared by the stop methods. startRecvNotify
     * and stopRecvNotify use it directly, so they need a started loop.
     */
    private Handler mHandler;

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void startLoop() {
        // Background thread at background priority whose looper runs every MCHandler message.
        mHandleThread = new HandlerThread("MC") {

            @Override
            protected void onLooperPrepared() {
                super.onLooperPrepared();

                // created here so the handler runs on this thread's looper
                mHandler = new MCHandler(MC.this);

                synchronized (MC.this) {
                    // Wakes startLoop, which waits on the MC monitor until mHandler is set.
                    MC.this.notify();
                }

            }

            @Override
            public void run() {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
            }

        };
        mHandleThread.start();

        Thread.yield();

        // Waits in a loop, so a spurious wake-up or a caught interrupt can't let startLoop go on
        // with a null handler.
        synchronized (MC.this) {
            while (mHandler == null) {
                try {
                    MC.this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // already logged in: resume polling, otherwise create the channel first
        if (this.isLogined()) {
            mHandler.obtainMessage(MCHandler.WHAT_RECV_NOTIFY,
                    new String[1]).sendToTarget();
            mHandler.sendEmptyMessageDelayed(MCHandler.WHAT_ONELAN_LOOP,
                    1 * 1000);
        } else {
            mHandler.sendEmptyMessage(MCHandler.WHAT_CREATE);
        }
    }

    /**
     * Needs startLoop first, since mHandler is null until then. Each call starts its own poll
     * chain with its own buffer.
     */
    public void startRecvNotify() {
        mHandler.obtainMessage(MCHandler.WHAT_RECV_NOTIFY, new String[1])
                .sendToTarget();
    }

    /**
     * Removes only queued WHAT_RECV_NOTIFY messages, which breaks the self-reposting chain between
     * polls.
     */
    public void stopRecvNotify() {
        mHandler.removeMessages(MCHandler.WHAT_RECV_NOTIFY);
    }

    /**
     * quitSafely needs API 18. It lets already-queued messages, including the WHAT_DESTORY sent
     * just before, run before the looper stops, so the handle is freed on the handler thread.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void stopLoopSafely() {
        if (mHandleThread != null) {
            mHandler.sendEmptyMessage(MCHandler.WHAT_DESTORY);
            mHandleThread.quitSafely();
            mHandler = null;
            mHandleThread.interrupt();
            mHandleThread = null;
        }
    }

    @Override
    public void stopLoop() throws InterruptedException {
        if (mHandleThread != null) {
            mHandler = null;
            mHandleThread.quit();
            mHandleThread.interrupt();
            mHandleThread.join();
        }
    }

    public MC(Context context, String addr, int port,
              String usr, byte[] binPwdHash, String epid, String clientType, boolean fixAddr) {
        // Defaults autoReconnect to true; the next overload then defaults user data to an empty
        // string.
        this(context, addr, port, usr, binPwdHash, epid, clientType, fixAddr, true);
    }

    public MC(Context context, String addr, int port,
              String usr, byte[] binPwdHash, String epid, String clientType, boolean fixAddr, boolean autoReconnect) {
        this(context, addr, port, usr, binPwdHash, epid, clientType, "", fixAddr, autoReconnect);
    }

    public MC(Context context, String addr, int port,
              String usr, byte[] binPwdHash, String epid, String clientType,
              String cpszUserData, boolean fixAddr) {
        // Unlike the overloads above, this one defaults autoReconnect to false.
        this(context, addr, port, usr, binPwdHash, epid, clientType, cpszUserData, fixAddr, false);
    }

    public MC(Context context, String addr, int port,
              String usr, byte[] binPwdHash, String epid, String clientType,
              String cpszUserData, boolean fixAddr, boolean autoReconnect) {
        // 保存m_usr_data ，用于重连时的参数
        mContext = context.getApplicationContext();
        mInfo = new MCInfo();

        mInfo.mAddr = addr;
        mInfo.mPort = port;
        mInfo.mUsr = usr;
        // Copies exactly 16 bytes. A shorter hash makes arraycopy throw IndexOutOfBoundsException,
        // and bytes after the 16th are ignored.
        System.arraycopy(binPwdHash, 0, mInfo.mBinPwdHash, 0, 16);
        mInfo.mEpid = epid;
        mInfo.mClientType = clientType;
        mInfo.mFixAddr = fixAddr;
        mInfo.mAutoReconnect = autoReconnect;
        mInfo.mCpszUserData = cpszUserData;
    }

    //代理通道
    public MC(Context context, String addr, int port,
              String usr, byte[] binPwdHash, String epid, String clientType,
              String cpszUserData, boolean fixAddr, boolean autoReconnect, boolean isUseProxy, String proxyType, String proxyAddr, int proxyPort, String proxyUser, String proxyPwd) {
        // 保存m_usr_data ，用于重连时的参数
        mContext = context.getApplicationContext();
        mInfo = new MCInfo();

        mInfo.mAddr = addr;
        mInfo.mPort = port;
        mInfo.mUsr = usr;
        System.arraycopy(binPwdHash, 0, mInfo.mBinPwdHash, 0, 16);
        mInfo.mEpid = epid;
        mInfo.mClientType = clientType;
        mInfo.mFixAddr = fixAddr;
        mInfo.mAutoReconnect = autoReconnect;
        mInfo.mCpszUserData = cpszUserData;

        // Makes the handler's WHAT_CREATE step call createByProxy with the settings below.
        mInfo.isUseProxy = isUseProxy;

        mInfo.proxyType = proxyType;

        mInfo.proxyAddr = proxyAddr;

        mInfo.proxyPort = proxyPort;

        mInfo.proxyUser = proxyUser;

        mInfo.proxyPwd = proxyPwd;
    }

    /**
     * True after at least one successful status check that later failed notification polls have
     * not cancelled out.
     */
    private boolean isLogined() {
        return mInfo.mStatus > 0;
    }

    /**
     * Keeps broadcasts inside the app through LocalBroadcastManager; returns false when no context
     * is set.
     */
    private boolean sendBroadcast(Intent intent) {
        if (mContext != null) {
            return LocalBroadcastManager.getInstance(mContext).sendBroadcast(
                    intent);
        } else {
            return false;
        }
    }

    /**
     * Clears every queued message and callback. After one second it frees the old handle and
     * recreates a direct, non-proxy channel from the stored settings. On success it starts the
     * connection probe; a failure is only logged.
     */
    private void tryAutoReconnect() {
        if (mInfo.mAutoReconnect) {
            final Handler handler = mHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Delete(mHMC);
                        mHMC = 0;
                        long[] phMC = new long[1];
                        int errCode = llCreate(mInfo.mAddr, mInfo.mPort,
                                mInfo.mUsr,
                                mInfo.mBinPwdHash,
                                mInfo.mEpid,
                                "",
                                mInfo.mClientType,
                                mInfo.mCpszUserData,
                                1 /** Priority **/,
                                mInfo.mFixAddr ? 1 : 0 /** FixAddr **/,
                                "" /** pszCUID **/,
                                phMC
                        );
                        if (errCode == 0) {
                            mHMC = phMC[0];
                            mInfo.mHMC = mHMC;
                            handler.obtainMessage(MCHandler.WHAT_PROB_CREATE, 0, 0).sendToTarget();
                        } else {
                            Timber.w(String.format("llCreate result :%d.", errCode));
                        }
                    }
                }, 1000);
            }
        }
    }


    /**
     * Reads the platform flag and priority for every connection, and the user index and CUID only
     * for platform connections. Any non-zero native result throws RuntimeException through
     * verifySuccessed.
     */
    private void initMCInfo() {
        boolean[] isPlatform = new boolean[1];
        verifySuccessed(llGetIsPlatform(mHMC, isPlatform));
        mInfo.mIsPlatform = isPlatform[0];

        int[] priority = new int[1];
        verifySuccessed(llGetPriority(mHMC, priority));
        mInfo.mPriority = priority[0];

        if (mInfo.mIsPlatform) {
            int[] userIndex = new int[1];
            verifySuccessed(llGetUserIndex(mHMC, userIndex));
            // Reverses the int's byte order: it is written big-endian and read back little-endian,
            // so 1 (0x00000001) becomes 0x01000000 = 16777216.
            ByteBuffer bb = ByteBuffer.allocate(4);
            bb.putInt(0, userIndex[0]);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            mInfo.mUsrIdx = bb.getInt(0);

            String[] CUID = new String[1];
            verifySuccessed(llGetCUID(mHMC, CUID));
            mInfo.mCuid = CUID[0];
        }
    }

    /**
     * Turns any non-zero native result into an unchecked RuntimeException carrying the code, so
     * initMCInfo stops at the first failing call.
     */
    private void verifySuccessed(int result) {
        if (result != 0) {
            throw new RuntimeException(String.format("result is : %d", result));
        }
    }

    /**
     * Synchronized with delete and createByProxy. On success, the new handle and the given
     * settings replace the stored ones. On failure, the stored settings are left for the next
     * retry and the code is shifted, e.g. native -10 returns -3010.
     */
    public synchronized int create(String addr, int port,
                                   String usr, byte[] binPwdHash, String epid, String clientType, boolean fixAddr) {

        long[] phMC = new long[1];
        int errCode = llCreate(addr, port,
                usr,
                binPwdHash,
                epid,
                "",
                clientType,
                mInfo.mCpszUserData,
                1 /** Priority **/,
                fixAddr ? 1 : 0 /** FixAddr **/,
                "" /** pszCUID **/,
                phMC
        );

        if (errCode == 0) {
            mHMC = phMC[0];
            mInfo.mHMC = mHMC;
            mInfo.mAddr = addr;
            mInfo.mPort = port;
            mInfo.mUsr = usr;
            System.arraycopy(binPwdHash, 0, mInfo.mBinPwdHash, 0, 16);

            mInfo.mEpid = epid;
            mInfo.mClientType = clientType;
            mInfo.mFixAddr = fixAddr;
        } else if (errCode > 0)
            errCode += E_OFFSET;
        else
            errCode -= E_OFFSET;

        return errCode;
    }

    /**
     * Same contract as create, but on success it also records the proxy settings and sets
     * isUseProxy, so later WHAT_CREATE steps go through the proxy.
     */
    public synchronized int createByProxy(String addr, int port,
                                          String usr, byte[] binPwdHash, String epid, String clientType, boolean fixAddr, String proxyType, String proxyAddr, int proxyPort, String proxyUser, String proxyPwd) {


        long[] phMC = new long[1];
        int errCode = llCreateByProxy(addr, port,
                usr,
                binPwdHash,
                epid,
                "",
                clientType,
                mInfo.mCpszUserData,
                1 /** Priority **/,
                fixAddr ? 1 : 0 /** FixAddr **/,
                "" /** pszCUID **/,
                proxyType,
                proxyAddr,
                proxyPort,
                proxyUser,
                proxyPwd,
                phMC
        );

        if (errCode == 0) {
            mHMC = phMC[0];
            mInfo.mHMC = mHMC;
            mInfo.mAddr = addr;
            mInfo.mPort = port;
            mInfo.mUsr = usr;
            System.arraycopy(binPwdHash, 0, mInfo.mBinPwdHash, 0, 16);

            mInfo.mEpid = epid;
            mInfo.mClientType = clientType;
            mInfo.mFixAddr = fixAddr;

            mInfo.isUseProxy = true;

            mInfo.proxyType = proxyType;

            mInfo.proxyAddr = proxyAddr;

            mInfo.proxyPort = proxyPort;

            mInfo.proxyUser = proxyUser;

            mInfo.proxyPwd = proxyPwd;
        } else if (errCode > 0)
            errCode += E_OFFSET;
        else
            errCode -= E_OFFSET;

        return errCode;
    }

    /**
     * Recreates from the stored settings; WHAT_CREATE uses this when no proxy is configured.
     */
    public int create() {
        return this.create(mInfo.mAddr, mInfo.mPort, mInfo.mUsr, mInfo.mBinPwdHash, mInfo.mEpid, mInfo.mClientType, mInfo.mFixAddr);
    }

    public int createByProxy() {
        return this.createByProxy(mInfo.mAddr, mInfo.mPort, mInfo.mUsr, mInfo.mBinPwdHash, mInfo.mEpid, mInfo.mClientType, mInfo.mFixAddr, mInfo.proxyType, mInfo.proxyAddr, mInfo.proxyPort, mInfo.proxyUser, mInfo.proxyPwd);
    }


    public int run() throws IOException {
        checkValid();
        int ret = llRun(mHMC);
        // Zero passes through; any other result is shifted by E_OFFSET like the other calls.
        if (ret != 0) {
            if (ret > 0)
                ret += E_OFFSET;
            else
                ret -= E_OFFSET;
        }
        return ret;
    }

    /**
     * return long link connect status. 0 - ok, otherwise the native code shifted by E_OFFSET.
     **/

    public int getConnectStatus() throws IOException {
        checkValid();
        // On success this also loads the connection details and counts the login, so each
        // successful probe raises mStatus by one. initMCInfo can throw RuntimeException before
        // mStatus changes.
        int errCode = llGetConnectStatus(mHMC);
        if (errCode == 0) {
            initMCInfo();
            mInfo.mStatus++;
        }
        if (errCode != 0) {
            if (errCode > 0)
                errCode += E_OFFSET;
            else
                errCode -= E_OFFSET;
        }
        return errCode;
    }

    @Override
    public synchronized void delete() {
        // Makes repeated deletes no-ops once the handle is 0.
        if (mHMC == 0) {
            return;
        }
        // Marks each pending request cancelled and wakes its caller before clearing the map. Those
        // callers then find no entry and return E_REQTIMEOUT.
        synchronized (mArray) {
            for (int i = 0; i < mArray.size();) {
                RequestResponseInfo info = mArray.valueAt(i);
                synchronized (info) {
                    info.mCancelled = true;
                    info.notify();
                }
                i++;
            }
            mArray.clear();
        }

        Delete(mHMC);
        // Zeroing the handle makes checkValid reject later calls.
        mHMC = 0;
    }

    public void freeBf(ByteBuffer bf) {
        // Any failure, including a deleted channel, is swallowed and logged as a warning.
        try {
            checkValid();
            FreeBf(mHMC, bf);
        } catch (Throwable e) {
            Timber.w("free buffer called but mc already released.");
        }
    }

    @Override
    public boolean shouldFixAddr() {
        return mInfo.mFixAddr;
    }

    @Override
    public String getEPID() throws IOException {
        checkValid();
        return mInfo.mEpid;
    }

    public long getHMC() throws IOException {
        checkValid();
        // Returns the handle copy in MCInfo, which create sets together with mHMC.
        return mInfo.mHMC;
    }


    @Override
    public int sendRequest(byte dstType, String dstID, String msgBody,
                           int[] pnTranID) throws IOException {
        checkValid();

        // On success the native call fills pnTranID[0]. Failures are logged with the request, then
        // shifted by E_OFFSET.
        int errCode = llSendRequest(mHMC, dstType, dstID, msgBody, pnTranID);
        if (errCode != 0) {
            Timber.i(String.format(
                    "llSendRequest[%d] err = %d, [dstType : %d,dstID:%s]: msgBody:%s",
                    mHMC, errCode, dstType, dstID, msgBody));
            if (errCode > 0)
                errCode += E_OFFSET;
            else
                errCode -= E_OFFSET;
        } else {
            Timber.i(String
                    .format("llSendRequest[%d], [dstType:%d, dstID:%s]: tranID:%d msgBody:%s",
                            mHMC, dstType, dstID, pnTranID[0], msgBody));
        }
        return errCode;
    }

    /***
     *
     * @param maxLen
     *
     * 设置 发送队列最大值
     *
     */

    public void setMaxSendListLen(int maxLen) throws IOException {
        checkValid();
        llSetMaxSendListLen(mHMC, maxLen);
    }

    @Override
    public int sendRequestNoResponse(byte dstType, String dstID, String msgBody)
            throws IOException {
        checkValid();
        Timber.i(String.format("llSendRequestNoResponse %d, %d, %s, %s", mHMC,
                dstType, dstID, msgBody));
        // No transaction ID comes back from this send, so no response is fetched for it here.
        int errCode = llSendRequestNoResponse(mHMC, dstType, dstID, msgBody);
        if (errCode != 0) {
            if (errCode > 0)
                errCode += E_OFFSET;
            else
                errCode -= E_OFFSET;
        }
        return errCode;
    }

    @Override
    public int recvNotify(String[] msgBody) throws IOException {
        checkValid();
        int ret = llRecvNotify(mHMC, msgBody);
        if (ret != 0) {
            // A negative native result also lowers mStatus, so a lost connection can clear the
            // logged-in state.
            if (ret < 0) {
                mInfo.mStatus--;
            }
            if (ret > 0) {
                ret += E_OFFSET;
            } else {
                ret -= E_OFFSET;
            }
        }
        // When the plain call reports would-block (native 1, now 3001), the extended call is tried
        // with transaction ID 0, and its result replaces ret.
        if (ret == E_WOULDBLOCK) {
            int nTranIdNotify[] = new int[1];
            nTranIdNotify[0] = 0;
            ret = recvNotifyEx(nTranIdNotify, msgBody);
        }
        return ret;
    }

    public int recvNotifyEx(int[] nTranIDNotify, String[] msgBody)
            throws IOException {
        checkValid();

        // Same offset mapping as recvNotify, but mStatus is left alone.
        int errCode = llRecvNotifyEx(mHMC, nTranIDNotify, msgBody);
        if (errCode != 0) {
            if (errCode > 0) {
                errCode += E_OFFSET;
            } else {
                errCode -= E_OFFSET;
            }
        }
        return errCode;
    }

    /***
     * @return 0-OK; E_WOULDBLOCK while no response is available yet.
     */
    @Override
    public int recvResponse(int nTranID, String[] msgBody) throws IOException {
        checkValid();
        int errCode = llRecvResponse(mHMC, nTranID, msgBody);
        if (errCode != 0) {
            if (errCode > 0) {
                errCode += E_OFFSET;
            } else {
                errCode -= E_OFFSET;
            }
        }
        // Would-block results are not logged; success logs the body and other errors log the code.
        if (errCode == 0) {
            Timber.i(String.format(
                    "llRecvResponse[%d], [tranID:%d] msgBody:%s", mHMC, nTranID,
                    msgBody[0]));
        } else if (errCode != E_WOULDBLOCK) {
            Timber.i(String.format("llRecvResponse[%d] err=%d, [tranID:%d] ",
                    mHMC, errCode, nTranID));
        }
        return errCode;
    }

    /***
     * @return 0-OK; E_WOULDBLOCK while no response is available yet.
     */
    public int recvResponseBf(int nTranID, ByteBuffer[] msgBody)
            throws IOException {
        checkValid();
        int errCode = llRecvResponseBf(mHMC, nTranID, msgBody);
        if (errCode != 0) {
            if (errCode > 0) {
                errCode += E_OFFSET;
            } else {
                errCode -= E_OFFSET;
            }
        }
        if (errCode == 0) {
            Timber.i(String.format("llRecvResponse[%d], [tranID:%d] ", mHMC,
                    nTranID));
        } else if (errCode != E_WOULDBLOCK) {
            Timber.i(String.format("llRecvResponse[%d] err=%d, [tranID:%d] ",
                    mHMC, errCode, nTranID));
        }
        return errCode;
    }

    public int recvResponseNOTranID(int[] tranIntID, String[] msgBody)
            throws IOException {
        checkValid();
        int errCode = llRecvResponseNoTransID(mHMC, tranIntID, msgBody);
        if (errCode != 0) {
            if (errCode > 0)
                errCode += E_OFFSET;
            else
                errCode -= E_OFFSET;
        }
        return errCode;
    }

    public void setRequestTimeOut(int uSec) throws IOException {
        checkValid();

        llSetRequestTimeOut(mHMC, uSec);
    }

    // 当应用层不需要处理时，可调用此方法终止会话请求。
    public void cancelResponse(int nTranID) throws IOException {
        checkValid();
        llCancelResponse(mHMC, nTranID);
    }

    public boolean isMyContext(int hMC) {
        // The int argument is widened to long before it is compared with the handle.
        return mHMC == hMC;
    }

    private static native int llSendRequestNoResponse(long pMC, byte ubDstTp,
                                                      String cpszDstID, String cpszMsgBody);

    @Override
    public boolean isPlatform() throws IOException {
        checkValid();
        return mInfo.mIsPlatform;
    }

    public int getPort() {
        return mInfo.mPort;
    }

    public String getAddress() {
        return mInfo.mAddr;
    }

    @Override
    public int getPriority() throws IOException {
        checkValid();
        return mInfo.mPriority;
    }

    public String getCUID() throws IOException {
        checkValid();
        return mInfo.mCuid;
    }

    public int getUserIdx() throws IOException {
        checkValid();
        return mInfo.mUsrIdx;
    }

    public void setIA(boolean enableIA) {
        mInfo.mIA = enableIA;
    }

    /**
     * Pending requests keyed by transaction ID, shared by callers and the handler thread; every
     * access in this class locks the array itself.
     */
    SparseArray<RequestResponseInfo> mArray = new SparseArray<RequestResponseInfo>();

    @Override
    public int requestWithResponse(byte whichType, String targetID, String[] msgResp)
            throws InterruptedException, IOException {
        // Reads mHandler once into a local, so a concurrent stop that clears the field can't
        // change the handler used below.
        Handler handler = mHandler;
        if (handler == null) {
            throw new IOException("not a valid channel!!!");
        }
        int tranID[] = new int[1];
        int retVal = 0;
        if (targetID == null) {
            // A null target is sent as an empty ID.
            targetID = "";
        }
        // msgResp[0] carries the request body in and the response body out.
        retVal = sendRequest(whichType, targetID, msgResp[0], tranID);
        if (retVal == MC.E_OK) {
            RequestResponseInfo info = new RequestResponseInfo(whichType,
                    targetID, msgResp[0]);
            // Preset to timeout so the entry has a failing code until the handler stores the real
            // one.
            info.mErrorCode = MC.E_REQTIMEOUT;
            synchronized (mArray) {
                mArray.append(tranID[0], info);
            }
            // The poll is posted while this thread holds the info monitor, and the handler needs
            // that monitor to store the result, so the notify can't come before wait releases it.
            // The wait has no timeout. mCancelled covers a delete that ran between the append and
            // this block.
            synchronized (info) {
                handler.obtainMessage(MCHandler.WHAT_RECV_RESPONSE, tranID[0],
                        0).sendToTarget();
                Timber.v(String.format("request : %d is send", tranID[0]));
                if (!info.mCancelled) {
                    info.wait();
                }
            }

            synchronized (mArray) {
                RequestResponseInfo tmpInfo = mArray.get(tranID[0]);

                // A missing entry means delete cancelled the request. Otherwise the entry is
                // removed here and the body is copied only when the stored code is E_OK.
                if (tmpInfo == null) {
                    retVal = MC.E_REQTIMEOUT;
                } else {
                    mArray.remove(tranID[0]);
                    if (tmpInfo.mErrorCode != MC.E_OK) {
                        retVal = tmpInfo.mErrorCode;
                    } else {
                        msgResp[0] = tmpInfo.mMsgResp;
                    }
                }
            }
        } else {
            Timber.w("send request error! code : %d\n%s", retVal, msgResp[0]);
        }
        return retVal;
    }

    public void setOnEventListener(OnEventListener listener) {
        // Takes effect from the next delivered notification; null switches delivery back to
        // broadcasts.
        mOnEventListener = listener;
    }

    public void setHandler(MCHandler handler) {
        // Replaces the handler used by startRecvNotify, stopRecvNotify, the stop methods and
        // requestWithResponse.
        mHandler = handler;
    }

    @Override
    public String getLoginIP() {
        // Returns the stored address, or an empty string when no settings exist.
        if (mInfo == null) {
            return "";
        }
        return mInfo.mAddr;
    }
}
