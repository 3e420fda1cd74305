/*
 * Wraps a native messaging channel, addressed by a handle (mHMC, 0 meaning none), in Java methods
 * that lock the MCS instance and shift native result codes by 3000 away from zero. startLoop
 * starts a HandlerThread whose MCHandler runs the channel's life cycle as messages: create, probe
 * the connect status until it stops returning E_WOULDBLOCK, then keep polling for notifications
 * and broadcast each one through LocalBroadcastManager. A failed notification poll marks the
 * channel logged out and schedules a delayed re-create, which the connectivity receiver also
 * triggers when the network returns. requestWithResponse blocks its caller while the handler
 * thread polls for the reply and wakes it through a RequestResponseInfo kept in mArray. Shared
 * EPIDs are kept in a Java list and replayed into each new native handle.
 */
package com.melraro.channel;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MCS implements TSChannel
{
    private static final String TAG = "MCS";
    private static final String TAG_REQ = "MC_REQ";
    private static final String TAG_RSP = "MC_RSP";
    /**
     * Native codes are shifted away from zero: a positive native result gets 3000 added, a
     * negative one gets 3000 subtracted, and 0 stays E_OK.
     */
    private static final int E_OFFSET = 3000;
    public static final int   E_OK       = 0;
    /**
     * Equals 3001, so it is what a native result of 1 becomes after the shift.
     */
    public static final int   E_WOULDBLOCK = E_OFFSET + 1;
    public static final int   E_REQTIMEOUT = E_OFFSET + 3;
    /**
     * Equals -3010, so it is what a native result of -10 becomes after the shift.
     */
    public static final int   E_UNREACHABLE = -(E_OFFSET + 10);

    /**
     * Record for one pending request, shared by the requesting thread and the handler thread. The
     * object itself is the monitor for wait/notify between them.
     */
    public static class RequestResponseInfo
    {
        byte    mDstType;
        String  mDstID;
        String  mMsgReq;
        String  mMsgResp;
        /**
         * requestWithResponse sets this to E_REQTIMEOUT before waiting, so a wait that ends
         * without a handler result reports a timeout.
         */
        int     mErrorCode = 0;

        public RequestResponseInfo(byte dstType, String dstID, String msgReq)
        {
            mDstType = dstType;
            mDstID = dstID;
            mMsgReq = msgReq;
        }
    }
    
    /**
     * Pending requests keyed by native message id, guarded by locking the array itself. An entry's
     * presence tells the response poll to keep going; once the requester or delete() removes it,
     * the poll cancels the response instead.
     */
    SparseArray<RequestResponseInfo> mArray = new SparseArray<>();

    /**
     * Connection parameters reused by create() and by the delayed re-create in tryAutoReconnect.
     */
    private MCInfo mInfo;
    private final Context mContext;

    /**
     * Set only after a successful create, and unregistered and cleared in delete().
     */
    private BroadcastReceiver mNetworkInfoReceiver;

    private HandlerThread   mHandleThread;
    private Handler         mHandler;
    /**
     * Kept across native handles so that every new handle gets the same share parameters. Guarded
     * by its own monitor, which is also held while a re-created handle is assigned.
     */
    private List<String>    mSharedEPIDs = new ArrayList<>();

    /**
     * True after getConnectStatus returns E_OK, false after a failed notification poll. While it
     * is true, tryAutoReconnect and the connectivity receiver do nothing.
     */
    private volatile boolean mLogined = false;
    private volatile long    mHMC;

    private static final String TAG_NATIVE = "MCS_NAT";
    /**
     * When startUp opens this stream, native log lines are appended to the file instead of going
     * to logcat.
     */
    private static FileOutputStream sLOG_OS;


    /**
     * Called first by every wrapper of a per-handle native call, so after delete() or during a
     * re-create those calls throw instead of passing a zero handle.
     */
    private void checkValid() throws IOException
    {
        if(mHMC == 0)
        {
            throw new IOException("channel is deleted!");
        }
    }

    private synchronized boolean isLogined()
    {
        return mLogined;
    }

    /**
     * In file mode the level is dropped and only the text plus a newline is written. Write errors
     * are printed and the line is lost.
     */
    private static void onLogFromNative(int level, String msg)
    {
        if(sLOG_OS == null)
        {
            Log.println(level, TAG_NATIVE, msg);
        }
        else
        {
            try
            {
                sLOG_OS.write(msg.getBytes());
                sLOG_OS.write("\n".getBytes());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connection parameters for llCreate.
     */
    public static class MCInfo implements Cloneable
    {
        public String mAddr;
        public int    mPort;
        public String mUsr;
        /**
         * Always 16 bytes. The constructor and create copy exactly 16 bytes from their binPwd, so
         * a shorter array throws IndexOutOfBoundsException and extra bytes are ignored.
         */
        public byte[] mBinPwdHash = new byte[16];
        public String mEpid;
        public boolean mFixAddr;

        @Override
        public Object clone() throws CloneNotSupportedException
        {
            MCInfo info = (MCInfo)super.clone();
            System.arraycopy(mBinPwdHash, 0, info.mBinPwdHash, 0, mBinPwdHash.length);
            return info;
        }
    }

    /**
     * Local broadcasts reach only receivers in this process. Returns false when there is no
     * context or, per LocalBroadcastManager, no matching receiver.
     */
    private boolean sendBroadcast(Intent i)
    {
        if(mContext != null)
        {
            return LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        }
        return false;
    }

    /**
     * Loads the native library when the class is initialised, before any native method can run.
     */
    static
    {
        System.loadLibrary("TSChannel");
    }

    /**
     * Native Startup runs before the log file is opened, so native log lines produced during
     * Startup still go to logcat. An empty path or a failed open leaves logcat mode in place. The
     * file is opened in append mode.
     */
    public static void startUp(boolean toFile, String m)
    {
        Startup(toFile);
        if(!TextUtils.isEmpty(m))
        {
            try
            {
                sLOG_OS = new FileOutputStream(m, true);
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only stores the parameters; no native handle exists until create() succeeds. The application
     * context is kept rather than the caller's context, and the receiver is later registered with
     * it.
     */
    public MCS(Context context, String addr, int port, String usr, byte[] binPwd,
               String epid, boolean fixAddr)
    {
        mContext = context.getApplicationContext();
        MCInfo info = new MCInfo();
        info.mAddr = addr;
        info.mPort = port;
        info.mUsr = usr;
        info.mFixAddr = fixAddr;
        System.arraycopy(binPwd, 0, info.mBinPwdHash, 0, info.mBinPwdHash.length);
        info.mEpid = epid;
        mInfo = info;
    }

    /**
     * Re-runs creation with the stored parameters; this is the path used by the WHAT_CREATE
     * message.
     */
    public int create()
    {
        return create(mInfo.mAddr, mInfo.mPort, mInfo.mBinPwdHash, mInfo.mEpid, mInfo.mFixAddr);
    }

    /**
     * llCreate returns the new handle through the one-element array. Only on E_OK are the handle
     * and the parameters stored, the connectivity receiver registered, and the shared EPIDs
     * replayed. On failure mHMC is left unchanged and the mapped code is returned.
     */
    public int create(String addr, int port, byte[] binPwd, String epid, boolean fixAddr)
    {
        int i[] = new int[1];
        int result = llCreate(addr, port, binPwd, epid, fixAddr, i);
        if(result == E_OK)
        {
            mHMC = i[0];
            mInfo.mAddr = addr;
            mInfo.mPort = port;
            mInfo.mUsr = "admin";
            System.arraycopy(binPwd, 0, mInfo.mBinPwdHash, 0, mInfo.mBinPwdHash.length);
            mInfo.mEpid = epid;
            mInfo.mFixAddr = fixAddr;

            // On the connectivity action, a lost connection is only logged. A restored connection
            // starts a reconnect only when the channel is not logged in, for example after a
            // failed notification poll.
            mNetworkInfoReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
                    {
                        ConnectivityManager connectivityManager = (ConnectivityManager)
                                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = activeNetInfo != null && activeNetInfo.isConnected();
                        if(!isConnected)
                        {
                            com.melraro.log.Log.i(TAG_REQ, "connection lost...");
                        }
                        else
                        {
                            if (!isLogined())
                            {
                                tryAutoReconnect();
                            }
                        }
                    }
                }
            };

            mContext.registerReceiver(mNetworkInfoReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Applies EPIDs added through addSharedEPID before this handle existed.
            synchronized (mSharedEPIDs)
            {
                for(String e : mSharedEPIDs)
                {
                    AddShareParam(mHMC, e);
                }
            }
        }
        else if(result > 0)
        {
            // For example, native 1 becomes 3001 (E_WOULDBLOCK), and in the branch below native
            // -10 becomes -3010 (E_UNREACHABLE).
            result += E_OFFSET;
        }
        else
        {
            result -= E_OFFSET;
        }

        return result;
    }

    /**
     * Does nothing when logged in or when there is no connected active network. Otherwise it
     * clears the handler queue and re-creates the channel one second later. Clearing the queue
     * also drops pending notify, loop and response polls, so requesters waiting in
     * requestWithResponse end through their 30-second timeout. A second call within that second
     * replaces the pending re-create.
     */
    private void tryAutoReconnect()
    {
        if(isLogined())
        {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetInfo != null && activeNetInfo.isConnected();
        if(isConnected)
        {
            synchronized (MCS.this)
            {
                {
                    // Read once into a local, so stopLoop clearing mHandler cannot change which
                    // handler the runnable posts to.
                    final Handler hnd = mHandler;
                    if (hnd != null)
                    {
                        hnd.removeCallbacksAndMessages(null);
                        hnd.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The old handle is released and zeroed first under the MCS
                                // lock that the handle's synchronized calls hold, so calls made
                                // during the re-create fail through checkValid() and do not use a
                                // freed handle.
                                synchronized (MCS.this)
                                {
                                    Delete(mHMC);
                                    mHMC = 0;
                                }
                                int i[] = new int[1];

                                // Runs without the MCS lock, using mInfo as left by the last
                                // successful create.
                                int result = llCreate(mInfo.mAddr, mInfo.mPort,
                                        mInfo.mBinPwdHash, mInfo.mEpid, mInfo.mFixAddr, i);

                                if (result == E_OK)
                                {
                                    // Assigning the handle under this monitor keeps addSharedEPID
                                    // from slipping in between: it either runs earlier, seeing
                                    // handle 0 and only adding to the list that is replayed here,
                                    // or runs later and applies the EPID to this handle itself.
                                    synchronized (mSharedEPIDs)
                                    {
                                        mHMC = i[0];
                                        for (String e : mSharedEPIDs)
                                        {
                                            AddShareParam(mHMC, e);
                                        }
                                    }

                                    // Restarts the status probe, which restarts notification
                                    // polling and the loop tick. If llCreate fails nothing is
                                    // scheduled, mHMC stays 0, and only the next connectivity
                                    // change retries.
                                    hnd.obtainMessage(MCHandler.WHAT_PROB_CREATE, 0, 0).sendToTarget();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }
    }

    /**
     * The receiver is unregistered even when the handle is already 0. Waiters are woken and the
     * map is cleared before the native Delete, so each woken requester finds no entry and returns
     * E_REQTIMEOUT.
     */
    @Override
    public synchronized void delete()
    {
        if(mNetworkInfoReceiver != null)
        {
            mContext.unregisterReceiver(mNetworkInfoReceiver);
            mNetworkInfoReceiver = null;
        }
        if(mHMC == 0)
        {
            return;
        }

        synchronized (mArray)
        {
            for (int i = 0; i < mArray.size(); ++i)
            {
                RequestResponseInfo info = mArray.valueAt(i);
                synchronized (info)
                {
                    // Wakes a thread blocked in info.wait inside requestWithResponse.
                    info.notify();
                }
            }
            mArray.clear();
        }
        Delete(mHMC);
        mHMC = 0;
    }

    @Override
    public String getLoginIP()
    {
        if(mInfo == null)
        {
            return "";
        }
        return mInfo.mAddr;
    }

    @Override
    public String getEPID() throws IOException {
        return null;
    }

    @Override
    public boolean shouldFixAddr()
    {
        return mInfo.mFixAddr;
    }

    public String getCUID() throws IOException
    {
        return "";
    }

    public int getUserIdx() throws IOException
    {
        return 0;
    }
    
    @Override
    public int getPriority() throws IOException
    {
        return 0;
    }
    
    @Override
    public boolean isPlatform() throws IOException
    {
        return true;
    }

    /**
     * One native step on the handle. Non-zero results are mapped with the same shift as create.
     */
    public synchronized int run() throws IOException
    {
        checkValid();
        int result = llRun(mHMC);
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }

    /**
     * Also used as the connection probe: E_OK marks the channel logged in, E_WOULDBLOCK makes the
     * handler probe again, and any other code leaves mLogined unchanged.
     */
    public synchronized int getConnectStatus() throws IOException
    {
        checkValid();
        int result = llGetConnectStatus(mHMC);
        if(result == E_OK)
        {
            synchronized (this)
            {
                mLogined = true;
            }
        }
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }

    /**
     * On E_OK the notification text is in notify[0]. The handler polls again after 100 ms on
     * E_WOULDBLOCK and treats any other result as a broken channel.
     */
    @Override
    public synchronized int recvNotify(String[] notify) throws IOException
    {
        checkValid();
        int result = llRecvNotify(mHMC, notify);
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }
    
    /**
     * The native side writes the new message id into msgIdOut[0]; requestWithResponse uses that id
     * as the key in mArray and for the response poll.
     */
    @Override
    public synchronized int sendRequest(byte dstType, String dstId, String msgReq, int[] msgIdOut) throws IOException
    {
        checkValid();
        int result = llSendRequest(mHMC, dstType, dstId, msgReq, msgIdOut);
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }
    
    /**
     * No message id is produced, so no response can be polled for.
     */
    @Override
    public synchronized int sendRequestNoResponse(byte dstType, String dstId, String msgReq) throws IOException
    {
        checkValid();
        int result = llSendRequestNoResponse(mHMC, dstType, dstId, msgReq);
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }
    
    /**
     * msgResp[0] is read by the handler only when the result is 0.
     */
    @Override
    public synchronized int recvResponse(int msgId, String[] msgResp) throws IOException
    {
        checkValid();
        int result = llRecvResponse(mHMC, msgId, msgResp);
        if(result != E_OK)
        {
            if (result > 0)
            {
                result += E_OFFSET;
            }
            else
            {
                result -= E_OFFSET;
            }
        }
        return result;
    }

    /**
     * Used by the response poll once the requester no longer has an entry in mArray.
     */
    public synchronized void cancelResponse(int msgId) throws IOException
    {
        checkValid();
        llCancelResponse(mHMC, msgId);
    }

    public boolean isMyContext(int hmc)
    {
        return mHMC == hmc;
    }

    /**
     * The thread is started while the MCS lock is held, so onLooperPrepared cannot notify until
     * wait() here releases the lock. The while loop also covers spurious wakeups. If a handle
     * already exists, polling starts at once; otherwise WHAT_CREATE is queued.
     */
    @Override
    public void startLoop()
    {
        mHandleThread = new HandlerThread("MC"){
            @Override
            protected void onLooperPrepared()
            {
                super.onLooperPrepared();
                mHandler = new MCHandler(MCS.this);
                synchronized (MCS.this)
                {
                    MCS.this.notify();
                }
            }

            @Override
            public void run()
            {
                // Lowers this thread's priority before the looper starts.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                // Runs after the looper quits, so both stop methods end with delete() on this
                // thread, which unregisters the receiver and releases the native handle.
                MCS.this.delete();
            }
        };
        synchronized (MCS.this)
        {
            mHandleThread.start();
            Thread.yield();
            while (mHandler == null)
            {
                try
                {
                    // Releases the MCS lock while waiting. An interrupt is printed and the loop
                    // waits again until the handler exists.
                    MCS.this.wait();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
        if(mHMC != 0)
        {
            mHandler.obtainMessage(MCHandler.WHAT_RECV_NOTIFY, new String[1]).sendToTarget();
            mHandler.sendEmptyMessageDelayed(MCHandler.WHAT_ONELAN_LOOP, 1000);
        }
        else
        {
            mHandler.sendEmptyMessage(MCHandler.WHAT_CREATE);
        }
    }

    /**
     * quit() drops every queued message. join() then waits until run() has finished, including the
     * delete() at its end.
     */
    @Override
    public void stopLoop() throws InterruptedException
    {
        if(mHandleThread != null)
        {
            mHandler = null;
            mHandleThread.quit();
            mHandleThread.interrupt();
            mHandleThread.join();
        }
    }

    /**
     * Queues WHAT_DESTORY before quitSafely, so messages already due, destroy included, run while
     * delayed ones such as loop ticks are dropped. The delete() in run() afterwards returns early
     * because the handle is already 0. This method does not join, and quitSafely needs API level
     * 18.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void stopLoopSafely()
    {
        if(mHandleThread != null)
        {
            mHandler.sendEmptyMessage(MCHandler.WHAT_DESTORY);
            mHandleThread.quitSafely();
            mHandler = null;
            mHandleThread.interrupt();
            mHandleThread = null;
        }
    }

    /**
     * Holds MCS only weakly, so queued messages do not keep the channel alive; once it is
     * collected, every message is ignored.
     */
    static class MCHandler extends Handler
    {
        public static final int WHAT_ERROR          = 0;
        public static final int WHAT_CREATE         = 1;
        public static final int WHAT_PROB_CREATE    = 2;
        public static final int WHAT_RECV_NOTIFY    = 3;
        public static final int WHAT_RECV_RESPONSE  = 4;
        private static final int WHAT_ONELAN_LOOP   = 5;


        public static final int WHAT_DESTORY        = -1;

        WeakReference<MCS> mMCRef;
        public MCHandler(MCS mc)
        {
            mMCRef = new WeakReference<MCS>(mc);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            MCS mc = mMCRef.get();
            if(mc == null)
            {
                return;
            }
            switch (msg.what)
            {
            case WHAT_DESTORY:
                mc.delete();
                break;
            case WHAT_CREATE:
                // Failure is forwarded as WHAT_ERROR with arg1 = WHAT_CREATE and arg2 = the mapped
                // status, which arrive at onErrorOccur as (status, WHAT_CREATE).
                int status = mc.create();
                if(status == E_OK)
                {
                    obtainMessage(WHAT_PROB_CREATE, msg.what, status).sendToTarget();
                }
                else
                {
                    obtainMessage(WHAT_ERROR, msg.what, status).sendToTarget();
                }
                break;
            case WHAT_PROB_CREATE:
                try
                {
                    // On E_WOULDBLOCK, Thread.sleep holds the handler thread for 100 ms before
                    // re-posting, so other queued messages wait behind each probe.
                    status = mc.getConnectStatus();
                    if(status == MCS.E_WOULDBLOCK)
                    {
                        Thread.sleep(100);
                        obtainMessage(WHAT_PROB_CREATE).sendToTarget();
                    }
                    else if(status == E_OK)
                    {
                        obtainMessage(WHAT_RECV_NOTIFY, new String[1]).sendToTarget();
                        sendEmptyMessageDelayed(WHAT_ONELAN_LOOP, 1000);

                        // extra_context carries the handle as a long, which receivers can use to
                        // tell channels apart.
                        Intent intent = new Intent("action_mc_created");
                        intent.putExtra("extra_create_result", status);
                        intent.putExtra("extra_context", mc.mHMC);
                        mc.sendBroadcast(intent);
                    }
                    else
                    {
                        // Any other status is broadcast with the same action and nothing more is
                        // scheduled, so the handle stays without polling.
                        Intent intent = new Intent("action_mc_created");
                        intent.putExtra("extra_create_result", status);
                        intent.putExtra("extra_context", mc.mHMC);
                        mc.sendBroadcast(intent);
                        com.melraro.log.Log.w(TAG, String.format("getConnectStatus result : %d", status));
                    }
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
            case WHAT_ONELAN_LOOP:
                try
                {
                    // The tick repeats every second. It stops for good once checkValid throws on a
                    // zero handle, because the re-post is then skipped.
                    mc.checkValid();
                    BCC.loop();
                    sendEmptyMessageDelayed(WHAT_ONELAN_LOOP, 1000);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
            case WHAT_RECV_NOTIFY:
                // The same one-element array is reused across polls and cleared after each event.
                String[] notifys = (String[]) msg.obj;
                try
                {
                    status = mc.recvNotify(notifys);
                    if (status == E_OK)
                    {
                        // After an event the next poll is posted without delay, so queued
                        // notifications drain one by one. An empty poll (E_WOULDBLOCK) waits 100
                        // ms.
                        onEventOccur(notifys[0]);
                        notifys[0] = null;
                        obtainMessage(WHAT_RECV_NOTIFY, notifys).sendToTarget();
                    }
                    else if (status == MCS.E_WOULDBLOCK)
                    {
                        sendMessageDelayed(obtainMessage(WHAT_RECV_NOTIFY, notifys), 100);
                    }
                    else
                    {
                        // channel is broken
                        synchronized (mc)
                        {
                            // Clearing the flag lets tryAutoReconnect act. If the network is down
                            // now, the connectivity receiver triggers the reconnect later.
                            mc.mLogined = false;
                        }
                        {
                            Intent intent = new Intent("action_channel_broken");
                            intent.putExtra("extra_context", mc.mHMC);
                            mc.sendBroadcast(intent);
                        }

                        mc.tryAutoReconnect();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
            case WHAT_ERROR:
                // arg2 holds the status and arg1 the message type that failed.
                onErrorOccur(msg.arg2, msg.arg1);
                break;
            case WHAT_RECV_RESPONSE:
                // arg1 is the message id. The reply is polled every 100 ms while the requester's
                // entry stays in mArray.
                com.melraro.log.Log.d(TAG_RSP, String.format("receiving %d's response!", msg.arg1));
                String[] responses = new String[1];
                try
                {
                    status = mc.recvResponse(msg.arg1, responses);
                    if (status == MCS.E_WOULDBLOCK)
                    {

                        RequestResponseInfo info;
                        synchronized (mc.mArray)
                        {
                            info = mc.mArray.get(msg.arg1);
                        }
                        if(info == null)
                        {
                            // The requester has already timed out and removed its entry, or
                            // delete() cleared the map, so the native side is told to drop this
                            // response.
                            mc.cancelResponse(msg.arg1);
                            com.melraro.log.Log.i(TAG_RSP, String.format("response %d is canceled!!!!", msg.arg1));
                        }
                        else
                        {
                            sendMessageDelayed(obtainMessage(WHAT_RECV_RESPONSE, msg.arg1, 0), 100);
                        }
                    } else
                    {
                        RequestResponseInfo info;
                        synchronized (mc.mArray)
                        {
                            info = mc.mArray.get(msg.arg1);
                        }

                        if(info != null)
                        {
                            synchronized (info)
                            {
                                // Any status other than E_WOULDBLOCK is final: the code is stored,
                                // the text is stored only on 0, and notify wakes the requester,
                                // which reads both under the mArray lock.
                                info.mErrorCode = status;
                                if(status == 0)
                                {
                                    info.mMsgResp = responses[0];
                                }
                                info.notify();
                                com.melraro.log.Log.i(TAG_RSP, String.format("response %d is fetched!!!!", msg.arg1));
                            }
                        }
                        else
                        {
                            com.melraro.log.Log.w(TAG_RSP, String.format("recvResponse is canceled by user: %d", msg.arg1));
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
                default:
                    break;
            }
        }

        /**
         * Does nothing here; subclasses can override it to react to creation errors.
         */
        protected void onErrorOccur(int argv, int errorTye)
        {

        }

        /**
         * Broadcasts one notification text, together with the handle, to local receivers.
         */
        protected void onEventOccur(String event)
        {
            MCS mc = mMCRef.get();
            if(mc == null){return;}
            Intent intent = new Intent("action_receive_event");
            intent.putExtra("extra_context", mc.mHMC);
            intent.putExtra("extra_event_body", event);
            mc.sendBroadcast(intent);
        }
    }

    //JNI
    //init
    private static native void Startup(boolean toFile);
    private static native void Cleanup();
    //mc
    private static native int llCreate(String addr, int port, byte[] binPwd, String epid,
                                       boolean fixAddr, int[] rhmc);
    /**
     * These calls take the handle from llCreate's rhmc array and return raw native codes; the
     * wrappers above apply the 3000 shift.
     */
    private static native void Delete(long hmc);
    private static native int llRun(long hmc);
    private static native int llGetConnectStatus(long hmc);
    private static native int llSendRequest(long hmc, byte dstType, String dstId, String msgReq, int[] msgId);
    private static native int llSendRequestNoResponse(long hmc, byte dstType, String dstId, String msgReq);
    private static native int llRecvResponse(long hmc, int msgId, String[] msgResp);
    private static native void llCancelResponse(long hmc, int msgId);
    private static native int llRecvNotify(long hmc, String[] notify);

    //share puid related
    private static native void AddShareParam(long hmc, String epid);
    private static native void RemoveShareParam(long hmc, String epid);
    private static native int SharePU(long hmc, String puid, String epid);
    private static native int CancelSharePU(long hmc, String puid, String epid);
    private static native int RefuseSharePU(long hmc, String epid);
    private static native int GetShareParam(long hmc, String puid, String[] epid);

    /**
     * Fills epidResult[0] and returns the raw native code, without the 3000 shift.
     */
    public synchronized int getCameraEPID(String cuid, String[] epidResult)
    {
        return GetShareParam(mHMC, cuid, epidResult);
    }

    /**
     * The handler must exist, so startLoop has to run first. msgReq is in/out: element 0 holds the
     * request and, on E_OK, is replaced by the response. A null dstId is sent as "".
     */
    @Override
    public int requestWithResponse(byte dstType, String dstId, String[] msgReq) throws InterruptedException, IOException
    {
        Handler hr = mHandler;
        if(hr == null)
        {
            throw new IOException("not a valid channel!!!");
        }

        int[] msgId = new int[1];
        int status = sendRequest(dstType, (dstId == null) ? "" : dstId, msgReq[0], msgId);

        if(status == E_OK)
        {
            RequestResponseInfo info = new RequestResponseInfo(dstType,
                    (dstId == null) ? "" : dstId,
                    msgReq[0]);

            // If the wait ends without a handler result, this code remains and is returned.
            info.mErrorCode = E_REQTIMEOUT;
            synchronized (mArray)
            {
                mArray.append(msgId[0], info);
            }

            // The poll is posted while info's monitor is held, and the handler must take that
            // monitor to notify, so the notify cannot come before this thread is waiting.
            synchronized (info)
            {
                hr.obtainMessage(MCHandler.WHAT_RECV_RESPONSE, msgId[0], 0).sendToTarget();
                com.melraro.log.Log.i(TAG_REQ, String.format("request : %d is send", msgId[0]));
                // 30*1000 = 30000 ms. The wait also ends early on notify from the handler or from
                // delete().
                info.wait(30*1000);
            }

            synchronized (mArray)
            {
                RequestResponseInfo i = mArray.get(msgId[0]);
                if(i == null) //pending requests are cleared when the channel is deleted
                {
                    return E_REQTIMEOUT;
                }
                // Removing the entry makes any further poll for this id cancel instead of
                // re-posting.
                mArray.remove(msgId[0]);
                status = i.mErrorCode;
                if(status != E_OK)
                {
                    com.melraro.log.Log.w(TAG_RSP,
                            String.format("recv  resp %d error! code : %d", msgId[0], status));
                }
                else
                {
                    msgReq[0] = i.mMsgResp;
                    com.melraro.log.Log.d(TAG_RSP,
                            String.format("resp %d recvd,\n%s", msgId[0], i.mMsgResp));
                }
            }
        }
        else
        {
            com.melraro.log.Log.w(TAG_REQ, String.format("send request error! code : %d", status));
        }
        // Returns E_OK, E_REQTIMEOUT, the final poll code, or the mapped send error.
        return status;
    }

    /**
     * Returns the raw native code.
     */
    public synchronized int cancelSharePuid(String cuid, String epid)
    {
        return CancelSharePU(mHMC, cuid, epid);
    }

    /**
     * The EPID is always added to the list, which allows duplicates. It is applied to the handle
     * at once if one exists, and is otherwise replayed by the next successful create.
     */
    public synchronized void addSharedEPID(String mEpid)
    {
        synchronized (mSharedEPIDs)
        {
            mSharedEPIDs.add(mEpid);
            if(mHMC != 0)
            {
                AddShareParam(mHMC, mEpid);
            }
        }
    }

    /**
     * Returns the raw native code.
     */
    public synchronized int refuseSharePU(String epid)
    {
        return RefuseSharePU(mHMC, epid);
    }

    /**
     * Returns the raw native code.
     */
    public synchronized int sharePuid(String cuid, String epid)
    {
        return SharePU(mHMC, cuid, epid);
    }

    /**
     * List.remove drops only the first matching entry, so an EPID added twice stays in the list
     * once.
     */
    public synchronized void removeSharedEPID(String mEpid)
    {
        synchronized (mSharedEPIDs)
        {
            mSharedEPIDs.remove(mEpid);
            if(mHMC != 0)
            {
                RemoveShareParam(mHMC, mEpid);
            }
        }
    }
}
