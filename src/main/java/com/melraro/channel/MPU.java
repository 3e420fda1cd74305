/*
 * Wraps a native channel handle, `mHandle`, whose wrapper methods check it, call a native function
 * and shift nonzero results by `E_OFFSET`. A `HandlerThread` running `MCHandler` drives the
 * lifecycle: `WHAT_CREATE` builds the handle, `WHAT_PROB_CREATE` polls `run()` until it stops
 * reporting would-block, then `WHAT_RECV_NOTIFY` loops on `recvNotify` and rebroadcasts each
 * event. `requestWithResponse` makes a blocking request: it registers a `RequestResponseInfo` in
 * `mArray`, posts `WHAT_RECV_RESPONSE` and waits, while the looper polls `recvResponse` and
 * notifies the waiter. Private `…FromNative` callbacks turn arguments into local broadcasts or
 * default-preference reads and writes. `startLoop` must run first, because `requestWithResponse`
 * and the posting setters use `mHandler`.
 */
package com.melraro.channel;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melraro.log.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MPU implements TSChannel {
	// offset added to every nonzero result code returned by the native layer
	private static final int E_OFFSET=9000;
	/**
	 * `TAG` is for lifecycle logs, `TAG_REQ` for sending requests, and `TAG_RSP` for polling
	 * responses.
	 */
	private static final String TAG = "MPU";
	private static final String TAG_REQ = "MPUReq";
	private static final String TAG_RSP = "MPURsp";
	/**
	 * `E_WOULD_BLOCK` is the raw native value; `E_WOULDBLOCK` is what the wrappers return after
	 * mapping, 1 + 9000 = 9001.
	 */
	public static final int E_WOULD_BLOCK=1;
	public static final int E_OK = 0;
	public static final int E_WOULDBLOCK = E_OFFSET+E_WOULD_BLOCK;
	/**
	 * 9000 + 3 = 9003, preset as a pending request's error code so that a wait that ends with no
	 * response reports this value.
	 */
	private static final int E_REQTIMEOUT=E_OFFSET+3;
	private HandlerThread mHandleThread;
	private MCHandler mHandler;
	/**
	 * Pending requests keyed by native request id, shared by caller threads and the looper thread;
	 * every access here holds the `mArray` monitor.
	 */
	SparseArray<RequestResponseInfo> mArray = new SparseArray<RequestResponseInfo>();

	/**
	 * Last value passed to `setVATransMode`. It starts at 0, so quality-change broadcasts stay off
	 * until the adaptive mode is set.
	 */
	private int mMode;
	
	/**
	 * Connection parameters kept so that `create()` and reconnects can rebuild the native handle,
	 * plus resources queued while no handle exists.
	 */
	public static class MPUInfo {
		public static final int CHANNEL_PROFESSION_MPU = 0x06;
		public static final int CHANNEL_TEAM_TALK_MPU = 0x05;
		public static final int CHANNEL_CLOUDPLATFORM_MPU = 0x07;
		String mAddr;
		int mPort;
		String mPuid;
		byte[] mBinPwdHash = new byte[16];
		int mProducerID;
		String mProducerPwd;
		String mName;
		String mDesc;
		String mDeviceId;
		String mModel;
		String mSoftwareVer;
		boolean mFixAddr;
		boolean mAutoReconnect;
		long mHMC;
		
		/**
		 * `isLogined` treats values above 0 as logged in; `recvNotify` decrements it on negative
		 * native codes.
		 */
		int mStatus = 0;

		/**
		 * Resources added while `mHandle` is 0. Each successful `create` replays them, reconnects
		 * included.
		 */
		ArrayList<ResInfo> mResArray = new ArrayList<ResInfo>();
	}

	public static class ResInfo {
		public ResInfo(String type, String name, String desc) {
			mType = type;
			mName = name;
			mDesc = desc;
		}

		String mType;
		String mName;
		String mDesc;
	}

	/**
	 * One outstanding request. The object's own monitor is also the wait/notify point between the
	 * requesting thread and the looper thread.
	 */
	public static class RequestResponseInfo {
		public RequestResponseInfo(byte dstType, String dstID, String msgReq) {
			mDstType = dstType;
			mDstID = dstID;
			mMsgReq = msgReq;
		}

		int mErrorCode = 0;
		byte mDstType;
		String mDstID;
		String mMsgReq;
		String mMsgResp;
	}

	/**
	 * Runs on the looper thread and holds the channel only weakly; once the channel is collected,
	 * incoming messages are ignored.
	 */
	static class MCHandler extends Handler {
		public static final int WHAT_ERROR = 0;
		public static final int WHAT_DESTORY = -1;
		public static final int WHAT_CREATE = WHAT_DESTORY + 2;
		public static final int WHAT_PROB_CREATE = WHAT_CREATE + 1;
		public static final int WHAT_RECV_NOTIFY = WHAT_PROB_CREATE + 1;
		public static final int WHAT_RECV_RESPONSE = WHAT_RECV_NOTIFY + 1;
		/**
		 * The chain above yields `WHAT_DESTORY` -1, `WHAT_CREATE` 1, `WHAT_PROB_CREATE` 2,
		 * `WHAT_RECV_NOTIFY` 3 and `WHAT_RECV_RESPONSE` 4, so 5 stays distinct.
		 */
		public static final int WHAT_RECONNECT = 5;
		/**
		 * Set when the notify loop breaks and cleared on a successful `run()`. While set, a
		 * failing `run()` schedules another reconnect instead of broadcasting a creation result.
		 */
		private boolean mErrorOccurs;
		
		WeakReference<MPU> mMCRef;

		public MCHandler(MPU mc) {
			super();
			mMCRef = new WeakReference<MPU>(mc);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			MPU mc = mMCRef.get();
			if (mc==null) return;
			try{
			switch (msg.what) {
			case WHAT_ERROR:
				// `WHAT_ERROR` messages carry the failing step in `arg1` and the code in `arg2`.
				// For example, create returning 9005 yields `onErrorOccur(9005, 1)`.
				onErrorOccur(msg.arg2, msg.arg1);
				return;
			case WHAT_CREATE: {
				// `create()` stores the handle and replays queued resources; the audio option is
				// set only once a handle exists.
				int code = mc.create();
				if (code == 0) {
					mc.setAudioAlg(1);

					Message toSend = Message.obtain(this, WHAT_PROB_CREATE,
							msg.what, code);
					toSend.sendToTarget();
				} else {
					Message toSend = Message
							.obtain(this, WHAT_ERROR, msg.what, code);
					toSend.sendToTarget();
				}
			}
				break;
			case WHAT_DESTORY:
				mc.delete();
				break;
			case WHAT_PROB_CREATE: {
				int code = mc.run();

				// Would-block means the connection is still in progress, so the step is repolled
				// every 100 ms.
				if (code == E_WOULDBLOCK) {
					sendMessageDelayed(obtainMessage(WHAT_PROB_CREATE), 100);
				} else if (code == 0) {
					// Starts the notify loop with a one-slot array that every later iteration
					// reuses.
					Message toSend = Message.obtain(this, WHAT_RECV_NOTIFY,
							new String[1]);
					toSend.sendToTarget();

					Intent intent = new Intent("action_mc_created");
					intent.putExtra("extra_create_result", code);
					intent.putExtra("extra_context", mc.mHandle);
					mc.sendBroadcast(intent);
					this.mErrorOccurs=false;
				} else {
					// A first failure is reported through `action_mc_created`; failures after a
					// broken channel only schedule the next reconnect attempt.
					if(!this.mErrorOccurs){
						
						Intent intent = new Intent("action_mc_created");
						intent.putExtra("extra_create_result", code);
						intent.putExtra("extra_context", mc.mHandle);
						mc.sendBroadcast(intent);
					} else {
						this.sendEmptyMessageDelayed(WHAT_RECONNECT, 1000);
					}
				}
			}
				break;
			case WHAT_RECV_NOTIFY: {
				String[] event = (String[]) msg.obj;
				// `recvNotify` fills `event[0]`. A result of 0 dispatches it and requeues at once,
				// would-block retries after 10 ms, and anything else marks the channel broken.
				int code = mc.recvNotify(event);
				if (code == 0) {

					this.onEventOccur(event[0]);

					// The same array travels with the next message, so the slot is reset before
					// reuse.
					event[0] = null;

					Message toSend = Message.obtain(this, WHAT_RECV_NOTIFY,
							event);
					toSend.sendToTarget();
				} else if (code == E_WOULDBLOCK) {

					Message toSend = Message.obtain(this, WHAT_RECV_NOTIFY,
							event);
					this.sendMessageDelayed(toSend, 10);
				} else {
					Log.e(TAG, String.format("recvNotify error! code:%d", code));
					
					Intent intent = new Intent("action_channel_broken");
					intent.putExtra("extra_context", mc.mHandle);
					mc.sendBroadcast(intent);
					this.sendEmptyMessageDelayed(WHAT_RECONNECT, 1000);
					this.mErrorOccurs=true;
				}
			}
				break;
			case WHAT_RECV_RESPONSE: {
				Log.d(TAG_RSP,
						String.format("receiving %d's response!", msg.arg1));
				String[] arrMsg = new String[1];
				try {
					// The entry is looked up after polling. If it is gone, because the requester
					// timed out and removed it or `delete` cleared the map, polling stops.
					int code = mc.recvResponse(msg.arg1, arrMsg);
					RequestResponseInfo info = null;
					synchronized (mc.mArray) {
						info = mc.mArray.get(msg.arg1);
					}

					if (code == E_WOULDBLOCK) {
						if (info != null)
							sendMessageDelayed(
									obtainMessage(WHAT_RECV_RESPONSE, msg.arg1,
											0), 100);
					} else {
						if (info != null)
							synchronized (info) {
								// The code and body are stored before `notify`, and `notify` needs
								// the info monitor, which the waiter releases only while waiting.
								info.mErrorCode = code;
								if (code == 0) {
									info.mMsgResp = arrMsg[0];
								}
								info.notify();
								Log.i(TAG_RSP,
										String.format(
												"response %d is fetched!!!!",
												msg.arg1));
							}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				}
				break;
			case WHAT_RECONNECT:{
				mc.tryAutoReconnect();
			}
				break;
			}
			}catch(Exception e){
				
				// Any exception, including the `IOException` thrown when the handle is 0, is
				// printed and that message's chain ends there.
				e.printStackTrace();
			}
		}

		/**
		 * No-op hook that receives (code, failing step) from `WHAT_ERROR`.
		 */
		protected void onErrorOccur(int errorCode, int eventId) {

		}

		/**
		 * Broadcasts `action_receive_event` with the handle as `extra_context` and the event text
		 * as `extra_event_body`.
		 */
		protected void onEventOccur(String event) {
			MPU mc = mMCRef.get();
			if (mc==null) return;

			Intent intent = new Intent("action_receive_event");
			intent.putExtra("extra_context", mc.mHandle);
			intent.putExtra("extra_event_body", event);
			mc.sendBroadcast(intent);
		}
	}

	/**
	 * Native handle: 0 means no channel. It is set by `create` and reset to 0 by `delete` and by
	 * reconnect.
	 */
	private long mHandle;
	private MPUInfo mInfo;
	private BroadcastReceiver mNetworkInfoReceiver;
	private final Context mContext;
	private final SharedPreferences mPreference;

	static {
		// Runs once when the class loads, before any instance exists: loads the native library,
		// then calls `startUp`.
		System.loadLibrary("TSChannel");
		startUp();
	}

	private boolean isLogined() {
		return mInfo.mStatus > 0;
	}

	private void checkValid() throws IOException {
		if (mHandle == 0)
			throw new IOException("handle is invalid!");
	}

	public MPU(Context context, String addr, int port, String puid,
			byte[] binPT, int producerID, String produderPwd, String deviceId,
			String model, String softwareVer, boolean fixAddr) {
		// Same as the full constructor with auto-reconnect off.
		this(context, addr, port, puid, binPT, producerID, produderPwd,
				deviceId, model, softwareVer, fixAddr, false);
	}
	public MPU(Context context, String addr, int port, String puid,
			byte[] binPT, int producerID, String produderPwd, String deviceId,
			String model, String softwareVer, boolean fixAddr,
			boolean autoReconnect) {
		// Keeps the application context, so the channel holds no shorter-lived context.
		// Preferences and local broadcasts both use it.
		mContext = context.getApplicationContext();
		mInfo = new MPUInfo();
		mInfo.mAddr = addr;
		mInfo.mPort = port;
		mInfo.mPuid = puid;
		mInfo.mProducerID = producerID;
		mInfo.mProducerPwd = produderPwd;
		// Copies exactly 16 bytes, so `binPT` must have at least 16 elements or `arraycopy`
		// throws.
		System.arraycopy(binPT, 0, mInfo.mBinPwdHash, 0, 16);
		mInfo.mDeviceId = deviceId;
		mInfo.mModel = model;
		mInfo.mSoftwareVer = softwareVer;
		mInfo.mFixAddr = fixAddr;
		mInfo.mAutoReconnect = autoReconnect;

		mPreference = PreferenceManager.getDefaultSharedPreferences(mContext);

	}

	public static final String KEY_USE_DEFAULT_QUALITY="key-use-default-quality";
	
	/**
	 * Returns the default shared-preferences string for `key`, or `defValue` when it is absent.
	 */
	private String onReadFromNative(String key, String defValue) {
		String result = mPreference.getString(key, defValue);
		Log.w(TAG, String.format("onReadfronNative,%s(key)->%s(defaultValue)->%s(value)", key,defValue,result));
		return result;

	}

	private void onWriteFromNative(String key, String value) {
		Log.w(TAG, String.format("onReadfronNative,%s(key)->%s(value)", key,value));
		// `commit` writes synchronously on the calling thread before returning.
		mPreference.edit().putString(key, value).commit();

	}

	/**
	 * Sends through `LocalBroadcastManager`, so only receivers in this process see these intents;
	 * returns whether any receiver matched.
	 */
	private boolean sendBroadcast(Intent intent) {
		if (mContext != null) {
			LocalBroadcastManager bm = LocalBroadcastManager
					.getInstance(mContext);


			return bm.sendBroadcast(intent);
		} else {
			return false;
		}
	}

	/**
	 * Broadcasts `ACTION_START_VIDEO` with the stream index as `extra-idx`.
	 */
	private void onStartVideoFromNative(int streamIdx, int codec, int para) {
		Log.w(TAG, String.format("onStartVideoFromNative:%d,%d,%d",streamIdx,codec,para));
		if (para <= 0 || codec <= 0) {
			Log.e(TAG, String.format("invalid params, set to default : %d.%d...",
					500, 15));
			
			para = PreferenceManager.getDefaultSharedPreferences(mContext)
					.getInt("0_F_IV_FrameRate", 10);
			codec=PreferenceManager.getDefaultSharedPreferences(mContext)
					.getInt("0_F_IV_BitRate", 500);
		}
		
		Intent intent = new Intent("ACTION_START_VIDEO");
		intent.putExtra("extra-idx",streamIdx);
		sendBroadcast(intent);

	}

	/**
	 * Converts kbps to bps for receivers. For example, 500 kbps at 15 fps is sent as
	 * `EXTRA_BITRATE` 500000 and `EXTRA_FRAMERATE` 15.
	 */
	private void onVideoQualityChangedFromNative(int streamIdx, int bitRateKbps, int fps) {
		if(MPU_VATRANSMODE_ADAPTIVE!=mMode)return;
		
		Log.i(TAG, String.format("onVideoQualityChangedFromNative,bitrate:%d,frameRate:%d",
				bitRateKbps, fps));
		Intent intent=new Intent("ACTION_VIDEO_QUALITY_CHANGED");
		int bitRateBps = bitRateKbps * 1000;
		intent.putExtra("EXTRA_BITRATE", bitRateBps);
		intent.putExtra("EXTRA_FRAMERATE",fps);
		intent.putExtra("extra-idx",streamIdx);
		sendBroadcast(intent);
	}

	private void onStartAudioFromNative( int codec) {
		Log.w(TAG, String.format("onStartAudioFromNative:%d",codec));
		sendBroadcast(new Intent("ACTION_START_AUDIO"));
	}
	private void onStartGPSFromNative(){
		sendBroadcast(new Intent("ACTION_START_GPS"));
	}
	private void onTalkDisconnectFromNative(){
		Intent intent = new Intent("ACTION_TALK_STATE_CHANGED");
		// `EXTRA_STATE` false tells receivers the talk session has ended.
		intent.putExtra("EXTRA_STATE", false);
		sendBroadcast(intent);
	}

	private void onTeamTalkDisconnectFromNative(){
		Intent intent = new Intent("ACTION_TEAM_TALK_STATE_CHANGED");
		intent.putExtra("EXTRA_STATE", false);
		sendBroadcast(intent);
	}
	
	private void onStartReadAudioFromNative(){
		Log.w(TAG, String.format("onStartReadAudioFromNative"));
		sendBroadcast(new Intent("ACTION_START_READ_AUDIO"));
	}
	/**
	 * Broadcasts `ACTION_REQUEST_KEYFRAME` with no extras.
	 */
	private void onRequestKeyFrameFromNative(int streamIdx){
		Log.i(TAG, "requestKeyFrameFromNative");
		sendBroadcast(new Intent("ACTION_REQUEST_KEYFRAME"));
	}
	
	/**
	 * Does nothing unless auto-reconnect was requested. With no connected network it retries every
	 * second; otherwise it rebuilds the handle on the looper thread.
	 */
	private void tryAutoReconnect() {
		
		if (mInfo.mAutoReconnect == false)
			return;

		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

		if (activeNetInfo == null || activeNetInfo.isConnected() == false) {
			mHandler.sendEmptyMessageDelayed(MCHandler.WHAT_RECONNECT, 1000);
			return;
		}
		
		Handler handler = this.mHandler;
		if (handler != null) {
			// Drops every queued message and runnable, so old notify or polling loops cannot run
			// against the handle about to be deleted. Pending requests then end through their
			// 30-second wait.
			handler.removeCallbacksAndMessages(null);
			handler.post(new Runnable() {

				@Override
				public void run() {

					MPU mc = MPU.this;
					// Locks the same monitor as the synchronized wrappers, so no native call using
					// the old handle overlaps the delete and recreate.
					synchronized (mc) {
						// Calls the native delete directly, leaving pending waiters in `mArray` in
						// place, unlike `delete()`.
						mc.delete(mc.mHandle);
						mc.mHandle = 0;
						if (mc.create(mInfo.mAddr,
								mInfo.mPort, mInfo.mPuid, mInfo.mBinPwdHash,
								mInfo.mProducerID, mInfo.mProducerPwd,
								mInfo.mDeviceId, mInfo.mModel,
								mInfo.mSoftwareVer, Build.MODEL,
								String.valueOf(Build.VERSION.SDK_INT),
								mInfo.mFixAddr) == 0) {

							// Restarts the lifecycle at the connection-polling step with the new
							// handle.
							handler.obtainMessage(MCHandler.WHAT_PROB_CREATE,0,0)
									.sendToTarget();
						}
					}

				}
			});
		}

	}

	/**
	 * The native call writes the new handle into `pHandle[0]`. On success it is stored first, so
	 * each replayed `addRes` goes straight to native instead of being queued again.
	 */
	public int create(String addr, int port, String puid, byte[] binPT,
			int producerID, String produderPwd, String deviceId, String model,
			String softwareVer, String osType, String osVer, boolean fixAddr) {
		long[] pHandle = new long[1];

		int code = create(addr, port, puid, binPT, producerID, produderPwd,
				deviceId, model, softwareVer, osType, osVer, fixAddr, pHandle);

		if (code == 0) {
			mHandle = pHandle[0];

			for (ResInfo res : mInfo.mResArray) {
				addRes(res.mType, res.mName, res.mDesc);
			}
		}

		return code;
	}

	/**
	 * Supplies `Build.MODEL` as the OS type and the SDK level as the OS version.
	 */
	public int create() {

		return create(mInfo.mAddr, mInfo.mPort, mInfo.mPuid, mInfo.mBinPwdHash,
				mInfo.mProducerID, mInfo.mProducerPwd, mInfo.mDeviceId,
				mInfo.mModel, mInfo.mSoftwareVer, Build.MODEL,
				String.valueOf(Build.VERSION.SDK_INT), mInfo.mFixAddr);
	}

	/**
	 * With a handle, the resource goes to native with `chFlag` 1. Without one, it is queued for
	 * the next `create`, and an "ST" entry also sets the name and description returned by
	 * `getName` and `getDesc`.
	 */
	public void addRes(String type, String name, String desc) {
		if (mHandle != 0) {
			addRes(mHandle, type, name, desc, 1);
		} else {
			mInfo.mResArray.add(new ResInfo(type, name, desc));
			if (type.equals("ST")) {
				mInfo.mName = name;
				mInfo.mDesc = desc;
			}
		}
	}

	@Override
	public synchronized void delete() {
		if (mHandle == 0) {
			return;
		}

		if (mNetworkInfoReceiver != null) {
			mContext.unregisterReceiver(mNetworkInfoReceiver);
		}

		synchronized (mArray) {
			for (int i = 0; i < mArray.size(); ++i) {
				RequestResponseInfo info = mArray.valueAt(i);

				synchronized (info) {

					info.notify();
				}
			}
			mArray.clear();
		}
		delete(mHandle);
		mHandle = 0;
	}

	public String getDesc() {
		return mInfo.mDesc;
	}

	@Override
	public String getEPID() {
		
		// Always returns "system".
		return "system";
	}

	@Override
	public String getLoginIP() {
		return mInfo == null ? "" : mInfo.mAddr;
	}

	public String getName() {
		return mInfo.mName;
	}

	@Override
	public int getPriority() {
		return 0;
	}

	public String getPuid() {
		return mInfo.mPuid;
	}

	/**
	 * The int argument is widened to long, so only handles that fit in an int can match.
	 */
	public boolean isMyContext(int context) {
		return mHandle == context;
	}

	@Override
	public boolean isPlatform() {
		return true;
	}

	public synchronized void postTeamtalkSessionEnd() throws IOException {
		if (mHandle == 0)
			throw new IOException("channel is closed!");
		teamTalkSectionEnd(mHandle);
	}

	public synchronized int readAudioFrame(byte[] buffer, int offset, int length)
			throws IOException {
		if (mHandle == 0) {
			throw new IOException("channel is closed!");
		}
		return MPU.readAudioFrameWithStorageHead(mHandle, buffer, offset,
				length);
	}

	@Override
	public synchronized int recvNotify(String[] event) throws IOException {
		checkValid();

		int code = recvNotify(mHandle, event);

		if (code != 0) {

			if (code < 0) {
				mInfo.mStatus--;
			}

			
			if(code>0)
				code+=E_OFFSET;
			else
				code-=E_OFFSET;
		}

		return code;
	}

	@Override
	public synchronized int recvResponse(int requestId, String[] responseBody)
			throws IOException {
		checkValid();

		int code = recvResponse(mHandle, requestId, responseBody);
		if (code != 0) {

			
			if(code>0)
				code+=E_OFFSET;
			else
				code-=E_OFFSET;
		}

		return code;
	}

	@Override
	public int requestWithResponse(byte dstType, String dstId,
			String[] inoutBody) throws InterruptedException, IOException {

		Handler looper = mHandler;
		if (looper == null) {
			throw new IOException("not a valid channel!!!");
		}

		int[] pRequestID = new int[1];
		// Native receives "" rather than null for a missing destination.
		if (dstId == null) {
			dstId = "";
		}
		// Throws `IOException` if the handle is 0; a nonzero mapped code returns before anything
		// is registered.
		int code = sendRequest(dstType, dstId,
				inoutBody[0], pRequestID);
		if (code != 0) {
			Log.w(TAG_REQ, String.format("send request error! code : %d\n%s",
					code, inoutBody[0]));
			return code;
		}

		RequestResponseInfo info = new RequestResponseInfo(dstType, dstId,
				inoutBody[0]);

		info.mErrorCode = E_REQTIMEOUT;

		synchronized (mArray) {
			mArray.append(pRequestID[0], info);
		}

		// The poll is posted while holding the info monitor. The looper's synchronized notify
		// therefore cannot run until `wait` releases the lock, so no notify is lost.
		synchronized (info) {

			looper.obtainMessage(MCHandler.WHAT_RECV_RESPONSE, pRequestID[0], 0)
					.sendToTarget();

			Log.i(TAG_REQ, String.format("request : %d is send", pRequestID[0]));

			info.wait(30000);
		}

		// A missing entry means `delete` cleared it. Otherwise the entry is removed, and
		// `mErrorCode` decides the result: still 9003 after timeout, another code on failure, or 0
		// with the response copied into `inoutBody[0]`.
		synchronized (mArray) {
			info = mArray.get(pRequestID[0]);

			if (info == null) {
				code = E_REQTIMEOUT;
			} else {
				mArray.remove(pRequestID[0]);
				if (info.mErrorCode != 0) {
					code = info.mErrorCode;
				} else {
					inoutBody[0] = info.mMsgResp;
				}
			}
		}

		return code;
	}

	/**
	 * Same ±9000 mapping as the other wrappers; `WHAT_PROB_CREATE` checks the result against
	 * `E_WOULDBLOCK`.
	 */
	public synchronized int run() {
		int code = run(mHandle);
		if (code != 0) {
			if(code>0)
				code+=E_OFFSET;
			else
				code-=E_OFFSET;
		}
		return code;
	}

	public int sendNotify(String eventTarget, int eventId, short dstType,
			String eventBody) {
		// Passes `eventTarget` last to native and returns its code without the offset mapping.
		return sendNotify(mHandle, eventId, dstType, eventBody, eventTarget);
	}

	@Override
	public synchronized int sendRequest(byte dstType, String dstId,
			String requestBody, int[] pRequestID) throws IOException {
		checkValid();

		int code = sendRequest(mHandle, dstType, dstId, requestBody,
				pRequestID);
		if (code != 0) {
			if(code>0)
				code+=E_OFFSET;
			else
				code-=E_OFFSET;
		}
		return code;
	}

	@Override
	public synchronized int sendRequestNoResponse(byte dstType, String dstId,
			String requestBody) throws IOException {
		// The request id is discarded, so nothing polls for a response.
		return sendRequest(dstType, dstId, requestBody, new int[1]);
	}

	public void setAudioAlg(int options) {
		setAudioAlg(mHandle, options);
	}

	public void setConfig(final String option1, final int option2,
			final String option3, final String option4) {
		// Runs on the looper thread after already queued messages and reads `mHandle` at that
		// time; `startLoop` must have set `mHandler` first.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				setConfigValue(mHandle, option1, option2, option3, option4);
			}
		});
	}

	public void setInitTransBitrate(final int maxKbps) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				MPU.setInitTransBitrate(mHandle, maxKbps);
			}
		});
	}

	public void setVATransMode(final int mode) {
		// Stored at once on the caller's thread, so quality broadcasts follow the new mode before
		// native receives it.
		mMode=mode;
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				MPU.setVATransMode(mHandle, mode);
			}
		});
	}

	@Override
	public boolean shouldFixAddr() {
		return mInfo.mFixAddr;
	}

	public synchronized int startTalk(String ip, int port,
			String pathVideoToSend) {
		return startTalk(mHandle, ip, port, pathVideoToSend);
	}

	public synchronized int startTeamTalk(String mGroupNo, int port,
			String pathVideoToSend) {
		return startTeamTalk(mHandle, mGroupNo, port, pathVideoToSend);
	}

	@Override
	public void startLoop() {
		if (mHandleThread != null) {

			Log.d(TAG, "already looped!!!");
			return;
		}

		mHandleThread = new HandlerThread("MPU_CMD_Looper") {
			@Override
			protected void onLooperPrepared() {
				super.onLooperPrepared();

				// The handler is built inside the looper thread so that it binds to that thread's
				// looper.
				mHandler = new MCHandler(MPU.this);

				synchronized (MPU.this) {
					MPU.this.notify();
				}
			}

			@Override
			public void run() {
				super.run();
				// Runs after the looper exits, so stopping the thread also deletes the native
				// handle.
				delete();
			}
		};

		mHandleThread.start();

		Thread.yield();

		// wait until the looper thread has created the handler
		synchronized (this) {
			// Checking in a loop covers both a notify that arrived before this wait and an early
			// wakeup.
			while (mHandler == null) {
				try {
					this.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// A channel not yet logged in starts at creation; otherwise the notify loop resumes
		// directly.
		if (isLogined() == false) {
			mHandler.sendEmptyMessage(MCHandler.WHAT_CREATE);
		} else {
			mHandler.obtainMessage(MCHandler.WHAT_RECV_NOTIFY,
					new String[1]).sendToTarget();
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

	/**
	 * Queues destroy, then `quitSafely` (API 18+), so messages already queued, destroy included,
	 * still run. The thread is not joined.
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

	/**
	 * This and the other stream wrappers below throw `IOException` while the handle is 0.
	 */
	public synchronized void stopTalk() throws IOException {
		if (mHandle == 0)
			throw new IOException("channel is closed!");

		stopTalk(mHandle);
	}

	public synchronized void stopTeamTalk() throws IOException {
		if (mHandle == 0)
			throw new IOException("channel is closed!");

		stopTeamTalk(mHandle);
	}

	public synchronized void stopVideo() throws IOException {
		if (mHandle == 0)
			throw new IOException("channel is closed!");
		stopVideo(mHandle);
	}

	public synchronized int writeAudioFrame(int codec, byte[] buffer,
			int offset, int length) throws IOException {
		if (mHandle == 0) {
			throw new IOException("channel is closed!");
		}
		return writeAudioFrameWithStorageHead(mHandle, codec, buffer, offset,
				length);
	}

	public synchronized int writeGPSFrame(double lat, double lng, double alt,
			double bearing, double velocity,int gnssType) throws IOException {
		if (mHandle == 0) {
			throw new IOException("channel is closed!");
		}
		return MPU.writeGPSFrame(mHandle, lat, lng, alt, bearing, velocity,gnssType);
	}

	public synchronized int writeH264VideoFrame(int frameType, byte[] pData,
			int dataOffset, int dataLen, int width, int height, int frameRate,
			int timestamp) throws IOException {

		if (mHandle == 0)
			throw new IOException("channel is closed!");

		return writeRawVideoFrame(mHandle, frameType, pData, dataOffset,
				dataLen, 4, width, height, frameRate, timestamp);
	}

	/**
	 * `aacCodec` is passed as the native codec argument, after the frame type.
	 */
	public synchronized int writeVideoFrame(int aacCodec, byte[] buffer,
			int offset, int length, int frameType, int width, int height)
			throws IOException {

		if (mHandle == 0)
			throw new IOException("channel is closed!");
		return writeVideoFrameWithStorageHead(mHandle, frameType, buffer,
				offset, length, aacCodec, width, height);
	}

	public static final native void startUp();

	public static final native void cleanUp();

	
	private static native int run(long handleContext);
	
	public native void delete(long handleContext);

	/**
	 * Writes the new handle into `pHandleContext[0]` and returns 0 on success.
	 */
	private native int create(String ip, int port, String userName,
			byte[] userPswMD5, int producerID, String producerPwd,
			String deviceId, String model, String softwareVer, String osType,
			String osVersion, boolean fixAddr, long[] pHandleContext);

	private static native void teamTalkSectionEnd(long handleContext);

	private static native int startTalk(long handleContext, String ip,
			int port, String pathVideoToSend);

	private static native void stopTalk(long handleContext);

	private static native int startTeamTalk(long handleContext,
			String mTeamTalkGroupNo, int port, String pathVideoToSend);

	private static native void stopTeamTalk(long handleContext);


	private static native int readAudioFrameWithStorageHead(long handleContext,
			byte[] buffer, int offset, int length);

	private static native int writeAudioFrameWithStorageHead(
			long handleContext, int codec,  byte[] buffer, int offset,
			int length);

	private static native int writeGPSFrame(long handleContext, double lat,
			double lng, double alt, double bearing, double velocity,int gnssType);

	public static native int writeRawVideoFrame(long handleContext,
			int frameType, byte[] pData, int dataOffset, int dataLength,
			int codec, int width, int height, int fps, int pts);

	private static native int writeVideoFrameWithStorageHead(
			long handleContext, int frameType, byte[] pData, int dataOffset,
			int dataLength, int codec, int width, int height);

	private static native void stopVideo(long handleContext);

	private static native void addRes(long handleContext, String type,
			String name, String desc, int chFlag);

	public static native void setInitTransBitrate(long handleContext,
			int maxKbps);

	public static native int setConfigValue(long handleContext, String option1,
											int option2, String option3, String option4);

	private static native void setVATransMode(long handleContext, int mode);

	/**
	 * Fills `eventBody[0]` with the received event text.
	 */
	private static native int recvNotify(long handleContext, String[] eventBody);

	private static native int sendNotify(long handleContext, int eventID,
			short dstType, String eventBody, String eventTarget);

	public static native String getProducerPsw(int productID);

	private static native int sendRequest(long handleContext, byte dstType,
			String dstId, String requestBody, int[] pRequestId);

	private static native int recvResponse(long handleContext, int requestId,
			String[] returnValue);

	private static native void setAudioAlg(long handleContext, int option1);

	public static final int DEFAULT_BIT_RATE=500;
	public static final int DEFAULT_FRAME_RATE=10;
	public static final int DEFAULT_WIDTH =640;
	public static final int DEFAULT_HEIGHT=480;

	/**
	 * Values for the `gnssType` argument of `writeGPSFrame`.
	 */
	public static final int GNSSTYPE_NULL=0;
	public static final int GNSSTYPE_BD=1;
	public static final int GNSSTYPE_GPS=2;
	public static final int GNSSTYPE_GNSS=3;
	/**
	 * Modes for `setVATransMode`; only `MPU_VATRANSMODE_ADAPTIVE` enables quality-change
	 * broadcasts.
	 */
	public static final int MPU_VATRANSMODE_WIRED=1;
	public static final int MPU_VATRANSMODE_WIRELESS=2;
	public static final int MPU_VATRANSMODE_ADAPTIVE=3;
	public static final int MPU_TALKTRANSMODE_TCP=1;
	public static final int MPU_TALKTRANSMODE_UDP=2;
}
